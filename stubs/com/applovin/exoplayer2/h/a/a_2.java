// Stand-in for the AppLovin SDK's bundled ExoPlayer type h.a.a_2 and its nested a_3: their static bundle readers b(Bundle) (read nothing).
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

public class a_2 {
    public static com.applovin.exoplayer2.g_2 b(Bundle bundle) {
        return null;
    }

    public static class a_3 {
        public static com.applovin.exoplayer2.g_2 b(Bundle bundle) {
            return null;
        }
    }
}
