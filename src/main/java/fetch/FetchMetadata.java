package fetch;

import android.content.SharedPreferences;

import java.util.Date;

/** The fetch settings and history, kept in preferences. */
public class FetchMetadata {
    /** A time that was never set. */
    public static final Date UNSET_DATE = new Date(-1L);

    public final SharedPreferences preferences;
    public final Object lock = new Object();

    public FetchMetadata(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** How many fetches in a row were throttled, and until when no fetch may be made. */
    public static class Backoff {
        public final int count;
        public final Date endTime;

        Backoff(int count, Date endTime) {
            this.count = count;
            this.endTime = endTime;
        }
    }

    public Backoff getBackoff() {
        synchronized (lock) {
            return new Backoff(preferences.getInt("num_failed_fetches", 0),
                    new Date(preferences.getLong("backoff_end_time_in_millis", -1L)));
        }
    }

    void setBackoff(int count, Date endTime) {
        synchronized (lock) {
            preferences.edit().putInt("num_failed_fetches", count)
                    .putLong("backoff_end_time_in_millis", endTime.getTime()).apply();
        }
    }
}
