// Stand-in for the AppLovin SDK's internal SDK object o_2 (type only).
package com.applovin.impl.sdk;

public class o_2 {}
