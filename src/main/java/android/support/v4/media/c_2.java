package android.support.v4.media;

import java.util.Objects;

import okhttp3.FormBody;

/**
 * Small helpers the minified callers share under this name: a null check that returns its
 * argument, and a form body started with two fields.
 */
public final class c_2 {
    private c_2() {
    }

    /** Returns obj; throws NullPointerException when it is null. */
    public static <T> T e(T obj) {
        return Objects.requireNonNull(obj);
    }

    /** A form body builder holding key1=value1 and key2=value2. */
    public static FormBody.Builder l(String key1, String value1, String key2, String value2) {
        return new FormBody.Builder().add(key1, value1).add(key2, value2);
    }
}
