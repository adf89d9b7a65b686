/*
 * Lists rewards in a RecyclerView fed by RewardViewModel, shows a tappable spin panel when the
 * device is offline, and runs banner and interstitial ads through one of two providers chosen by
 * intent extras. onCreate binds the views, reads the extras and calls setupViewModel, which
 * re-registers a RewardListObserver on the repository's rewards LiveData and asks the view model
 * to load from serverUrl; onResume and swipe-to-refresh call it again. The activity is the
 * listener for both AppLovin ads, so callbacks compare the ad unit id wherever the banner and the
 * interstitial must be told apart. Leaving by back or the up arrow may show the interstitial
 * first, and its hide callback finishes the activity.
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

import callbacks.RetryHandler;
import coinlist.RewardListObserver;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.AdView;
import com.elbetor.coinmasterfreespin.spinlink.R;

import app.rewardlist.RewardAdapter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import ads.AdManager;
import common.ActivityHolder;
import core.AppUtils;
import viewmodel.RewardViewModel;

public class CoinActivity extends AppCompatActivity implements View.OnClickListener, MaxAdViewAdListener, MaxAdListener {

    /**
     * Used as the show_ads default and as the second argument to RewardListObserver.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set from the server_url extra in onCreate before the first setupViewModel call; null when
     * the extra is absent or there is no intent.
     */
    public String serverUrl;
    public RecyclerView rewardRecycler;
    /**
     * Handed to RewardAdapter in onCreate; its size decides what updateListVisibility shows.
     */
    public final ArrayList rewardList = new ArrayList();
    public ProgressBar loadingBar;
    public SwipeRefreshLayout swipeRefresh;
    public View spinHint;
    public ProgressBar spinProgress;
    public View spinPanel;
    public RewardViewModel viewModel;
    public RewardAdapter rewardAdapter;
    /**
     * Only the value 1 turns ads on; any other value, including the default 0, leaves all ads off
     * and makes back press plain.
     */
    public long showAdsFlag;
    /**
     * A value of 1 selects the AppLovin MAX banner and interstitial; any other value uses
     * AdManager with the key_banner_fan and key_full_fan extras.
     */
    public long mediationType;
    public MaxAdView bannerAd;
    public MaxInterstitialAd interstitialAd;
    /**
     * Receives the delayed what=1 message from onClick and the delayed retry runnables from
     * onAdLoadFailed; onDestroy clears all of them.
     */
    public final RetryHandler handler = new RetryHandler(this, 0);

    /**
     * ViewModelProviders returns the same view model for this activity on each call, and removing
     * this activity's observers before adding one keeps repeated calls from onCreate, onResume and
     * swipe-refresh from stacking observers.
     */
    public final void setupViewModel() {
        viewModel = ViewModelProviders.of(this).get(RewardViewModel.class);
        viewModel.repository.rewards.removeObservers(this);
        viewModel.repository.rewards.observe(this, new RewardListObserver(this, DEFAULT_VALUE));
        viewModel.loadRewards(serverUrl);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.panel_spin) {
            // Swaps the hint for a progress indicator while the delayed message is pending; only
            // the spin panel id is acted on.
            spinProgress.setVisibility(View.VISIBLE);
            spinHint.setVisibility(View.INVISIBLE);
            // The handler continues the spin panel work after a short delay
            Message delayMessage = new Message();
            delayMessage.what = 1;
            // Each tap queues its own message with what=1 and a 1000 ms delay.
            handler.sendMessageDelayed(delayMessage, 1000);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before updateListVisibility and toggleSpinPanel, which use them.
        setContentView(R.layout.activity_reward_list);
        LinearLayout mainLayout = findViewById(R.id.main_container);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        rewardRecycler = findViewById(R.id.rv_coin);
        loadingBar = findViewById(R.id.loading_bar);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        spinPanel = findViewById(R.id.panel_spin);
        // Progress and hint are looked up inside the panel, not in the whole layout.
        spinProgress = spinPanel.findViewById(R.id.spin_progress);
        spinHint = spinPanel.findViewById(R.id.spin_hint);
        spinPanel.setClickable(true);
        spinPanel.setOnClickListener(this);
        Log.d("dev", "mRewardList size : " + rewardList.size());
        rewardAdapter = new RewardAdapter(CoinActivity.this, rewardList);
        rewardRecycler.setLayoutManager(new LinearLayoutManager(this));
        rewardRecycler.setAdapter(rewardAdapter);
        // The list is still empty here, so the screen starts with the loading bar shown and the
        // recycler hidden.
        updateListVisibility();
        swipeRefresh.setOnRefreshListener(() -> {
            setupViewModel();
        });
        // Runs after updateListVisibility: online hides the panel and shows the recycler while the
        // loading bar stays visible; offline shows the panel and hides the loading bar.
        if (AppUtils.isNetworkAvailable(this)) {
            toggleSpinPanel(false);
        } else {
            toggleSpinPanel(true);
        }
        // Defaults for a missing intent; getStringExtra replaces the empty keys with null when the
        // intent lacks those extras.
        showAdsFlag = DEFAULT_VALUE;
        mediationType = 1;
        String bannerFanKey = "";
        String fullFanKey = "";
        Intent intent = getIntent();
        if (intent != null) {
            showAdsFlag = intent.getLongExtra("show_ads", DEFAULT_VALUE);
            mediationType = intent.getLongExtra("mediation", 1);
            bannerFanKey = intent.getStringExtra("key_banner_fan");
            fullFanKey = intent.getStringExtra("key_full_fan");
            serverUrl = intent.getStringExtra("server_url");
        }
        // Called after serverUrl is read so the first load uses the extra.
        setupViewModel();

        // Ad setup happens only when show_ads was 1; mediation then picks the provider.
        if (showAdsFlag == 1) {
            if (mediationType == 1) {
                bannerAd = new MaxAdView(getString(R.string.applovin_banner), this);
                bannerAd.setListener(this);
                // Height comes from a dimension resource and width fills the admob_ad_view
                // container.
                int height = getResources().getDimensionPixelSize(R.dimen.banner_height);
                bannerAd.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                ViewGroup adView = findViewById(R.id.admob_ad_view);
                adView.addView(bannerAd);
                bannerAd.loadAd();

                // Loaded now so it can already be ready when onBackPressed checks isReady.
                interstitialAd = new MaxInterstitialAd(getString(R.string.applovin_inter), this);
                interstitialAd.setListener(this);
                interstitialAd.loadAd();
            } else {
                // AdManager is a shared singleton; onDestroy later destroys its bannerView.
                AdManager.getInstance().loadBanner(this, bannerFanKey);
                AdManager.getInstance().loadInterstitial(this, fullFanKey, new ActivityHolder(this, 8));
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The AdManager banner is destroyed whenever the singleton holds one, whichever provider
        // this screen used; removing all handler messages and runnables stops delayed work from
        // running after the activity is gone.
        AdView fanBannerView = AdManager.getInstance().bannerView;
        if (fanBannerView != null) {
            fanBannerView.destroy();
        }
        handler.removeCallbacksAndMessages(null);
        // Null checks cover ads being off or the other provider being used.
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
        // Every resume re-registers the observer and reloads from serverUrl.
        setupViewModel();
        // Each flag lives in a preferences file of its own name; the dialog appears only when used
        // is true and rate is false, and both default to false.
        boolean showRate = !getSharedPreferences("rate", MODE_PRIVATE).getBoolean("rate", false)
                && getSharedPreferences("used", MODE_PRIVATE).getBoolean("used", false);
        Log.d("dev", "rate : " + getSharedPreferences("rate", MODE_PRIVATE).getBoolean("rate", false));
        Log.d("dev", "used : " + getSharedPreferences("used", MODE_PRIVATE).getBoolean("used", false));
        if (showRate) {
            AppUtils.showRateDialog(this);
        }
    }

    public final void updateListVisibility() {
        // Any non-empty list shows the recycler; an empty one shows the loading bar instead.
        if (rewardList != null && rewardList.size() > 0) {
            rewardRecycler.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
        } else {
            rewardRecycler.setVisibility(View.GONE);
            loadingBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * true shows the panel ready for a tap (hint shown, progress hidden, listener re-attached) and
     * hides the loading bar; false hides the panel and shows the recycler without touching the
     * loading bar.
     */
    public final void toggleSpinPanel(boolean enable) {
        if (enable) {
            spinPanel.setVisibility(View.VISIBLE);
            spinPanel.setClickable(true);
            spinPanel.setOnClickListener(this);
            spinProgress.setVisibility(View.INVISIBLE);
            spinHint.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
        } else {
            spinPanel.setVisibility(View.GONE);
            rewardRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        Log.d("def", "onAdClicked: ");
        // The banner shares this listener; only the interstitial closes the screen
        if (maxAd.getAdUnitId().equals(getString(R.string.applovin_inter))) {
            finish();
        }
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
        Log.d("def", "onAdCollapsed: ");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Log.d("def", "onAdDisplayFailed: ");
        // Reloads so that a later back press can find a ready interstitial.
        interstitialAd.loadAd();
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Log.d("def", "onAdDisplayed: ");
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
        Log.d("def", "onAdExpanded: ");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        Log.d("def", "onAdHidden: ");
        // In this class only onBackPressed shows the interstitial, so closing it finishes the back
        // navigation that was held back.
        finish();
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        Log.d("def", "onAdLoadFailed: " + maxError);
        // Retry loading after 30 seconds
        long delayMillis = TimeUnit.SECONDS.toMillis(30);
        // The failing ad unit id picks the retry: the interstitial id reloads interstitialAd, and
        // any other id, such as the banner's, posts c built with this activity and 5.
        Runnable runnable = str.equals(getString(R.string.applovin_inter)) ? () -> interstitialAd.loadAd() : new com.facebook.ads.c(this, 5);
        handler.postDelayed(runnable, delayMillis);
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Log.d("def", "onAdLoaded: ");
    }

    @Override
    public final void onBackPressed() {
        // Show an interstitial on leaving when ads are enabled and the ad interval allows it
        if (showAdsFlag == 1 && (AppUtils.getLastAdTime(this) == 0 || AppUtils.isAdIntervalPassed(this))) {
            // The AdManager path calls showInterstitial and saves the time; super.onBackPressed is
            // not called on this path.
            if (mediationType != 1) {
                AdManager.getInstance().showInterstitial();
                AppUtils.saveLastAdTime(this, System.currentTimeMillis());
            } else if (interstitialAd != null && interstitialAd.isReady()) {
                Log.d("def", "onBackPressed: showAd()");
                interstitialAd.showAd();
                // The saved time is passed to AppUtils, which getLastAdTime and isAdIntervalPassed
                // read on later back presses.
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
        // Only the up arrow is handled, and it goes through onBackPressed so it passes the same ad
        // gate.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
