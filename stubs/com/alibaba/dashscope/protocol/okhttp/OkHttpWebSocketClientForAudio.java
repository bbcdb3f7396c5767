/*
 * Stand-in for the DashScope SDK's audio websocket client, which the SDK version here (2.18.0) does
 * not have: sending a duplex request over it is not possible in this build.
 */
package com.alibaba.dashscope.protocol.okhttp;

import com.alibaba.dashscope.protocol.FullDuplexRequest;

public class OkHttpWebSocketClientForAudio {

    public static void s(OkHttpWebSocketClientForAudio client, FullDuplexRequest request) {
        throw new UnsupportedOperationException("no audio websocket client in this DashScope version");
    }
}
