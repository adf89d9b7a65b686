/*
 * Holds only an analytics listener, and on invoke passes it with the received object, cast to b,
 * to one of seven a_2 helpers. The int selector picks the helper.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

public final class t_2 implements p_2.a_2 {

    public final int a;

    public final b.a_2 c;

    public t_2(b.a_2 analyticsListener, int i) {
        this.a = i;
        this.c = analyticsListener;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.a;
        b.a_2 analyticsListener = this.c;
        // Values 0 to 5 map in turn to h, q, I, c0, p and P. Any other value maps to m.
        switch (i) {
            case 0:
                a_2.h(analyticsListener, (b) obj);
                return;
            case 1:
                a_2.q(analyticsListener, (b) obj);
                return;
            case 2:
                a_2.I(analyticsListener, (b) obj);
                return;
            case 3:
                a_2.c0(analyticsListener, (b) obj);
                return;
            case 4:
                a_2.p(analyticsListener, (b) obj);
                return;
            case 5:
                a_2.P(analyticsListener, (b) obj);
                return;
            default:
                a_2.m(analyticsListener, (b) obj);
                return;
        }
    }
}
