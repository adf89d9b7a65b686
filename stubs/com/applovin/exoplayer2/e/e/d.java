// Stand-in for the AppLovin SDK's bundled ExoPlayer extractor e.e.d: its static i() (no extractors).
package com.applovin.exoplayer2.e.e;

import com.applovin.exoplayer2.e.h_2;

public class d {
    public static h_2[] i() {
        return new h_2[0];
    }
}
