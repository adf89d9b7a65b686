package core;

import android.content.Context;

import com.applovin.exoplayer2.a.g_2;

import components.ComponentLookup;

/** The app's one set of components, created when the application starts. */
public class AppInstance {
    private static AppInstance instance;

    public final ComponentLookup components;

    private AppInstance(Context context) {
        // A/B testing, context service, installations, version publisher, remote config
        components = new ComponentLookup(context, new g_2(0), new g_2(1), new g_2(2), new g_2(3), new g_2(4));
    }

    /** Creates the instance for this application, replacing one of an earlier application. */
    public static synchronized void initialize(Context context) {
        instance = new AppInstance(context);
    }

    public static synchronized AppInstance getDefault() {
        if (instance == null) {
            throw new IllegalStateException("AppInstance.initialize(Context) has not been called");
        }
        return instance;
    }

    /** Fails for an instance that a later initialize replaced. */
    public void checkActive() {
        if (getDefault() != this) {
            throw new IllegalStateException("This AppInstance was replaced");
        }
    }
}
