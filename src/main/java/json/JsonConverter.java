package json;

import java.lang.reflect.Type;

/**
 * The Gson the code names JsonConverter: the tree's Gson wrapper, with the name its callers give
 * fromJson(String, Type).
 */
public class JsonConverter extends CopyrightAuthInfo {

    public <T> T fromJsonByType(String json, Type type) {
        return fromJson(json, type);
    }
}
