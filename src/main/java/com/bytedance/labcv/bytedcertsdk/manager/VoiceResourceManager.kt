/*
 * Downloads and installs the voice broadcast resource package under a work space directory.
 * requestResources posts a signed JSON request through CertNetworkManager, and the response is
 * handled by onResourceResponse. That handler compares the md5 the server returns with the name of
 * the zip kept in voice_resource/ori_resource. If they differ, DownloadCallback fetches the zip,
 * checks its MD5 and unzips it into voice_resource/resource. resourcePath is set to that folder
 * whenever it exists: once before the check, and again through ResourcePathListener after a
 * download. The zip is saved under its md5, so its file name records which version is installed.
 */
package com.bytedance.labcv.bytedcertsdk.manager

import android.util.Log
import com.bytedance.labcv.bytedcertsdk.net.BDResponse
import com.bytedance.labcv.bytedcertsdk.signing.ApiClient
import com.bytedance.labcv.bytedcertsdk.utils.EventLogUtils
import com.bytedance.labcv.bytedcertsdk.utils.FileUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.buffer
import okio.sink
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.TimeUnit

object VoiceResourceManager {
    /**
     * Code 0 with "success" means the resources are in place; otherwise the code is the server
     * error code, the HTTP status, or -1 for a failed download, an IO error or an md5 mismatch.
     */
    interface ResultCallback {
        fun onResult(code: Int, msg: String)
    }

    /**
     * Created on first use and shared by every download, with 30-second connect, read and write
     * timeouts.
     */
    private val httpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }
    /**
     * Stays empty until a response is handled while the unzip folder exists on disk.
     */
    var resourcePath: String = ""

    fun requestResources(workSpace: String, callback: ResultCallback) {
        // Must match the unzipPath that DownloadCallback builds, because resourcePath is read from
        // this path after the download.
        val unZipPath = "$workSpace/voice_resource/resource"
        val networkManager = CertNetworkManager.InstanceHolder.getInstance()
        val onResponse: (BDResponse) -> Unit = { response ->
            onResourceResponse(unZipPath, workSpace, callback, response)
        }
        val startTime = System.currentTimeMillis()
        EventLogUtils.onCertRequestStartEvent("cert_voice_broadcast_resources")
        val body: String
        try {
            val json = JSONObject()
            json.put("req_key", "cert_voice_broadcast_resources")
            body = json.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
            return
        }
        val request = ApiClient.InstanceHolder.getInstance()
            .createJsonRequest("POST", "CertVoiceBroadcastResources", "2022-08-31", body)
        // The response is passed to the onResponse lambda above, which forwards the unzip path,
        // work space and caller callback to onResourceResponse.
        CertNetworkManager.InstanceHolder.getInstance().sendRequest(
            networkManager.createResponseCallback(startTime, onResponse),
            request.buildUrl(),
            request.headers,
            body
        )
    }

    /**
     * Walks ori_resource from the top down and returns the first file whose extension is zip in
     * any case, without the extension; for example, ori_resource/abc.ZIP gives "abc". It returns
     * "" if the folder or a zip is missing.
     */
    private fun findZipName(workSpace: String): String{
        val oriWorkSpace = "$workSpace/voice_resource/ori_resource"
        val oriFolder = File(oriWorkSpace)
        var zipName = ""
        if (oriFolder.exists()) {
            try {
                zipName = oriFolder.walk(direction = FileWalkDirection.TOP_DOWN)
                    .first { it.extension.lowercase(Locale.getDefault()) == "zip" }.nameWithoutExtension
            } catch (e:NoSuchElementException) {
                Log.d("getAbsoluteFontPath", "NoSuchElementException: ${e.message}")
            }
        }
        return zipName
    }

    private fun handleResourceResponse(
        unZipPath: String,
        workSpace: String,
        listener: ResultCallback,
        response: BDResponse,
    ) {
        // A package installed earlier can be used at once, even before this response decides
        // whether to download a newer one.
        val resources = unZipPath.takeIf { File(it).exists() }
        resources?.let { resourcePath = it }
        val jsonData = response.jsonData
        if (response.success && jsonData != null) {
            val md5 = jsonData.optString("md5", "")
            val resourcesUrl = jsonData.optString("resources_url", "")
            // A zip named after this md5 means the installed package is current; any other name
            // starts a download.
            if (findZipName(workSpace) != md5) {
                // Wrapped so resourcePath is refreshed after the download finishes, before the
                // caller is told the result.
                val d1 = ResourcePathListener(unZipPath, listener)
                val request = Request.Builder().url(resourcesUrl).build()
                httpClient.newCall(request).enqueue(
                    DownloadCallback(d1, workSpace, md5)
                )
            } else {
                listener.onResult(0, "success")
            }
        } else {
            val code = response.errorCode
            val msg = response.errorMsg
            listener.onResult(code, msg)
        }
    }

    @JvmStatic
    fun onResourceResponse(
        unZipPath: String,
        workSpace: String,
        listener: ResultCallback,
        response: BDResponse,
    ) {
        VoiceResourceManager.handleResourceResponse(unZipPath, workSpace, listener, response)
    }

    /**
     * fileName is the md5 from the server. It names the saved zip and is also the digest the file
     * must match.
     */
    private class DownloadCallback(private val listener: ResultCallback, private val workSpace: String, private val fileName: String) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            listener.onResult(-1, e?.message ?: "fail")
        }
        override fun onResponse(call: Call, response: Response) {
            if (response?.isSuccessful == true) {
                // Clearing ori_resource leaves the new zip as the only one there, so findZipName's
                // first-match lookup finds it next time.
                val oriDir = File("$workSpace/voice_resource/ori_resource").also {
                    if (it.exists()) {
                        it.deleteRecursively()
                    }
                    it.mkdirs()
                }
                val unzipPath = "$workSpace/voice_resource/resource"
                val oriZip = File("${oriDir.absolutePath}/$fileName.zip")
                try {
                    oriZip.sink().buffer().use { sink ->
                        sink.writeAll(response.body!!.source())
                    }
                    // md5Hex returns lowercase hex, so the comparison ignores case. A mismatched
                    // zip is deleted, so the next request downloads it again.
                    if (!md5Hex(oriZip).equals(fileName, ignoreCase = true)) {
                        oriZip.delete()
                        listener.onResult(-1, "md5 mismatch")
                        return
                    }
                    // The old unpacked resources are removed first, so no files from an earlier
                    // version remain next to the new ones.
                    File(unzipPath).run {
                        if (exists()) {
                            deleteRecursively()
                        }
                    }
                    FileUtils.unzip(oriZip.absolutePath, unzipPath)
                    listener.onResult(0, "success")
                } catch (e: IOException) {
                    listener.onResult(-1, e.message.toString())
                } finally {
                    // Runs on every outcome of this branch, including the return after an md5
                    // mismatch.
                    response.close()
                }
            } else {
                listener.onResult(response?.code ?: -1, response?.message ?: "fail")
                response.close()
            }
        }

        /**
         * Reads the file in 8 KB chunks, so the whole zip is never held in memory. Each of the 16
         * digest bytes becomes two hex characters.
         */
        private fun md5Hex(file: File): String {
            val digest = MessageDigest.getInstance("MD5")
            file.inputStream().use { input ->
                val buffer = ByteArray(8192)
                var read = input.read(buffer)
                while (read != -1) {
                    digest.update(buffer, 0, read)
                    read = input.read(buffer)
                }
            }
            // %02x pads each byte and formats it as unsigned: byte 10 gives "0a" and byte -1 gives
            // "ff".
            return digest.digest().joinToString("") { String.format("%02x", it) }
        }
    }

    /**
     * resourcePath is set only if the unzip folder exists, so a failed download leaves it as it
     * was.
     */
    private class ResourcePathListener(private val unZipPath: String, private val listener: ResultCallback) : ResultCallback {
        override fun onResult(code: Int, msg: String) {
            val resources = unZipPath.takeIf { File(it).exists() }
            resources?.let { resourcePath = it }
            listener.onResult(code, msg)
        }
    }
}
