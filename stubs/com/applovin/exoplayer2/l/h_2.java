// Stand-in for the AppLovin SDK's bundled ExoPlayer consumer l.h_2.
package com.applovin.exoplayer2.l;

public interface h_2 {
    void accept(Object obj);
}
