/*
 * Keeps one shared set of ad state: a banner view, an interstitial ad and the activity to close
 * when no interstitial can be shown. loadBanner puts a 50-high banner in the activity's banner
 * container, which stays hidden until BannerAdListener reports a load. loadInterstitial records
 * the activity to close and starts loading. showInterstitial later shows the ad if it is ready, or
 * else finishes that recorded activity. loadInterstitial must run before showInterstitial, because
 * the fallback reads dismissTarget.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.elbetor.coinmasterfreespin.spinlink.R;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.CoinActivity;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.SpinActivity;
import common.ActivityHolder;

public final class AdManager {
    /**
     * Created on the first getInstance call and then returned to every caller.
     */
    public static AdManager instance;
    public InterstitialAd interstitialAd;
    public AdView bannerView;
    /**
     * Set after a successful load or after the single retry, and never reset here, so
     * BannerAdListener reloads at most once.
     */
    public boolean bannerRetried = false;

    public boolean interstitialRequested = false;
    /**
     * Replaced on each loadInterstitial call and read only by the fallback branch of
     * showInterstitial.
     */
    public ActivityHolder dismissTarget;



    public static AdManager getInstance() {
        if(instance==null) instance = new AdManager();
        return instance;
    }

    public void loadBanner(Activity activity, String bannerId) {
        bannerView = new AdView(activity, bannerId, AdSize.BANNER_HEIGHT_50);
        Log.d("fan", "bannerId : "+bannerId);
        LinearLayout adContainer = activity.findViewById(R.id.banner_container);
        // Both views start hidden, and only the container is made visible again, by
        // BannerAdListener.onAdLoaded.
        adContainer.setVisibility(View.GONE);
        View fanAdsView = activity.findViewById(R.id.fan_ads);
        fanAdsView.setVisibility(View.GONE);
        adContainer.addView(bannerView);

        BannerAdListener listener = new BannerAdListener(this, activity);
        bannerView.loadAd(bannerView.buildLoadAdConfig().withAdListener(listener).build());
    }



    public void loadInterstitial(Context context, String interstitialId, ActivityHolder dismissTarget) {

        this.dismissTarget = dismissTarget;
        interstitialAd = new InterstitialAd(context, interstitialId);
        InterstitialListener listener = new InterstitialListener(this);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());

    }

    public void showInterstitial() {

        // An ad that is missing or still loading leads to the recorded activity being finished at
        // once.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            Log.d("FBAudienceNetwork", "Interstitial ad showed");
            interstitialAd.show();
        } else {
            ActivityHolder holder = dismissTarget;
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

}
