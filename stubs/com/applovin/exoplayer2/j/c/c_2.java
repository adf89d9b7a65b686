// Stand-in for the AppLovin SDK's bundled ExoPlayer type j.c.c_2: its static bundle reader d(Bundle) (reads nothing).
package com.applovin.exoplayer2.j.c;

import android.os.Bundle;

public class c_2 {
    public static com.applovin.exoplayer2.g_2 d(Bundle bundle) {
        return null;
    }
}
