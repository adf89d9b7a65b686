/*
 * Holds a delegate and an initially empty map; the context argument is accepted but not kept.
 */
package registry;

import android.content.Context;

import java.util.HashMap;

import provider.RegistryProvider;

public final class ResourceRegistry {
    public final HashMap entries;
    public final RegistryProvider delegate;

    public ResourceRegistry(Context context, RegistryProvider delegate) {
        this.delegate = delegate;
        this.entries = new HashMap();
    }
}
