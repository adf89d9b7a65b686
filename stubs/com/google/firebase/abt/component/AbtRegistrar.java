// Stand-in for Firebase A/B Testing's component registrar: builds the A/B testing component.
package com.google.firebase.abt.component;

import android.content.Context;

import components.ComponentLookup;

public class AbtRegistrar {
    /** Stand-in for the A/B testing component: it holds the app Context. */
    public static final class AbTesting {
        public final Context context;

        AbTesting(Context context) {
            this.context = context;
        }
    }

    public static Object a(ComponentLookup lookup) {
        return new AbTesting(lookup.get(Context.class));
    }
}
