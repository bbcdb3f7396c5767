/*
 * Receives a DataProcessor's output as two byte arrays, video first and then image.
 */
package com.bytedance.labcv.bytedcertsdk.processing

interface ProcessCallback {
    fun onProcessResult(videoData: ByteArray, headBuffer: ByteArray)
}
