/*
 * An HttpCallback that ignores both request errors and event reports, for callers needing no
 * response handling.
 */
package com.prilabex.baselib.utils;

import http.HttpUtils;

public final class EmptyRequestCallback implements HttpUtils.HttpCallback {

        @Override
        public void onRequestError(int code, String message) {
        }

        @Override
        public void onPevtReport(String report) {
        }
    }
