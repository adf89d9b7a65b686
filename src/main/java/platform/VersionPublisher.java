package platform;

import java.util.Set;

/** Holds the library versions found among the components. */
public class VersionPublisher {
    public final Set entries;
    public final ActivityHolder registry;

    public VersionPublisher(Set entries, ActivityHolder registry) {
        this.entries = entries;
        this.registry = registry;
    }
}
