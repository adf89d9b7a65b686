// Stand-in for the AppLovin SDK's bundled ExoPlayer type c.h_2 (type only).
package com.applovin.exoplayer2.c;

public class h_2 {}
