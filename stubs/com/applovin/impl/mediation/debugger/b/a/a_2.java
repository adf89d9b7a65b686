// Stand-in for the AppLovin SDK's mediation debugger ad unit a_2 (type only).
package com.applovin.impl.mediation.debugger.b.a;

public class a_2 {}
