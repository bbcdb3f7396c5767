package app.mapping.exception;

import java.lang.annotation.Annotation;

import core.ParserLocation;
import core.ValueType;
import mapping.BaseMappingException;
import serialization.support.AnnotationSupport;

/**
 * Intermediate base class for general mapping problems.
 */
public class MappingException extends BaseMappingException {

    /**
     * Only this constructor forwards a valueType; the other two pass none to the base class.
     */
    public MappingException(ParserLocation loc, String message, ValueType valueType) {
        super(loc, message, valueType);
    }

    public MappingException(ParserLocation loc, String message) {
        super(loc, message);
    }

    /**
     * Constructor that takes a type id; the id is not retained.
     */
    public MappingException(ParserLocation loc, String message, int typeId) {
        // typeId is dropped here, so subclasses passing one keep only location and message.
        super(loc, message);
        // Reads the shared annotations array; the value is not used
        Annotation[] annotations = AnnotationSupport.ANNOTATIONS;
    }

}
