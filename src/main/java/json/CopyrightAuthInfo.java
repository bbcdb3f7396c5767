package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The Gson the code names CopyrightAuthInfo, with the names its callers give fromJson.
 */
public class CopyrightAuthInfo extends Gson {

    public <T> T parse(String json, Type type) {
        return fromJson(json, type);
    }

    public <T> T decode(String json, Type type) {
        return fromJson(json, type);
    }

    public <T> T fromJsonWithType(String json, Type type) {
        return fromJson(json, type);
    }
}
