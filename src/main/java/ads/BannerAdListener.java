/*
 * Handles banner load results for AdManager. A success shows the container, and the first error
 * starts a single reload of the same view. Both paths read and set the manager's shared retry
 * flag.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.elbetor.coinmasterfreespin.spinlink.R;

public final class BannerAdListener implements AdListener {
    public final Activity activity;
    public final AdManager manager;

    public BannerAdListener(AdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Only the first error reloads, and later errors just hide the container. The container is
        // also hidden while the retry runs, until onAdLoaded shows it.
        if (!manager.bannerRetried) {
            manager.bannerRetried = true;
            manager.bannerView.loadAd();
        }
        activity.findViewById(R.id.banner_container).setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("FBAudienceNetwork", "Banner ad showed");
        // Set on success too, so an error after a good load never triggers a reload.
        manager.bannerRetried = true;
        activity.findViewById(R.id.banner_container).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
