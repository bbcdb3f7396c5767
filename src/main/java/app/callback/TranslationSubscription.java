/*
 * Serves two roles from three untyped fields. subscribe casts them to a
 * TranslationRecognizerRealtime, a File and an AtomicBoolean and passes them, with the emitter, to
 * the static TranslationRecognizerRealtime.f. onRequestFinish instead casts the first two to
 * String and the third to c_2.a_2, then forwards them with the response to c_2.b. Each instance
 * must be built for one role, or the casts throw ClassCastException.
 */
package app.callback;

import com.alibaba.dashscope.audio.asr.translation.TranslationRecognizerRealtime;
import com.bytedance.labcv.bytedcertsdk.callback.SDKCallBack;
import com.bytedance.labcv.bytedcertsdk.net.BDResponse;

import app.runner.DashScopeTask;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TranslationSubscription implements DashScopeTask.Action, FlowableOnSubscribe, SDKCallBack.CommonRequestCallback {
    public final Object recognizer;
    public final Object file;
    public final Object cancelled;

    public TranslationSubscription(Object recognizer, Object file, Object cancelled) {
        this.recognizer = recognizer;
        this.file = file;
        this.cancelled = cancelled;
    }

    @Override
    public final void invoke(Object target) {
        ((DensityUtils) target).getClass();
    }

    @Override
    public final void onRequestFinish(BDResponse bDResponse) {
        com.bytedance.labcv.bytedcertsdk.manager.c_2.b((String) recognizer, (String) file,
                (com.bytedance.labcv.bytedcertsdk.manager.c_2.a_2) cancelled, bDResponse);
    }

    @Override
    public final void subscribe(FlowableEmitter emitter) {
        TranslationRecognizerRealtime.f((TranslationRecognizerRealtime) recognizer, (File) file, (AtomicBoolean) cancelled, emitter);
    }
}
