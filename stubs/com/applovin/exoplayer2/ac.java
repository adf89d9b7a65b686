// Stand-in for the AppLovin SDK's bundled ExoPlayer type ac (type only).
package com.applovin.exoplayer2;

public class ac {}
