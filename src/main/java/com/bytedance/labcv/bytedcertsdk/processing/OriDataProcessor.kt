/*
 * Turns a recorded video and a raw pixel frame into two byte arrays for a ProcessCallback.
 * handleData works on an IO coroutine: it derives a start frame from the prediction indices and
 * has cropVideo copy about one second of the video tracks into a temporary MP4 through
 * MediaExtractor and MediaMuxer. It then reads and deletes that file, JPEG-encodes the frame, logs
 * start and end events, and calls back on the main thread.
 */
package com.bytedance.labcv.bytedcertsdk.processing

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import com.bytedance.labcv.bytedcertsdk.utils.BLog
import com.bytedance.labcv.bytedcertsdk.utils.EventLogUtils
import com.bytedance.labcv.bytedcertsdk.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer

class OriDataProcessor : com.bytedance.labcv.bytedcertsdk.processing.DataProcessor {
    val logTag = "OriDataProcessor"
    /**
     * When fewer than this many frames follow the best index, the start index is moved back by
     * this many.
     */
    val minGap = 3

    override fun handleData(
        context: Context,
        dataInfo: com.bytedance.labcv.bytedcertsdk.processing.DataProcessor.DataInfo,
        callBack: ProcessCallback
    ) {
        // Runs on GlobalScope with the IO dispatcher, so handleData returns at once, the work is
        // tied to no caller lifecycle, and the result only arrives through callBack.
        GlobalScope.launch(Dispatchers.IO) {
            val handleDataStartTime = System.currentTimeMillis()
            val jsonObject = JSONObject()
            jsonObject.put(
                "handle_data_all_predict_index",
                dataInfo.videoDataInfo.allPredictIndex.toString()
            )
            jsonObject.put(
                "handle_data_best_predict_index",
                dataInfo.videoDataInfo.bestPredictIndex.toString()
            )
            EventLogUtils.onEvent("client_handle_data_start", jsonObject)
            val videoInfo = dataInfo.videoDataInfo
            // Example: allPredictIndex 100 and bestPredictIndex 98 give a gap of 2, below 3, so
            // the index becomes 95 and the clip spans 3135 to 4135 ms; with best 90 the gap is 10,
            // 90 is kept, and the clip spans 2970 to 3970 ms.
            var predictIndex =
                if (videoInfo.allPredictIndex - videoInfo.bestPredictIndex < minGap) videoInfo.bestPredictIndex - minGap else videoInfo.bestPredictIndex
            BLog.i(
                logTag,
                "handleVideoData allPredictIndex: ${videoInfo.allPredictIndex}, bestPredictIndex: ${videoInfo.bestPredictIndex}, finalPredictIndex: $predictIndex"
            )
            // Fixed path in app-private storage; the clip is read back and deleted right after
            // cropping.
            val videoPath = context.filesDir.absolutePath + "/crop_video.mp4"
            // index * 33 ms per frame, cropped to one second from there
            cropVideo(
                videoInfo.videoFilePath,
                videoPath,
                predictIndex * 33,
                (predictIndex * 33) + 1000
            )

            val videoFile = File(videoPath)
            // cropVideo returns without writing when the input path is empty or missing, so the
            // result falls back to an empty array.
            val videoData = if (videoFile.exists()) videoFile.readBytes() else ByteArray(0)
            FileUtils.deleteFileByPath(videoPath)

            val imageInfo = dataInfo.imageDataInfo
            val bitmap = Bitmap.createBitmap(
                imageInfo.imageWidth,
                imageInfo.imageHeight,
                Bitmap.Config.ARGB_8888
            )
            // imageData must not be null, and copyPixelsFromBuffer needs at least width times
            // height times 4 bytes for ARGB_8888.
            val buffer = ByteBuffer.wrap(imageInfo.imageData!!)
            bitmap.copyPixelsFromBuffer(buffer)
            val imageStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageStream)
            val imageBytes = imageStream.toByteArray()
            val cost = System.currentTimeMillis() - handleDataStartTime
            val obsObject = JSONObject()
            obsObject.put("cost_time", cost.toString())
            EventLogUtils.onEvent("client_handle_data_end", obsObject)
            // Switches to the main thread before handing both arrays to the callback.
            withContext(Dispatchers.Main) {
                callBack.onProcessResult(videoData, imageBytes)
            }
        }
    }


    /**
     * @param inputPath
     * @param outputPath
     * @param start      ms
     * @param end        ms
     */
    fun cropVideo(inputPath: String?, outputPath: String, start: Long, end: Long) {
        if (inputPath.isNullOrEmpty()) {
            return
        }
        val inputFile = File(inputPath)
        if (!inputFile.exists()) {
            return
        }
        val videoExtractor = MediaExtractor()
        videoExtractor.setDataSource(inputPath)
        val trackCount = videoExtractor.trackCount
        val mediaMuxer =
            MediaMuxer(
                outputPath,
                MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4
            )
        // Maps each selected source track index to the track index the muxer assigned, for use in
        // writeSampleData.
        val indexMap = HashMap<Int, Int>(trackCount)
        // Largest KEY_MAX_INPUT_SIZE among video tracks; -1 means none declared one.
        var inputSize = -1

        // 获取最大帧尺寸
        // Set up the tracks.
        for (i in 0 until trackCount) {
            val format = videoExtractor.getTrackFormat(i)
            val mime = format.getString(MediaFormat.KEY_MIME)
            val selectCurrentTrack = mime?.startsWith("audio/")
            val isVideo = mime?.startsWith("video/")
            // Only video tracks are selected and added; audio tracks stay unselected, so the
            // extractor never returns their samples and the output has no sound.
            if (isVideo == true) {
                videoExtractor.selectTrack(i)
                val dstIndex: Int = mediaMuxer.addTrack(format)
                indexMap[i] = dstIndex
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    val newSize = format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE)
                    inputSize = if (newSize > inputSize) newSize else inputSize
                }
            }
        }
        // Set up the orientation and starting time for extractor.
        if (inputSize < 0) {
            // Fallback buffer of 1 MiB when no video track declares a max input size.
            inputSize = 1048576
        }
        val retrieverSrc = MediaMetadataRetriever()
        retrieverSrc.setDataSource(inputPath)
        // Rotation comes from the container metadata and becomes the muxer's orientation hint,
        // which MediaMuxer only accepts before start.
        val degreesString = retrieverSrc.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
        retrieverSrc.release()
        degreesString?.let {
            val degrees = it.toInt()
            if (degrees >= 0) {
                mediaMuxer.setOrientationHint(degrees)
            }
        }
        if (start > 0) {
            // Times are in ms here but in microseconds for MediaExtractor, hence the factor of
            // 1000. SEEK_TO_CLOSEST_SYNC lands on the nearest key frame, so the clip may begin
            // slightly off the requested point. A start of zero or less, as from a negative
            // predicted index, skips the seek and copies from the beginning.
            videoExtractor.seekTo(start * 1000, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
        }

        // Copy the samples from MediaExtractor to MediaMuxer. We will loop
        // for copying each sample and stop when we get to the end of the source
        // file or exceed the end time of the trimming.
        val offset = 0
        var trackIndex = -1
        // A single buffer, sized to the largest declared sample, is reused for every sample.
        val dstBuf: ByteBuffer = ByteBuffer.allocate(inputSize)
        val bufferInfo = MediaCodec.BufferInfo()
        try {
            mediaMuxer.start()
            while (true) {
                bufferInfo.offset = offset
                bufferInfo.size = videoExtractor.readSampleData(dstBuf, offset)
                // readSampleData returns a negative size once no samples remain, which ends the
                // copy.
                if (bufferInfo.size < 0) {
                    bufferInfo.size = 0
                    break
                } else {
                    bufferInfo.presentationTimeUs = videoExtractor.sampleTime
                    // Stops at the first sample whose timestamp passes end; an end of zero or less
                    // disables this limit and copies to the end of the file.
                    if (end > 0 && bufferInfo.presentationTimeUs > end * 1000) {
                        break
                    } else {
                        bufferInfo.flags = videoExtractor.sampleFlags
                        trackIndex = videoExtractor.sampleTrackIndex
                        // The extractor only yields samples of selected tracks, and every one of
                        // them has an entry in indexMap.
                        mediaMuxer.writeSampleData(
                            indexMap[trackIndex]!!, dstBuf,
                            bufferInfo
                        )
                        videoExtractor.advance()
                    }
                }
            }
            mediaMuxer.release()
        } catch (e: IllegalStateException) {
            val exception = e.message.toString()
            val jsonObject = JSONObject()
            jsonObject.put("handle_data_error_exception",exception)
            EventLogUtils.onEvent("client_handle_data_error",jsonObject)
            BLog.e("BytedCert", "IDataProcessor cropVideo occur exception: " + e.message)
        } finally {
            // After a failure above; a second release is a no-op, and a failed stop is not rethrown.
            runCatching { mediaMuxer.release() }
            videoExtractor.release()
        }
    }
}
