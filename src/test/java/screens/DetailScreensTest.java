/*
 * Exercises the coin and spin detail screens with a fixed reward passed as extras. It checks that
 * the screens show its fields and open it in the game through a deep link or through the reward
 * link. It also covers sharing and the rating dialog that follows use. Shared prefs and
 * installGame come from Screens, and the rate helper drives whichever rating dialog is showing
 * last.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static screens.Screens.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import com.elbetor.coinmasterfreespin.spinlink.R;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.CoinActivity;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.CoinDetailActivity;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.SpinActivity;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.SpinDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {
    /**
     * The store listing that rating and menu sharing are expected to open.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.elbetor.coinmasterfreespin.spinlink";

    static <T extends android.app.Activity> ActivityController<T> detail(Class<T> screen) {
        // The same token, title and time that a served reward row carries, so the screens can be
        // checked to show them unchanged.
        Intent intent = new Intent(app(), screen).putExtra("token", "tok4b7e").putExtra("title", "50 Spins")
                .putExtra("create_time", "2024-05-02 20:40:00");
        return Robolectric.buildActivity(screen, intent).setup();
    }

    static void rate(int stars) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((RatingBar) dialog.findViewById(R.id.rating_stars)).setRating(stars);
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        // Any submitted rating, even a low one, sets the rate preference.
        assertTrue(pref("rate"));
    }

    @Test
    public void coinDetailOpensTheRewardInTheGameThenAsksForAFiveStarRating() {
        ActivityController<CoinDetailActivity> controller = detail(CoinDetailActivity.class);
        // Without the game installed the open button is hidden, so the screen is rebuilt after
        // installGame.
        assertEquals(View.GONE, controller.get().openButton.getVisibility());
        installGame();
        controller = detail(CoinDetailActivity.class);
        CoinDetailActivity screen = controller.get();
        assertEquals("50 Spins", screen.titleText.getText().toString());
        assertEquals("2024-05-02 20:40:00", screen.dateText.getText().toString());
        assertEquals("tok4b7e", screen.tokenText.getText().toString());
        assertEquals(View.VISIBLE, screen.openButton.getVisibility());
        assertEquals("OPEN", screen.openButton.getText().toString());

        screen.openButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_game).performClick();
        assertFalse(dialog.isShowing());
        Intent link = shadowOf(screen).getNextStartedActivity();
        // The deep link carries the reward token as its campaign parameter.
        assertEquals("coinmaster://promotions?af_deeplink=true&campaign=tok4b7e&media_source=FB_PAGE", link.getDataString());
        assertEquals("tok4b7e", link.getData().getQueryParameter("campaign"));
        // Opening records the token as used and also sets the general used flag.
        assertTrue(pref("tok4b7e"));
        assertTrue(pref("used"));

        // Returning to the screen relabels the button and shows the rating dialog; five stars
        // leads to the store.
        controller.pause().resume();
        assertEquals("OPENED", screen.openButton.getText().toString());
        rate(5);
        assertEquals(STORE, shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void spinDetailShowsTheErrorWithoutHandlerOpensTheLinkAndShares() {
        installGame();
        SpinDetailActivity screen = detail(SpinDetailActivity.class).get();
        assertEquals("50 Spins", screen.titleView.getText().toString());
        assertEquals("tok4b7e", screen.tokenView.getText().toString());
        // Robolectric now refuses intents that have no handler, so the deep link fails: a toast
        // appears and neither preference is written.
        shadowOf(app()).checkActivities(true);
        screen.openButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_game).performClick();
        assertEquals(app().getString(R.string.error_dynamic_link), ShadowToast.getTextOfLatestToast());
        assertFalse(pref("tok4b7e"));
        assertFalse(pref("used"));

        // With checking off, the view intent from the link button goes through.
        shadowOf(app()).checkActivities(false);
        screen.openButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_link).performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(app().getString(R.string.reward_link), view.getDataString());

        screen.shareButton.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text sits in the intent wrapped by the chooser.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("Share to you and your friends this spin link 50 Spins"));
    }

    @Test
    public void afterUseListScreensAskForARatingOnResume() {
        setPref("used", true);
        // With used set, resuming a list screen raises the rating dialog; three stars gives the
        // feedback toast and opens nothing.
        CoinActivity coin = list(CoinActivity.class, 0, 1, null);
        rate(3);
        assertEquals(app().getString(R.string.feedback_text), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(coin).getNextStartedActivity());

        // After rate is cleared, a new list screen ends with the store open and rate set again.
        setPref("rate", false);
        SpinActivity spin = list(SpinActivity.class, 0, 1, null);
        assertEquals(STORE, shadowOf(spin).getNextStartedActivity().getDataString());
        assertTrue(pref("rate"));
    }
}
