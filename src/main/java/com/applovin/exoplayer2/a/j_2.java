/*
 * Holds an analytics listener, a v_2 item and a c.h_2 info object, and forwards them with the
 * received object, cast to b, to a_2. The constructor's last int chooses between two helpers.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

public final class j_2 implements p_2.a_2 {

    public final int a;

    public final b.a_2 c;

    public final com.applovin.exoplayer2.v_2 d;

    public final com.applovin.exoplayer2.c.h_2 e;

    /**
     * The selector comes last, after the two payload objects.
     */
    public j_2(b.a_2 analyticsListener, com.applovin.exoplayer2.v_2 item, com.applovin.exoplayer2.c.h_2 info, int i) {
        this.a = i;
        this.c = analyticsListener;
        this.d = item;
        this.e = info;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.a;
        com.applovin.exoplayer2.v_2 item = this.d;
        b.a_2 analyticsListener = this.c;
        com.applovin.exoplayer2.c.h_2 info = this.e;
        // 0 routes to l, and any other value to F.
        switch (i) {
            case 0:
                a_2.l(analyticsListener, item, info, (b) obj);
                return;
            default:
                a_2.F(analyticsListener, item, info, (b) obj);
                return;
        }
    }
}
