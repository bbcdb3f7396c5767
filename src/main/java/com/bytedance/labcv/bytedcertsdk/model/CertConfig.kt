/*
 * Liveness options: refSource has no default value, so callers must always pass it.
 */
package com.bytedance.labcv.bytedcertsdk.model

data class CertConfig @JvmOverloads constructor(
    //是否在活体采集画面叠加判定动画
    val needVerify: Boolean = true,
    //是否在结果页展示检测到的参考图与视频中人像切图
    val refSource: Boolean,
    //是否播放语音
    val textSpeech: Boolean = false
)
