// Stand-in for the AppLovin SDK's mediation debugger ad unit detail screen c: its static callbacks (no-ops).
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;

public class c {
    public static void c(com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, com.applovin.impl.mediation.debugger.ui.d.a_2 section,
            o_2 sdk, MaxDebuggerAdUnitDetailActivity activity) {}

    public static void b(com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, com.applovin.impl.mediation.debugger.ui.d.a_2 section,
            o_2 sdk, MaxDebuggerWaterfallKeywordsActivity activity) {}

    public static void a(c screen, o_2 sdk, com.applovin.impl.mediation.debugger.b.a.a_2 adUnit,
            com.applovin.impl.mediation.debugger.ui.d.a_2 section, com.applovin.impl.mediation.debugger.ui.d.c item) {}
}
