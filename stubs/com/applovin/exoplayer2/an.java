// Stand-in for the AppLovin SDK's bundled ExoPlayer player type an with its nested a_2 and e_2 (types only).
package com.applovin.exoplayer2;

public class an {
    public static class a_2 {}

    public static class e_2 {}
}
