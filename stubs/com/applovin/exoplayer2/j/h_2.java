// Stand-in for the AppLovin SDK's bundled ExoPlayer type j.h_2 (type only).
package com.applovin.exoplayer2.j;

public class h_2 {}
