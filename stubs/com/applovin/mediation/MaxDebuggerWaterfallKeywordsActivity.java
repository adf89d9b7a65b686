// Stand-in for the AppLovin MAX SDK's MaxDebuggerWaterfallKeywordsActivity (an empty activity).
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerWaterfallKeywordsActivity extends Activity {}
