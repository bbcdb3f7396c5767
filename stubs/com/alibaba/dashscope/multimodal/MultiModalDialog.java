/*
 * Stand-in for the DashScope SDK's MultiModalDialog, which the SDK version here (2.18.0) does not
 * have: its event stream cannot be opened in this build.
 */
package com.alibaba.dashscope.multimodal;

import io.reactivex.FlowableEmitter;

public class MultiModalDialog {

    public static void a(MultiModalDialog dialog, FlowableEmitter emitter) {
        emitter.onError(new UnsupportedOperationException("no MultiModalDialog in this DashScope version"));
    }
}
