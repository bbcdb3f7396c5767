/*
 * Defines the processor contract: DataInfo bundles a video file's path, name and two prediction
 * indices with raw image bytes and their dimensions, and results return through ProcessCallback.
 */
package com.bytedance.labcv.bytedcertsdk.processing

import android.content.Context

interface DataProcessor {
    /**
     * 处理传进来的视频数据
     */
    fun handleData(context: Context, dataInfo: DataInfo, callBack: ProcessCallback)

    data class DataInfo(val videoDataInfo: VideoDataInfo, val imageDataInfo: ImageDataInfo);
    data class VideoDataInfo(
        val videoFilePath: String,
        val videoFileName: String,
        val bestPredictIndex: Long,
        val allPredictIndex: Long
    );

    data class ImageDataInfo(val imageData: ByteArray?, val imageWidth: Int, val imageHeight: Int);
}
