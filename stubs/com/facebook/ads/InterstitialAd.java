// Stand-in for the Meta Audience Network SDK's InterstitialAd: loadAd answers onAdLoaded and makes it loaded; show answers onInterstitialDisplayed then onInterstitialDismissed (on the main looper).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {}

    public Config buildLoadAdConfig() {
        return new Config();
    }

    public void loadAd(Config config) {
        listener = config.listener;
        handler.post(() -> {
            loaded = true;
            listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Posts display then dismissal at once, even unloaded; the real SDK dismisses only when the
     * user closes the ad.
     */
    public void show() {
        loaded = false;
        handler.post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
    }

    public static class Config {
        private InterstitialAdListener listener;

        public Config withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public Config build() {
            return this;
        }
    }
}
