// Stand-in for the AppLovin SDK's bundled ExoPlayer listener set l.p_2 and its event (a_2) and iteration-finished (b) callbacks.
package com.applovin.exoplayer2.l;

public interface p_2 {
    interface a_2 {
        void invoke(Object listener);
    }

    interface b {
        void invoke(Object listener, m_2 flags);
    }
}
