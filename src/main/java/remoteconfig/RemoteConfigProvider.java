/*
 * Builds one RemoteConfig from the saved context and installations on the first getDefault call,
 * and returns that same one afterwards.
 */
package remoteconfig;

import android.content.Context;

import services.Installations;

/** Gives the app's one RemoteConfig. */
public class RemoteConfigProvider {
    private final Context context;
    private final Installations installations;
    private RemoteConfig remoteConfig;

    public RemoteConfigProvider(Context context, Installations installations) {
        this.context = context;
        this.installations = installations;
    }

    /**
     * Synchronized so two threads calling at once cannot each build a RemoteConfig, each with its
     * own stores and executor.
     */
    public synchronized RemoteConfig getDefault() {
        if (remoteConfig == null) {
            remoteConfig = new RemoteConfig(context, installations);
        }
        return remoteConfig;
    }
}
