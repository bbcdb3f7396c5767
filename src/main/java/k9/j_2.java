package k9;

import json.CopyrightAuthInfo;

/**
 * The Gson the code names k9.j_2: the tree's Gson wrapper; d is fromJson(String, Class) and i is
 * toJson(Object).
 */
public class j_2 extends CopyrightAuthInfo {

    public <T> T d(String json, Class<T> type) {
        return fromJson(json, type);
    }

    public String i(Object src) {
        return toJson(src);
    }
}
