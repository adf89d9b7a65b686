// Stand-in for the ad-measurement SDK's scheduler: start() posts its task on a main-looper Handler.
package scheduler;

import android.os.Handler;
import android.os.Looper;

public final class Scheduler {
    public static final Scheduler instance = new Scheduler();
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
