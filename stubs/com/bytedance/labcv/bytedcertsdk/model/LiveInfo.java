// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.model;

import android.content.Context;

import com.bytedance.labcv.bytedcertsdk.manager.BytedFaceLiveManager;
import com.bytedance.labcv.bytedcertsdk.net.BDResponse;
import com.bytedance.labcv.bytedcertsdk.processing.DataProcessor;
import com.bytedance.labcv.bytedcertsdk.processing.OriDataProcessor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Liveness settings the service returns for a certification (CertAuth). */
public class LiveInfo {
    /** The motions to ask for and their parameters, as the engine takes them. */
    public static final class LiveConf {
        public int[] actionTypes = new int[0];
        public float[] actionParams = new float[0];
    }

    public BDResponse response;
    public String liveType = "motion";
    public String readNumber = "";
    public int liveTimeout = 10;
    public LiveConf liveConf = new LiveConf();

    public LiveInfo(BDResponse response) {
        this.response = response;
        JSONObject data = response.jsonData;
        if (data != null) {
            liveType = data.optString("liveness_type", liveType);
            readNumber = data.optString("read_number", readNumber);
            liveTimeout = data.optInt("liveness_timeout", liveTimeout);
            JSONArray motions = data.optJSONArray("motion_list");
            if (motions != null) {
                liveConf.actionTypes = new int[motions.length()];
                liveConf.actionParams = new float[motions.length()];
                for (int i = 0; i < motions.length(); i++) {
                    liveConf.actionTypes[i] = motions.optInt(i);
                }
            }
        }
    }

    /** The session's data for verification, as JSON text. */
    public String getSdkData(String sessionCode) {
        JSONObject json = new JSONObject();
        try {
            json.put("session_code", sessionCode);
            json.put("liveness_type", liveType);
            json.put("read_number", readNumber);
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }

    /** Cuts the recorded data down to the video and best frame the service wants. */
    public void getLiveResult(Context context, DataProcessor.DataInfo dataInfo, Function2<byte[], byte[], Unit> callback) {
        DataProcessor processor = BytedFaceLiveManager.getInstance().getCertInfo().dataProcessor;
        if (processor == null) {
            processor = new OriDataProcessor();
        }
        processor.handleData(context, dataInfo, (videoData, headBuffer) -> callback.invoke(videoData, headBuffer));
    }
}
