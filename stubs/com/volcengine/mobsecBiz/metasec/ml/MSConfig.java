// Stand-in for the Volcengine MetaSec risk-control SDK (vendor AAR with a native engine, served by no registry): only what the tree calls.
package com.volcengine.mobsecBiz.metasec.ml;

import java.util.ArrayList;
import java.util.List;

/** Settings of one risk-control instance. */
public final class MSConfig {
    public final String appId;
    public final String licence;
    public final int type;
    public final String channel;
    public final List<DataObserver> observers;

    private MSConfig(Builder builder) {
        appId = builder.appId;
        licence = builder.licence;
        type = builder.type;
        channel = builder.channel;
        observers = builder.observers;
    }

    /** Receives the token once it is ready. */
    public interface DataObserver {
        void onToken(String token);
    }

    public static final class Builder {
        private final String appId;
        private final String licence;
        private final int type;
        private String channel = "";
        private final List<DataObserver> observers = new ArrayList<>();

        public Builder(String appId, String licence, int type) {
            this.appId = appId;
            this.licence = licence;
            this.type = type;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder addDataObserver(DataObserver observer) {
            observers.add(observer);
            return this;
        }

        public MSConfig build() {
            return new MSConfig(this);
        }
    }
}
