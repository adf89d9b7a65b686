package config;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import configstore.ConfigContainer;
import remoteconfig.RemoteConfig;

/** After the fetched values were stored as the active ones: drops the fetched copy, answers true. */
public class ActivationCallback implements Continuation<ConfigContainer, Boolean> {
    private final RemoteConfig remoteConfig;

    public ActivationCallback(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Boolean then(Task<ConfigContainer> task) {
        if (!task.isSuccessful()) {
            return false;
        }
        remoteConfig.fetchHandler.fetchedStore.clear();
        return true;
    }
}
