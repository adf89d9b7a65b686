/*
 * Activity-created callback that passes a stored ad unit and SDK to d.b or d.d, chosen by a mode
 * fixed at construction.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import android.app.Activity;

import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class k_2 implements com.applovin.impl.sdk.utils.b.a_2
{
    public final o_2 d_3;
    public final com.applovin.impl.mediation.debugger.b.a.a_2 c;
    public final int a;

    public k_2(com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, o_2 sdk, int mode)
    {
        this.a = mode;
        this.c = adUnit;
        this.d_3 = sdk;
    }

    @Override
    public final void onActivityCreated(Activity activity)
    {
        int i = a;
        com.applovin.impl.mediation.debugger.b.a.a_2 adUnit = this.c;
        o_2 sdk = this.d_3;
        // Mode 0 casts the activity to MaxDebuggerAdUnitDetailActivity, and every other value
        // casts it to MaxDebuggerAdUnitWaterfallsListActivity, so a mismatched activity throws
        // ClassCastException.
        switch ( i )
        {
            case 0:
                d.b(adUnit, sdk, (MaxDebuggerAdUnitDetailActivity)activity );
                return;
            default:
                d.d(adUnit, sdk, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
        }
    }
}
