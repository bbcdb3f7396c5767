// Stand-in for the Volcengine MetaSec risk-control SDK (vendor AAR with a native engine, served by no registry): only what the tree calls.
package com.volcengine.mobsecBiz.metasec.ml;

import java.util.UUID;

/**
 * One risk-control instance. The native engine cannot be had, so the token is a random one made
 * on this device when the token is first asked for; reports go nowhere.
 */
public final class MSManager {
    private final MSConfig config;
    private String token = null;

    MSManager(MSConfig config) {
        this.config = config;
    }

    synchronized void initToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            for (MSConfig.DataObserver observer : config.observers) {
                observer.onToken(token);
            }
        }
    }

    public synchronized String getToken() {
        return token;
    }

    public void report(String scene) {
    }
}
