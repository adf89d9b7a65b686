/*
 * Handles native ad load results for two kinds of owner, chosen by mode: a NativeAdHolder when
 * mode is 0, and otherwise a MainActivity. On load it destroys the owner's previous ad through the
 * owner's loader and stores the new one. It then replaces the container's contents with the new ad
 * view. On failure it schedules a reload on the owner's loader, 5000 ms later for mode 0 and 10000
 * ms later otherwise. Every failure schedules one more attempt.
 */
package ads;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.MainActivity;

public final class NativeAdHandler extends MaxNativeAdListener {
    public final FrameLayout container;
    public final Object target;
    public final int mode; // 0 = NativeAdHolder target, otherwise MainActivity

    public NativeAdHandler(Object target, FrameLayout container, int mode) {
        this.target = target;
        this.container = container;
        this.mode = mode;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {
        if (mode == 0) {
            Log.d("vla", "onNativeAdLoaded: ");
            NativeAdHolder holder = (NativeAdHolder) target;
            // The old ad is destroyed before its reference is overwritten, so only the newest ad
            // stays held.
            if (holder.ad != null) holder.loader.destroy(holder.ad);
            holder.ad = ad;

            // With a null container, the ad is still stored but not displayed.
            if (container != null) {
                container.setVisibility(View.VISIBLE);
                // Clearing first keeps just one ad view in the container.
                container.removeAllViews();
                container.addView(maxNativeAdView);
            }
        } else {
            Log.d("def", "onNativeAdLoaded: ");
            MainActivity activity = (MainActivity) target;
            if (activity.nativeAd != null) {
                activity.nativeAdLoader.destroy(activity.nativeAd);
            }
            activity.nativeAd = ad;

            if (container != null) {
                container.setVisibility(View.VISIBLE);
                container.removeAllViews();
                container.addView(maxNativeAdView);
            }
        }
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        if (mode == 0) {
            Log.d("dyl", "onNativeAdLoadFailed: " + error);
            // A no-argument Handler posts to the looper of the thread running this callback.
            new Handler().postDelayed(() -> {
                NativeAdHolder holder = (NativeAdHolder) target;
                holder.loader.loadAd();
            }, 5000);
        } else {
            Log.d("def", "onNativeAdLoadFailed: " + error);
            // Same retry as mode 0, but the delay is 10 seconds.
            new Handler().postDelayed(() -> {
                MainActivity activity = (MainActivity) target;
                activity.nativeAdLoader.loadAd();
            }, 10000);
        }
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
    }
}
