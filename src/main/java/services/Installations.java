/*
 * Keeps one random UUID per app install in the "installations" preferences, creating it on first
 * read, and keeps an auth token and its expiry time beside it. getIdTask runs the id lookup on a
 * single daemon thread and returns it as a Task. refresh reuses the stored token unless forced or
 * the token is missing or expired. Otherwise it posts the id to the service and stores the answer.
 * It then hands the token or the error to each registered TokenListener and removes those that
 * report themselves done.
 */
package services;

import android.content.Context;
import android.content.SharedPreferences;

import com.elbetor.coinmasterfreespin.spinlink.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import installations.InstallationToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** This app installation's id and the auth token the installations service issues for it. */
public class Installations {
    /** Guards the id in the preferences, which every instance shares. */
    public static final Object GLOBAL_LOCK = new Object();

    /**
     * Held while notifyListeners walks and prunes listeners, so code that adds to the list needs
     * the same lock or the iteration can meet a concurrent change.
     */
    public final Object lock = new Object();
    public final List<TokenListener> listeners = new ArrayList<>();
    public final InstallationUtils utils = new InstallationUtils();
    /**
     * With one worker thread, queued getIdTask calls run in order, and as a daemon it never keeps
     * the process alive.
     */
    public final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "installations");
        thread.setDaemon(true);
        return thread;
    });
    private final SharedPreferences preferences;
    private final String serviceUrl;

    public Installations(Context context) {
        preferences = context.getSharedPreferences("installations", Context.MODE_PRIVATE);
        // The base address from resources with /installations appended; checkConfig tests only its
        // prefix.
        serviceUrl = context.getString(R.string.backend_url) + "/installations";
    }

    public Task<String> getIdTask() {
        return Tasks.call(executor, this::getId);
    }

    private String getId() {
        // The lock is static, so two instances cannot both read a null id and store different
        // UUIDs.
        synchronized (GLOBAL_LOCK) {
            String id = preferences.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                // apply writes to disk later, but the in-memory preferences hold the id at once,
                // so the next read already sees it.
                preferences.edit().putString("id", id).apply();
            }
            return id;
        }
    }

    /** Fails when the app has no address for the installations service. */
    public void checkConfig() {
        if (!serviceUrl.startsWith("http")) {
            throw new IllegalStateException("backend_url is not an http address: " + serviceUrl);
        }
    }

    /** Gets a new token when asked to or when the stored one is missing or expired, then tells the listeners. */
    public void refresh(boolean forceRefresh) {
        InstallationToken token = new InstallationToken(preferences.getString("token", null),
                preferences.getLong("expiry", 0L));
        try {
            if (forceRefresh || token.token == null || utils.isExpired(token)) {
                HttpURLConnection connection = InstallationUtils.post(serviceUrl, new JSONObject().put("id", getId()));
                if (connection.getResponseCode() != 200) {
                    throw new IOException("Installations service answered " + connection.getResponseCode());
                }
                JSONObject answer = InstallationUtils.read(connection);
                // expires_in is in seconds, so an answer of 3600 sets the expiry to now plus
                // 3,600,000 ms.
                token = new InstallationToken(answer.getString("token"),
                        System.currentTimeMillis() + answer.getLong("expires_in") * 1000L);
                preferences.edit().putString("token", token.token).putLong("expiry", token.expiry).apply();
            }
        } catch (IOException | JSONException e) {
            // The early return keeps a failed refresh from also reporting the old token as a
            // success.
            notifyListeners(null, e);
            return;
        }
        notifyListeners(token, null);
    }

    private void notifyListeners(InstallationToken token, Exception e) {
        synchronized (lock) {
            for (Iterator<TokenListener> it = listeners.iterator(); it.hasNext(); ) {
                TokenListener listener = it.next();
                // A true answer means the listener is finished and is dropped; TokenListener
                // answers false for an expired token, so it stays registered for a later refresh.
                if (token != null ? listener.onToken(token) : listener.onException(e)) {
                    it.remove();
                }
            }
        }
    }
}
