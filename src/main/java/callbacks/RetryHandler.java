/*
 * A main-thread Handler that, on a message whose what is 1, checks connectivity for a list screen.
 * It shows the screen's offline overlay or spin panel while offline, and reloads the screen's data
 * once online.
 */
package callbacks;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.elbetor.coinmasterfreespin.spinlink.ui.activity.CoinActivity;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.SpinActivity;

import core.AppUtils;

// Retry of a list screen (mode 1 SpinActivity, 0 CoinActivity): loads when the network is back
public final class RetryHandler extends Handler {
    public final Object activity;
    public final int mode;

    public RetryHandler(Object activity, int mode) {
        // Binding to the main looper makes handleMessage run on the UI thread, whichever thread
        // sends the message, so it may touch the activity's views.
        super(Looper.getMainLooper());
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with any other what value are ignored.
        if (msg.what != 1) {
            return;
        }
        if (mode == 1) {
            SpinActivity spin = (SpinActivity) activity;
            boolean online = AppUtils.isNetworkAvailable(spin);
            // The overlay is shown exactly while offline; the data reload below runs only when
            // online.
            spin.setOverlayVisible(!online);
            if (online) {
                spin.observeRewards();
            }
        } else {
            CoinActivity coin = (CoinActivity) activity;
            boolean online = AppUtils.isNetworkAvailable(coin);
            coin.toggleSpinPanel(!online);
            if (online) {
                coin.setupViewModel();
            }
        }
    }
}
