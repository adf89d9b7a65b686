/*
 * Builds an AppLovin MAX native ad loader for an activity, gives it a NativeAdHandler with this
 * holder and the activity's native_ad_container view, and starts loading.
 */
package ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.elbetor.coinmasterfreespin.spinlink.R;

// The native ad of the detail screens and the loader that brings it
public final class NativeAdHolder {
    public static NativeAdHolder instance;
    public MaxAd ad;
    public MaxNativeAdLoader loader;

    /**
     * The mode argument is not stored.
     */
    public NativeAdHolder(int mode) {
    }

    public void attach(Activity activity) {
        loader = new MaxNativeAdLoader(activity.getString(R.string.native_ad_unit_id), activity);
        // The container is looked up when attach runs, so attach must come after the activity's
        // layout is set; before that findViewById returns null.
        loader.setNativeAdListener(new NativeAdHandler(this, activity.findViewById(R.id.native_ad_container), 0));
        loader.loadAd();
    }
}
