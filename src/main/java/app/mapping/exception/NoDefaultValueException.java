package app.mapping.exception;

import core.ParserLocation;

/**
 * Simple exception for indicating case where no default value could
 * be found.
 */
public final class NoDefaultValueException
        extends MappingException {
    private static final long serialVersionUID = 1L;

    /**
     * The zero type id is discarded by MappingException; only location and message are kept.
     */
    public NoDefaultValueException(ParserLocation location, String message) {
        super(location, message, 0);
    }
}
