// Stand-in for the AppLovin MAX SDK's MaxAd: a loaded ad (type only).
package com.applovin.mediation;

public class MaxAd {}
