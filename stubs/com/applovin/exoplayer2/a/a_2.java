// Stand-in for the AppLovin SDK's bundled ExoPlayer analytics collector a_2: its static listener-dispatch helpers (no-ops).
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.m.o_2;
import com.applovin.exoplayer2.v_2;

/**
 * Every static method here has an empty body and ignores all of its arguments, so a call through
 * any of these helpers has no effect.
 */
public class a_2 {
    public static void r(b.a_2 l, j_2 i, m_2 m, b o) {}
    public static void J(b.a_2 l, j_2 i, m_2 m, b o) {}
    public static void L(b.a_2 l, j_2 i, m_2 m, b o) {}
    public static void E(b.a_2 l, String s, b o) {}
    public static void c(b.a_2 l, String s, b o) {}
    public static void l(b.a_2 l, v_2 v, h_2 h, b o) {}
    public static void F(b.a_2 l, v_2 v, h_2 h, b o) {}
    public static void f0(b.a_2 l, int i, an.e_2 x, an.e_2 y, b o) {}
    public static void j(b.a_2 l, long t, b o) {}
    public static void g0(b.a_2 l, ak x, b o) {}
    public static void V(b.a_2 l, ac x, b o) {}
    public static void d0(b.a_2 l, com.applovin.exoplayer2.g.a_2 x, b o) {}
    public static void k(b.a_2 l, am x, b o) {}
    public static void v(b.a_2 l, o_2 x, b o) {}
    public static void u(b.a_2 l, an.a_2 x, b o) {}
    public static void h0(b.a_2 l, m_2 x, b o) {}
    public static void M(a_2 c, an p, b o, com.applovin.exoplayer2.l.m_2 f) {}
    public static void W(b.a_2 l, boolean z, int i, b o) {}
    public static void d(b.a_2 l, boolean z, int i, b o) {}
    public static void G(b.a_2 l, e_2 x, b o) {}
    public static void R(b.a_2 l, e_2 x, b o) {}
    public static void s(b.a_2 l, e_2 x, b o) {}
    public static void j0(b.a_2 l, e_2 x, b o) {}
    public static void X(b.a_2 l, int i, b o) {}
    public static void w(b.a_2 l, int i, b o) {}
    public static void n(b.a_2 l, int i, b o) {}
    public static void S(b.a_2 l, int i, b o) {}
    public static void Z(b.a_2 l, int i, b o) {}
    public static void h(b.a_2 l, b o) {}
    public static void q(b.a_2 l, b o) {}
    public static void I(b.a_2 l, b o) {}
    public static void c0(b.a_2 l, b o) {}
    public static void p(b.a_2 l, b o) {}
    public static void P(b.a_2 l, b o) {}
    public static void m(b.a_2 l, b o) {}
    public static void b0(a_2 c) {}
    public static void C(b.a_2 l, int i, long t, b o) {}
    public static void U(b.a_2 l, int i, long t, b o) {}
    public static void N(b.a_2 l, ad x, com.applovin.exoplayer2.j.h_2 y, b o) {}
    public static void i0(b o, com.applovin.exoplayer2.l.m_2 f) {}
}
