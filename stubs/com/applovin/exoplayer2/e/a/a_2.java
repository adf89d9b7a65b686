// Stand-in for the AppLovin SDK's bundled ExoPlayer extractor e.a.a_2: its static e() (no extractors).
package com.applovin.exoplayer2.e.a;

import com.applovin.exoplayer2.e.h_2;

public class a_2 {
    public static h_2[] e() {
        return new h_2[0];
    }
}
