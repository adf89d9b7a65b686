/*
 * Holds an analytics listener and one int payload, and forwards them with the received object,
 * cast to b, to one of five a_2 helpers. The second int picks the helper.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

public final class s_2 implements p_2.a_2 {

    public final int a;

    public final b.a_2 c;

    public final int d;

    /**
     * The first int becomes the payload d and the second the selector a. Both are int, so swapping
     * them compiles silently.
     */
    public s_2(b.a_2 analyticsListener, int i, int i2) {
        this.a = i2;
        this.c = analyticsListener;
        this.d = i;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.a;
        b.a_2 analyticsListener = this.c;
        int i2 = this.d;
        // 0 calls X, 1 calls w, 2 calls n and 3 calls S. Any other value calls Z.
        switch (i) {
            case 0:
                a_2.X(analyticsListener, i2, (b) obj);
                return;
            case 1:
                a_2.w(analyticsListener, i2, (b) obj);
                return;
            case 2:
                a_2.n(analyticsListener, i2, (b) obj);
                return;
            case 3:
                a_2.S(analyticsListener, i2, (b) obj);
                return;
            default:
                a_2.Z(analyticsListener, i2, (b) obj);
                return;
        }
    }
}
