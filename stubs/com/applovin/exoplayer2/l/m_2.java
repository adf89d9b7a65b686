// Stand-in for the AppLovin SDK's bundled ExoPlayer type l.m_2 (type only).
package com.applovin.exoplayer2.l;

public class m_2 {}
