// Stand-in for the AppLovin SDK's bundled ExoPlayer type h.j_2 (type only).
package com.applovin.exoplayer2.h;

public class j_2 {}
