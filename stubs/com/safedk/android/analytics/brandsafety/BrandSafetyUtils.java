// Stand-in for the SafeDK SDK's BrandSafetyUtils (no-op).
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;

public class BrandSafetyUtils {
    public static void detectAdClick(Intent intent, String sdkPackage) {}
}
