package remoteconfig;

import fetch.FetchHandler;

/** Remote config settings: how long a fetch stays fresh. */
public class ConfigSettings {
    public long minimumFetchIntervalSeconds = FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL;

    public ConfigSettings() {
    }

    public ConfigSettings(ConfigSettings builder) {
        this.minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds;
    }
}
