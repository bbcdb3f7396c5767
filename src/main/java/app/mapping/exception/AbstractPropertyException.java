package app.mapping.exception;

import core.ParserLocation;
import core.ValueType;

import java.util.Collection;
import java.util.Iterator;

/**
 * Common abstract base class for exception types that refer to
 * property name(s) and may include list of known property names.
 */
@SuppressWarnings("serial")
public abstract class AbstractPropertyException extends MappingException
{


    // // // Cached message information; lazily constructed as needed

    /**
     * Human-readable suffix listing the known properties, appended to the
     * exception message.
     */
    public transient String _propertiesAsString;

    /**
     * Property names that are known.
     * May be null.
     */
    public final Collection<Object> knownProperties;

	/*
	 * /**********************************************************
	 * /* Construction
	 * /**********************************************************
     */

    public AbstractPropertyException(ParserLocation loc, String message,
                                     ValueType valueType, Collection<Object> knownPropertyIds) {
        super(loc, message, valueType);

        // The collection is kept by reference, not copied, so changes made before the first suffix
        // call show in the listing.
        knownProperties = knownPropertyIds;
    }

	/*
	 * /**********************************************************
	 * /* Overrides
	 * /**********************************************************
     */
    @Override
    public final String getMessageSuffix() {
        // Built once and cached; the field is transient, so after deserialization the suffix is
        // rebuilt on first call.
        String suffix = _propertiesAsString;
        // With no known properties the result is null rather than an empty string.
        if (suffix == null && knownProperties != null) {
            StringBuilder sb = new StringBuilder(100);
            int len = knownProperties.size();
            // One entry gets its own wording; an empty collection falls to the plural branch,
            // giving " (0 known properties: ])".
            if (len == 1) {
                sb.append(" (one known property: \"");
                sb.append(knownProperties.iterator().next());
                sb.append('"');
            } else {
                sb.append(" (");
                sb.append(len);
                sb.append(" known properties: ");
                for (Iterator<Object> it = knownProperties.iterator(); it.hasNext(); ) {
                    sb.append('"');
                    sb.append(String.valueOf(it.next()));
                    sb.append('"');
                    // Checked after each name, so the listing can pass 1000 chars by one name plus
                    // the marker; remaining names are dropped.
                    if (sb.length() > 1000) { // limit the length of the listing
                        sb.append(" [truncated]");
                        break;
                    }
                    if (it.hasNext()) {
                        sb.append(", ");
                    }
                }
            }
            // Appended on every branch, e.g. names a and b give " (2 known properties: \"a\",
            // \"b\"])".
            sb.append("])");
            suffix = sb.toString();
            _propertiesAsString = suffix;
        }
        return suffix;
    }
}
