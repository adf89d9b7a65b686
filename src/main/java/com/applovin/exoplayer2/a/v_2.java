/*
 * Holds an analytics listener, an int and a long, and forwards them with the received object, cast
 * to b, to a_2.C or a_2.U. There is no selector argument: which constructor is used fixes the
 * helper.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

public final class v_2 implements p_2.a_2 {

    public final int a;

    public final b.a_2 c;

    public final int d;

    public final long e;

    @Override
    public final void invoke(Object obj) {
        int i = this.a;
        long j = this.e;
        b.a_2 analyticsListener = this.c;
        int i2 = this.d;
        switch (i) {
            case 0:
                a_2.C(analyticsListener, i2, j, (b) obj);
                return;
            default:
                a_2.U(analyticsListener, i2, j, (b) obj);
                return;
        }
    }

    /**
     * An int followed by a long sets a to 1, which routes to U. For example, v_2(listener, 5,
     * 100L) calls U.
     */
    public v_2(b.a_2 analyticsListener, int i, long j) {
        this.a = 1;
        this.c = analyticsListener;
        this.d = i;
        this.e = j;
    }

    /**
     * A long followed by an int sets a to 0, which routes to C.
     */
    public v_2(b.a_2 analyticsListener, long j, int i) {
        this.a = 0;
        this.c = analyticsListener;
        this.e = j;
        this.d = i;
    }
}
