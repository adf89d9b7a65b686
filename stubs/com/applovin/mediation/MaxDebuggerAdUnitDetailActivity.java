// Stand-in for the AppLovin MAX SDK's MaxDebuggerAdUnitDetailActivity (an empty activity).
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitDetailActivity extends Activity {}
