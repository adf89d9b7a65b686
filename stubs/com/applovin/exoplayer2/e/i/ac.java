// Stand-in for the AppLovin SDK's bundled ExoPlayer extractor e.i.ac: its static e() (no extractors).
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

public class ac {
    public static h_2[] e() {
        return new h_2[0];
    }
}
