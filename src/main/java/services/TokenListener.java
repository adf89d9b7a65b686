package services;

import com.google.android.gms.tasks.TaskCompletionSource;

import installations.InstallationToken;

/** Waits for a valid auth token: resolves the pending token task with it, or fails it. */
public class TokenListener {
    private final InstallationUtils utils;
    private final TaskCompletionSource<InstallationToken> source;

    public TokenListener(InstallationUtils utils, TaskCompletionSource<InstallationToken> source) {
        this.utils = utils;
        this.source = source;
    }

    /** Answers whether the listener is done. */
    boolean onToken(InstallationToken token) {
        if (utils.isExpired(token)) {
            return false;
        }
        source.trySetResult(token);
        return true;
    }

    boolean onException(Exception e) {
        source.trySetException(e);
        return true;
    }
}
