// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.net;

import android.util.Pair;

import com.bytedance.labcv.bytedcertsdk.constants.BytedErrorCodes;

import org.json.JSONObject;

/** Outcome of one SDK request: success, error code and message, and the response data. */
public class BDResponse {
    public boolean success;
    public int errorCode;
    public String errorMsg;
    public JSONObject jsonData;
    /** The engine's own code behind errorCode, when there is one. */
    public int detailErrorCode = 0;

    /** A failure with the given (code, message). */
    public BDResponse(Pair<Integer, String> error) {
        this.success = false;
        this.errorCode = error.first;
        this.errorMsg = error.second;
    }

    /** A finished request with its data; success has code 0. */
    public BDResponse(boolean success, JSONObject jsonData) {
        this.success = success;
        this.errorCode = success ? 0 : BytedErrorCodes.Entries.DEFAULT_ERROR.first;
        this.errorMsg = success ? "" : BytedErrorCodes.Entries.DEFAULT_ERROR.second;
        this.jsonData = jsonData;
    }

    public BDResponse(int errorCode, String errorMsg, JSONObject jsonData) {
        this.success = errorCode == 0;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.jsonData = jsonData;
    }
}
