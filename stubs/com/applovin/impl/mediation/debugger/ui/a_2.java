// Stand-in for the AppLovin SDK's mediation debugger base activity a_2.
package com.applovin.impl.mediation.debugger.ui;

import android.app.Activity;

import com.applovin.impl.sdk.o_2;

public abstract class a_2 extends Activity {
    public abstract o_2 getSdk();
}
