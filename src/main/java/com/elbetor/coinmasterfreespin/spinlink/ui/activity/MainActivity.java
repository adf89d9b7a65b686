/*
 * Builds the home screen, where seven buttons lead to other screens, dialogs, a share chooser, a
 * browser page or the privacy policy. onCreate prepares the remote config first: it sets a
 * one-hour minimum fetch interval, parses in-app defaults from an XML resource, stores them, and
 * starts a fetch that ends in FetchSuccessContinuation. It then calls getShowAds to decide whether
 * a native ad replaces the menu. The remoteConfig field is shared by getShowAds, addConfigExtras
 * and onResume, and each of them falls back to fixed values when it is null. The boolean show_ads
 * resource overrides the remote show_ads value and the remote ad keys. addConfigExtras packs these
 * values into the intents for CoinActivity and SpinActivity, which read them back as extras.
 */
package com.elbetor.coinmasterfreespin.spinlink.ui.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.exoplayer2.a.g_2;
import com.applovin.exoplayer2.a.l_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.elbetor.coinmasterfreespin.spinlink.R;

import ads.NativeAdHandler;

import configstore.ConfigContainer;
import configstore.ConfigContainerBuilder;
import fetch.FetchMetadata;
import fetch.FetchHandler;

import core.AppInstance;
import core.AppUtils;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import remoteconfig.ConfigSettings;
import remoteconfig.FetchSuccessContinuation;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigProvider;
import remoteconfig.RemoteConfigTask;

/**
 * Serves as the single click listener for all seven menu buttons, so onClick tells them apart by
 * view id.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public LinearLayout coinBtn;
    public LinearLayout spinBtn;
    public LinearLayout rateBtn;
    public LinearLayout shareBtn;
    public LinearLayout privacyBtn;
    public LinearLayout infoBtn;
    public LinearLayout webBtn;
    /**
     * Created only when getShowAds returns 1 in onCreate, and stays null otherwise.
     */
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    /**
     * Assigned in onCreate and read later by getShowAds, addConfigExtras and onResume, each of
     * which checks it for null first.
     */
    public RemoteConfig remoteConfig;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        coinBtn = findViewById(R.id.coin_btn);
        spinBtn = findViewById(R.id.spin_btn);
        rateBtn = findViewById(R.id.rate_btn);
        shareBtn = findViewById(R.id.share_btn);
        webBtn = findViewById(R.id.website_btn);
        privacyBtn = findViewById(R.id.privacy_btn);
        infoBtn = findViewById(R.id.info_btn);


        coinBtn.setOnClickListener(this);
        spinBtn.setOnClickListener(this);
        rateBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        privacyBtn.setOnClickListener(this);
        infoBtn.setOnClickListener(this);
        webBtn.setOnClickListener(this);

        FirebaseAnalytics.getInstance(this);
        AppInstance app = AppInstance.getDefault();
        app.checkActive();
        // Takes the default config instance from the provider that app.components returns for
        // RemoteConfigProvider.
        remoteConfig = ((RemoteConfigProvider) app.components.get(RemoteConfigProvider.class)).getDefault();

        // Minimum fetch interval of one hour
        ConfigSettings settingsBuilder = new ConfigSettings();
        settingsBuilder.minimumFetchIntervalSeconds = 3600L;
        // The copy constructor turns the filled-in settings into the object passed on. The task
        // that applies them runs on the config's executor, and onCreate does not wait for it.
        ConfigSettings settings = new ConfigSettings(settingsBuilder);
        Tasks.call(remoteConfig.executor, new RemoteConfigTask(remoteConfig, settings, 0));

        // Read the in-app defaults from the XML resource
        Context context = remoteConfig.context;
        // Collects key-to-value pairs from the defaults XML. Entries read before a parse error
        // stay in the map, and an empty map still becomes a stored defaults container.
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                // Holds the element whose text is being read. It is cleared at every end tag, so
                // text outside a key or value element is never taken as either one.
                String tagName = null;
                String key = null;
                String value = null;
                // Walks parser events until END_DOCUMENT. For example, an entry holding key a and
                // value 1 sets key to a, then value to 1, and at the closing entry tag stores a=1.
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.getName().equals("entry")) {
                            // An entry that lacks either tag is logged and dropped rather than
                            // stored with a null.
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            // Reset after every entry so that a key from one entry never pairs
                            // with a value from the next.
                            key = null;
                            value = null;
                        }
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                // Text inside any tag other than key or value is only logged and
                                // not stored.
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A malformed file stops the loop, but pairs already put into defaults are kept.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        ConfigContainer defaultsContainer = null;
        try {
            ConfigContainerBuilder builder = new ConfigContainerBuilder();
            // Wraps the string map as JSON. fetchTime, experiments and metadata keep whatever
            // values the builder starts with.
            builder.configs = new JSONObject(defaults);
            defaultsContainer = new ConfigContainer(builder.configs, builder.fetchTime,
                    builder.experiments, builder.metadata);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
        }
        // Defaults are stored only when the JSON conversion succeeded.
        if (defaultsContainer != null) {
            remoteConfig.defaultsStore.put(defaultsContainer).onSuccessTask(new g_2(21));
        }

        // Fetch the remote values and activate them
        FetchHandler fetchHandler = remoteConfig.fetchHandler;
        FetchMetadata metadata = fetchHandler.metadata;
        // Uses the interval saved in the fetch metadata preferences, or the handler's default
        // constant when none was saved.
        long minimumFetchInterval = metadata.preferences.getLong("minimum_fetch_interval_in_seconds",
                FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL);
        Task fetchedConfigs = fetchHandler.fetchedStore.get();
        // Chains the fetch step onto the last fetched configs and runs it on the handler's
        // executor, using the interval read above.
        Task fetchTask = fetchedConfigs.continueWithTask(fetchHandler.executor, new l_2(fetchHandler, minimumFetchInterval))
                .onSuccessTask(new g_2(22));
        // Nothing waits for this chain, so the getShowAds check below reads the values active at
        // this moment, not the newly fetched ones.
        fetchTask.onSuccessTask(remoteConfig.executor, new FetchSuccessContinuation(remoteConfig));

        Log.d("dev", "onCreate: getShowAds() : " + getShowAds());
        // When ads are on, every menu button is hidden and only the native ad container is used.
        // This branch is always taken while the show_ads resource is true.
        if (getShowAds() == 1) {
            coinBtn.setVisibility(View.GONE);
            spinBtn.setVisibility(View.GONE);
            rateBtn.setVisibility(View.GONE);
            shareBtn.setVisibility(View.GONE);
            privacyBtn.setVisibility(View.GONE);
            infoBtn.setVisibility(View.GONE);
            webBtn.setVisibility(View.GONE);
            FrameLayout nativeAdContainer = findViewById(R.id.native_ad_container);
            nativeAdLoader = new MaxNativeAdLoader(getString(R.string.native_ad_unit_id), this);
            nativeAdLoader.setNativeAdListener(new NativeAdHandler(this, nativeAdContainer, 1));
            nativeAdLoader.loadAd();

            Handler handler = new Handler();
            // Runs a task built from this activity 1000 ms later on the main thread's looper.
            handler.postDelayed(new com.facebook.ads.c(this, 7), 1000);
        }
    }

    /**
     * Copies ad and server settings into a launch intent. With the show_ads resource true,
     * mediation is 1 and both ad keys come from string resources. Otherwise each value comes from
     * remoteConfig, and "/" or 1 are kept when it is null. server_url comes from remoteConfig in
     * both cases.
     */
    public final void addConfigExtras(Intent intent) {
        intent.putExtra("show_ads", getShowAds());

        // SpinActivity treats mediation 1 as the MaxAdView and MaxInterstitialAd path, and any
        // other value as the AdManager path.
        long mediation = 1;
        if (!getResources().getBoolean(R.bool.show_ads)) {
            if (remoteConfig != null) {
                mediation = remoteConfig.getLong("mediation");
            }
        }
        intent.putExtra("mediation", mediation);

        String keyBannerFan = "/";
        if (getResources().getBoolean(R.bool.show_ads)) {
            keyBannerFan = getString(R.string.facebook_banner);
        } else {
            if (remoteConfig != null) {
                keyBannerFan = remoteConfig.getString("key_banner_fan");
            }
        }
        intent.putExtra("key_banner_fan", keyBannerFan);

        String keyFullFan = "/";
        if (getResources().getBoolean(R.bool.show_ads)) {
            keyFullFan = getString(R.string.facebook_interstitial);
        } else {
            if (remoteConfig != null) {
                keyFullFan = remoteConfig.getString("key_full_fan");
            }
        }
        intent.putExtra("key_full_fan", keyFullFan);

        String serverUrl = "/";
        if (remoteConfig != null) {
            serverUrl = remoteConfig.getString("server_url");
        }
        intent.putExtra("server_url", serverUrl);
    }

    @Override
    public void onClick(View v) {
        // The coin and spin buttons open their screens with the config extras added. The other
        // buttons open dialogs, the share chooser, the browser or the privacy policy.
        switch (v.getId()) {
            case R.id.coin_btn: {
                Intent intent = new Intent(this, CoinActivity.class);
                addConfigExtras(intent);
                startActivity(intent);
            }
            break;
            case R.id.spin_btn: {
                Intent intent = new Intent(this, SpinActivity.class);
                addConfigExtras(intent);
                startActivity(intent);
            }
            break;
            case R.id.rate_btn: {
                Dialog dialog = new Dialog(this, R.style.DialogTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_dialog_rate);
                dialog.setCancelable(true);
                dialog.show();

                TextView textViewCancel = dialog.findViewById(R.id.btn_cancel);
                TextView textViewOk = dialog.findViewById(R.id.btn_ok);

                RatingBar ratingStars = dialog.findViewById(R.id.rating_stars);

                // A star value below 4 only shows the feedback toast. The star value is not used
                // anywhere else.
                ratingStars.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                    if (rating < 4) {
                        Toast.makeText(MainActivity.this, MainActivity.this.getResources().getString(R.string.feedback_text), Toast.LENGTH_SHORT).show();
                    }
                });

                // OK opens the rating flow in AppUtils whatever the star value is, then closes the
                // dialog.
                textViewOk.setOnClickListener(view -> {
                    AppUtils.rateApp(MainActivity.this);
                    dialog.dismiss();
                });

                textViewCancel.setOnClickListener(view -> dialog.dismiss());
            }
            break;
            case R.id.share_btn: {
                // Any exception from building or starting the chooser is printed, so the tap does
                // nothing instead of ending the activity.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    String shareMessage = "https://play.google.com/store/apps/details?id=com.elbetor.coinmasterfreespin.spinlink";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(shareIntent, "Choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case R.id.website_btn: {
                String url = getResources().getString(R.string.app_site);
                Intent intent_data = new Intent("android.intent.action.VIEW");
                intent_data.setData(Uri.parse(url));
                startActivity(intent_data);
            }
            break;
            case R.id.privacy_btn: {
                AppUtils.openPrivacyPolicy(this);
            }
            break;
            case R.id.info_btn: {
                Dialog dialog = new Dialog(this, R.style.DialogTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.popup_layout);
                dialog.setCancelable(true);
                dialog.show();

                TextView btnClose = dialog.findViewById(R.id.btn_ok);

                btnClose.setOnClickListener(view -> dialog.dismiss());
            }
            break;
        }
    }

    @Override
    public final void onResume() {
        // Runs every time the screen returns to the foreground, including right after onCreate.
        super.onResume();
        // check here if the backup is active
        long backup = 0;
        if (remoteConfig != null) {
            backup = remoteConfig.getLong("backup");
        }
        // When backup is 1, a dialog that cannot be cancelled appears, and its only button copies
        // a store link and closes the activity. The menu therefore stays unusable for as long as
        // the flag is set.
        if (backup == 1) {
            String newPackageId;
            String backupId = "/";
            if (remoteConfig != null) {
                backupId = remoteConfig.getString("backup_url");
            }
            // A backup_url of "/" yields the app's own store link. Any other value, such as a.b,
            // is appended after "id=".
            if ("/".equals(backupId)) {
                newPackageId = "https://play.google.com/store/apps/details?id=com.elbetor.coinmasterfreespin.spinlink";
            } else {
                newPackageId = "https://play.google.com/store/apps/details?id=";
                if (remoteConfig != null) {
                    backupId = remoteConfig.getString("backup_url");
                }
                newPackageId += backupId;
            }
            Dialog dialog = new Dialog(this, R.style.DialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_layout_update);
            dialog.setCancelable(false);
            dialog.show();

            TextView btnClose = dialog.findViewById(R.id.btn_ok);

            // Copy the new store link to the clipboard
            String finalNewPackageId = newPackageId;
            btnClose.setOnClickListener(view -> {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("New Packageid", finalNewPackageId);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(MainActivity.this, "Link Copied to Clipboard", Toast.LENGTH_SHORT).show();
                // Closes the activity after copying, so the user must follow the copied link.
                finish();
            });
        }
    }

    /**
     * Returns 1 whenever the show_ads boolean resource is true. Otherwise it returns the remote
     * show_ads value, or 0 when there is no config. For example, resource false and remote 1 gives
     * 1, so onCreate hides the menu.
     */
    public final long getShowAds() {
        boolean isSpinAPK = getResources().getBoolean(R.bool.show_ads);
        if (isSpinAPK) {
            return 1;
        } else {
            long showAds;
            if (remoteConfig != null) {
                showAds = remoteConfig.getLong("show_ads");
            } else {
                showAds = 0;
            }
            return showAds;
        }
    }
}
