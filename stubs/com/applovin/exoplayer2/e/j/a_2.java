// Stand-in for the AppLovin SDK's bundled ExoPlayer extractor e.j.a_2: its static d() (no extractors).
package com.applovin.exoplayer2.e.j;

import com.applovin.exoplayer2.e.h_2;

public class a_2 {
    public static h_2[] d() {
        return new h_2[0];
    }
}
