/*
 * OkHttp callback for a behavior report: on response it logs the body, resolves a type name for
 * typeId and logs it joined to extraId; on failure it logs the exception.
 */
package com.prilabex.baselib.mgr;

import java.io.IOException;

import common.CodeHelpers;
import app.pay2.DeviceHelper;
import app.songs.BehaviorTypeRegistry;
import app.songs.ExtraBehaviorTypeRegistry;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class BehaviorReportCallback implements Callback {
    public final int typeId;
    public final int extraId;

    public BehaviorReportCallback(int typeId, int extraId) {
        this.typeId = typeId;
        this.extraId = extraId;
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // string() reads the whole body, which is then consumed and cannot be read again from this
        // response.
        DeviceHelper.logDebug("devbob behaviorReport response -> " + response.body().string());
        String behaviorType = BehaviorTypeRegistry.getTypeFromId(typeId);
        // An empty name means the first registry has no entry for typeId, so the second registry
        // is tried with the same id.
        if (behaviorType.isEmpty()) {
            behaviorType = ExtraBehaviorTypeRegistry.getTypeFromId(typeId);
        }
        DeviceHelper.logDebug(CodeHelpers.joinToBuilder("devbob behaviorReport 行为拼接 - ", behaviorType, "_").append(extraId).toString());
    }


    @Override
    public final void onFailure(Call call, IOException e) {
        DeviceHelper.logDebug("devbob behaviorReport onFailure -> " + e);
    }
}
