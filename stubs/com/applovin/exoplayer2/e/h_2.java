// Stand-in for the AppLovin SDK's bundled ExoPlayer extractor type e.h_2 (type only).
package com.applovin.exoplayer2.e;

public interface h_2 {}
