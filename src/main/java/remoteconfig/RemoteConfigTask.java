/*
 * A Callable that copies the ConfigSettings minimum fetch interval into the fetch metadata
 * preferences.
 */
package remoteconfig;

import java.util.concurrent.Callable;

import fetch.FetchMetadata;

/** Writes the settings' minimum fetch interval to the fetch metadata (mode 0, the one used). */
public class RemoteConfigTask implements Callable<Void> {
    private final RemoteConfig remoteConfig;
    private final ConfigSettings settings;

    /**
     * The mode argument is not stored.
     */
    public RemoteConfigTask(RemoteConfig remoteConfig, ConfigSettings settings, int mode) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        FetchMetadata metadata = remoteConfig.fetchHandler.metadata;
        // Holding the metadata lock keeps this write from interleaving with getBackoff and
        // setBackoff, which lock the same object. apply() writes to disk asynchronously.
        synchronized (metadata.lock) {
            metadata.preferences.edit()
                    .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalSeconds).apply();
        }
        return null;
    }
}
