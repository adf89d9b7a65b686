// Stand-in for the AppLovin SDK's mediation debugger ad unit screen a_2: its static callbacks (no-ops).
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public class a_2 {
    public static void c(com.applovin.impl.mediation.debugger.ui.d.c item, com.applovin.impl.mediation.debugger.b.a.a_2 adUnit,
            com.applovin.impl.mediation.debugger.b.a.b detail, o_2 sdk, MaxDebuggerAdUnitDetailActivity activity) {}

    public static void b(a_2 host, o_2 sdk, com.applovin.impl.mediation.debugger.b.a.a_2 adUnit,
            com.applovin.impl.mediation.debugger.b.a.b detail, com.applovin.impl.mediation.debugger.ui.d.a_2 section,
            com.applovin.impl.mediation.debugger.ui.d.c item) {}
}
