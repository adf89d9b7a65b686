// Stand-in for the AppLovin SDK's entry class: getInstance / setMediationProvider, and initializeSdk,
// which does the SDK's measurement start (lifecycle trackers, volume observers) before it calls back.
package com.applovin.sdk;

import android.app.Application;
import android.content.Context;

import foreground.ActivityLifecycleTracker;
import foreground.ForegroundNotifier;
import foreground.ForegroundStateNotifier;
import foreground.VolumeMonitor;

public final class AppLovinSdk {
    private static final AppLovinSdk instance = new AppLovinSdk();

    public static AppLovinSdk getInstance(Context context) {
        return instance;
    }

    /**
     * Ignores the provider, unlike the real SDK, which keeps it.
     */
    public void setMediationProvider(String provider) {
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        Application app = (Application) context.getApplicationContext();
        ForegroundStateNotifier state = ForegroundStateNotifier.instance;
        state.started = true;
        state.listener = VolumeMonitor.getMusicInstance();
        app.registerActivityLifecycleCallbacks(state);
        ActivityLifecycleTracker tracker = ForegroundNotifier.instance.tracker;
        tracker.started = true;
        tracker.listener = ForegroundNotifier.instance;
        app.registerActivityLifecycleCallbacks(tracker);
        ForegroundNotifier.instance.foreground = true;
        VolumeMonitor.getMusicInstance().startObserving(context);
        VolumeMonitor.getCallInstance().startObserving(context);
        // Calls back at once, before returning; the real SDK calls back later, once initialized.
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
