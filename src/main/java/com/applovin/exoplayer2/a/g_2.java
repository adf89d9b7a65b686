/*
 * Implements many callback and factory interfaces in one class, and the int field a, fixed at
 * construction, picks what most of them do. Each method switches on a by itself, so one value can
 * mean different things in different methods. create builds components from a ComponentLookup.
 * accept, evaluate and fromBundle forward to one of several static helpers. authenticate, lookup,
 * invoke, release and onSdkInitialized ignore a entirely. Nothing is kept between calls except a
 * and the shared ActivityHolder instance.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.applovin.exoplayer2.e.f.d;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import components.ComponentLookup;
import components.InstanceFactory;
import configstore.ConfigContainer;
import fetch.FetchResult;
import platform.ActivityHolder;
import platform.PlatformComponent;
import platform.VersionEntry;
import platform.VersionPublisher;
import startup.ContextService;
import startup.ContextServiceDependency;

import java.util.List;
import java.util.Set;

import okhttp3.Authenticator;
import okhttp3.Dns;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class g_2 implements p_2.b, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2,
        com.applovin.exoplayer2.d.h_2.a_2, com.applovin.exoplayer2.g.e.g_2.a_2, PlatformComponent, SuccessContinuation,
        AppLovinSdk.SdkInitializationListener, Authenticator, Dns, InstanceFactory {

    /**
     * Selector read by create, then, accept, evaluate and fromBundle. For example, 1 builds a
     * ContextService in create, but in fromBundle it calls com.applovin.exoplayer2.b.d.b.
     */
    public final int a;

    @Override
    public Object create(ComponentLookup container) {
        // Values 0 to 3 have their own branches, and any other value, negative ones included,
        // builds through RemoteConfigRegistrar.
        switch (this.a) {
            case 0:
                return AbtRegistrar.a(container);
            case 1: {
                Context context = (Context) container.get(Context.class);
                // The returned set is not kept, so only the Context reaches the ContextService.
                container.getAll(ContextServiceDependency.class);
                return new ContextService(context);
            }
            case 2:
                return FirebaseInstallationsRegistrar.a(container);
            case 3: {
                // Every registered VersionEntry is handed to the publisher together with the one
                // process-wide holder built below.
                Set set = container.getAll(VersionEntry.class);
                // lazily create the shared holder, double-checked under the class lock
                ActivityHolder activityHolder = ActivityHolder.instance;
                if (activityHolder == null) {
                    synchronized (ActivityHolder.class) {
                        // Read again under the lock because another thread may have set the
                        // instance after the first null check. Without this, two holders could be
                        // created and one of them lost.
                        activityHolder = ActivityHolder.instance;
                        if (activityHolder == null) {
                            activityHolder = new ActivityHolder(0);
                            ActivityHolder.instance = activityHolder;
                        }
                    }
                }
                return new VersionPublisher(set, activityHolder);
            }
            default:
                return RemoteConfigRegistrar.a(container);
        }
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // Only writes a debug log and takes no other action on the configuration.
        Log.d("def", "onSdkInitialized: ");
    }

    @Override
    public Task then(Object obj) {
        // A value of 21 expects a ConfigContainer and every other value a FetchResult. A mismatched
        // argument throws ClassCastException. Both paths complete with a null result.
        switch (this.a) {
            case 21: {
                ConfigContainer snapshot = (ConfigContainer) obj;
                return Tasks.forResult(null);
            }
            default: {
                FetchResult fetchResult = (FetchResult) obj;
                return Tasks.forResult(null);
            }
        }
    }

    /**
     * The caller must pass the value that matches the interface it will use this object through,
     * because no check is made.
     */
    public g_2(int i) {
        this.a = i;
    }

    @Override
    public void accept(Object obj) {
        // 2 calls b(), 3 calls c(), and every other value calls a() on the argument. A different
        // argument type throws ClassCastException.
        switch (this.a) {
            case 2:
                ((com.applovin.exoplayer2.d.g_2.a_2) obj).b();
                return;
            case 3:
                ((com.applovin.exoplayer2.d.g_2.a_2) obj).c();
                return;
            default:
                ((com.applovin.exoplayer2.d.g_2.a_2) obj).a();
                return;
        }
    }

    @Override
    public Request authenticate(Route route, Response response) {
        // Delegates directly, and the selector plays no part.
        return Authenticator.a(route, response);
    }

    @Override
    public boolean evaluate(int i2, int i3, int i4, int i5, int i6) {
        // Only 6 routes to d.f. Every other value, 7 included, uses the check in
        // com.applovin.exoplayer2.g.e.g_2.
        switch (this.a) {
            case 6:
                return d.f(i2, i3, i4, i5, i6);
            default:
                return com.applovin.exoplayer2.g.e.g_2.c(i2, i3, i4, i5, i6);
        }
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // 1 and 8 to 14 each pick a specific parser. Any other value, 0 or 15 for example, falls
        // to com.applovin.exoplayer2.m.o_2.b.
        switch (this.a) {
            case 1:
                return com.applovin.exoplayer2.b.d.b(bundle);
            case 8:
                return com.applovin.exoplayer2.h.a.a_2.b(bundle);
            case 9:
                return com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle);
            case 10:
                return com.applovin.exoplayer2.i.a_2.b(bundle);
            case 11:
                return com.applovin.exoplayer2.j.c.c_2.d(bundle);
            case 12:
                return com.applovin.exoplayer2.j.c.e_2.b(bundle);
            case 13:
                return com.applovin.exoplayer2.j.i_2.b(bundle);
            case 14:
                return com.applovin.exoplayer2.m.b.b(bundle);
            default:
                return com.applovin.exoplayer2.m.o_2.b(bundle);
        }
    }

    @Override
    public void invoke(Object obj, m_2 flags) {
        // Ignores a, so every instance passes the listener and flags to the same helper.
        a_2.i0((b) obj, flags);
    }

    @Override
    public List lookup(String str) {
        // Resolves through Dns.b whatever a holds.
        return Dns.b(str);
    }

    @Override
    public void release() {
        // Calls the static c() regardless of a.
        com.applovin.exoplayer2.d.h_2.a_2.c();
    }
}
