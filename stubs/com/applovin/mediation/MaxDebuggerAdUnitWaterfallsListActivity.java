// Stand-in for the AppLovin MAX SDK's MaxDebuggerAdUnitWaterfallsListActivity (an empty activity).
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitWaterfallsListActivity extends Activity {}
