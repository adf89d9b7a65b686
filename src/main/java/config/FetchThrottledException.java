package config;

import exceptions.FetchException;

/** The config service asked the app to wait before fetching again. */
public class FetchThrottledException extends FetchException {
    public FetchThrottledException(String message) {
        super(message);
    }
}
