/*
 * Serves four roles, and the three Object fields mean something different in each. invoke forwards
 * the listener, ad and h_2 values to a_2.N. onClick passes the fields with the clicked section and
 * item to one of two debugger screen helpers. a() opens a detail activity for a reward from an
 * adapter. then decides whether a fetched configuration should be stored and activated.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;

import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.impl.mediation.debugger.ui.d.d;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import com.elbetor.coinmasterfreespin.spinlink.model.Reward;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.CoinDetailActivity;
import com.elbetor.coinmasterfreespin.spinlink.ui.activity.SpinDetailActivity;

import app.rewardlist.RewardAdapter;
import app.rewardlist.RewardImageAdapter;
import config.ActivationCallback;
import configstore.ConfigContainer;
import remoteconfig.RemoteConfig;

import java.util.List;

public final class w_2 implements p_2.a_2, d.a_2, Continuation {

    /**
     * onClick tests for 1 and a() tests for 4, while invoke and then ignore it.
     */
    public final int a;

    /**
     * Holds the listener, the screen, the adapter or the RemoteConfig, depending on the role.
     */
    public final Object c_3;

    /**
     * Holds the ad, the sdk object, the list, the Reward or the fetched task, depending on the
     * role.
     */
    public final Object d_3;

    /**
     * Holds the h_2 value, a debugger object, the sdk object, the title string or the active task,
     * depending on the role.
     */
    public final Object e;

    @Override
    public final void invoke(Object obj) {
        a_2.N((b.a_2) this.c_3, (ad) this.d_3, (com.applovin.exoplayer2.j.h_2) this.e, (b) obj);
    }

    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 section,
            com.applovin.impl.mediation.debugger.ui.d.c item) {
        // For value 1, the fields are read as screen c, sdk and debugger object. Any other value
        // reads them as screen d, list and sdk.
        switch (this.a) {
            case 1:
                com.applovin.impl.mediation.debugger.ui.a.c.a((com.applovin.impl.mediation.debugger.ui.a.c) this.c_3,
                        (com.applovin.impl.sdk.o_2) this.d_3, (com.applovin.impl.mediation.debugger.b.a.a_2) this.e, section, item);
                return;
            default:
                com.applovin.impl.mediation.debugger.ui.a.d.c((com.applovin.impl.mediation.debugger.ui.a.d) this.c_3,
                        (List) this.d_3, (com.applovin.impl.sdk.o_2) this.e, section, item);
                return;
        }
    }

    /**
     * Both branches build the same three extras: the reward's token, its creation time and the
     * title. They differ only in the adapter type and the activity that is opened.
     */
    public final void a() {
        int i = this.a;
        Object obj2 = this.e;
        Object obj3 = this.d_3;
        Object obj4 = this.c_3;
        switch (i) {
            case 4: {
                RewardAdapter rewardAdapter = (RewardAdapter) obj4;
                Reward reward = (Reward) obj3;
                String str = (String) obj2;
                Context context = rewardAdapter.context;
                Intent intent = new Intent(context, CoinDetailActivity.class);
                intent.putExtra("token", reward.getToken());
                intent.putExtra("create_time", reward.getCreatedTime());
                intent.putExtra("title", str);
                startActivityLogged(context, intent);
                return;
            }
            // Any value other than 4 requires a RewardImageAdapter in c_3 and opens
            // SpinDetailActivity.
            default: {
                RewardImageAdapter rewardImageAdapter = (RewardImageAdapter) obj4;
                Reward reward2 = (Reward) obj3;
                String str2 = (String) obj2;
                Context context2 = rewardImageAdapter.context;
                Intent intent2 = new Intent(context2, SpinDetailActivity.class);
                intent2.putExtra("token", reward2.getToken());
                intent2.putExtra("create_time", reward2.getCreatedTime());
                intent2.putExtra("title", str2);
                startActivityLogged(context2, intent2);
                return;
            }
        }
    }

    @Override
    public final Object then(Task task) {
        // The incoming task is only a completion signal. Results are read from the two captured
        // tasks, which must already be complete because getResult throws on a pending task.
        RemoteConfig remoteConfig = (RemoteConfig) this.c_3;
        Task fetchedTask = (Task) this.d_3;
        Task activeTask = (Task) this.e;
        // A failed or empty fetch resolves to FALSE without touching the store.
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return Tasks.forResult(Boolean.FALSE);
        }
        ConfigContainer fetched = (ConfigContainer) fetchedTask.getResult();
        // A failed read of the active configuration does not block activation. It is handled as if
        // nothing were active.
        if (activeTask.isSuccessful()) {
            ConfigContainer active = (ConfigContainer) activeTask.getResult();
            // the fetched values are already the active ones
            if (active != null && fetched.timestamp.equals(active.timestamp)) {
                return Tasks.forResult(Boolean.FALSE);
            }
        }
        // Stores the fetched configuration, then runs ActivationCallback on the RemoteConfig's
        // executor. The returned task is that continuation.
        return remoteConfig.store.put(fetched).continueWith(remoteConfig.executor, new ActivationCallback(remoteConfig));
    }

    public w_2(Object obj, Object obj2, Object obj3, int i) {
        this.a = i;
        this.c_3 = obj;
        this.d_3 = obj2;
        this.e = obj3;
    }

    /**
     * A null intent is skipped without error, and the log line is written either way. The context
     * must be able to start activities.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            // The intent is passed to detectAdClick before the activity starts.
            BrandSafetyUtils.detectAdClick(intent, "com.applovin");
            context.startActivity(intent);
        }
    }
}
