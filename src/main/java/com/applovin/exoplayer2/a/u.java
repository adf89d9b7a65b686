/*
 * A Runnable that carries one target object and an int b. When run, it casts the target to the
 * type that b implies and makes one call on it. The caller must pair b with the matching target
 * type, or run throws ClassCastException.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ui.d;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.MainActivity;

import ads.NativeAdHandler;
import ads.NativeAdHolder;
import services.Installations;

import okhttp3.internal.connection.RealConnectionPool;
import okhttp3.internal.ws.RealWebSocket;

public final class u implements Runnable {

    public final int b;

    public final Object c;

    @Override
    public final void run() {
        // Values 0 to 6 each name a target type. Any other value treats c as a RealWebSocket.
        switch (this.b) {
            case 0:
                a_2.b0((a_2) this.c);
                return;
            case 1:
                com.applovin.exoplayer2.m.a.i_2.a((com.applovin.exoplayer2.m.a.i_2) this.c);
                return;
            case 2:
                d.a((d) this.c);
                return;
            case 3: {
                Installations installations = (Installations) this.c;
                // Runs refresh with false on the Installations instance.
                installations.refresh(false);
                return;
            }
            case 4:
                ((NativeAdHolder) ((NativeAdHandler) this.c).target).loader.loadAd();
                return;
            case 5:
                ((MainActivity) ((NativeAdHandler) this.c).target).nativeAdLoader.loadAd();
                return;
            case 6:
                RealConnectionPool.a((RealConnectionPool) this.c);
                return;
            default:
                RealWebSocket.a((RealWebSocket) this.c);
                return;
        }
    }

    public u(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }
}
