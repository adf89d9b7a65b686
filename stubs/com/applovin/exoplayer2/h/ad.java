// Stand-in for the AppLovin SDK's bundled ExoPlayer type h.ad (type only).
package com.applovin.exoplayer2.h;

public class ad {}
