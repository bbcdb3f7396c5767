// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.callback;

import org.json.JSONObject;

/** Receives the result JSON when the SDK's web page closes. */
public interface H5CallBack {
    void onH5Close(JSONObject result);

    /** Closes the web page. */
    interface Finish {
        void onFinish();
    }
}
