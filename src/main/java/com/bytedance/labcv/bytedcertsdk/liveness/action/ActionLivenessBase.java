/*
 * Abstract base for action-based liveness detectors. It holds the state that a detector, its
 * recorder and its UI callbacks share: the recorder, the video path and timestamp, the flow state,
 * the pass flag and the status listener. It also declares the lifecycle a concrete detector must
 * supply. Callers are expected to init first, then configure, then feed camera frames through
 * onFrame, and reset or release when done.
 */
package com.bytedance.labcv.bytedcertsdk.liveness.action;

import android.content.Context;

import com.bytedance.labcv.bytedcertsdk.liveness.recorder.VideoRecorder;
import com.bytedance.labcv.bytedcertsdk.model.LiveInfo;

public abstract class ActionLivenessBase {
    public String tag;
    public VideoRecorder recorder;
    public String videoPath;
    public String timestamp = null;
    public ActionStatusListener listener;
    /**
     * Set just before the recorder is stopped; the stop callback reads it to decide whether the
     * recorded video is kept.
     */
    public boolean passed;

    /**
    * 流程状态：0 空闲 1 准备录制 2 录制并读数字中 3 等待录制结束
    */
    public volatile int state = 0;

    public int errorCode = -1;

    /**
     * Does nothing here; a subclass overrides it to build its own result event.
     */
    public void reportResult(boolean success, int code, String reason) {

    }

    public final void setListener(ActionStatusListener listener) {
        this.listener = listener;
    }


    public interface ActionStatusListener {
        void onStatus(String tag, String msg);

    }
    /**
     * 释放资源
     * @return 操作结果
     */
    public abstract int release();

    /**
     * 初始化
     *
     * @return 操作结果
     */
    public abstract int init(Context context);

    /**
     * 设置注册对象，同时设置人脸校验的时间
     */
    public abstract int setLiveInfo(LiveInfo info);

    public abstract int onFrame(byte[] data, int format, int width, int height);

    public abstract int setConfig(int[] ints, float[] floats);

    public abstract int reset();

    public abstract void stop();

    /**
     * 获取失败对应提示标语
     * @param state 2 为超时 3 为上传失败 其他为视频检测失败
     */
    public abstract String getFailTitle(int state);
}
