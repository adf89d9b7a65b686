/*
 * Application entry point that prepares multidex loading when the base context attaches, then on
 * creation runs the DexBridge hook, initializes core.AppInstance and starts the Audience Network
 * and AppLovin ad SDKs, in that order.
 */
package com.elbetor.coinmasterfreespin.spinlink;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class SpinLinkApplication extends Application {
    public static final int defaultIndex = 0;
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Multidex must be installed here, before onCreate, so classes in secondary dex files can
        // load during startup.
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/elbetor/coinmasterfreespin/spinlink/SpinLinkApplication;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();
        core.AppInstance.initialize(this);


        this.initializeAds(SpinLinkApplication.this);

    }

    private void initializeAds(Context context) {
        AudienceNetworkAds.initialize(context);
        // The mediation provider is set before initializeSdk so it applies when initialization
        // runs.
        AppLovinSdk.getInstance(context).setMediationProvider("max");
        // The completion callback ignores the configuration, so startup never waits on ad SDK
        // initialization.
        AppLovinSdk.initializeSdk(context, configuration -> {
        });

    }
}
