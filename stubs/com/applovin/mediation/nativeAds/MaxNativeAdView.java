// Stand-in for the AppLovin MAX SDK's MaxNativeAdView: a native ad placeholder showing "Ad".
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.TextView;

public class MaxNativeAdView extends TextView {
    public MaxNativeAdView(Context context) {
        super(context);
        setText("Ad");
        setBackgroundColor(0xFFB3E5FC);
    }
}
