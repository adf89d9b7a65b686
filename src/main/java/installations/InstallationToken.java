package installations;

/** An auth token of the installations service and when it expires (ms since the epoch). */
public class InstallationToken {
    public final String token;
    public final long expiry;

    public InstallationToken(String token, long expiry) {
        this.token = token;
        this.expiry = expiry;
    }
}
