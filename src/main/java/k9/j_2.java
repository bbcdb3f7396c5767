package k9;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The Gson the code names k9.j_2 (Gson is final, so it delegates); d is fromJson(String, Class)
 * and i is toJson(Object).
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

    public <T> T d(String json, Class<T> type) {
        return fromJson(json, type);
    }

    public String i(Object src) {
        return toJson(src);
    }
}
