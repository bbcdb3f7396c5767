package json;

import com.google.gson.JsonElement;
import com.google.gson.internal.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

/**
 * An immutable wrapper for primitive types in JSON.
 * 
 * 将基本类型进行包装，包括（String Number int float long boolean , and Character ）
 *
 */
public final class JsonPrimitive extends JsonElement {

	/**
	 * Holds only a Boolean, a Number or a String. A Character is stored as its one-character
	 * String, so the getters handle just these three types.
	 */
	public final Serializable value;
	//将基本类型进行包装
	public JsonPrimitive(Boolean b) {
		value = Objects.requireNonNull(b);
	}

	public JsonPrimitive(Number number) {
		value = Objects.requireNonNull(number);
	}

	public JsonPrimitive(String string) {
		value = Objects.requireNonNull(string);
	}

	public JsonPrimitive(Character c) {
		value = c.toString();
	}

	/** Immutable, so a copy is this same instance. */
	@Override
	public JsonPrimitive deepCopy() {
		return this;
	}

	@Override
	public int getAsInt() {
		// A string such as "42" is parsed, and a non-numeric string throws NumberFormatException.
		// Numbers are truncated by intValue, so 3.9 gives 3.
		return value instanceof Number ? getAsNumber().intValue() : Integer.parseInt(getAsString());
	}

	/**
	 * Only whole-number boxed types count as integral. Double, Float, and a lazily parsed number
	 * built from a string are not integral, even when they hold 5.
	 */
	public static boolean isIntegral(JsonPrimitive primitive) {
		if (primitive.value instanceof Number) {
			Number number = (Number) primitive.value;
			return number instanceof BigInteger || number instanceof Long || number instanceof Integer
					|| number instanceof Short || number instanceof Byte;
		}
		return false;
	}

	/**
	 * Convenience method to get this element as a Boolean value. If this primitive
	 * is not a Boolean, its string form is parsed as a boolean.
	 * 该方法是将一个元素转换成布尔类型，如果不是Boolean则将其字符串形式解析成为boolean,
	 * @return get this element as a primitive boolean value.
	 */
	public boolean getAsBoolean() {
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(getAsString());
	}

	/**
	 * Convenience method to get this element as a Number. If this primitive
	 * is a string, a lazily parsed {@code Number} is constructed from it.
	 *
	 * @return get this element as a {@link Number}.
	 */
	//将这个元素作为一个Number返回，如果是String则包装成延迟解析的Number
	public Number getAsNumber() {
		if (value instanceof Number) {
			return (Number) value;
		}
		if (value instanceof String) {
			return new LazilyParsedNumber((String) value);
		}
		throw new UnsupportedOperationException("Primitive is neither a number nor a string");
	}

	/**
	 * Convenience method to get this element as a String. If this primitive
	 * is a boolean, the string returned is the result of
	 * {@link Boolean#toString()}.
	 *
	 * @return get this element as a String value.
	 */
	// 将这个元素解析成为String类型
	@Override
	public String getAsString() {
		if (value instanceof Number) {
			return getAsNumber().toString();
		}
		if (value instanceof Boolean) {
			return ((Boolean) value).toString();
		}
		if (value instanceof String) {
			return (String) value;
		}
		throw new AssertionError("Unexpected value type: " + value.getClass());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		JsonPrimitive other = (JsonPrimitive) obj;
		if (value == null) {
			return other.value == null;
		}
		// Integral values compare by their long value, so Integer 5 equals Long 5.
		if (isIntegral(this) && isIntegral(other)) {
			return getAsNumber().longValue() == other.getAsNumber().longValue();
		}
		// Other numbers compare as doubles. NaN counts as equal to NaN here, unlike ==, so equals
		// stays reflexive.
		if (value instanceof Number && other.value instanceof Number) {
			double a = getAsNumber().doubleValue();
			double b = other.getAsNumber().doubleValue();
			return a == b || (Double.isNaN(a) && Double.isNaN(b));
		}
		return value.equals(other.value);
	}

	@Override
	public int hashCode() {
		if (value == null) {
			return 31;
		}
		// Integral values hash their long value with its upper 32 bits folded into the lower 32,
		// so Integer 5 and Long 5 both hash to 5.
		if (isIntegral(this)) {
			long value = getAsNumber().longValue();
			return (int) (value ^ (value >>> 32));
		}
		if (value instanceof Number) {
			long value = Double.doubleToLongBits(getAsNumber().doubleValue());
			return (int) (value ^ (value >>> 32));
		}
		return value.hashCode();
	}
}
