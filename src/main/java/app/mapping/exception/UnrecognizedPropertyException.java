package app.mapping.exception;

import core.ParserLocation;
import core.ValueType;

import java.util.ArrayList;

/**
 * Exception to indicate case where specified property name
 * could not be resolved into a known property.
 */
public final class UnrecognizedPropertyException extends AbstractPropertyException
{
	
/**
 * Constant zero; the constructor below neither reads it nor passes it on.
 */
public final static int typeId = 0;
	private static final long serialVersionUID = 1L;
	
	/**
	 * Known ids may be null, in which case getMessageSuffix returns null instead of a listing.
	 */
	public UnrecognizedPropertyException(ParserLocation loc, String message,
            ValueType valueType, ArrayList<Object> knownPropertyIds) {
		super(loc, message, valueType, knownPropertyIds);
	}
}
