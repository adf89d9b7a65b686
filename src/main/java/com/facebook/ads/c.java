package com.facebook.ads;

import android.content.Intent;
import android.view.View;

import com.elbetor.coinmasterfreespin.spinlink.ui.activity.CoinActivity;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.CoinDetailActivity;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.MainActivity;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.SplashActivity;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.SpinDetailActivity;

/**
 * The app's delayed tasks; mode picks the task and the type of target: 12 the splash opens the
 * main menu, 7 the main menu shows its buttons again, 5 CoinActivity reloads its banner, 6 and 11
 * the detail screens reload their interstitial.
 */
public final class c implements Runnable {
    public final Object target;
    public final int mode;

    public c(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 12: {
                SplashActivity splash = (SplashActivity) target;
                splash.startActivity(new Intent(splash, MainActivity.class));
                splash.finish();
                return;
            }
            case 7: {
                MainActivity main = (MainActivity) target;
                for (View button : new View[]{main.coinBtn, main.spinBtn, main.rateBtn, main.shareBtn,
                        main.privacyBtn, main.infoBtn, main.webBtn}) {
                    button.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 5:
                ((CoinActivity) target).bannerAd.loadAd();
                return;
            case 6:
                ((CoinDetailActivity) target).interstitialAd.loadAd();
                return;
            default:
                ((SpinDetailActivity) target).interstitialAd.loadAd();
        }
    }
}
