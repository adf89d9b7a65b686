// Stand-in for the AppLovin SDK's mediation debugger ad unit detail b (type only).
package com.applovin.impl.mediation.debugger.b.a;

public class b {}
