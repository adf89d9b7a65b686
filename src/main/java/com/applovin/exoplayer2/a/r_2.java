/*
 * Holds an analytics listener and a c.e_2 object, and forwards them with the received object, cast
 * to b, to one of four a_2 helpers. The int selector picks the helper.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

public final class r_2 implements p_2.a_2 {

    public final int a;

    public final b.a_2 c;

    public final com.applovin.exoplayer2.c.e_2 d;

    /**
     * Here the selector is the middle argument, not the last one as in most sibling classes.
     */
    public r_2(b.a_2 analyticsListener, int i, com.applovin.exoplayer2.c.e_2 counters) {
        this.a = i;
        this.c = analyticsListener;
        this.d = counters;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.a;
        b.a_2 analyticsListener = this.c;
        com.applovin.exoplayer2.c.e_2 counters = this.d;
        // 0 calls G, 1 calls R and 2 calls s. Any other value calls j0.
        switch (i) {
            case 0:
                a_2.G(analyticsListener, counters, (b) obj);
                return;
            case 1:
                a_2.R(analyticsListener, counters, (b) obj);
                return;
            case 2:
                a_2.s(analyticsListener, counters, (b) obj);
                return;
            default:
                a_2.j0(analyticsListener, counters, (b) obj);
                return;
        }
    }
}
