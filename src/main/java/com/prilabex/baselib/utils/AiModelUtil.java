package com.prilabex.baselib.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.entities.AiBaiduChatMessage;
import com.prilabex.baselib.entities.AiBaiduChatStreamResult;
import com.prilabex.baselib.entities.AiDoubaoChatApiStreamResult;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.net.ApiConstant;
import com.prilabex.baselib.net.Contact;
import com.prilabex.baselib.net.DataService;

import app.core.AppBootstrap;
import app.stats.constants.ResultCode;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The streamed LLM chat calls behind the AI lyrics: the messages go out as one chat-completion
 * request with stream on, and each "data:" chunk of the reply reaches the callback as an
 * AiBaiduChatStreamResult as it arrives (on OkHttp's thread).
 */
public final class AiModelUtil {

    public static AiModelUtil instance;

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final Gson gson = new Gson();

    /**
     * Lyrics help (writing, structuring): the chat-completion service of ApiConstant.DOUBAO_CHAT.
     * A non-empty systemContent goes first as the system message.
     */
    public void requestBeltaRaWords(List<AiBaiduChatMessage> messages, String systemContent,
                                    Contact.BeltaRaWordsCallBack callBack) {
        JsonArray array = new JsonArray();
        if (!TextUtils.isEmpty(systemContent)) {
            JsonObject system = new JsonObject();
            system.addProperty("role", "system");
            system.addProperty("content", systemContent);
            array.add(system);
        }
        if (messages != null) {
            for (AiBaiduChatMessage message : messages) {
                array.add(gson.toJsonTree(message));
            }
        }
        JsonObject body = new JsonObject();
        body.add("messages", array);
        body.addProperty("stream", true);
        Request request = new Request.Builder()
                .url(ApiConstant.DOUBAO_CHAT)
                .post(RequestBody.create(body.toString(), JSON))
                .build();
        final StringBuilder result = new StringBuilder();
        DataService.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException iOException) {
                Log.d("wdc", "onFailure");
                iOException.printStackTrace();
                if (callBack != null) {
                    callBack.onBeltaRaWordResult(ResultCode.Failure.code, null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                Log.d("wdc", "onResponse");
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    // try-with-resources closes the reader even when readLine throws. This method
                    // runs on OkHttp's callback thread, not the main thread.
                    try (BufferedReader bufferedReader = new BufferedReader(responseBody.charStream())) {
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            // A null line is the end of the stream. Empty lines separate events
                            // and are skipped.
                            if (readLine == null) {
                                break;
                            } else if (!TextUtils.isEmpty(readLine)) {
                                if (readLine.contains("data:")) {
                                    // Keeps everything after the first colon. For example,
                                    // "data: {...}" becomes "{...}".
                                    readLine = readLine.substring(readLine.indexOf(":") + 1).trim();
                                    // The "[DONE]" marker ends the stream and carries no JSON, so
                                    // it is not parsed.
                                    if (!readLine.contains("[DONE]")) {
                                        AiDoubaoChatApiStreamResult doubaoChatApiStreamResult = gson.fromJson(readLine, new TypeToken<AiDoubaoChatApiStreamResult>() {
                                        }.getType());
                                        if (!(callBack == null || doubaoChatApiStreamResult == null || doubaoChatApiStreamResult.getChoices() == null)) {
                                            AiBaiduChatStreamResult streamResult = new AiBaiduChatStreamResult();
                                            // Only the first choice is read, and any other choices
                                            // are ignored.
                                            AiDoubaoChatApiStreamResult.ChoicesBean choicesBean = doubaoChatApiStreamResult.getChoices().get(0);
                                            // This appends to the running total before this chunk
                                            // is forwarded. The banned-word check below therefore
                                            // includes the current chunk.
                                            result.append(choicesBean.getDelta().getContent());
                                            streamResult.result = choicesBean.getDelta() != null ? choicesBean.getDelta().getContent() : "";
                                            // "stop", "content_filter" and "length" all end the
                                            // reply. Only the last two mark it as truncated.
                                            streamResult.is_end = "stop".equals(choicesBean.getFinish_reason()) || "content_filter".equals(choicesBean.getFinish_reason()) || "length".equals(choicesBean.getFinish_reason());
                                            streamResult.is_truncated = "content_filter".equals(choicesBean.getFinish_reason()) || "length".equals(choicesBean.getFinish_reason());
                                            if ("stop".equals(choicesBean.getFinish_reason())) {
                                                Log.e("zzz", "onResponse: " + result);
                                            }
                                            // History must be cleared when the reply was filtered,
                                            // or when it finished normally but its full
                                            // accumulated text contains a banned word.
                                            streamResult.need_clear_history = "content_filter".equals(choicesBean.getFinish_reason()) || ("stop".equals(choicesBean.getFinish_reason()) && AppStatusStore.containsViolation(result.toString()));
                                            streamResult.finish_reason = choicesBean.getFinish_reason();
                                            callBack.onBeltaRaWordResult(ResultCode.Success.code, streamResult);
                                        }
                                    }
                                } else {
                                    if (callBack != null) {
                                        callBack.onBeltaRaWordResult(ResultCode.Failure.code, null);
                                    }
                                    AppStatusStore.reportLog(AppBootstrap.appContext, "baidubce", "&msg=" + readLine);
                                }
                            }
                        }
                    } catch (IOException e) {
                        Log.d("wdc", "responseBody.charStream()" + e.getMessage());
                        e.printStackTrace();
                        if (callBack != null) {
                            String message = Objects.toString(e.getMessage(), "");
                            // A cancelled HTTP/2 stream is reported as a plain Failure. Every
                            // other read error is reported as NetworkError.
                            if (message.contains("stream was reset: CANCEL")) {
                                callBack.onBeltaRaWordResult(ResultCode.Failure.code, null);
                            } else {
                                callBack.onBeltaRaWordResult(ResultCode.NetworkError.code, null);
                            }
                        }
                    }
                    responseBody.close();
                }
            }
        });
    }

    /**
     * A question to the chat service of ApiConstant.BAIDU_CHAT (the content checks): its stream
     * chunks already have the AiBaiduChatStreamResult shape. A non-empty systemContent goes as
     * "system".
     */
    public void requestBaiduChat(List<AiBaiduChatMessage> messages, String systemContent,
                                 Contact.BeltaRaWordsCallBack callBack) {
        JsonObject body = new JsonObject();
        body.add("messages", messages == null ? new JsonArray() : gson.toJsonTree(messages));
        body.addProperty("stream", true);
        if (!TextUtils.isEmpty(systemContent)) {
            body.addProperty("system", systemContent);
        }
        Request request = new Request.Builder()
                .url(ApiConstant.BAIDU_CHAT)
                .post(RequestBody.create(body.toString(), JSON))
                .build();
        DataService.getOkHttpClient().newCall(request).enqueue(new BaiduStreamCallback(callBack));
    }

    /**
     * Reads the Baidu chat stream: each "data:" line is one AiBaiduChatStreamResult; a line
     * without "data:" is an error reply.
     */
    static final class BaiduStreamCallback implements Callback {
        private final Contact.BeltaRaWordsCallBack callBack;
        private final Gson gson = new Gson();

        BaiduStreamCallback(Contact.BeltaRaWordsCallBack callBack) {
            this.callBack = callBack;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            if (callBack != null) {
                callBack.onBeltaRaWordResult(ResultCode.NetworkError.code, null);
            }
        }

        @Override
        public void onResponse(Call call, Response response) {
            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                if (callBack != null) {
                    callBack.onBeltaRaWordResult(ResultCode.Failure.code, null);
                }
                return;
            }
            try (BufferedReader reader = new BufferedReader(responseBody.charStream())) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (TextUtils.isEmpty(line)) {
                        continue;
                    }
                    if (!line.contains("data:")) {
                        if (callBack != null) {
                            callBack.onBeltaRaWordResult(ResultCode.Failure.code, null);
                        }
                        AppStatusStore.reportLog(AppBootstrap.appContext, "baidubce", "&msg=" + line);
                        continue;
                    }
                    line = line.substring(line.indexOf(":") + 1).trim();
                    AiBaiduChatStreamResult streamResult = gson.fromJson(line, AiBaiduChatStreamResult.class);
                    if (callBack != null && streamResult != null) {
                        callBack.onBeltaRaWordResult(ResultCode.Success.code, streamResult);
                    }
                }
            } catch (IOException e) {
                if (callBack != null) {
                    callBack.onBeltaRaWordResult(ResultCode.NetworkError.code, null);
                }
            }
            responseBody.close();
        }
    }
}
