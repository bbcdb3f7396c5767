package com.prilabex.baselib.net;

/**
 * The one setting that points the hosts the code names at another backend, such as the stand-in in
 * stubs/backend. It is the system property {@code echoai.backend}, or else the environment variable
 * {@code ECHOAI_BACKEND}, holding a scheme, host and port, e.g. {@code http://127.0.0.1:8080}.
 * When it is set, {@link #url} puts it in place of the scheme, host and port of an absolute URL and
 * keeps the path and query; when it is unset or empty, every URL stays as the code names it.
 */
public final class BackendUrl {

    public static final String PROPERTY = "echoai.backend";
    public static final String ENV = "ECHOAI_BACKEND";

    private BackendUrl() {
    }

    /** The backend the setting names, without a trailing slash, or null when it is unset. */
    public static String base() {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            value = System.getenv(ENV);
        }
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        value = value.trim();
        while (value.endsWith("/")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    /** The given absolute URL on the backend the setting names, path and query kept; unchanged when unset. */
    public static String url(String url) {
        String base = base();
        if (base == null || url == null) {
            return url;
        }
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return url;
        }
        int end = url.length();
        for (int i = scheme + 3; i < url.length(); i++) {
            char c = url.charAt(i);
            if (c == '/' || c == '?' || c == '#') {
                end = i;
                break;
            }
        }
        return base + url.substring(end);
    }
}
