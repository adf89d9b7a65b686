/*
 * Static helpers for Robolectric screen tests, all acting on the single test Application.
 * backend() and REWARDS share port 18080. online() and installGame() change what the shadowed
 * ConnectivityManager and PackageManager report. list() launches a list screen with the intent
 * extras it reads, while await() and row() bring asynchronous loading and RecyclerView layout to a
 * point a test can assert on. A test that starts the backend has to stop it before the next start,
 * because the port stays bound until then.
 */
package screens;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import backend.BackendServer;

// What the screen tests share: the backend stand-in, the network, the game, waiting for a load
final class Screens {
    /**
     * Must keep the port that backend() binds, 18080, or the screens' requests reach no server.
     */
    static final String REWARDS = "http://localhost:18080/rewards";

    static BackendServer backend() throws Exception {
        return BackendServer.start(18080, new File("stubs/backend/config.json"), new File("stubs/backend/rewards.json"));
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void online(boolean on) {
        // Null active network info reads as offline; true gives a connected, available Wi-Fi
        // network.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(on
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
    }

    static void installGame() {
        ComponentName game = new ComponentName("com.moonactive.coinmaster", "com.moonactive.coinmaster.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The activity is registered before its filter is attached; MAIN with LAUNCHER lets a
        // launch-intent query for the game's package resolve to it.
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(game);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(game, filter);
    }

    // The extras MainActivity puts on the way to a list screen
    static <T extends Activity> T list(Class<T> screen, long showAds, long mediation, String url) {
        // showAds and mediation go in as long extras, so a reader using getIntExtra would get its
        // default instead.
        Intent intent = new Intent(app(), screen).putExtra("show_ads", showAds).putExtra("mediation", mediation)
                .putExtra("key_banner_fan", "fan_banner").putExtra("key_full_fan", "fan_full").putExtra("server_url", url);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 400 rounds: about 10 s of real sleep lets background threads finish, and 10 ms of
        // looper time per round runs whatever they posted to the main thread.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle(10);
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }

    static View row(RecyclerView list, int position) {
        // Without an explicit measure and layout the RecyclerView binds no rows; a position
        // outside the 2000 px tall viewport has no holder, and .itemView then throws
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static boolean pref(String name) {
        // The preference file and its key share one name; an unset key reads false.
        return app().getSharedPreferences(name, Context.MODE_PRIVATE).getBoolean(name, false);
    }

    static void setPref(String name, boolean value) {
        // commit writes synchronously, so a read right after sees the value.
        app().getSharedPreferences(name, Context.MODE_PRIVATE).edit().putBoolean(name, value).commit();
    }
}
