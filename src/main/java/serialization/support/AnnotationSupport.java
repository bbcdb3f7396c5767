package serialization.support;

import java.lang.annotation.Annotation;

/**
 * Shared annotation constants of the serialization helpers.
 */
public final class AnnotationSupport {
    /** An empty annotations array, shared so callers need not allocate one. */
    public static final Annotation[] ANNOTATIONS = new Annotation[0];

    private AnnotationSupport() {
    }
}
