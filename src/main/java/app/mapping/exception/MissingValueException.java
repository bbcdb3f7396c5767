package app.mapping.exception;

import mapping.PropertyContext;

/**
 * Simple exception for indicating case where no value passed,
 * but a value for property is not optional.
 */
public final class MissingValueException
    extends MappingException
{
    public final static int typeId = 0;
    
    private static final long serialVersionUID = 1L;

    /**
     * Takes the location from the context; a null context throws NullPointerException before the
     * base constructor runs.
     */
    public MissingValueException(PropertyContext context, String message)  {
        super(context.location, message, typeId);
    }
	
}
