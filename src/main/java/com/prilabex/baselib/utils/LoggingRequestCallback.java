/*
 * An HttpCallback that writes request error codes with their messages, and event report strings,
 * to the Android debug log under an empty tag.
 */
package com.prilabex.baselib.utils;

import android.util.Log;

import http.HttpUtils;

public final class LoggingRequestCallback implements HttpUtils.HttpCallback {

        @Override
        public void onRequestError(int code, String message) {
            Log.d("", "onRequestError1_code=" + code + ",msg=" + message);
        }

        @Override
        public void onPevtReport(String report) {
            Log.d("", "pevtreport=" + report);
        }
    }
