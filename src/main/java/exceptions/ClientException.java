package exceptions;

/** The app could not prepare a fetch (no installation id or auth token). */
public class ClientException extends Exception {
    public ClientException(String message, Exception cause) {
        super(message, cause);
    }
}
