// Stand-in for the AppLovin SDK's mediation debugger list section a_2 (type only).
package com.applovin.impl.mediation.debugger.ui.d;

public class a_2 {}
