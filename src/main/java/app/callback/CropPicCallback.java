/*
 * Adapts one stored host object to three callback roles and casts it to a different type in each.
 * onConfirm drives a CropMultiplePicActivity, drawMask forwards to MaskableFrameLayout.a, and
 * parseResponse reads an HTTP response through a TosClient host. An instance works only for the
 * methods whose cast matches the host it was built with; any other call throws ClassCastException.
 * invoke only casts its target to DensityUtils and calls getClass.
 */
package app.callback;

import app.helper.AppUtils;
import app.model.RequestInfo;
import app.runner.DashScopeTask;
import app.source.SourceCallbacks;
import app.tos.HttpResponse;
import app.tos.TosClient;
import app.tos.output.ObjectOutput;

import android.graphics.Canvas;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.prilabex.baselib.pop.PopFuncUsePerm;
import com.prilabex.baselib.ui.CropMultiplePicActivity;

import java.util.Map;

public final class CropPicCallback implements DashScopeTask.Action, SourceCallbacks.ConfirmListener, PopFuncUsePerm.PermConfirmListener {
    public final Object host;

    @Override
    public final void onConfirm() {
        CropMultiplePicActivity cropMultiplePicActivity = (CropMultiplePicActivity) this.host;
        int i = CropMultiplePicActivity.DEFAULT_VALUE3;
        // saveCurrentCrop runs before cropAllThen, so the current crop state is stored before the
        // batch step begins; the runnable handed over is built from code 15 and this same
        // activity.
        cropMultiplePicActivity.showLoading();
        cropMultiplePicActivity.saveCurrentCrop();
        cropMultiplePicActivity.cropAllThen(new androidx.activity.UiActionRunnable2(15, cropMultiplePicActivity));
    }

    public CropPicCallback(Object obj) {
        this.host = obj;
    }

    @Override
    public final void invoke(Object target) {
        ((DensityUtils) target).getClass();
    }

    public final void drawMask(Canvas canvas) {
        MaskableFrameLayout.a((MaskableFrameLayout) this.host, canvas);
    }

    public final ObjectOutput parseResponse(HttpResponse response) {
        TosClient tosClient = (TosClient) this.host;
        // getClass throws NullPointerException on a null host before any of the response body is
        // read.
        tosClient.getClass();
        String readStreamAsString = AppUtils.readStreamAsString(response.body, "callbackResult");
        ObjectOutput callbackOutput = new ObjectOutput();
        // These two lookups go straight to the header map with lowercased names, so they find a
        // value only if the map is keyed in lowercase; Map.get yields null for an absent header,
        // and that null is stored in RequestInfo.
        String str = response.headers.get("X-Tos-Request-Id".toLowerCase());
        String str2 = response.headers.get("X-Tos-Id-2".toLowerCase());
        int i = response.statusCode;
        Map<String, String> map = response.headers;
        // RequestInfo combines the status code, both ID headers and the full header map; the
        // remaining fields are filled one header at a time, and the body text read earlier is
        // stored last.
        callbackOutput.requestInfo = new RequestInfo(i, str, str2, map);
        callbackOutput.etag = response.getHeader("ETag");
        callbackOutput.versionId = response.getHeader("X-Tos-Version-Id");
        callbackOutput.crc64 = response.getHeader("x-tos-hash-crc64ecma");
        callbackOutput.sseCustomerAlgorithm = response.getHeader("X-Tos-Server-Side-Encryption-Customer-Algorithm");
        callbackOutput.sseCustomerKeyMd5 = response.getHeader("X-Tos-Server-Side-Encryption-Customer-Key-MD5");
        callbackOutput.sseCustomerKey = response.getHeader("X-Tos-Server-Side-Encryption-Customer-Key");
        callbackOutput.sseAlgorithm = response.getHeader("x-tos-server-side-encryption");
        callbackOutput.sseKmsKeyId = response.getHeader("x-tos-server-side-encryption-kms-key-id");
        callbackOutput.callbackResult = readStreamAsString;
        return callbackOutput;
    }
}
