// Stand-in for the AppLovin SDK's bundled ExoPlayer analytics type b and its listener a_2 (types only).
package com.applovin.exoplayer2.a;

public class b {
    public interface a_2 {}
}
