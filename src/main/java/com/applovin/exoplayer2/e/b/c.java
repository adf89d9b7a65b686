package com.applovin.exoplayer2.e.b;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Merged lambda. Mode 4 (the one used) runs after the fetched values are stored and answers the
 * fetch response it holds.
 */
public final class c implements SuccessContinuation {

    public final Object a;

    public final int b;

    public c(Object obj, int i) {
        this.a = obj;
        this.b = i;
    }

    @Override
    public Task then(Object stored) {
        return Tasks.forResult(this.a);
    }
}
