/*
 * Tracks whether the app is in the foreground from activity start and stop callbacks, and reports
 * each change first to the overridable onAppStateChanged hook and then to an optional listener. A
 * start marks the app as foreground at once. A stop re-checks process importance, and subclasses
 * can widen that check through hasVisibleWindow. Both paths report only when the flag actually
 * flips and started is true.
 */
package foreground;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public ForegroundListener listener;
    /**
     * Last known state. It starts false, so the first activity start counts as a change.
     */
    public boolean foreground;
    /**
     * Gates reporting only: while false, foreground is still updated, but neither the hook nor the
     * listener is called.
     */
    public boolean started;

    public final boolean isAppInForeground() {
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        // Fills the fresh info object with the calling process's current state.
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        return runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || hasVisibleWindow();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // A stop does not imply background, because another activity may still be visible, so the
        // state is re-derived instead of being set to false.
        boolean inForeground = isAppInForeground();
        if (this.foreground != inForeground) {
            this.foreground = inForeground;
            if (this.started) {
                onAppStateChanged(inForeground);
                // Read once into a local so the null check and the call see the same listener.
                ForegroundListener listener = this.listener;
                if (listener != null) {
                    listener.onForegroundChanged(inForeground);
                }
            }
        }
    }

    public void onAppStateChanged(boolean foreground) {
    }

    /**
     * Default adds nothing to the importance check. Subclasses return true to keep the app counted
     * as foreground.
     */
    public boolean hasVisibleWindow() {
        return false;
    }


    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (!this.foreground) {
            this.foreground = true;
            if (this.started) {
                onAppStateChanged(true);
                ForegroundListener listener = this.listener;
                if (listener != null) {
                    listener.onForegroundChanged(true);
                }
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
