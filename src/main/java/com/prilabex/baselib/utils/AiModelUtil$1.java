package com.prilabex.baselib.utils;

import android.text.TextUtils;
import android.util.Log;

import com.prilabex.baselib.entities.AiBaiduChatStreamResult;
import com.prilabex.baselib.entities.AiDoubaoChatApiStreamResult;
import com.prilabex.baselib.mgr.UserManager;
import com.prilabex.baselib.net.Contact;

import app.stats.constants.ResultCode;
import core.ActivityTracker;
import json.JsonConverter;
import text.LogBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads a streamed chat reply line by line and forwards each chunk to finalCallback. "result"
 * collects the text of all chunks, so the banned-word check at the end sees the whole reply.
 */
public final class AiModelUtil$1 implements Callback {
    public final AiLyricsGenerator contentFilter;
    public final Contact.BeltaRaWordsCallBack finalCallback;
    public final JsonConverter gsonHelper;
    public final StringBuilder result;

    public AiModelUtil$1(AiLyricsGenerator aiContentFilter, Contact.BeltaRaWordsCallBack beltaRaWordsCallBack, JsonConverter gsonHelper, StringBuilder sb) {
        this.contentFilter = aiContentFilter;
        this.finalCallback = beltaRaWordsCallBack;
        this.gsonHelper = gsonHelper;
        this.result = sb;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        Log.d("wdc", "onFailure");
        iOException.printStackTrace();
        Contact.BeltaRaWordsCallBack beltaRaWordsCallBack = this.finalCallback;
        if (beltaRaWordsCallBack != null) {
            beltaRaWordsCallBack.onBeltaRaWordResult(ResultCode.Failure.code, null);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Log.d("wdc", "onResponse");
        ResponseBody body = response.body();
        if (body != null) {
            // try-with-resources closes the reader even when readLine throws. This method runs on
            // OkHttp's callback thread, not the main thread.
            try (BufferedReader bufferedReader = new BufferedReader(body.charStream())) {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    // A null line is the end of the stream. Empty lines separate events and are
                    // skipped.
                    if (readLine == null) {
                        break;
                    } else if (!TextUtils.isEmpty(readLine)) {
                        if (readLine.contains("data:")) {
                            // Keeps everything after the first colon. For example, "data: {...}"
                            // becomes "{...}".
                            readLine = readLine.substring(readLine.indexOf(":") + 1).trim();
                            // The "[DONE]" marker ends the stream and carries no JSON, so it is
                            // not parsed.
                            if (!readLine.contains("[DONE]")) {
                                AiDoubaoChatApiStreamResult doubaoChatApiStreamResult = (AiDoubaoChatApiStreamResult) this.gsonHelper.fromJson(readLine, new AiModelUtil$1$1().getType());
                                if (!(this.finalCallback == null || doubaoChatApiStreamResult == null || doubaoChatApiStreamResult.getChoices() == null)) {
                                    AiBaiduChatStreamResult streamResult = new AiBaiduChatStreamResult();
                                    // Only the first choice is read, and any other choices are
                                    // ignored.
                                    AiDoubaoChatApiStreamResult.ChoicesBean choicesBean = doubaoChatApiStreamResult.getChoices().get(0);
                                    // This appends to the running total before this chunk is
                                    // forwarded. The banned-word check below therefore includes
                                    // the current chunk.
                                    this.result.append(choicesBean.getDelta().getContent());
                                    streamResult.result = choicesBean.getDelta() != null ? choicesBean.getDelta().getContent() : "";
                                    // "stop", "content_filter" and "length" all end the reply.
                                    // Only the last two mark it as truncated.
                                    streamResult.is_end = choicesBean.getFinish_reason().equals("stop") || choicesBean.getFinish_reason().equals("content_filter") || choicesBean.getFinish_reason().equals("length");
                                    streamResult.is_truncated = choicesBean.getFinish_reason().equals("content_filter") || choicesBean.getFinish_reason().equals("length");
                                    if (choicesBean.getFinish_reason().equals("stop")) {
                                        Log.e("zzz", "onResponse: " + this.result);
                                    }
                                    // History must be cleared when the reply was filtered, or when
                                    // it finished normally but its full accumulated text contains
                                    // a banned word.
                                    streamResult.need_clear_history = choicesBean.getFinish_reason().equals("content_filter") || (choicesBean.getFinish_reason().equals("stop") && this.contentFilter.containsBannedWord(this.result.toString()));
                                    streamResult.finish_reason = choicesBean.getFinish_reason();
                                    this.finalCallback.onBeltaRaWordResult(ResultCode.Success.code, streamResult);
                                }
                            }
                        } else {
                            Contact.BeltaRaWordsCallBack beltaRaWordsCallBack2 = this.finalCallback;
                            if (beltaRaWordsCallBack2 != null) {
                                beltaRaWordsCallBack2.onBeltaRaWordResult(ResultCode.Failure.code, null);
                            }
                            UserManager.sendEventLog(ActivityTracker.appContext, "baidubce", "&msg=" + readLine);
                        }
                    }
                }
            } catch (IOException e) {
                Log.d("wdc", LogBuilder.of("responseBody.charStream()").append(e.getMessage()).toString());
                e.printStackTrace();
                if (this.finalCallback != null) {
                    String substring = e.getMessage();
                    Objects.requireNonNull(substring);
                    // A cancelled HTTP/2 stream is reported as a plain Failure. Every other read
                    // error is reported as NetworkError.
                    if (substring.contains("stream was reset: CANCEL")) {
                        this.finalCallback.onBeltaRaWordResult(ResultCode.Failure.code, null);
                    } else {
                        this.finalCallback.onBeltaRaWordResult(ResultCode.NetworkError.code, null);
                    }
                }
            }
            body.close();
        }
    }
}
