// Stand-in for the AppLovin SDK's configuration handed to onSdkInitialized (a type only).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
