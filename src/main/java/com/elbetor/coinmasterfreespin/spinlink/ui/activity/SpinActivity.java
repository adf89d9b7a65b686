/*
 * Shows a refreshable list of rewards loaded from a server URL that MainActivity passes in, with
 * an optional banner and interstitial. onCreate reads show_ads, mediation, the ad keys and
 * server_url from the launching intent, then calls observeRewards. observeRewards subscribes to
 * the view model's rewards and asks it to load. Each delivery replaces the list, refreshes the
 * adapter and hides the offline overlay. Mediation 1 uses a MaxAdView and a MaxInterstitialAd,
 * with this activity as listener for both, and any other value goes through the AdManager
 * singleton. onBackPressed may show an interstitial depending on the last ad time that AppUtils
 * keeps, and onAdHidden finishes the screen.
 */
package com.elbetor.coinmasterfreespin.spinlink.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.rewardlist.RewardImageAdapter;

import ads.AdManager;

import callbacks.RetryHandler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.AdView;
import com.elbetor.coinmasterfreespin.spinlink.R;

import core.AppUtils;

import common.ActivityHolder;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import viewmodel.RewardViewModel;

public class SpinActivity extends AppCompatActivity implements View.OnClickListener, MaxAdViewAdListener, MaxAdListener {

    /**
     * A saved last-ad time equal to this value lets the interstitial show without the interval
     * check.
     */
    public static final int DEFAULT_STATE = 0;
    /**
     * Carries both the overlay retry message and the delayed ad reloads, and onDestroy clears all
     * of its pending work.
     */
    public final RetryHandler delayHandler = new RetryHandler(this, 1);
    /**
     * Refilled in place by the rewards observer. Its size decides whether the list or the loading
     * bar is shown.
     */
    public final ArrayList mRewardList = new ArrayList<>();
    public RecyclerView recyclerView;
    public RewardImageAdapter mAdapter;
    public ProgressBar loadingBar;
    public SwipeRefreshLayout swipeRefresh;
    public RewardViewModel viewModel;
    public View loadingOverlay;
    public ProgressBar overlayProgress;
    public View retryView;
    /**
     * Only the value 1 turns ads on. The default 0 and any other value leave them off.
     */
    public long showAds;
    public long mediationType;
    public MaxAdView bannerAd;
    public MaxInterstitialAd interstitialAd;
    /**
     * Null when the launching intent has no server_url, and passed to loadRewards unchanged.
     */
    public String serverUrl;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin);

        LinearLayout nativeAdLinear = findViewById(R.id.native_ad_linear);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        recyclerView = findViewById(R.id.rewardRecyclerView);
        loadingBar = findViewById(R.id.loading_bar);
        swipeRefresh = findViewById(R.id.swipeRefresh);

        loadingOverlay = findViewById(R.id.loading_overlay);
        overlayProgress = loadingOverlay.findViewById(R.id.loading_progress);
        retryView = loadingOverlay.findViewById(R.id.loading_retry);

        Log.d("dev", "mRewardList size : " + mRewardList.size());
        mAdapter = new RewardImageAdapter(SpinActivity.this, mRewardList);
        recyclerView.setLayoutManager(new LinearLayoutManager(SpinActivity.this));
        recyclerView.setAdapter(mAdapter);
        // The list is still empty here, so the loading bar shows until rewards arrive.
        updateListVisibility();

        // Re-subscribes and reloads. The refresh spinner stops at once rather than when data
        // arrives.
        swipeRefresh.setOnRefreshListener(() -> {
            observeRewards();
            swipeRefresh.setRefreshing(false);
        });

        boolean isConnected = AppUtils.isNetworkAvailable(SpinActivity.this);

        // Without a network, the screen starts with the tap-to-retry overlay. With one, the
        // overlay is hidden.
        if (!isConnected) {
            setOverlayVisible(true);
        } else {
            setOverlayVisible(false);
        }

        showAds = 0;
        mediationType = 1;
        String facebook_banner = "";
        String facebook_interstitial = "";
        Intent in = getIntent();
        if (in != null) {
            showAds = in.getLongExtra("show_ads", 0);
            mediationType = in.getLongExtra("mediation", 1);
            // getStringExtra returns null for a missing extra, so these keys stay empty only when
            // there is no intent at all.
            facebook_banner = in.getStringExtra("key_banner_fan");
            facebook_interstitial = in.getStringExtra("key_full_fan");

            serverUrl = in.getStringExtra("server_url");
        }
        // Called after serverUrl has been read, because loadRewards uses it.
        observeRewards();

        if (showAds == 1) {
            if (mediationType == 1) {
                bannerAd = new MaxAdView(getString(R.string.banner_ad_unit_id), SpinActivity.this);
                bannerAd.setListener(this);

                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int height = getResources().getDimensionPixelSize(R.dimen.banner_height);

                bannerAd.setLayoutParams(new FrameLayout.LayoutParams(width, height));
                ((ViewGroup) findViewById(R.id.banner_container)).addView(bannerAd);
                bannerAd.loadAd();

                // Banner and interstitial both report to this activity, so the callbacks below
                // tell them apart by ad unit id.
                interstitialAd = new MaxInterstitialAd(getString(R.string.interstitial_ad_unit_id), SpinActivity.this);
                interstitialAd.setListener(this);

                // Load the first ad
                interstitialAd.loadAd();

            } else {
                // The keys may be null or "/" as passed in by MainActivity, and they are handed to
                // AdManager unchanged.
                AdManager.getInstance().loadBanner(this, facebook_banner);
                AdManager.getInstance().loadInterstitial(this, facebook_interstitial, new ActivityHolder(this, 9));
            }
        }
    }

    public final void observeRewards() {
        viewModel = ViewModelProviders.of(SpinActivity.this).get(RewardViewModel.class);
        // Removing earlier observers first stops repeated calls from onCreate, onResume and swipe
        // refresh from stacking duplicate observers.
        viewModel.repository.rewards.removeObservers(SpinActivity.this);

        // Each delivery replaces the whole list, so rows from an earlier load never mix with new
        // ones.
        viewModel.repository.rewards.observe(SpinActivity.this, rewards -> {
            mRewardList.clear();
            mRewardList.addAll(rewards);
            mAdapter.notifyDataSetChanged();
            updateListVisibility();
            setOverlayVisible(false);
        });
        viewModel.loadRewards(serverUrl);
    }


    @Override
    public void onClick(View view) {
        // Only the overlay is registered, in setOverlayVisible. A tap swaps the retry view for the
        // spinner and sends message 1 to delayHandler one second later.
        switch (view.getId()) {
            case R.id.loading_overlay:
                overlayProgress.setVisibility(View.VISIBLE);
                retryView.setVisibility(View.INVISIBLE);
                Message msg = new Message();
                msg.what = 1;
                delayHandler.sendMessageDelayed(msg, 1000);
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AdView adView = AdManager.getInstance().bannerView;
        if (adView != null) {
            adView.destroy();
        }
        // A null token removes every pending callback and message, including queued ad reloads.
        delayHandler.removeCallbacksAndMessages(null);
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Because onResume follows onCreate, the first visit subscribes and loads twice.
        observeRewards();

        // Prompts for a rating when the "used" flag is true and the "rate" flag is false, each
        // kept in its own preferences file. For example, rate false and used true gives a prompt
        // on every resume until rate becomes true.
        boolean shouldRate = !getSharedPreferences("rate", MODE_PRIVATE).getBoolean("rate", false) && getSharedPreferences("used", MODE_PRIVATE).getBoolean("used", false);
        Log.d("dev", "rate : " + getSharedPreferences("rate", MODE_PRIVATE).getBoolean("rate", false));
        Log.d("dev", "used : " + getSharedPreferences("used", MODE_PRIVATE).getBoolean("used", false));

        if (shouldRate) {
            AppUtils.rateApp(SpinActivity.this);
        }
    }

    public final void updateListVisibility() {
        // An empty list shows the loading bar in place of the list.
        if (mRewardList == null || mRewardList.size() <= 0) {
            recyclerView.setVisibility(View.GONE);
            loadingBar.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
        }
    }

    public final void setOverlayVisible(boolean visible) {
        // Showing the overlay puts it in its retry state: clickable, with the retry view visible
        // and both spinners hidden. Hiding it changes only the overlay's own visibility.
        if (visible) {
            loadingOverlay.setVisibility(View.VISIBLE);
            loadingOverlay.setClickable(true);
            loadingOverlay.setOnClickListener(this);
            overlayProgress.setVisibility(View.INVISIBLE);
            retryView.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
        } else {
            loadingOverlay.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed() {

        long lastAdTime = AppUtils.getLastAdTime(SpinActivity.this);
        // An interstitial is tried only with ads on and either no saved ad time or AppUtils
        // reporting the interval passed. On the AdManager path, super is not called here and the
        // time is saved right after the show call.
        if (showAds == 1 && (lastAdTime == DEFAULT_STATE || AppUtils.isAdIntervalPassed(SpinActivity.this))) {
            if (mediationType != 1) {
                AdManager.getInstance().showInterstitial();
                AppUtils.saveLastAdTime(this, System.currentTimeMillis());
            } else {
                // If the ad is shown, the back press is consumed and onAdHidden finishes the
                // activity afterwards. An ad that is not ready falls through to a normal back.
                if (interstitialAd != null && interstitialAd.isReady()) {
                    Log.d("def", "onBackPressed: showAd()");
                    interstitialAd.showAd();
                    AppUtils.saveLastAdTime(this, System.currentTimeMillis());
                } else {
                    super.onBackPressed();
                }
            }

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed(); // This will handle back button behavior
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onAdExpanded(MaxAd ad) {
        Log.d("def", "onAdExpanded: ");
    }

    @Override
    public final void onAdCollapsed(MaxAd ad) {
        Log.d("def", "onAdCollapsed: ");
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        Log.d("def", "onAdLoaded: ");
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        Log.d("def", "onAdDisplayed: ");
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("def", "onAdLoadFailed: " + error);
        int LOAD_AD_DELAY_IN_SECONDS = 30;
        // Retries after a fixed delay: 30 seconds becomes 30000 ms.
        long delayMillis = TimeUnit.SECONDS.toMillis(LOAD_AD_DELAY_IN_SECONDS);
        // Banner and interstitial share this listener: reload the one that failed
        delayHandler.postDelayed(() -> {
            if (adUnitId.equals(getString(R.string.interstitial_ad_unit_id))) {
                interstitialAd.loadAd();
            } else {
                bannerAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.d("def", "onAdDisplayFailed: ");
        // A failed show loads a fresh interstitial so the next back press can try again, and the
        // screen stays open.
        interstitialAd.loadAd();
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        Log.d("def", "onAdClicked: ");
        // The banner shares this listener; only the interstitial closes the screen
        if (ad.getAdUnitId().equals(getString(R.string.interstitial_ad_unit_id))) {
            finish();
        }
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        Log.d("def", "onAdHidden: ");
        // Interstitial ad is hidden
        finish();
    }
}
