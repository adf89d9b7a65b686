// Stand-in for the AppLovin SDK's bundled ExoPlayer UI type ui.d: its static task a (no-op).
package com.applovin.exoplayer2.ui;

public class d {
    public static void a(d target) {}
}
