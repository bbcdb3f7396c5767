package app.mapping.exception;

import core.ParserLocation;
import mapping.BaseMappingException;

/**
 * Exception carrying the root cause of a failure while creating a value.
 */
public final class ValueCreationException extends BaseMappingException {

    public ValueCreationException(ParserLocation loc, String message,
            Throwable rootCause) {
        // Passes the root cause to the base class together with location and message.
        super(loc, message, rootCause);
    }

}
