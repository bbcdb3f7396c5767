package k9;

import com.google.gson.Gson;

/**
 * The Gson the code names k9.j_2; d is fromJson(String, Class) and i is toJson(Object).
 */
public class j_2 extends Gson {

    public <T> T d(String json, Class<T> type) {
        return fromJson(json, type);
    }

    public String i(Object src) {
        return toJson(src);
    }
}
