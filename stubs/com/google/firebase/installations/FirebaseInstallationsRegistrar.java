// Stand-in for Firebase Installations' component registrar: builds the project's services.Installations.
package com.google.firebase.installations;

import android.content.Context;

import components.ComponentLookup;
import services.Installations;

public class FirebaseInstallationsRegistrar {
    public static Object a(ComponentLookup lookup) {
        return new Installations(lookup.get(Context.class));
    }
}
