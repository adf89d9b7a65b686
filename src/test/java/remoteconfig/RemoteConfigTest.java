/*
 * Drives remote config fetches through MainActivity launches, first with no backend and then with
 * one serving a config file. It checks the values the coin-list intent carries, that the minimum
 * fetch interval and a throttling backoff block further requests, and that a forged token gets a
 * 401. The helpers poll the main looper because fetch results arrive asynchronously.
 */
package remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.elbetor.coinmasterfreespin.spinlink.R;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import config.FetchThrottledException;
import core.AppInstance;
import exceptions.FetchException;
import fetch.FetchHandler;
import fetch.FetchMetadata;
import services.Installations;

// Remote config through MainActivity, with the backend stand-in on the port of R.string.backend_url
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    static final String REWARDS = "http://localhost:18080/rewards";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    BackendServer backend;

    BackendServer startBackend() throws Exception {
        File config = folder.newFile("config.json");
        // The served config overrides the in-app defaults, show_ads 0 and server_url "/", which
        // the first test asserts before any backend runs.
        Files.write(config.toPath(), ("{\"show_ads\": 1, \"server_url\": \"" + REWARDS + "\"}").getBytes(StandardCharsets.UTF_8));
        backend = BackendServer.start(18080, config, new File("stubs/backend/rewards.json"));
        return backend;
    }

    @After
    public void stopBackend() {
        if (backend != null) {
            backend.stop();
        }
    }

    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // The extras the menu gives the coin list
    static Intent openCoins(MainActivity main) {
        main.findViewById(R.id.coin_btn).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    static SharedPreferences metadata(MainActivity main) {
        return main.remoteConfig.fetchHandler.metadata.preferences;
    }

    // Runs the posted work for up to rounds * 25 ms, until done
    static boolean run(int rounds, BooleanSupplier done) throws InterruptedException {
        // done is checked before each sleep, so a condition that is already true costs no delay.
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // 400 rounds of 25 ms give each wait up to 10 s.
        assertTrue(run(400, done));
    }

    // Waits until the fetch started by this launch has recorded its outcome
    static void awaitStatus(MainActivity main, int status) throws InterruptedException {
        // 99 is only a sentinel for no status recorded yet; the tests expect 1 after a failed
        // fetch and 2 after a throttled one.
        await(() -> metadata(main).getInt("last_fetch_status", 99) == status);
    }

    @Test
    public void defaultsUntilAFetchActivatesTheServedValuesWhichLast() throws Exception {
        // No service yet: the in-app defaults answer, and the fetch fails
        MainActivity offline = launch();
        Intent defaults = openCoins(offline);
        assertEquals(0L, defaults.getLongExtra("show_ads", -1));
        assertEquals("/", defaults.getStringExtra("server_url"));
        awaitStatus(offline, 1);

        startBackend();
        MainActivity main = launch();
        // Waits on the value itself, because the fetched values are activated some time after the
        // launch returns.
        await(() -> REWARDS.equals(main.remoteConfig.getString("server_url")));
        Intent served = openCoins(main);
        assertEquals(1L, served.getLongExtra("show_ads", -1));
        assertEquals(REWARDS, served.getStringExtra("server_url"));
        assertEquals(1, backend.fetchRequests.get());

        // Within the minimum fetch interval the next start makes no request
        launch();
        // The condition is never true, so this only lets 1 s of posted work run before requests
        // are counted.
        run(40, () -> false);
        assertEquals(1, backend.fetchRequests.get());

        // The activated values survive a restart: a new RemoteConfig reads them back
        RemoteConfig restarted = new RemoteConfig(main.getApplicationContext(),
                AppInstance.getDefault().components.get(Installations.class));
        assertEquals(1L, restarted.getLong("show_ads"));
        assertEquals(REWARDS, restarted.getString("server_url"));
    }

    @Test
    public void throttledAndForgedFetchesAreRefused() throws Exception {
        startBackend().throttle = true;
        MainActivity main = launch();
        awaitStatus(main, 2);
        FetchMetadata metadata = main.remoteConfig.fetchHandler.metadata;
        long backoff = metadata.getBackoff().endTime.getTime() - System.currentTimeMillis();
        // The backoff ends in the future but no later than the first entry of
        // FetchHandler.INTERVALS, read as minutes.
        assertTrue(backoff > 0 && backoff <= TimeUnit.MINUTES.toMillis(FetchHandler.INTERVALS[0]));

        // During the backoff a fetch fails as throttled without asking the service
        backend.throttle = false;
        // Removing the stored status makes awaitStatus wait for this new launch's own outcome
        // instead of passing on the earlier 2.
        metadata.preferences.edit().remove("last_fetch_status").apply();
        awaitStatus(launch(), 2);
        assertEquals(1, backend.fetchRequests.get());
        // The throttled fetch never activated anything, so the default still answers.
        assertEquals("/", main.remoteConfig.getString("server_url"));

        // A token the installations service did not issue is refused
        try {
            // Called directly, so the token reaches the backend without the installations service
            // having issued it.
            main.remoteConfig.fetchHandler.fetchFromBackend("some-installation", "forged-token", new Date());
            fail();
        } catch (FetchException e) {
            assertFalse(e instanceof FetchThrottledException);
            // The refusal must be a plain FetchException naming HTTP 401, not a throttle.
            assertTrue(e.getMessage(), e.getMessage().contains("401"));
        }
    }
}
