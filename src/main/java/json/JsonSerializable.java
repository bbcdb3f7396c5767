/*
 * Contract for objects that turn themselves into a Gson JsonElement.
 */
package json;

import com.google.gson.JsonElement;

//可以将对象序列化成json对象
public interface JsonSerializable<T> {
  public JsonElement serialize();
}
