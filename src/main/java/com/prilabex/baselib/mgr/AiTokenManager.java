package com.prilabex.baselib.mgr;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.prilabex.baselib.utils.SpConfig;

/**
 * Keeps the token of each AI chat provider (1 or 2) with its expiry. fetchToken takes the token
 * the server handed out with the user info and keeps it for a day.
 */
public final class AiTokenManager {

    private static final long TOKEN_LIFETIME_MILLIS = 24L * 60 * 60 * 1000;

    private static volatile AiTokenManager instance;

    /**
     * Held while a token is fetched.
     */
    public final Object lock = new Object();

    public static final class StoredToken {
        public final String token;
        public final long expireAt;

        public StoredToken(String token, long expireAt) {
            this.token = token;
            this.expireAt = expireAt;
        }
    }

    public static AiTokenManager getInstance() {
        if (instance == null) {
            synchronized (AiTokenManager.class) {
                if (instance == null) {
                    instance = new AiTokenManager();
                }
            }
        }
        return instance;
    }

    /**
     * The stored token of the provider, or null when none is stored.
     */
    public static StoredToken getStoredToken(int provider) {
        SharedPreferences prefs = SpConfig.getPrefs();
        String token = prefs.getString("ai_token_" + provider, "");
        if (TextUtils.isEmpty(token)) {
            return null;
        }
        return new StoredToken(token, prefs.getLong("ai_token_expire_" + provider, 0L));
    }

    public void fetchToken(int provider) {
        String token = AppStatusStore.getUserBean().baiduChatTk;
        if (TextUtils.isEmpty(token)) {
            return;
        }
        SpConfig.getPrefs().edit()
                .putString("ai_token_" + provider, token)
                .putLong("ai_token_expire_" + provider, System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS)
                .apply();
    }
}
