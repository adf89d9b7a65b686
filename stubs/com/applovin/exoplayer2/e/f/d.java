// Stand-in for the AppLovin SDK's bundled ExoPlayer extractor e.f.d: its static e() (no extractors) and the static check f (matches nothing).
package com.applovin.exoplayer2.e.f;

import com.applovin.exoplayer2.e.h_2;

public class d {
    public static h_2[] e() {
        return new h_2[0];
    }

    public static boolean f(int a, int b, int c, int d, int e) {
        return false;
    }
}
