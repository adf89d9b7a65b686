// Stand-in for the AppLovin SDK's bundled ExoPlayer type am (type only).
package com.applovin.exoplayer2;

public class am {}
