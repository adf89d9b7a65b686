// Stand-in for the AppLovin MAX SDK's MaxAdView: a banner placeholder showing "Ad"; loadAd answers onAdLoaded on the main looper until destroy.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
        setText("Ad");
        setBackgroundColor(0xFFFFE082);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> listener.onAdLoaded(new MaxAd(adUnitId)));
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
