package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The Gson the code names CopyrightAuthInfo (Gson is final, so it delegates), with the names its
 * callers give fromJson.
 */
public class CopyrightAuthInfo {

    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }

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
