// Stand-in for the AppLovin SDK's bundled ExoPlayer type i.a_2: its static bundle reader b(Bundle) (reads nothing).
package com.applovin.exoplayer2.i;

import android.os.Bundle;

public class a_2 {
    public static com.applovin.exoplayer2.g_2 b(Bundle bundle) {
        return null;
    }
}
