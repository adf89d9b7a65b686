/*
 * Checks how the measurement SDK pushes device state into WebViews as javascript: URLs. Each test
 * seeds the static registries with sessions, triggers a system event through Robolectric shadows
 * (a volume change, an activity start or stop) and reads the last URL the shadow WebView loaded.
 * The registries are static singletons shared by all tests, so setUp empties them first. The
 * remaining tests cover WebViewTask's two constructors, ReflectionAccessor and a debugger list
 * screen that renders signed keywords.
 */
package sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.reflect.ReflectionAccessor;
import bridge.WebViewContainer;
import com.applovin.impl.mediation.debugger.ui.a.f_2;
import foreground.ForegroundStateNotifier;
import foreground.ObserverRegistry;
import foreground.WebViewTask;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import session.Session;
import store.SessionStore;
import tracked.TrackedSession;

// The app's onCreate runs AppLovinSdk.initializeSdk, which wires the trackers and volume observers.
@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
    private Application app;
    private AudioManager audio;
    private WebView web;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        audio = app.getSystemService(AudioManager.class);
        // A new WebView per test, so its last loaded URL holds only what that test caused.
        web = new WebView(app);
        // the SDK's registries are static: start each test without sessions
        ObserverRegistry.instance.entries.clear();
        ObserverRegistry.instance.activeEntries.clear();
        // SessionStore is a second list of sessions that volume changes reach, beside
        // ObserverRegistry's active entries.
        SessionStore.instance.activeSessions.clear();
    }

    private void changeMusicVolume(int volume, int max) {
        // Raising the max to at least the volume before the set, then restoring it, lets the
        // stored volume exceed the reported max. volumeRatioStaysWithinZeroAndOne needs this:
        // volume 8 with max 4 sets max 8, then volume 8, then max 4.
        shadowOf(audio).setStreamMaxVolume(Math.max(volume, max));
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        shadowOf(audio).setStreamMaxVolume(max);
        // Settings observers hear the volume change through this notification; idling the main
        // looper runs their callbacks before the caller asserts.
        app.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void volumeChangeReachesEveryActiveSession() {
        WebView tracked = new WebView(app);
        ObserverRegistry.instance.activeEntries.add(new Session(web, web));
        SessionStore.instance.activeSessions.add(new TrackedSession(tracked));
        changeMusicVolume(4, 10);
        // 4 of 10 gives the ratio 0.4, sent alike to the Session's WebView and the
        // TrackedSession's.
        assertEquals("javascript:setDeviceVolume(0.4)", shadowOf(web).getLastLoadedUrl());
        assertEquals("javascript:setDeviceVolume(0.4)", shadowOf(tracked).getLastLoadedUrl());
    }

    @Test
    public void volumeRatioStaysWithinZeroAndOne() {
        ObserverRegistry.instance.activeEntries.add(new Session(web, web));
        // 8 over max 4 would be 2; the expected value is capped at 1.0.
        changeMusicVolume(8, 4);
        assertEquals("javascript:setDeviceVolume(1.0)", shadowOf(web).getLastLoadedUrl());
        // A max of 0 must give 0.0 rather than the result of dividing by zero.
        changeMusicVolume(3, 0);
        assertEquals("javascript:setDeviceVolume(0.0)", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void unchangedVolumeSendsNothing() {
        ObserverRegistry.instance.activeEntries.add(new Session(web, web));
        changeMusicVolume(4, 10);
        // Overwrites the last URL, so any push caused by the repeated, unchanged volume would show
        // in the assert.
        web.loadUrl("about:blank");
        changeMusicVolume(4, 10);
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void activityStartAndStopSendAppState() {
        // Here the session goes in entries, not activeEntries, and the app state messages are
        // expected on it.
        ObserverRegistry.instance.entries.add(new Session(web, web));
        ForegroundStateNotifier.instance.foreground = false; // the app counts as in the background
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).create().start();
        assertEquals("javascript:setState('foregrounded')", shadowOf(web).getLastLoadedUrl());

        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.pid = Process.myPid();
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        // This process is listed at cached importance before the stop; the test expects that stop
        // to be reported as 'backgrounded'.
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
        activity.stop();
        assertEquals("javascript:setState('backgrounded')", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void webViewTaskLoadsUrlThenDestroys() {
        // The URL form loads the URL; the container form destroys the contained WebView.
        new WebViewTask(web, "https://example.com/ad").run();
        assertEquals("https://example.com/ad", shadowOf(web).getLastLoadedUrl());
        new WebViewTask(new WebViewContainer(web)).run();
        assertTrue(shadowOf(web).wasDestroyCalled());
    }

    @Test
    public void reflectionAccessorMakesPrivateFieldReadable() throws Exception {
        // Secret is a different top-level class, so without the accessor field.get would throw
        // IllegalAccessException.
        Field field = Secret.class.getDeclaredField("value");
        ReflectionAccessor.instance.makeAccessible(field);
        assertEquals("hidden", field.get(new Secret()));
    }

    @Test
    public void keywordScreenShowsSignedKeywords() {
        ActivityController<f_2> screen = Robolectric.buildActivity(f_2.class);
        // Data goes in before setup runs onCreate. Each keyword is flag:text, shown under the
        // upper-cased title with 1 as +text and 0 as -text, e.g. "1:sports" becomes "+sports".
        screen.get().initialize("Keywords", Arrays.asList("1:sports", "0:news"), null);
        ListView list = screen.setup().get().findViewById(com.applovin.sdk.R.id.listView);
        ListAdapter adapter = list.getAdapter();
        List<CharSequence> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build each row afresh; every row is expected to
            // be a TextView.
            rows.add(((TextView) adapter.getView(i, null, list)).getText().toString());
        }
        assertEquals(Arrays.asList("KEYWORDS", "+sports", "-news"), rows);
    }
}

// A separate top-level class: its private field is closed to the test without the accessor.
class Secret {
    private String value = "hidden";
}
