/*
 * Single shared store of sessions, split into all registered entries and the currently active
 * subset.
 */
package foreground;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class ObserverRegistry {
    public static final ObserverRegistry instance = new ObserverRegistry();
    public final ArrayList entries = new ArrayList();
    public final ArrayList activeEntries = new ArrayList();

    public final Collection getActiveEntries() {
        // Read-only view backed by the live list, so later additions show through, but callers
        // cannot add or remove entries.
        return Collections.unmodifiableCollection(this.activeEntries);
    }
}
