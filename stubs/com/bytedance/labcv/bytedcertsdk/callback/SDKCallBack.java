// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.callback;

import com.bytedance.labcv.bytedcertsdk.net.BDResponse;

import org.json.JSONObject;

/** The SDK's callback types. */
public interface SDKCallBack {

    interface CommonRequestCallback {
        void onRequestFinish(BDResponse response);
    }

    interface ResultCallback {
        void onResultFinish(int errorCode, String errorMsg, JSONObject result);
    }

    interface StringResultCallback {
        void onResultFinish(String result);
    }

    interface OcrCallback {
        void onOcrFinish(int errorCode, String errorMsg, String identityCode, String identityName, String frontImg, String backImg);
    }

    interface BytedTokenCallback {
        void onBytedTokenFinish(int errorCode, String errorMsg, String bytedToken, String certKey, JSONObject data);
    }

    interface FaceLiveCallback {
        void onFaceLiveFinish(BDResponse response);
    }

    interface UploadVideoCallback {
        void onUploadFinsh(String certId, int errorCode, String errorMsg, String data);
    }

    /** Set by the host app; the SDK only stores it. */
    interface RequestPermissionsCallback {
    }
}
