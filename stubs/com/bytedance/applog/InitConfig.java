// Stand-in for ByteDance AppLog (analytics SDK, not served by the registries here): only what the tree calls.
package com.bytedance.applog;

/** Settings of an analytics instance. */
public class InitConfig {
    public final String appId;
    public final String channel;
    public String appName;
    public int uriConfig;
    public boolean autoStart;
    public boolean serialNumberEnable;
    public boolean macEnable;
    public boolean imeiEnable;
    public boolean oaidEnabled;
    public boolean autoTrackEnabled;
    public boolean logEnable;
    public String language;
    public String region;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setAppName(String appName) { this.appName = appName; }

    public void setUriConfig(int uriConfig) { this.uriConfig = uriConfig; }

    public void setAutoStart(boolean autoStart) { this.autoStart = autoStart; }

    public void setSerialNumberEnable(boolean enable) { this.serialNumberEnable = enable; }

    public void setMacEnable(boolean enable) { this.macEnable = enable; }

    public void setImeiEnable(boolean enable) { this.imeiEnable = enable; }

    public void setOaidEnabled(boolean enable) { this.oaidEnabled = enable; }

    public void setAutoTrackEnabled(boolean enable) { this.autoTrackEnabled = enable; }

    public void setLogEnable(boolean enable) { this.logEnable = enable; }

    public void setLanguage(String language) { this.language = language; }

    public void setRegion(String region) { this.region = region; }
}
