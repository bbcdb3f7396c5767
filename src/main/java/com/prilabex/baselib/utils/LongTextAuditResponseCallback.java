/*
 * Turns the OkHttp reply to a long-text audit request into a single reportStatus call on the
 * wrapped callback. The JSON body is parsed into a WarnCheckEntity, and only code 1 with a
 * non-null result counts as success. Network failure, a null entity, a missing result, any other
 * code and parse errors all report failure with the check flag set to true. On success the outcome
 * is also stored in the static TextAuditUtils.checking flag, and the risk words are passed on as
 * one deduplicated, comma-joined string.
 */
package com.prilabex.baselib.utils;

import android.text.TextUtils;

import app.pay2.DeviceHelper;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.entities.WarnCheckEntity;
import com.prilabex.baselib.mgr.UserManager;

import audit.LongTextAuditCallback;
import app.stats.constants.ResultCode;
import core.ActivityTracker;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class LongTextAuditResponseCallback implements Callback {
    public final LongTextAuditCallback callback;
    /**
     * Set to 1 by the constructor and written into each parsed result before it is reported.
     */
    public final int contentType;

    public LongTextAuditResponseCallback(LongTextAuditCallback auditCallback, String str) {
        this.callback = auditCallback;
        this.contentType = 1;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        // No response arrived, so no words are known and the content is treated as still under
        // check.
        this.callback.reportStatus(null, true, ResultCode.NetworkError.code);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            ResponseBody body = response.body();
            String string = body.string();
            DeviceHelper.logDebug("wdc result=" + string);
            // A null entity, such as Gson returns for an empty body, is reported as failure;
            // malformed JSON throws and ends in the catch below.
            WarnCheckEntity warnCheckEntity = (WarnCheckEntity) new Gson().fromJson(string, new WarnCheckType().getType());
            if (warnCheckEntity == null) {
                this.callback.reportStatus(null, true, ResultCode.Failure.code);
                return;
            } else if (warnCheckEntity.code == 1) {
                WarnCheckEntity.ResultDTO resultDTO = warnCheckEntity.result;
                if (resultDTO == null) {
                    UserManager.sendEventLog(ActivityTracker.getCurrentContext(), "long_text_audit", "&msg=result_is_null");
                    this.callback.reportStatus(null, true, ResultCode.Failure.code);
                    return;
                }
                resultDTO.contentType = this.contentType;
                // The flag is the inverse of isPass and also goes to the shared static
                // TextAuditUtils.checking, so later readers see the latest audit outcome.
                boolean checking = !warnCheckEntity.result.isPass;
                TextAuditUtils.checking = checking;
                ArrayList arrayList = new ArrayList();
                // Words are collected only when the text did not pass; each non-empty entry is
                // split on commas, so ["a,b","b"] becomes [a, b, b].
                if (checking && warnCheckEntity.result.riskWords != null && warnCheckEntity.result.riskWords.size() > 0) {
                    for (String str : warnCheckEntity.result.riskWords) {
                        if (!TextUtils.isEmpty(str)) {
                            if (str.contains(",")) {
                                arrayList.addAll(Arrays.asList(str.split(",")));
                            } else {
                                arrayList.add(str);
                            }
                        }
                    }
                }
                // Passing through a HashSet turns [a, b, b] into {a, b}, but the resulting order
                // follows the set, not the server's order.
                ArrayList arrayList2 = new ArrayList(new HashSet(arrayList));
                StringBuilder stringBuilder = new StringBuilder();
                // Puts a comma between items and none after the last, giving "a,b"; an empty list
                // gives "", which is what a passed text reports.
                for (int i = 0; i < arrayList2.size(); i++) {
                    if (i == arrayList2.size() - 1) {
                        stringBuilder.append((String) arrayList2.get(i));
                    } else {
                        stringBuilder.append((String) arrayList2.get(i));
                        stringBuilder.append(",");
                    }
                }
                this.callback.reportStatus(stringBuilder.toString(), checking, ResultCode.Success.code);
            } else {
                // Any code other than 1 is reported as failure with the flag set.
                this.callback.reportStatus(null, true, ResultCode.Failure.code);
            }
            body.close();
        } catch (Exception e) {
            // Read and parse errors end here and are reported the same way as a failed audit.
            this.callback.reportStatus(null, true, ResultCode.Failure.code);
            e.printStackTrace();
        }
    }

    static class WarnCheckType extends TypeToken<WarnCheckEntity> {
        public WarnCheckType() {
        }
    }
}
