/*
 * Checks the ad behaviour of the list and detail screens under Robolectric. It covers which banner
 * view each list screen builds and that back press shows an interstitial before finishing when the
 * last ad time is old enough. It also checks that a failed interstitial load is retried after 30 s
 * of looper time.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static screens.Screens.*;

import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.elbetor.coinmasterfreespin.spinlink.R;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.CoinActivity;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.CoinDetailActivity;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.SpinActivity;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.SpinDetailActivity;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.NativeAdHolder;
import core.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void listScreensShowTheBannerAndTheInterstitialOnBack() {
        CoinActivity coin = list(CoinActivity.class, 1, 1, null);
        idle(100);
        // With the list arguments 1, 1 the banner slot holds a MaxAdView; with 1, 0 further down
        // it holds an AdView.
        assertTrue(((ViewGroup) coin.findViewById(R.id.admob_ad_view)).getChildAt(0) instanceof MaxAdView);
        assertTrue(coin.interstitialAd.isReady());
        // Back stamps the last ad time and leaves the screen open; the screen finishes only after
        // the looper has run the queued ad work.
        coin.onBackPressed();
        assertTrue(AppUtils.getLastAdTime(coin) > 0);
        assertFalse(coin.isFinishing());
        idle(100);
        assertTrue(coin.isFinishing());

        // Audience Network: the banner shows once loaded, the interstitial closes the screen when dismissed
        SpinActivity spin = list(SpinActivity.class, 1, 0, null);
        ViewGroup banner = spin.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        idle(100);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // An ad time a full AD_INTERVAL ago makes the interstitial due again.
        AppUtils.saveLastAdTime(spin, System.currentTimeMillis() - AppUtils.AD_INTERVAL);
        spin.onBackPressed();
        assertFalse(spin.isFinishing());
        idle(100);
        assertTrue(spin.isFinishing());
    }

    @Test
    public void spinListRetriesTheInterstitialThatFailedToLoad() {
        SpinActivity spin = list(SpinActivity.class, 1, 1, null);
        idle(100);
        spin.onBackPressed();
        idle(100);
        assertFalse(spin.interstitialAd.isReady());
        // Reporting a failure for the interstitial unit schedules a reload, which the 30 s idle
        // lets run.
        spin.onAdLoadFailed(app().getString(R.string.interstitial_ad_unit_id), null);
        idle(30000);
        assertTrue(spin.interstitialAd.isReady());
    }

    @Test
    public void detailScreensLoadTheirAdsAndShowTheInterstitialOnlyAfterTheInterval() {
        CoinDetailActivity coin = DetailScreensTest.detail(CoinDetailActivity.class).get();
        idle(100);
        assertNotNull(NativeAdHolder.instance.ad);
        assertEquals(1, ((ViewGroup) coin.findViewById(R.id.native_ad_container)).getChildCount());
        assertTrue(coin.interstitialAd.isReady());
        // Half an interval ago is too recent, so back finishes at once and leaves the stored time
        // unchanged.
        long recent = System.currentTimeMillis() - AppUtils.AD_INTERVAL / 2;
        AppUtils.saveLastAdTime(coin, recent);
        coin.onBackPressed();
        assertTrue(coin.isFinishing());
        assertEquals(recent, AppUtils.getLastAdTime(coin));

        SpinDetailActivity spin = DetailScreensTest.detail(SpinDetailActivity.class).get();
        idle(100);
        assertTrue(spin.interstitialAd.isReady());
        AppUtils.saveLastAdTime(spin, System.currentTimeMillis() - AppUtils.AD_INTERVAL);
        spin.onBackPressed();
        assertTrue(AppUtils.getLastAdTime(spin) > recent);
        // Showing the ad uses it up, so isReady stays false until a new load.
        assertFalse(spin.interstitialAd.isReady());
        // a failed load is retried after 30 s
        spin.onAdLoadFailed("unit", null);
        // 29 s is one second short of the retry delay, so the ad is still not ready.
        idle(29000);
        assertFalse(spin.interstitialAd.isReady());
        idle(1000);
        assertTrue(spin.interstitialAd.isReady());
        assertTrue(spin.isFinishing());
    }
}
