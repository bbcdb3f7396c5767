package json;

import java.lang.reflect.Type;

/**
 * The Gson the code names json.j_2: the tree's Gson wrapper; e is fromJson(String, Type).
 */
public class j_2 extends CopyrightAuthInfo {

    public <T> T e(String json, Type type) {
        return fromJson(json, type);
    }
}
