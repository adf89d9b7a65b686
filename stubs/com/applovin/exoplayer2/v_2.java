// Stand-in for the AppLovin SDK's bundled ExoPlayer type v_2 (type only).
package com.applovin.exoplayer2;

public class v_2 {}
