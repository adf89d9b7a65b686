// Stand-in for the AppLovin SDK's mediation debugger waterfalls screen d: its static callbacks (no-ops).
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

import java.util.List;

public class d {
    public static void b(com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, o_2 sdk, MaxDebuggerAdUnitDetailActivity activity) {}

    public static void d(com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, o_2 sdk, MaxDebuggerAdUnitWaterfallsListActivity activity) {}

    public static void c(d screen, List waterfalls, o_2 sdk, com.applovin.impl.mediation.debugger.ui.d.a_2 section,
            com.applovin.impl.mediation.debugger.ui.d.c item) {}
}
