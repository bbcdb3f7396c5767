package common;

/**
 * The path helper the code names common.PathUtils: withId(name, id) is the name followed by the id,
 * e.g. "女朋友" and 22482490 give "女朋友22482490".
 */
public final class PathUtils {

    public static String withId(String name, int id) {
        return name + id;
    }
}
