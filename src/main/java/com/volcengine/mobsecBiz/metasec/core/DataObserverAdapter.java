/*
 * Forwards device identifiers from the log library's observer callbacks into the SDK. The
 * local-load and remote-fetch callbacks both call the same device-id update, while the config, A/B
 * config and vid callbacks do nothing.
 */
package com.volcengine.mobsecBiz.metasec.core;

import android.text.TextUtils;

import com.bytedance.applog.IDataObserver;

import org.json.JSONObject;

final class DataObserverAdapter implements IDataObserver {

    public DataObserverAdapter() {
    }

    @Override
    public final void onIdLoaded(String str, String str2, String str3) {
        // Updates only when both of the first two ids are non-empty, so a partial load never
        // reaches the update.
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            MetaSecSdk.updateDeviceId(str, str2);
        }
    }

    @Override
    public final void onRemoteConfigGet(boolean z, JSONObject config) {
    }

    @Override
    public final void onRemoteAbConfigGet(boolean z, JSONObject config) {
    }

    @Override
    public final void onRemoteIdGet(boolean z, String str, String str2, String str3, String str4, String str5, String str6) {
        // The remote callback passes its second and fourth arguments, in that order, under the
        // same non-empty rule.
        if (!TextUtils.isEmpty(str2) && !TextUtils.isEmpty(str4)) {
            MetaSecSdk.updateDeviceId(str2, str4);
        }

    }

    @Override
    public final void onAbVidsChange(String str, String str2) {
    }

}
