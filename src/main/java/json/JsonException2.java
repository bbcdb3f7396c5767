package json;

import com.google.gson.JsonParseException;

/**
 * The application ran into a problem processing the json data.
 */
public final class JsonException2 extends JsonParseException {
  /**
   * Kept fixed so serialized instances stay compatible while the fields are unchanged.
   */
  private static final long serialVersionUID = 1L;

  public JsonException2(String message) {
    super(message);
  }

  public JsonException2(String message, Exception ex) {
    super(message, ex);
  }

  public JsonException2(Exception ex) {
    super(ex);
  }
}
