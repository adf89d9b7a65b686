// Stand-in for the AppLovin SDK's bundled ExoPlayer type g.a_2 (type only).
package com.applovin.exoplayer2.g;

public class a_2 {}
