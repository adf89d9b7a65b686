/*
 * Activity-created callback that hands a stored ad unit, list item and SDK to one of two routines
 * in c, chosen by an integer mode fixed at construction.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import android.app.Activity;

import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;

public final class j_2 implements com.applovin.impl.sdk.utils.b.a_2
{
    public final int a;
    public final com.applovin.impl.mediation.debugger.b.a.a_2 c_3;
    public final com.applovin.impl.mediation.debugger.ui.d.a_2 d;
    public final o_2 e;

    public j_2(com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, com.applovin.impl.mediation.debugger.ui.d.a_2 item, o_2 sdk, int mode)
    {
        this.a = mode;
        this.c_3 = adUnit;
        this.d = item;
        this.e = sdk;
    }

    @Override
    public final void onActivityCreated(Activity activity)
    {
        int i = a;
        com.applovin.impl.mediation.debugger.ui.d.a_2 item = this.d;
        com.applovin.impl.mediation.debugger.b.a.a_2 adUnit = this.c_3;
        o_2 sdk = this.e;
        // Mode 0 expects a MaxDebuggerAdUnitDetailActivity and calls c.c. Any other value expects
        // a MaxDebuggerWaterfallKeywordsActivity and calls c.b, so the activity must match the
        // mode or the cast throws.
        switch ( i )
        {
            case 0:
                c.c( adUnit, item, sdk, (MaxDebuggerAdUnitDetailActivity)activity);
                return;
            default:
                c.b(adUnit, item, sdk, (MaxDebuggerWaterfallKeywordsActivity) activity);
        }
    }
}
