package android.support.v4.media;

import java.nio.charset.Charset;

import okhttp3.FormBody;

/**
 * The minified FormBody.Builder start the callers name a_2.m: Kotlin's default-argument call of
 * FormBody.Builder(charset) (mask and marker are its bookkeeping), then add(key, value).
 */
public final class a_2 {
    private a_2() {
    }

    /** A form body builder in the given charset (null: UTF-8) holding key=value. */
    public static FormBody.Builder m(Charset charset, int mask, Object marker, String key, String value) {
        return new FormBody.Builder(charset).add(key, value);
    }
}
