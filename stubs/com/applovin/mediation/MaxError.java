// Stand-in for the AppLovin MAX SDK's MaxError (type only).
package com.applovin.mediation;

public interface MaxError {}
