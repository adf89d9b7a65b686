/*
 * Serves two roles through the shared fields c and a. As a listener callback, invoke passes c, as
 * a listener, and the long a to a_2.j. As a task continuation, then treats c as a FetchHandler and
 * a as a maximum cache age in seconds. If the last successful fetch is still inside that age, it
 * returns a ready result. If a backoff window is active, it fails with a throttle exception.
 * Otherwise it waits for both the installation id and a fresh token before fetching. Every path
 * except the fresh cached one ends by chaining n_2 with selector 8, which records the outcome.
 */
package com.applovin.exoplayer2.a;

import android.text.format.DateUtils;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import config.FetchThrottledException;
import fetch.FetchHandler;
import fetch.FetchMetadata;
import fetch.FetchResult;
import services.InstallationTask;
import services.InstallationUtils;
import services.Installations;
import services.TokenListener;

import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class l_2 implements p_2.a_2, Continuation {

    /**
     * Its type depends on the role: a listener for invoke and a FetchHandler for then.
     */
    public final Object c;

    /**
     * In then, the allowed age in seconds. For example, a = 3600 and a last fetch at time T make
     * any call before T + 3,600,000 ms count as fresh.
     */
    public final long a;

    @Override
    public final void invoke(Object obj) {
        a_2.j((b.a_2) c, a, (b) obj);
    }

    public l_2(Object obj, long j) {
        this.c = obj;
        this.a = j;
    }

    @Override
    public final Object then(Task task) {
        FetchHandler handler = (FetchHandler) c;
        int[] intervals = FetchHandler.INTERVALS;
        long currentTimeMillis = handler.clock.currentTimeMillis();
        Date now = new Date(currentTimeMillis);
        boolean successful = task.isSuccessful();
        FetchMetadata metadata = handler.metadata;
        Date throttledUntil = null;
        // Freshness is checked only when the incoming task succeeded. A failed task goes straight
        // to the backoff check.
        if (successful) {
            // -1 is returned when nothing is stored. The resulting date is compared against
            // FetchMetadata.UNSET_DATE, and a match counts as not fresh.
            long lastFetchMillis = metadata.preferences.getLong("last_fetch_time_in_millis", -1L);
            Date lastFetch = new Date(lastFetchMillis);
            boolean stillFresh;
            if (lastFetch.equals(FetchMetadata.UNSET_DATE)) {
                stillFresh = false;
            } else {
                long time = lastFetch.getTime();
                long expiry = TimeUnit.SECONDS.toMillis(this.a) + time;
                stillFresh = now.before(new Date(expiry));
            }
            // cached values are still within their allowed age, so no new fetch is made
            if (stillFresh) {
                // This early return skips the n_2 step at the end, so the stored fetch time and
                // status stay unchanged.
                return Tasks.forResult(new FetchResult(2, null, null));
            }
        }
        Date backoffEnd = metadata.getBackoff().endTime;
        // The backoff applies whether the incoming task succeeded or not.
        if (now.before(backoffEnd)) {
            throttledUntil = backoffEnd;
        }
        Executor executor = handler.executor;
        Task fetchTask;
        if (throttledUntil != null) {
            // Remaining milliseconds become whole seconds for the message. For example, 90,000 ms
            // becomes 90 s, which formats as "01:30".
            long remaining = throttledUntil.getTime() - now.getTime();
            String message = String.format("Fetch is throttled. Please wait before calling fetch again: %s",
                    DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(remaining)));
            throttledUntil.getTime();
            // The failed task still passes through n_2 below, which stores the throttled status.
            fetchTask = Tasks.forException(new FetchThrottledException(message));
        } else {
            Installations installations = (Installations) handler.installations;
            Task idTask = installations.getIdTask();
            installations.checkConfig();
            TaskCompletionSource source = new TaskCompletionSource<>();
            InstallationUtils utils = installations.utils;
            TokenListener listener = new TokenListener(utils, source);
            // The listener is added under the installations lock before the refresh is queued, so
            // the token the refresh produces can reach source.
            synchronized (installations.lock) {
                installations.listeners.add(listener);
            }
            Task tokenTask = source.getTask();
            InstallationTask refresh = new InstallationTask(1, installations, false);
            installations.executor.execute(refresh);
            // whenAllComplete finishes even if either task fails. The continuation therefore runs
            // in all cases and has to inspect both tasks itself.
            fetchTask = Tasks.whenAllComplete(idTask, tokenTask)
                    .continueWithTask(executor, new com.applovin.impl.mediation.debugger.ui.a.g_2(handler, idTask, tokenTask, now));
        }
        // Every task that reaches this point, fetched or throttled, is recorded with now as the
        // fetch time.
        return fetchTask.continueWithTask(executor, new n_2(handler, now, 8));
    }
}
