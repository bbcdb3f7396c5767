package com.bytedance.labcv.bytedcertsdk.model

/**
 * 活体检测配置类<br>
 * @param needVerify 是否在活体采集画面叠加判定动画
 * @param refSource 参考图选择
 * @param textSpeech 是否播放语音
 */
data class CertConfigV2 @JvmOverloads constructor(
    val needVerify: Boolean = true,
    val refSource: Int = -1,
    val textSpeech: Boolean = false
)
