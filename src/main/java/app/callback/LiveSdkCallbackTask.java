/*
 * Serves three callback interfaces from two untyped fields, whose meaning depends on the method
 * called. As an SDK request callback, activity and request must be a FaceLiveSDKActivity and its
 * FaceLiveInfo, and the finished response is forwarded to onOnlineVerifyFinished. As a Flowable
 * source, they must be an OkHttpWebSocketClient and a FullDuplexRequest, which are passed with the
 * emitter to the static q. A mismatched pair throws ClassCastException.
 */
package app.callback;

import com.alibaba.dashscope.protocol.FullDuplexRequest;
import com.alibaba.dashscope.protocol.okhttp.OkHttpWebSocketClient;
import com.bytedance.labcv.bytedcertsdk.activities.FaceLiveSDKActivity;
import com.bytedance.labcv.bytedcertsdk.callback.SDKCallBack;
import com.bytedance.labcv.bytedcertsdk.net.BDResponse;

import app.runner.DashScopeTask;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public final class LiveSdkCallbackTask implements DashScopeTask.Action, FlowableOnSubscribe, SDKCallBack.CommonRequestCallback {
    public final int mode;
    public final Object activity;
    public final Object request;

    public LiveSdkCallbackTask(int i, Object obj, Object obj2) {
        this.mode = i;
        this.activity = obj;
        this.request = obj2;
    }

    @Override
    public final void invoke(Object target) {
        // Mode 0 and every other mode take the same step: a cast and getClass that throw on a null
        // or non-DensityUtils target.
        switch (this.mode) {
            case 0:
                ((DensityUtils) target).getClass();
                return;
            default:
                ((DensityUtils) target).getClass();
                return;
        }
    }

    @Override
    public final void onRequestFinish(BDResponse bDResponse) {
        FaceLiveSDKActivity faceLiveSDKActivity = (FaceLiveSDKActivity) this.activity;
        com.bytedance.labcv.bytedcertsdk.model.FaceLiveInfo faceLiveInfo = (com.bytedance.labcv.bytedcertsdk.model.FaceLiveInfo) this.request;
        faceLiveSDKActivity.onOnlineVerifyFinished(faceLiveInfo, bDResponse);
    }

    @Override
    public final void subscribe(FlowableEmitter flowableEmitter) {
        OkHttpWebSocketClient.q((OkHttpWebSocketClient) this.activity, (FullDuplexRequest) this.request, flowableEmitter);
    }
}
