// Stand-in for the AppLovin SDK's bundled ExoPlayer extractor e.b.b: its static d() (no extractors).
package com.applovin.exoplayer2.e.b;

import com.applovin.exoplayer2.e.h_2;

public class b {
    public static h_2[] d() {
        return new h_2[0];
    }
}
