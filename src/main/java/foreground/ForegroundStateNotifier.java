/*
 * Lifecycle tracker that drives web sessions from foreground state. On each reported change it
 * calls setState with "foregrounded" or "backgrounded" on every registered session whose web view
 * is still held. It also counts the app as foreground while any active session's view has window
 * focus, which feeds the base stop check.
 */
package foreground;

import android.view.View;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import bridge.SessionBridge;
import script.ScriptBridge;
import session.Session;

public final class ForegroundStateNotifier extends ActivityLifecycleTracker {
    public static final ForegroundStateNotifier instance;

    @Override
    public final void onAppStateChanged(boolean foreground) {
        // Walks all registered entries, not just the active ones, skipping sessions whose web view
        // reference is cleared.
        for (Session webViewEntry : (Collection<Session>) Collections.unmodifiableCollection(ObserverRegistry.instance.entries)) {
            SessionBridge webViewBridge = webViewEntry.bridge;
            if (webViewBridge.webViewRef.get() != null) {
                String state = foreground ? "foregrounded" : "backgrounded";
                ScriptBridge.callMethod(webViewBridge.getTarget(), "setState", state);
            }
        }
    }

    @Override
    public final boolean hasVisibleWindow() {
        // Returns on the first focused view; views already collected or not focused are skipped.
        Iterator<Session> it = ObserverRegistry.instance.getActiveEntries().iterator();
        while (it.hasNext()) {
            View view = (View) it.next().viewRef.get();
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }

    static {
        instance = new ForegroundStateNotifier();
    }
}
