// Stand-in for the ad-measurement SDK's timing: start() posts its task on a main-looper Handler.
package timing;

import android.os.Handler;
import android.os.Looper;

public final class Ticker {
    public static final Ticker instance = new Ticker();
    public static final Runnable task = () -> {
    };
    public static Handler handler;

    public static void start() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            handler.post(task);
        }
    }
}
