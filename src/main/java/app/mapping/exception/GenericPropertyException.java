/*
 * Thin exception that passes either a parser location or a path reference, plus a message, to
 * BaseMappingException; the two int-taking constructors accept a typeId but hand it to nothing.
 */
package app.mapping.exception;

import core.ParserLocation;
import core.PathReference;

import mapping.BaseMappingException;

/**
 * Exception for exposing property-specific problems, when no better
 * match available.
 */
public final class GenericPropertyException extends BaseMappingException
{
	public GenericPropertyException(ParserLocation location, String message) {
super(location, message);
	}
	
	public GenericPropertyException(PathReference path, String message) {
		super(path, message);
	}
	
	public GenericPropertyException(ParserLocation location, String message,
			int typeId) {
		// typeId ignored
		super(location, message);
	}
	
	public GenericPropertyException(PathReference path, String message,
			int typeId) {
super(path, message);
	}
	
}
