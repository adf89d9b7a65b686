/*
 * Receives the Audience Network interstitial callbacks for an AdManager. Load errors and
 * successful loads both set the manager's interstitialRequested flag. Clicks, impressions and
 * display are only logged. Dismissal finishes whichever activity the manager's dismissTarget
 * holds.
 */
package ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.CoinActivity;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.SpinActivity;
import common.ActivityHolder;

public final class InterstitialListener implements InterstitialAdListener {
    public final AdManager manager;

    public InterstitialListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        Log.e("FBAudienceNetwork", "Interstitial ad failed to load: " + error.getErrorMessage());
        // The check changes nothing: the flag ends up true whether or not it was already set, the
        // same as after onAdLoaded.
        if (!manager.interstitialRequested) manager.interstitialRequested = true;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("FBAudienceNetwork", "Interstitial ad is loaded and ready to be displayed!");
        manager.interstitialRequested = true;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("FBAudienceNetwork", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("FBAudienceNetwork", "Interstitial ad impression logged!");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("FBAudienceNetwork", "Interstitial ad dismissed.");
        // With no dismissTarget, dismissal does nothing. Otherwise the cast follows the holder's
        // type, so a holder whose type is not 8 must wrap a SpinActivity or the cast throws
        // ClassCastException.
        if (manager.dismissTarget != null) {
            ActivityHolder holder = manager.dismissTarget;
            // type 8 holds a CoinActivity, any other a SpinActivity
            switch (holder.type) {
                case 8:
                    ((CoinActivity) holder.target).finish();
                    break;
                default:
                    ((SpinActivity) holder.target).finish();
                    break;
            }
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("FBAudienceNetwork", "Interstitial ad displayed.");
    }
}
