/*
 * Holds a listener, an int and two an.e_2 values, and always forwards all of them with the
 * received object to a_2.f0.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p_2;

public final class k_2 implements p_2.a_2 {

    public final b.a_2 a;

    /**
     * Unlike the int in sibling classes, this one picks no branch. It is passed through as an
     * argument to f0.
     */
    public final int c;

    public final an.e_2 d;

    public final an.e_2 e;

    public k_2(b.a_2 analyticsListener, an.e_2 first, an.e_2 second, int i) {
        this.a = analyticsListener;
        this.c = i;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void invoke(Object obj) {
        an.e_2 second = this.e;
        a_2.f0(this.a, this.c, this.d, second, (b) obj);
    }
}
