package serialization.support;

import mapping.SelfSerializable;
import mapping.SerializationContext;
import output.Generator;
import output.PreparedText;
import typing.TypeWriter;

public final class RawValue implements SelfSerializable
{
    public String value;

    public RawValue(final String v) {
        value = v;
    }

    @Override
    public final void serialize(final Generator jg, final SerializationContext provider) {
        if ((Object) value instanceof SelfSerializable) {
            ((SelfSerializable) (Object) value).serialize(jg, provider);
        }
        else if ((Object) value instanceof PreparedText) {
            jg.writeRawValue((PreparedText) (Object) value);
            return;
        }
        else {
            // String.valueOf writes a null value as the text "null".
            jg.writeRawText(String.valueOf(value));
        }
    }

    @Override
    public final void serializeWithType(final Generator jg, final SerializationContext provider, final TypeWriter typeSer) {
        if ((Object) value instanceof SelfSerializable) {
            ((SelfSerializable) (Object) value).serializeWithType(jg, provider, typeSer);
        }
        else if ((Object) value instanceof PreparedText) {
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
        // The reference check also covers both values being null; hashCode maps null to 0 to stay
        // consistent.
        return this.value == other.value || (this.value != null && this.value.equals(other.value));
    }

    @Override
    public final int hashCode() {
        return (this.value == null) ? 0 : this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Shows only the class name of the value, never its text.
        return String.format("[RawValue of type %s]", ClassHelper.classNameOf(this.value));
    }
}
