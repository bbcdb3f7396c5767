/*
 * Posts a text and its type as form fields to the audit endpoint on the shared OkHttp client and
 * reports the reply through AuditResultCallback on an OkHttp worker thread, not the main thread. A
 * network failure, or a reply that can't be read or isn't accepted, ends with blocked true and no
 * words. Only a parsed reply with code 1 and a result updates the static checking flag and yields
 * Success. auditText is a second entry point that behaves the same way.
 */
package com.prilabex.baselib.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prilabex.baselib.entities.WarnCheckEntity;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.net.BackendUrl;
import com.prilabex.baselib.net.DataService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import app.stats.constants.ResultCode;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a text to the text audit (/papp/ali/text_audit_v3) and tells the callback the outcome: a
 * ResultCode code, the risk words found (comma-separated, "" when none) and whether the text failed.
 */
public final class TextAuditUtils {

    /**
     * Whether the last audited text failed.
     */
    public static boolean checking;

    /**
     * Cleared before a request whose callback sets it again.
     */
    public static boolean auditPassed;

    /**
     * Implementations are called on an OkHttp worker thread, so any UI work inside them has to be
     * moved to the main thread.
     */
    public interface AuditResultCallback {
        /**
         * blocked is true in every failure case as well as for a rejected text, so only code tells
         * a refusal from an error.
         */
        void onAuditResult(int code, String riskWords, boolean blocked);
    }

    /**
     * @param type the kind of text (1 song, 2 lyrics/title, 3 MV prompt)
     */
    public static void sendTextAudit(int type, AuditResultCallback callback, String text) {
        // The text goes through CommonUtils.encodeText before sending, and type is sent as its
        // decimal string, e.g. 3 becomes "3".
        FormBody body = new FormBody.Builder()
                .add("text", CommonUtils.encodeText(text))
                .add("type", String.valueOf(type))
                .build();
        Request request = new Request.Builder().post(body)
                .url(BackendUrl.url("https://api.service.example").concat("/papp/ali/text_audit_v3")).build();
        // enqueue returns at once, and exactly one of onFailure and onResponse runs later for this
        // call.
        DataService.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Reported as blocked, so a caller that checks only blocked treats an unreachable
                // audit like a rejection; checking keeps its earlier value.
                callback.onAuditResult(ResultCode.NetworkError.code, "", true);
                AppStatusStore.reportError("text_audit_v3", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Stays null when the body is not JSON that Gson can map, and an empty body also
                // gives null; a RuntimeException is reported and left to the check below instead
                // of escaping into OkHttp.
                WarnCheckEntity entity = null;
                try {
                    entity = new Gson().fromJson(response.body().string(), WarnCheckEntity.class);
                } catch (RuntimeException e) {
                    AppStatusStore.reportError("text_audit_v3", e.getMessage());
                }
                // Any reply other than code 1 with a result counts as a failure, e.g. code 0 gives
                // Failure, "" and blocked true, and checking is not touched.
                if (entity == null || entity.code != 1 || entity.result == null) {
                    callback.onAuditResult(ResultCode.Failure.code, "", true);
                    return;
                }
                boolean blocked = !entity.result.isPass;
                // Holds only the outcome of the most recent successful audit; failed calls leave
                // it as it was.
                checking = blocked;
                List<String> words = new ArrayList<>();
                // Risk words are gathered only for a blocked text, so a passed text always reports
                // "" even if the server lists words.
                if (blocked && entity.result.riskWords != null) {
                    for (String word : entity.result.riskWords) {
                        if (!TextUtils.isEmpty(word)) {
                            // Each entry may hold several comma-separated words and is split into
                            // them; empty entries are skipped.
                            words.addAll(Arrays.asList(word.split(",")));
                        }
                    }
                }
                // LinkedHashSet drops repeats and keeps first-seen order, e.g. entries "a,b" and
                // "b" give a, b, b and are sent as "a,b".
                callback.onAuditResult(ResultCode.Success.code, TextUtils.join(",", new LinkedHashSet<>(words)), blocked);
            }
        });
    }

    /**
     * Sends the same request and uses the same callback handling as sendTextAudit.
     */
    public static void auditText(int type, AuditResultCallback callback, String text) {
        sendTextAudit(type, callback, text);
    }
}
