// Stand-in for ByteDance Npth (crash-report SDK, served by no registry): only what the tree calls.
package com.bytedance.crash;

import java.util.List;
import java.util.Map;

/** What a crash report is tagged with. */
public interface ICommonParams {
    Map<String, Object> getCommonParams();

    String getDeviceId();

    long getUserId();

    String getSessionId();

    Map<String, Integer> getPluginInfo();

    List<String> getPatchInfo();
}
