// Stand-in for the AppLovin SDK's bundled ExoPlayer metadata decoder g.e.g_2: its static check c (matches nothing) and the predicate a_2.
package com.applovin.exoplayer2.g.e;

public class g_2 {
    public static boolean c(int a, int b, int c, int d, int e) {
        return false;
    }

    public interface a_2 {
        boolean evaluate(int a, int b, int c, int d, int e);
    }
}
