package exceptions;

/** A fetch from the config service failed. */
public class FetchException extends Exception {
    public FetchException(String message) {
        super(message);
    }
}
