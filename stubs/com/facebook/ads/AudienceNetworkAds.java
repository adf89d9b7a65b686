// Stand-in for the Meta Audience Network SDK's AudienceNetworkAds (initialize is a no-op).
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {}
}
