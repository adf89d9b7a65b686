/*
 * Shows one reward's title, creation time and token from intent extras, with buttons that open the
 * reward link or share a text message through the system chooser. onCreate binds the views,
 * attaches the shared NativeAdHolder, starts loading a MaxInterstitialAd and hides the open button
 * unless a launchable app exists for the checked package. onResume restyles the open button from a
 * per-token preference flag, and onBackPressed may show the interstitial first, whose hide or
 * click callback finishes the activity.
 */
package com.elbetor.coinmasterfreespin.spinlink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.c;
import com.safedk.android.utils.Logger;
import com.elbetor.coinmasterfreespin.spinlink.R;

import core.AppUtils;

import java.util.concurrent.TimeUnit;

import ads.NativeAdHolder;

public class CoinDetailActivity extends AppCompatActivity implements View.OnClickListener, MaxAdListener {

    public TextView titleText;
    public TextView dateText;
    public TextView tokenText;
    public TextView openButton;
    public TextView shareButton;
    /**
     * Used as both the preferences file name and the key in onResume; null when the extra is
     * missing.
     */
    public String token;
    public String title;
    public MaxInterstitialAd interstitialAd;
    /**
     * Built with the no-argument constructor during construction, so it binds to the main thread's
     * looper and posted retries run there; onDestroy clears it.
     */
    public final Handler retryHandler = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_detail);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        titleText = findViewById(R.id.title);
        dateText = findViewById(R.id.date);
        tokenText = findViewById(R.id.token);
        openButton = findViewById(R.id.button_open);
        shareButton = findViewById(R.id.button_share);
        openButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        token = getIntent().getStringExtra("token");
        title = getIntent().getStringExtra("title");
        titleText.setText(title);
        dateText.setText(getIntent().getStringExtra("create_time"));
        tokenText.setText(token);
        // Creates the static NativeAdHolder instance on first use; later screens reuse it, and
        // each one attaches itself.
        if (NativeAdHolder.instance == null) {
            NativeAdHolder.instance = new NativeAdHolder(10);
        }
        NativeAdHolder.instance.attach(this);

        // Loaded on every open; this screen has no show_ads check.
        interstitialAd = new MaxInterstitialAd(getString(R.string.applovin_inter), this);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
        // Show the open button only when the game is installed
        PackageManager pm = getPackageManager();
        Intent app = pm.getLaunchIntentForPackage("com.moonactive.coinmaster");
        // getLaunchIntentForPackage returns null when no launchable app is installed, and the
        // query also confirms that some activity resolves the intent.
        if ((app == null) || pm.queryIntentActivities(app, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
            openButton.setVisibility(View.GONE);
        }else {
            openButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        retryHandler.removeCallbacksAndMessages(null);
        interstitialAd.destroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The dialog appears only when used is true and rate is false, and both default to false.
        boolean showRate = !getSharedPreferences("rate", MODE_PRIVATE).getBoolean("rate", false)
                && getSharedPreferences("used", MODE_PRIVATE).getBoolean("used", false);
        if(showRate)
            AppUtils.showRateDialog(this);
        //check has token to show button with status opened or open
        if (getSharedPreferences(token, MODE_PRIVATE)
                .getBoolean(token, false)) {
            // Re-evaluated on each resume, so a flag written while another screen was in front is
            // picked up on return.
            openButton.setText("OPENED");
            openButton.setTextColor(getColor(R.color.colorBlack));
            openButton.setBackground(getDrawable(R.drawable.button_out_line_gray));
        } else {
            openButton.setText("OPEN");
            openButton.setTextColor(getColor(R.color.white));
            openButton.setBackground(getDrawable(R.drawable.button));
        }
    }

    @Override
    public void onClick(View view) {
        Intent sendIntent;
        switch (view.getId()) {
            case R.id.button_open:
                // Hands the token and the reward_link string resource to AppUtils.
                AppUtils.openRewardLink(this, token, getString(R.string.reward_link));
                break;
            case R.id.button_share:
                // Success returns early; any exception while building or starting the chooser is
                // printed and the click is otherwise ignored.
                try {
                    sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    // A null title is inserted as the text null.
                    String sharingBody = "Share to you and your friends this coin link "+title+"\nYou can use it by installing\n" +
                            "https://play.google.com/store/apps/details?id=com.elbetor.coinmasterfreespin.spinlink";
                    sendIntent.putExtra(Intent.EXTRA_TEXT,sharingBody);
                    // The chooser lets the user pick the target app instead of a default.
                    startActivityLogged(CoinDetailActivity.this, Intent.createChooser(sendIntent, "Choose one"));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        Log.d("dyl", "onAdClicked: ");
        // Only the interstitial reports to this listener, so any click ends the screen.
        finish();
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Log.d("dyl", "onAdDisplayFailed: ");
        // Reloads so that a later back press can find a ready ad.
        interstitialAd.loadAd();
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Log.d("dyl", "onAdDisplayed: ");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        Log.d("dyl", "onAdHidden: ");
        finish();
    }

    @Override
    public final void onAdLoadFailed(String s, MaxError maxError) {
        Log.d("dyl", "onAdLoadFailed: " + maxError);
        // Retry loading after 30 seconds
        long delayMillis = TimeUnit.SECONDS.toMillis(30);
        // Always posts c built with this activity and 6, since this screen has a single ad unit.
        retryHandler.postDelayed(new c(this, 6), delayMillis);
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Log.d("dyl", "onAdLoaded: ");

    }

    @Override
    public final void onBackPressed() {
        // Show an interstitial on leaving when the ad interval allows it
        if (AppUtils.getLastAdTime(this) == 0 || AppUtils.isAdIntervalPassed(this)) {
            // If no interstitial is ready, back proceeds at once rather than waiting for a load.
            if (interstitialAd != null && interstitialAd.isReady()) {
                interstitialAd.showAd();
                AppUtils.saveLastAdTime(this, System.currentTimeMillis());
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    /**
     * Logs a fixed line through the SafeDK Logger first; a null intent returns after the log
     * without starting anything.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
