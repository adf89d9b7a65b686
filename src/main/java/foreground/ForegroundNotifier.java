/*
 * Shared listener that stamps the time of each entry into the foreground and pushes a copy of that
 * time to every active session's bridge. It reacts only to a rising edge: a true call that follows
 * another true call is ignored until a false call arrives. For example, calls true, true, false,
 * true stamp a date on the first and fourth calls only, and the fourth only if the clock has moved
 * past the stored date.
 */
package foreground;

import java.util.Date;
import java.util.Iterator;

import session.Session;
import support.Provider;

public final class ForegroundNotifier implements ForegroundListener {
    public static final ForegroundNotifier instance;
    public Date lastChange;
    public final ActivityLifecycleTracker tracker;
    /**
     * Value of the previous call, used to detect the false-to-true transition.
     */
    public boolean pending;
    /**
     * Sessions receive the date only while this is true; the stamp is recorded either way.
     */
    public boolean foreground;
    public final Provider listeners;

    public ForegroundNotifier(ActivityLifecycleTracker activityLifecycleCallbacks) {
        this.listeners = new Provider(5);
        this.tracker = activityLifecycleCallbacks;
    }

    @Override
    public final void onForegroundChanged(boolean foreground) {
        if (!this.pending && foreground) {
            this.listeners.getClass();
            Date currentDate = new Date();
            Date lastChange = this.lastChange;
            // A date equal to or earlier than the stored one is dropped, so lastChange never moves
            // backwards.
            if (lastChange == null || currentDate.after(lastChange)) {
                this.lastChange = currentDate;
                if (this.foreground) {
                    Iterator<Session> it = ObserverRegistry.instance.getActiveEntries().iterator();
                    while (it.hasNext()) {
                        // Each bridge gets its own clone, so no receiver can alter the stored
                        // date.
                        it.next().bridge.updateDate(this.lastChange != null ? (Date) this.lastChange.clone() : null);
                    }
                }
            }
        }
        this.pending = foreground;
    }

    static {
        ActivityLifecycleTracker activityLifecycleCallbacks = new ActivityLifecycleTracker();
        instance = new ForegroundNotifier(activityLifecycleCallbacks);
    }
}
