// Stand-in for the AppLovin SDK's bundled ExoPlayer type ak (type only).
package com.applovin.exoplayer2;

public class ak {}
