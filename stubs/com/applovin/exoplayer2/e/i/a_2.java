// Stand-in for the AppLovin SDK's bundled ExoPlayer extractor e.i.a_2: its static b() (no extractors).
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

public class a_2 {
    public static h_2[] b() {
        return new h_2[0];
    }
}
