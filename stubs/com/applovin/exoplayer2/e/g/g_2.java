// Stand-in for the AppLovin SDK's bundled ExoPlayer extractor e.g.g_2: its static g() (no extractors).
package com.applovin.exoplayer2.e.g;

import com.applovin.exoplayer2.e.h_2;

public class g_2 {
    public static h_2[] g() {
        return new h_2[0];
    }
}
