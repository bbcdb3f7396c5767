package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The Gson the code names json.j_2 (Gson is final, so it delegates); e is fromJson(String, Type).
 */
public class j_2 {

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

    public <T> T e(String json, Type type) {
        return fromJson(json, type);
    }
}
