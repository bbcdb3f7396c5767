// Stand-in for the Volcengine MetaSec risk-control SDK (vendor AAR with a native engine, served by no registry): only what the tree calls.
package com.volcengine.mobsecBiz.metasec.ml;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Keeps one MSManager per app id. */
public final class MSManagerUtils {
    private static final Map<String, MSManager> MANAGERS = new HashMap<>();

    private MSManagerUtils() {
    }

    public static synchronized boolean init(Context context, MSConfig config) {
        if (!MANAGERS.containsKey(config.appId)) {
            MANAGERS.put(config.appId, new MSManager(config));
        }
        return true;
    }

    public static synchronized MSManager get(String appId) {
        return MANAGERS.get(appId);
    }

    public static void initToken(String appId) {
        MSManager manager = get(appId);
        if (manager != null) {
            manager.initToken();
        }
    }
}
