/*
 * Holds an analytics listener, a boolean and an int, and forwards them with the received object,
 * cast to b, to one of two a_2 helpers. The constructor's fourth argument picks the helper.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

public final class o_2 implements p_2.a_2 {

    public final int a;

    public final b.a_2 c;

    public final boolean d;

    public final int e;

    /**
     * The third argument is stored as the payload e and the fourth as the selector a. Swapping the
     * two ints compiles but changes the behaviour.
     */
    public o_2(b.a_2 analyticsListener, boolean z, int i, int i2) {
        this.a = i2;
        this.c = analyticsListener;
        this.d = z;
        this.e = i;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.a;
        boolean z = this.d;
        b.a_2 analyticsListener = this.c;
        int i2 = this.e;
        // 0 calls W, and any other value calls d.
        switch (i) {
            case 0:
                a_2.W(analyticsListener, z, i2, (b) obj);
                return;
            default:
                a_2.d(analyticsListener, z, i2, (b) obj);
                return;
        }
    }
}
