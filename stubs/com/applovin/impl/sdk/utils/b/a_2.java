// Stand-in for the AppLovin SDK's activity-created callback a_2 of its lifecycle utilities.
package com.applovin.impl.sdk.utils.b;

import android.app.Activity;

public interface a_2 {
    void onActivityCreated(Activity activity);
}
