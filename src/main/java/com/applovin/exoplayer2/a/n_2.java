/*
 * Serves three roles. invoke(Object) uses the selector a to pass the listener in c and the payload
 * in d to one a_2 helper. invoke(Object, flags) ignores a and forwards c and d to a_2.M. As a task
 * continuation, then treats c as a FetchHandler and d as the time the fetch started. It records
 * success, throttling or other failure in the handler's metadata preferences, then hands the same
 * task on unchanged.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import config.FetchThrottledException;
import fetch.FetchHandler;
import fetch.FetchMetadata;

import java.util.Date;

public final class n_2 implements p_2.a_2, p_2.b, Continuation {

    /**
     * Read only by invoke(Object). l_2 builds this with 8, which would fall to that method's
     * default branch.
     */
    public final int a;

    public final Object c;

    public final Object d;

    @Override
    public final void invoke(Object obj) {
        // 0 to g0, 2 to V, 3 to d0, 4 to k, 5 to v and 6 to u. Any other value, 1 and 8 included,
        // goes to h0 with d cast to m_2.
        switch (this.a) {
            case 0:
                a_2.g0((b.a_2) this.c, (ak) this.d, (b) obj);
                return;
            case 2:
                a_2.V((b.a_2) this.c, (ac) this.d, (b) obj);
                return;
            case 3:
                a_2.d0((b.a_2) this.c, (com.applovin.exoplayer2.g.a_2) this.d, (b) obj);
                return;
            case 4:
                a_2.k((b.a_2) this.c, (am) this.d, (b) obj);
                return;
            case 5:
                a_2.v((b.a_2) this.c, (com.applovin.exoplayer2.m.o_2) this.d, (b) obj);
                return;
            case 6:
                a_2.u((b.a_2) this.c, (an.a_2) this.d, (b) obj);
                return;
            default:
                a_2.h0((b.a_2) this.c, (m_2) this.d, (b) obj);
                return;
        }
    }

    @Override
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flags) {
        // Here c must be an a_2 and d an an, and the selector is not consulted.
        a_2.M((a_2) this.c, (an) this.d, (b) obj, flags);
    }

    public n_2(Object obj, Object obj2, int i) {
        this.a = i;
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final Object then(Task task) {
        FetchHandler handler = (FetchHandler) this.c;
        // This is the time captured when l_2 decided to fetch, not when the fetch finished.
        Date fetchDate = (Date) this.d;
        int[] intervals = FetchHandler.INTERVALS;
        // On success, the status and the fetch time are written in one edit. The freshness check
        // in l_2 later reads last_fetch_time_in_millis.
        if (task.isSuccessful()) {
            FetchMetadata metadata = handler.metadata;
            // Each metadata write in this method is made while holding metadata.lock.
            synchronized (metadata.lock) {
                metadata.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchDate.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task without an exception leaves the preferences untouched.
            if (exception != null) {
                // A throttle failure stores status 2, and any other exception stores 1.
                boolean throttled = exception instanceof FetchThrottledException;
                FetchMetadata metadata = handler.metadata;
                if (throttled) {
                    synchronized (metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    synchronized (metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // The original task is returned, so callers still see its result or exception. Recording
        // never changes the outcome.
        return task;
    }
}
