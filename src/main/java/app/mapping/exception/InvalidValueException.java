package app.mapping.exception;

import core.ParserLocation;

/**
 * Exception thrown when a value provided was invalid for purpose.
 */
public final class InvalidValueException
    extends MappingException
{
    private static final long serialVersionUID = 1L;

    /**
     * Problematic value that caused this exception.
     */
    public final Object value;

    /**
     * Stores the offending value as given, possibly null, for callers to inspect after catching.
     */
    public InvalidValueException(ParserLocation location, String message, Object value)
    {
        super(location, message);
        this.value = value;
    }
}
