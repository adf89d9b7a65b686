// Stand-in for the AppLovin SDK's bundled ExoPlayer extractor e.c.b: its static e() (no extractors).
package com.applovin.exoplayer2.e.c;

import com.applovin.exoplayer2.e.h_2;

public class b {
    public static h_2[] e() {
        return new h_2[0];
    }
}
