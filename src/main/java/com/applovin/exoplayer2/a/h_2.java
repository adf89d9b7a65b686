/*
 * Holds an analytics listener, a j_2 info object and an m_2 data object, and calls one of three
 * a_2 helpers when invoke runs. It passes those three values plus the received object, cast to b.
 * The int given last to the constructor picks the helper.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.l.p_2;

public final class h_2 implements p_2.a_2 {

    /**
     * Selector taken from the constructor's last argument.
     */
    public final int a;

    public final b.a_2 c;

    public final com.applovin.exoplayer2.h.j_2 d;

    public final m_2 e;

    public h_2(b.a_2 analyticsListener, com.applovin.exoplayer2.h.j_2 info, m_2 data, int i) {
        this.a = i;
        this.c = analyticsListener;
        this.d = info;
        this.e = data;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.a;
        com.applovin.exoplayer2.h.j_2 info = this.d;
        b.a_2 analyticsListener = this.c;
        m_2 data = this.e;
        // 0 calls r, 1 calls J, and any other value calls L. A non-b argument throws
        // ClassCastException.
        switch (i) {
            case 0:
                a_2.r(analyticsListener, info, data, (b) obj);
                return;
            case 1:
                a_2.J(analyticsListener, info, data, (b) obj);
                return;
            default:
                a_2.L(analyticsListener, info, data, (b) obj);
                return;
        }
    }
}
