// Stand-in for the AppLovin SDK's bundled ExoPlayer DRM type d.h_2 and its reference a_2 (release, static no-op c()).
package com.applovin.exoplayer2.d;

public interface h_2 {
    interface a_2 {
        void release();

        static void c() {}
    }
}
