// Stand-in for the AppLovin SDK's bundled ExoPlayer type h.m_2 (type only).
package com.applovin.exoplayer2.h;

public class m_2 {}
