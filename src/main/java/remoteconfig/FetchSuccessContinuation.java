/*
 * After a successful fetch, starts reads of both the fetched and the activated store. It then
 * hands the two tasks to a w_2 continuation that runs on the RemoteConfig executor.
 */
package remoteconfig;

import com.applovin.exoplayer2.a.w_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** After a fetch: activates the fetched values unless they are already the active ones. */
public class FetchSuccessContinuation implements SuccessContinuation<Object, Object> {
    private final RemoteConfig remoteConfig;

    public FetchSuccessContinuation(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Object> then(Object fetchResult) {
        Task fetched = remoteConfig.fetchHandler.fetchedStore.get();
        Task active = remoteConfig.store.get();
        // whenAllComplete succeeds even when one read failed, so the continuation gets both
        // original tasks and has to inspect their outcomes itself.
        return Tasks.whenAllComplete(fetched, active)
                .continueWithTask(remoteConfig.executor, new w_2(remoteConfig, fetched, active, 0));
    }
}
