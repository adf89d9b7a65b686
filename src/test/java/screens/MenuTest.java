/*
 * Covers the hand-off from the splash screen to the menu and each menu button: the coin list
 * intent and its config extras, sharing, the rating dialog, and the site, privacy and info
 * entries. Once a served config has switched on backup, it also covers the native ad that hides
 * the menu for a second and the update notice that copies the new app's store address and closes
 * the menu.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static screens.Screens.*;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.elbetor.coinmasterfreespin.spinlink.R;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.CoinActivity;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.MainActivity;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.SplashActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void splashOpensTheMenuAfterTwoSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 1.9 s nothing has started; the next 100 ms crosses the two-second delay.
        idle(1900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(100);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void menuOpensTheListsSharesRatesAndShowsTheSitePolicyAndInfo() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.coinBtn.performClick();
        Intent coin = shadowOf(main).getNextStartedActivity();
        assertEquals(CoinActivity.class.getName(), coin.getComponent().getClassName());
        // The remote config values that the list screens read arrive as extras; only their
        // presence is checked.
        for (String extra : new String[]{"show_ads", "mediation", "key_banner_fan", "key_full_fan", "server_url"}) {
            assertTrue(extra, coin.hasExtra(extra));
        }

        main.shareBtn.performClick();
        // Share goes through a chooser, whose wrapped intent carries the store listing as text.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(DetailScreensTest.STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        main.rateBtn.performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.rating_stars)).setRating(3);
        // Setting three stars has already shown the feedback toast, before any button is pressed.
        assertEquals(main.getString(R.string.feedback_text), ShadowToast.getTextOfLatestToast());
        rate.findViewById(R.id.btn_cancel).performClick();
        assertFalse(rate.isShowing());
        // Cancel closed the dialog without opening anything.
        assertNull(shadowOf(main).getNextStartedActivity());
        main.rateBtn.performClick();
        // OK on a fresh dialog opens the store and sets rate.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals(DetailScreensTest.STORE, shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(pref("rate"));

        main.webBtn.performClick();
        assertEquals(main.getString(R.string.app_site), shadowOf(main).getNextStartedActivity().getDataString());
        main.privacyBtn.performClick();
        assertEquals(main.getString(R.string.privacy_policy_url), shadowOf(main).getNextStartedActivity().getDataString());
        main.infoBtn.performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        info.findViewById(R.id.btn_ok).performClick();
        assertFalse(info.isShowing());
    }

    @Test
    public void servedConfigShowsTheNativeAdBeforeTheMenuAndTheUpdateNotice() throws Exception {
        File config = File.createTempFile("config", ".json");
        // backup and backup_url make later menus show the update notice for the named package.
        Files.write(config.toPath(), ("{\"show_ads\": 1, \"mediation\": 1, \"server_url\": \"" + REWARDS
                + "\", \"backup\": 1, \"backup_url\": \"com.elbetor.next\"}").getBytes());
        BackendServer backend = BackendServer.start(18080, config, new File("stubs/backend/rewards.json"));
        try {
            MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The first launch only fetches and activates; the backend then stops, so the second
            // launch works from stored values.
            await(() -> first.remoteConfig.getLong("backup") == 1);
        } finally {
            backend.stop();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View[] menu = {main.coinBtn, main.spinBtn, main.rateBtn, main.shareBtn, main.privacyBtn, main.infoBtn, main.webBtn};
        // The menu stays hidden while the native ad shows and appears after one second.
        for (View button : menu) assertEquals(View.GONE, button.getVisibility());
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.native_ad_container)).getChildCount());
        idle(1000);
        for (View button : menu) assertEquals(View.VISIBLE, button.getVisibility());

        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        // The notice cannot be dismissed; OK copies the store address for backup_url, shows a
        // toast and finishes the menu.
        assertFalse(shadowOf(update).isCancelable());
        update.findViewById(R.id.btn_ok).performClick();
        ClipboardManager clipboard = main.getSystemService(ClipboardManager.class);
        assertEquals("https://play.google.com/store/apps/details?id=com.elbetor.next", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Link Copied to Clipboard", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
    }
}
