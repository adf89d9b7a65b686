// Stand-in for the AppLovin SDK's mediation debugger list section header e_2.
package com.applovin.impl.mediation.debugger.ui.d;

public class e_2 extends c {
    public e_2(String text) {
        super(text);
    }
}
