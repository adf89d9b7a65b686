// Stand-in for the AppLovin SDK's bundled ExoPlayer type c.e_2 (type only).
package com.applovin.exoplayer2.c;

public class e_2 {}
