// Stand-in for Firebase Remote Config's component registrar: builds the project's remoteconfig.RemoteConfigProvider.
package com.google.firebase.remoteconfig;

import android.content.Context;

import components.ComponentLookup;
import remoteconfig.RemoteConfigProvider;
import services.Installations;

public class RemoteConfigRegistrar {
    public static Object a(ComponentLookup lookup) {
        return new RemoteConfigProvider(lookup.get(Context.class), lookup.get(Installations.class));
    }
}
