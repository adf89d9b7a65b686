// Stand-in for the AppLovin SDK's bundled ExoPlayer extractors factory e.l_2 and its static b() (no extractors).
package com.applovin.exoplayer2.e;

public interface l_2 {
    h_2[] createExtractors();

    static h_2[] b() {
        return new h_2[0];
    }
}
