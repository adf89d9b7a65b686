/*
 * Shows the splash layout and, after 2000 ms, runs launchTask on the main thread; back presses are
 * ignored so the delay cannot be skipped.
 */
package com.elbetor.coinmasterfreespin.spinlink.ui.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.c;
import com.elbetor.coinmasterfreespin.spinlink.R;

public class SplashActivity extends AppCompatActivity {

    public Handler handler;
    public c launchTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        handler = new Handler();
        launchTask = new c(this, 12);
        handler.postDelayed(launchTask, 2000);
    }

    @Override
    public void onDestroy() {
        if (handler != null && launchTask != null) {
            // Removing the pending task stops it from running after the activity is destroyed.
            handler.removeCallbacks(launchTask);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        //no op
    }
}
