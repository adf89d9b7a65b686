/*
 * Posts the installation id and auth token to the backend's /config/fetch endpoint and turns the
 * answer into a FetchResult. A 200 answer resets the throttle record in FetchMetadata and wraps
 * the response's entries in a ConfigContainer stamped with the caller's fetch time. A 429 answer
 * raises the consecutive-throttle count and stores a backoff end time taken from INTERVALS. Any
 * other code, and any I/O or JSON failure, becomes a FetchException. The fetched store, executor
 * and installations are public fields for the other config classes.
 */
package fetch;

import android.content.Context;

import com.elbetor.coinmasterfreespin.spinlink.R;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import config.FetchThrottledException;
import configstore.ConfigContainer;
import configstore.ConfigStore;
import exceptions.FetchException;
import services.InstallationUtils;
import services.Installations;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Fetches the config values from the config service into the fetched store. */
public class FetchHandler {
    /** Backoff in minutes after the 1st, 2nd, ... throttled fetch in a row. */
    public static final int[] INTERVALS = {2, 4, 8, 16, 32, 64, 128, 256};
    /** Seconds a fetch stays fresh unless the settings say otherwise (12 hours). */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 43200L;

    public final Clock clock = DefaultClock.getInstance();
    public final FetchMetadata metadata;
    public final Installations installations;
    public final Executor executor;
    public final ConfigStore fetchedStore;
    private final String serviceUrl;

    public FetchHandler(Context context, Installations installations, Executor executor, ConfigStore fetchedStore) {
        this.metadata = new FetchMetadata(context.getSharedPreferences("remote_config_metadata", Context.MODE_PRIVATE));
        this.installations = installations;
        this.executor = executor;
        this.fetchedStore = fetchedStore;
        // The endpoint is the backend_url string resource with /config/fetch appended, so a
        // trailing slash in the resource gives a double slash.
        this.serviceUrl = context.getString(R.string.backend_url) + "/config/fetch";
    }

    /** Posts the installation id and token; answers the served values, stamped with {@code fetchTime}. */
    public FetchResult fetchFromBackend(String installationId, String token, Date fetchTime) throws FetchException {
        int code;
        try {
            HttpURLConnection connection = InstallationUtils.post(serviceUrl,
                    new JSONObject().put("installation_id", installationId).put("token", token));
            code = connection.getResponseCode();
            if (code == 200) {
                JSONObject entries = InstallationUtils.read(connection).getJSONObject("entries");
                // A successful fetch clears the throttle record: count 0 and the UNSET_DATE end
                // time.
                metadata.setBackoff(0, FetchMetadata.UNSET_DATE);
                // The experiments and metadata of the fetched container are always empty; only the
                // entries object is kept.
                return new FetchResult(0, new ConfigContainer(entries, fetchTime, new JSONArray(), new JSONObject()),
                        fetchTime);
            }
        } catch (IOException | JSONException e) {
            // Any I/O or JSON error is reported as a plain FetchException and leaves the backoff
            // record untouched. This includes a 200 answer without an entries object.
            throw new FetchException("Fetch failed: " + e);
        }
        if (code == 429) {
            int count = metadata.getBackoff().count + 1;
            // Example: the third 429 in a row gives count 3, so INTERVALS[2], 8 minutes. From the
            // eighth on, Math.min holds the index at 7, so the wait stays 256 minutes.
            long backoff = TimeUnit.MINUTES.toMillis(INTERVALS[Math.min(count, INTERVALS.length) - 1]);
            metadata.setBackoff(count, new Date(clock.currentTimeMillis() + backoff));
            throw new FetchThrottledException("Fetch was throttled by the config service.");
        }
        // Any other status code fails without touching the backoff record.
        throw new FetchException("Fetch failed: the config service answered HTTP " + code);
    }
}
