/*
 * Holds an analytics listener and a string, and forwards both with the received object to one of
 * two a_2 helpers. The helper is chosen by the constructor's final int.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

public final class i_2 implements p_2.a_2 {

    public final int a;

    public final b.a_2 c;

    public final String d;

    public i_2(b.a_2 analyticsListener, String str, int i) {
        this.a = i;
        this.c = analyticsListener;
        this.d = str;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.a;
        b.a_2 analyticsListener = this.c;
        String str = this.d;
        // Only 0 calls E, and every other value calls c.
        switch (i) {
            case 0:
                a_2.E(analyticsListener, str, (b) obj);
                return;
            default:
                a_2.c(analyticsListener, str, (b) obj);
                return;
        }
    }
}
