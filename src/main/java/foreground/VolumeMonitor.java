/*
 * Relays device volume and foreground changes to sessions, in one of two modes fixed at
 * construction. Two lazily created shared instances exist: the music instance (mode 0) and the
 * call instance (mode 1). Mode 0 starts and stops Scheduler and sends volume to ObserverRegistry's
 * active sessions. Any other mode uses Ticker and SessionStore's active sessions instead.
 * startObserving registers a VolumeObserver on system settings, and that observer calls setVolume
 * back here whenever the music stream reading changes.
 */
package foreground;

import android.content.Context;
import android.os.Handler;

import java.util.Collection;
import java.util.Collections;

import scheduler.Scheduler;
import script.ScriptBridge;
import session.Session;
import store.SessionStore;
import support.Provider;
import timing.Ticker;
import tracked.TrackedSession;
import volume.VolumeObserver;

public final class VolumeMonitor implements ForegroundListener {
    public static VolumeMonitor callInstance;
    public static VolumeMonitor musicInstance;
    /**
     * Selects the branch in every method: 0 takes the first branch, and any other value takes the
     * default branch.
     */
    public final int mode;
    public final Object first;
    /**
     * Bound lazily on the first setVolume, to ObserverRegistry in mode 0 or SessionStore
     * otherwise. Each mode always casts to its own type.
     */
    public Object target;
    public final Object second;
    /**
     * Last volume pushed; 0.0 until the first setVolume.
     */
    public float volume;
    public VolumeObserver observer;

    public VolumeMonitor(Provider firstProvider, Provider secondProvider, int mode) {
        this.mode = mode;
        this.volume = 0.0f;
        this.first = firstProvider;
        this.second = secondProvider;
    }

    @Override
    public final void onForegroundChanged(boolean foreground) {
        // Entering the foreground starts the mode's scheduler; leaving cancels its pending task.
        switch (this.mode) {
            case 0:
                if (foreground) {
                    Scheduler.start();
                } else {
                    Scheduler scheduler = Scheduler.instance;
                    scheduler.getClass();
                    Handler handler = Scheduler.handler;
                    if (handler != null) {
                        // Clearing the handler after removing the task makes a second stop a
                        // no-op, because the null check skips it.
                        handler.removeCallbacks(Scheduler.task);
                        Scheduler.handler = null;
                    }
                }
                break;
            default:
                if (foreground) {
                    Ticker.start();
                } else {
                    Ticker ticker = Ticker.instance;
                    ticker.getClass();
                    Handler handler2 = Ticker.handler;
                    if (handler2 != null) {
                        handler2.removeCallbacks(Ticker.task);
                        Ticker.handler = null;
                    }
                }
        }
    }

    /**
     * Stores the value first, then pushes it to every currently active session through
     * setDeviceVolume.
     */
    public final void setVolume(float volume) {
        switch (this.mode) {
            case 0:
                this.volume = volume;
                if (this.target == null) {
                    this.target = ObserverRegistry.instance;
                }
                for (Session session : (Collection<Session>) ((ObserverRegistry) this.target).getActiveEntries()) {
                    ScriptBridge.callMethod(session.bridge.getTarget(), "setDeviceVolume", volume);
                }
                break;
            default:
                this.volume = volume;
                if (this.target == null) {
                    this.target = SessionStore.instance;
                }
                for (TrackedSession trackedSession : (Collection<TrackedSession>) Collections.unmodifiableCollection(((SessionStore) this.target).activeSessions)) {
                    // Mode 1 sessions are reached through invokeMethod rather than callMethod.
                    ScriptBridge.invokeMethod(trackedSession.bridge.getTarget(), "setDeviceVolume", volume);
                }
        }
    }

    /**
     * Each call builds and registers a new observer and replaces the stored reference to it.
     */
    public final void startObserving(Context context) {
        switch (this.mode) {
            case 0:
                Provider secondProvider = (Provider) this.second;
                secondProvider.getClass();
                Provider volumeProvider = new Provider(2);
                Provider firstProvider = (Provider) this.first;
                // A no-argument Handler binds to the calling thread's Looper, so this must run on
                // a thread that has one, and observer callbacks are delivered there.
                Handler handler = new Handler();
                firstProvider.getClass();
                // The four-argument constructor gives the observer mode 0; the five-argument one
                // below gives it mode 1, matching this monitor's mode.
                this.observer = new VolumeObserver(handler, context, volumeProvider, this);
                // Watching descendants too means a change under any system setting triggers a
                // re-read of the volume.
                context.getContentResolver().registerContentObserver(android.provider.Settings.System.CONTENT_URI, true, this.observer);
                return;
            default:
                Provider secondSource = (Provider) this.second;
                secondSource.getClass();
                Provider volumeSource = new Provider(6);
                Provider firstSource = (Provider) this.first;
                Handler handler2 = new Handler();
                firstSource.getClass();
                this.observer = new VolumeObserver(handler2, context, volumeSource, this, 0);
                context.getContentResolver().registerContentObserver(android.provider.Settings.System.CONTENT_URI, true, this.observer);
        }
    }

    /**
     * Not created until first requested; later calls return the same instance.
     */
    public static VolumeMonitor getMusicInstance() {
        if (musicInstance == null) {
            Provider secondProvider = new Provider(3);
            Provider firstProvider = new Provider(4);
            musicInstance = new VolumeMonitor(firstProvider, secondProvider, 0);
        }
        return musicInstance;
    }

    public static VolumeMonitor getCallInstance() {
        if (callInstance == null) {
            Provider secondProvider = new Provider(7);
            Provider firstProvider = new Provider(8);
            callInstance = new VolumeMonitor(firstProvider, secondProvider, 1);
        }
        return callInstance;
    }
}
