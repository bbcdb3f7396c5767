package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The Gson the code names JsonConverter.
 */
public class JsonConverter extends Gson {

    public <T> T fromJsonByType(String json, Type type) {
        return fromJson(json, type);
    }
}
