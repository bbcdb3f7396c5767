/*
 * Shared integer codes for results, modes and a token timeout. SUCCESS and MODE_DEFAULT are both
 * 0, so a value alone cannot tell which group it came from.
 */
package com.bytedance.labcv.bytedcertsdk.security;

public final class SecurityConstans {

    public static final int ALREADY_INIT = -2;
    public static final int ERROR = -1;
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_MINIMIZE = 1;
    public static final int SUCCESS = 0;

    /**
     * 4 * 1000 = 4000 milliseconds, which is four seconds.
     */
    public static final int TOKEN_TIMEOUT_MS = 4 * 1000;

    /**
     * The companion has no members and is only reachable through this field.
     */
    public static final SecurityConstansCompanion Companion = new SecurityConstansCompanion((byte) 0);

    public static final class SecurityConstansCompanion {
        private SecurityConstansCompanion() {
        }

        public SecurityConstansCompanion(byte b) {
            this();
        }
    }
}
