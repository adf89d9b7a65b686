/*
 * Shows one reward link passed in by intent extras, lets the user open or share it, and uses an
 * AppLovin MAX interstitial ad as a gate on leaving. onCreate reads the extras and starts loading
 * the ad, and onResume refreshes the open button from the token's opened flag. onBackPressed may
 * show the ad instead of leaving; the ad's hidden or clicked callbacks then finish the activity.
 * Failed loads are retried through retryHandler, whose pending work onDestroy clears.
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

public class SpinDetailActivity extends AppCompatActivity implements View.OnClickListener, MaxAdListener {
    public String title;
    public String token;
    public TextView titleView;
    public TextView dateView;
    public TextView tokenView;
    public TextView openButton;
    public TextView shareButton;

    public MaxInterstitialAd interstitialAd;
    /**
     * Created during construction on the main thread, so the delayed retries posted in
     * onAdLoadFailed run there; onDestroy removes them.
     */
    public final Handler retryHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin_detail);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        titleView = findViewById(R.id.title);
        dateView = findViewById(R.id.date);
        tokenView = findViewById(R.id.token);
        openButton = findViewById(R.id.open);
        shareButton = findViewById(R.id.share);

        openButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        token = getIntent().getStringExtra("token");
        title = getIntent().getStringExtra("title");
        titleView.setText(title);
        dateView.setText(getIntent().getStringExtra("create_time"));
        tokenView.setText(token);

        // NativeAdHolder.instance is created lazily and shared, so later activities attach to the
        // same holder.
        if (NativeAdHolder.instance == null) {
            NativeAdHolder.instance = new NativeAdHolder(10);
        }
        NativeAdHolder.instance.attach(this);

        interstitialAd = new MaxInterstitialAd(getString(R.string.interstitial_ad_unit_id), this);
        interstitialAd.setListener(this);
        // Loading starts at creation so the ad has time to become ready before the user presses
        // back.
        interstitialAd.loadAd();

        PackageManager packageManager = getPackageManager();
        Intent coinMaster = packageManager.getLaunchIntentForPackage("com.moonactive.coinmaster");
        // The open button shows only when the fixed package has a launch intent and that intent
        // resolves to at least one default activity; otherwise GONE removes it from the layout.
        boolean visible = coinMaster != null &&
                !packageManager.queryIntentActivities(coinMaster, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
        openButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending retries are dropped first so none fires after the interstitial has been
        // destroyed.
        retryHandler.removeCallbacksAndMessages(null);
        interstitialAd.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The rate dialog appears on every resume once the used flag is set, until the rate flag
        // is set.
        boolean userHadSpin = getSharedPreferences("used", MODE_PRIVATE).getBoolean("used", false);
        boolean userDidRate = getSharedPreferences("rate", MODE_PRIVATE).getBoolean("rate", false);
        if (!userDidRate && userHadSpin) {
            AppUtils.showRateDialog(this);
        }

        // Checked on each resume, not only in onCreate, so a flag set while the activity was in
        // the background shows when it returns.
        boolean opened = getSharedPreferences(token, MODE_PRIVATE).getBoolean(token, false);
        if (opened) {
            openButton.setText("OPENED");
            openButton.setTextColor(getColor(R.color.colorBlack));
            openButton.setBackground(getDrawable(R.drawable.open_btn_done));
        } else {
            openButton.setText("OPEN");
            openButton.setTextColor(getColor(R.color.colorWhite));
            openButton.setBackground(getDrawable(R.drawable.open_btn_ready));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Logs the call before starting the activity; a null intent is ignored.
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.open:
                AppUtils.openRewardLink(this, token, getString(R.string.reward_link));
                break;
            case R.id.share:
                // Any exception while building or starting the chooser is printed and swallowed,
                // so a failed share leaves the screen unchanged.
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    String shareMessage = "Share to you and your friends this spin link " + title + "\n" +
                            "You can use it by installing\n" +
                            "https://play.google.com/store/apps/details?id=com.elbetor.coinmasterfreespin.spinlink";
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivityLogged(this, Intent.createChooser(sendIntent, "Choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.d("SpinDetail", "onAdLoaded: ");
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.d("SpinDetail", "onAdDisplayed: ");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.d("SpinDetail", "onAdHidden: ");
        finish();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.d("SpinDetail", "onAdClicked: ");
        finish();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("SpinDetail", "onAdLoadFailed: " + error);
        // Converts 30 seconds to 30000 milliseconds for the delay before the next attempt.
        long timeInterval = TimeUnit.MILLISECONDS.convert(30L, TimeUnit.SECONDS);
        retryHandler
                .postDelayed(new c(this, 11), timeInterval);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.d("SpinDetail", "onAdDisplayFailed: ");
        // Reloads at once, unlike a load failure, which waits 30 seconds.
        interstitialAd.loadAd();
    }

    @Override
    public void onBackPressed() {
        // A stored time of 0 lets the ad show without checking the interval; otherwise
        // AppUtils.isAdIntervalPassed decides.
        if (AppUtils.getLastAdTime(this) == 0 || AppUtils.isAdIntervalPassed(this)) {
            if (interstitialAd != null && interstitialAd.isReady()) {
                interstitialAd.showAd();
                // Returning here leaves the activity open behind the ad; onAdHidden or onAdClicked
                // finishes it afterwards. If the ad is not ready, back falls through to the normal
                // behaviour.
                AppUtils.saveLastAdTime(this, System.currentTimeMillis());
                return;
            }
        }
        super.onBackPressed();
    }
}
