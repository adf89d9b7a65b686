// Stand-in for the AppLovin SDK's bundled ExoPlayer type j.c.e_2: its static bundle reader b(Bundle) (reads nothing).
package com.applovin.exoplayer2.j.c;

import android.os.Bundle;

public class e_2 {
    public static com.applovin.exoplayer2.g_2 b(Bundle bundle) {
        return null;
    }
}
