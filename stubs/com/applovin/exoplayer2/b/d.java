// Stand-in for the AppLovin SDK's bundled ExoPlayer type b.d: its static bundle reader b(Bundle) (reads nothing).
package com.applovin.exoplayer2.b;

import android.os.Bundle;

public class d {
    public static com.applovin.exoplayer2.g_2 b(Bundle bundle) {
        return null;
    }
}
