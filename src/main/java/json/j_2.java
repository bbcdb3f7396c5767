package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The Gson the code names json.j_2; e is fromJson(String, Type).
 */
public class j_2 extends Gson {

    public <T> T e(String json, Type type) {
        return fromJson(json, type);
    }
}
