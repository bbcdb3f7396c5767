package app.mapping.exception;

import core.ParserLocation;
import core.ValueType;

import java.util.Collection;

/**
 * Exception type that is thrown when and if a reference to an explicitly
 * ignored property is found from input.
 */
public final class IgnoredPropertyException extends AbstractPropertyException
{


    public final static int typeId = 0;

    private static final long serialVersionUID = 1L;

	
	/*
	 * /**********************************************************
	 * /* Construction
	 * /**********************************************************
     */

    public IgnoredPropertyException(ParserLocation loc, String message,
                                    ValueType valueType, Collection<Object> knownPropertyIds) {
        // Adds nothing to the base; a non-null known-property collection is listed in the message
        // suffix, a null one yields none.
        super(loc, message, valueType, knownPropertyIds);
    }
	
}
