/*
 * Checked IOException subtype that carries only a message and no cause.
 */
package errors;

import java.io.IOException;

public final class ExtractorException extends IOException {

    public ExtractorException(String message) {
        super(message);
    }
}
