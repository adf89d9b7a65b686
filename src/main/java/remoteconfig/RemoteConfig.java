/*
 * Holds three file-backed ConfigStores in the app's files directory: defaults, activated and
 * fetched, with the fetched one owned by a FetchHandler. Lookups read the activated store first,
 * then the defaults, and convert the string found. Background work goes through one daemon thread,
 * so tasks on it run one at a time in submission order.
 */
package remoteconfig;

import android.content.Context;

import configstore.ConfigContainer;
import configstore.ConfigStore;
import fetch.FetchHandler;
import services.Installations;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The config values: the activated ones, else the in-app defaults. */
public class RemoteConfig {
    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "remote-config");
        // A daemon thread does not keep the JVM from exiting.
        thread.setDaemon(true);
        return thread;
    });
    public final ConfigStore defaultsStore;
    /** The activated values. */
    public final ConfigStore store;
    public final FetchHandler fetchHandler;

    public RemoteConfig(Context context, Installations installations) {
        this.context = context;
        File dir = context.getFilesDir();
        defaultsStore = new ConfigStore(new File(dir, "remote_config_defaults.json"));
        store = new ConfigStore(new File(dir, "remote_config_activated.json"));
        fetchHandler = new FetchHandler(context, installations, executor,
                new ConfigStore(new File(dir, "remote_config_fetched.json")));
    }

    /** The activated value, else the default, else "". */
    public String getString(String key) {
        String value = value(key);
        return value != null ? value : "";
    }

    /** The activated value, else the default, else 0. */
    public long getLong(String key) {
        String value = value(key);
        try {
            // Example: a stored "15" gives 15, while "1.5" or "abc" throws and gives 0, the same
            // as a missing key.
            return value != null ? Long.parseLong(value) : 0L;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private String value(String key) {
        // The activated store wins over the defaults; an activated container without the key falls
        // through to the defaults, and a key absent from both gives null.
        for (ConfigStore source : new ConfigStore[] {store, defaultsStore}) {
            // current() reads each store's file on its first call, so the first lookup may read
            // from disk.
            ConfigContainer container = source.current();
            if (container != null && container.configs.has(key)) {
                return container.configs.optString(key);
            }
        }
        return null;
    }
}
