/*
 * Four-value holder that acts as an activity-created callback, a list-item click listener and a
 * Tasks continuation, forwarding each event with its stored values. Both constructors put the host
 * in e, the fourth or SDK value in a, and the rest in c and d. Each callback casts the fields to
 * its own types, so a holder works only for the callback whose types it was built with.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import android.app.Activity;

import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;

import exceptions.ClientException;
import exceptions.FetchException;
import fetch.FetchHandler;
import fetch.FetchResult;
import installations.InstallationToken;

// Shared callback holder; what the fields hold depends on the constructor used
public final class g_2 implements com.applovin.impl.sdk.utils.b.a_2, com.applovin.impl.mediation.debugger.ui.d.d.a_2, Continuation
{
    public final Object e;
    public final Object a;
    public final Object c;
    public final Object d;

    /**
     * Argument order is host, adUnit, detail, fourth. then() reads e as a FetchHandler, c and d as
     * the installation ID and token tasks, and a as a Date.
     */
    public g_2(Object host, Object adUnit, Object detail, Object sdk)
    {
        this.e = host;
        this.c = adUnit;
        this.d = detail;
        this.a = sdk;
    }

    public g_2(a_2 host, o_2 sdk, com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, com.applovin.impl.mediation.debugger.b.a.b detail)
    {
        this.e = host;
        this.a = sdk;
        this.c = adUnit;
        this.d = detail;
    }

    @Override
    public final void onActivityCreated(Activity activity)
    {
        a_2.c( (com.applovin.impl.mediation.debugger.ui.d.c)e, (com.applovin.impl.mediation.debugger.b.a.a_2)c, (com.applovin.impl.mediation.debugger.b.a.b)d, (o_2)a, (MaxDebuggerAdUnitDetailActivity)activity );
    }

    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 adapterView, com.applovin.impl.mediation.debugger.ui.d.c listItem)
    {
        a_2.b((a_2) e, (o_2) a, (com.applovin.impl.mediation.debugger.b.a.a_2) c, (com.applovin.impl.mediation.debugger.b.a.b) d, adapterView, listItem );
    }

    @Override
    public final Object then(Task task)
    {
        FetchHandler handler = (FetchHandler) e;
        Task idTask = (Task) c;
        Task tokenTask = (Task) d;
        Date date = (Date) a;
        int[] intervals = FetchHandler.INTERVALS;
        // The ID task is checked first, so if both tasks failed the error reports the ID failure,
        // with that task's exception as the cause.
        if ( !idTask.isSuccessful() )
        {
            return Tasks.forException( new ClientException( "Firebase Installations failed to get installation ID for fetch.", idTask.getException() ) );
        }
        if ( !tokenTask.isSuccessful() )
        {
            return Tasks.forException( new ClientException( "Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException() ) );
        }
        InstallationToken installationToken = (InstallationToken) tokenTask.getResult();
        String installationId = (String) idTask.getResult();
        String token = installationToken.token;
        try
        {
            FetchResult response = handler.fetchFromBackend( installationId, token, date );
            // A non-zero status returns the response as it is. Status 0 first stores the content
            // in fetchedStore, and once that put succeeds it continues on the handler's executor
            // with a continuation built from the response.
            return response.status != 0 ? Tasks.forResult( response ) : handler.fetchedStore.put( response.content ).onSuccessTask( handler.executor, new com.applovin.exoplayer2.e.b.c( response, 4 ) );
        }
        catch ( FetchException exception )
        {
            // The fetch exception becomes a failed task instead of escaping the continuation.
            return Tasks.forException( exception );
        }
    }
}
