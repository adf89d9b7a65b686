package fetch;

import configstore.ConfigContainer;

import java.util.Date;

/** The outcome of a fetch: status 0 fetched (content holds the values), 2 the stored values are still fresh. */
public class FetchResult {
    public final int status;
    public final ConfigContainer content;
    public final Date fetchTime;

    public FetchResult(int status, ConfigContainer content, Date fetchTime) {
        this.status = status;
        this.content = content;
        this.fetchTime = fetchTime;
    }
}
