// Stand-in for ByteDance AppLog (analytics SDK, not served by the registries here): only what the tree calls.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/** Makes analytics instances. This stand-in sends nothing: it logs each event locally. */
public final class AppLog {
    private AppLog() {
    }

    public static IAppLogInstance newInstance() {
        return new IAppLogInstance() {
            private InitConfig config;
            private String userUniqueId = null;

            @Override
            public void init(Context context, InitConfig initConfig) {
                config = initConfig;
            }

            @Override
            public void start() {
            }

            @Override
            public void setEncryptAndCompress(boolean enable) {
            }

            /** No server assigns a user id here. */
            @Override
            public String getUserID() {
                return null;
            }

            @Override
            public void setUserUniqueID(String id) {
                userUniqueId = id;
            }

            @Override
            public void onEventV3(String event, JSONObject params) {
                if (config != null && config.logEnable) {
                    Log.d("AppLog", event + " " + params);
                }
            }
        };
    }
}
