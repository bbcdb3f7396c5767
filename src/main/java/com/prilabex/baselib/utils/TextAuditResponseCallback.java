/*
 * Turns the OkHttp reply to a text audit request into a call to ConvertTracker.reportError, which
 * is called on every path, success included. The body is parsed as a WarnCheckEntity; code 1 with
 * a non-null result yields the deduplicated, comma-joined risk words and a flag that is true when
 * the text did not pass. Network errors, a null entity or result, other codes and exceptions
 * report an empty word string with the flag true, and several of them also send an error report
 * through UserManager under text_audit_v2.
 */
package com.prilabex.baselib.utils;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.entities.WarnCheckEntity;
import com.prilabex.baselib.mgr.UserManager;
import com.prilabex.echoaiyjcq.vm.ConvertTracker;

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

public final class TextAuditResponseCallback implements Callback {
    public final ConvertTracker callback;
    /**
     * Supplied by the caller and stamped onto the parsed result before the outcome is reported.
     */
    public final int contentType;

    public TextAuditResponseCallback(int i, ConvertTracker convertTracker, String str) {
        this.callback = convertTracker;
        this.contentType = i;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        iOException.printStackTrace();
        this.callback.reportError("", true, ResultCode.NetworkError.code);
        UserManager.reportError("text_audit_v2", iOException.getMessage());
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        // The body is read before the try, so a read failure propagates out as IOException instead
        // of reaching the tracker.
        String string = body.string();
        Gson gson = new Gson();
        try {
            WarnCheckEntity warnCheckEntity = (WarnCheckEntity) gson.fromJson(string, new WarnCheckType().getType());
            // A null entity, such as Gson returns for an empty body, is reported as failure
            // without an error report.
            if (warnCheckEntity == null) {
                this.callback.reportError("", true, ResultCode.Failure.code);
                return;
            } else if (warnCheckEntity.code == 1) {
                WarnCheckEntity.ResultDTO resultDTO = warnCheckEntity.result;
                if (resultDTO == null) {
                    // Logged as a text_audit event rather than through reportError.
                    UserManager.sendEventLog(ActivityTracker.getCurrentContext(), "text_audit", "&msg=result_is_null");
                    this.callback.reportError("", true, ResultCode.Failure.code);
                    return;
                }
                resultDTO.contentType = this.contentType;
                boolean checking = !warnCheckEntity.result.isPass;
                // The flag is the inverse of isPass and also goes to the shared static
                // TextAuditUtils.checking for later readers.
                TextAuditUtils.checking = checking;
                ArrayList arrayList = new ArrayList();
                // Words are gathered only when the text did not pass; each non-empty entry is
                // split on commas, so ["a,b","b"] gives [a, b, b].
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
                // The HashSet drops duplicates, [a, b, b] to {a, b}, with its own iteration order
                // rather than the server's.
                ArrayList arrayList2 = new ArrayList(new HashSet(arrayList));
                StringBuilder stringBuilder = new StringBuilder();
                // Commas go between items only, giving "a,b"; a passed text gives "".
                for (int i = 0; i < arrayList2.size(); i++) {
                    if (i == arrayList2.size() - 1) {
                        stringBuilder.append((String) arrayList2.get(i));
                    } else {
                        stringBuilder.append((String) arrayList2.get(i));
                        stringBuilder.append(",");
                    }
                }
                this.callback.reportError(stringBuilder.toString(), checking, ResultCode.Success.code);
            } else {
                this.callback.reportError("", true, ResultCode.Failure.code);
                // The detail records that the server code was not 1.
                UserManager.reportErrorWithDetail("text_audit_v2", "", "&code=0");
            }
        } catch (Exception e) {
            this.callback.reportError("", true, ResultCode.Failure.code);
            UserManager.reportError("text_audit_v2", e.getMessage());
            e.printStackTrace();
        }
        // Reached after success, a non-1 code or an exception; the early returns above leave
        // before it.
        body.close();
    }

    static class WarnCheckType extends TypeToken<WarnCheckEntity> {
        public WarnCheckType() {
        }
    }
}
