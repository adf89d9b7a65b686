// Stand-in for the SafeDK SDK's DexBridge (no-op).
package com.safedk.android.internal;

import android.content.Context;

public class DexBridge {
    public static void appClassOnCreateBefore(Context application) {}
}
