// Stand-in for the AppLovin SDK's bundled ExoPlayer DRM type d.g_2 and its event listener a_2.
package com.applovin.exoplayer2.d;

public interface g_2 {
    interface a_2 {
        void a();

        void b();

        void c();
    }
}
