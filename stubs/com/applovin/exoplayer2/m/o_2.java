// Stand-in for the AppLovin SDK's bundled ExoPlayer type m.o_2: its static bundle reader b(Bundle) (reads nothing).
package com.applovin.exoplayer2.m;

import android.os.Bundle;

public class o_2 {
    public static com.applovin.exoplayer2.g_2 b(Bundle bundle) {
        return null;
    }
}
