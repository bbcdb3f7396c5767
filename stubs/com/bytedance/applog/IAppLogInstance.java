// Stand-in for ByteDance AppLog (analytics SDK, not served by the registries here): only what the tree calls.
package com.bytedance.applog;

import android.content.Context;

import org.json.JSONObject;

public interface IAppLogInstance {
    void init(Context context, InitConfig config);

    void start();

    void setEncryptAndCompress(boolean enable);

    String getUserID();

    void setUserUniqueID(String id);

    void onEventV3(String event, JSONObject params);
}
