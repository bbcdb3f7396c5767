/*
 * Wraps a string that Jackson writes as raw JSON through the JsonSerializable hooks, with no
 * quoting or escaping; equality and hashing follow the wrapped string.
 */
package serialization.support;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.SerializableString;
import com.fasterxml.jackson.databind.JsonSerializable;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.util.ClassUtil;

import java.io.IOException;

public final class RawValue implements JsonSerializable
{
    /**
     * The field is public and mutable, so changing it after the object is stored in a hash-based
     * collection changes its hashCode.
     */
    public String value;

    public RawValue(final String v) {
        value = v;
    }

    @Override
    public final void serialize(final JsonGenerator jg, final SerializerProvider provider) throws IOException {
        if ((Object) value instanceof JsonSerializable) {
            ((JsonSerializable) (Object) value).serialize(jg, provider);
        }
        else if ((Object) value instanceof SerializableString) {
            jg.writeRawValue((SerializableString) (Object) value);
            return;
        }
        else {
            // Example: the value {"a":1} is emitted as-is, and a null value becomes the raw text
            // null, since String.valueOf gives "null".
            jg.writeRawValue(String.valueOf(value));
        }
    }

    @Override
    public final void serializeWithType(final JsonGenerator jg, final SerializerProvider provider, final TypeSerializer typeSer) throws IOException {
        if ((Object) value instanceof JsonSerializable) {
            ((JsonSerializable) (Object) value).serializeWithType(jg, provider, typeSer);
        }
        else if ((Object) value instanceof SerializableString) {
            this.serialize(jg, provider);
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RawValue)) {
            return false;
        }
        final RawValue other = (RawValue)o;
        // Two null values compare equal through the reference check, which matches hashCode
        // returning 0 for null.
        return this.value == other.value || (this.value != null && this.value.equals(other.value));
    }

    @Override
    public final int hashCode() {
        return (this.value == null) ? 0 : this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Reports only the class name of the wrapped value, never its content.
        return String.format("[RawValue of type %s]", ClassUtil.classNameOf(this.value));
    }
}
