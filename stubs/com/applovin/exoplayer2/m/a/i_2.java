// Stand-in for the AppLovin SDK's bundled ExoPlayer video type m.a.i_2: its static task a (no-op).
package com.applovin.exoplayer2.m.a;

public class i_2 {
    public static void a(i_2 target) {}
}
