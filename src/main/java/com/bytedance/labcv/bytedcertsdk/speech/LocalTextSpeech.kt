/*
 * Plays prerecorded audio clips for given text from one local directory through a single lazily
 * created MediaPlayer. speak resolves the file and plays it on an IO coroutine, and release2 frees
 * the player.
 */
package com.bytedance.labcv.bytedcertsdk.speech

import android.media.MediaPlayer
import com.bytedance.labcv.bytedcertsdk.utils.BLog
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class LocalTextSpeech constructor(private val localPath: String) : TextSpeech {
    private val player by lazy {
        MediaPlayer()
    }

    private val assetMap: Map<String, String>? = null

    override fun speak(text: String) {
        // Without a mapping the audio file is expected to be named "<text>.mp3"
        val fileName = assetMap?.get(text) ?: "$text.mp3"
        // For example, localPath "/a" and text "hi" give "/a/hi.mp3".
        var path : String? = "$localPath/$fileName"

        // If the file is missing, the call returns without playing anything.
        if (!File(path!!).exists()) {
            path = null
        }

        if (path != null) {
            // prepare blocks while it loads the file, so the work runs on the IO dispatcher. The
            // returned Deferred is not kept, so callers cannot await it or cancel it.
            CoroutineScope(Dispatchers.IO).async {
                // The player lock serializes overlapping speak calls with release2. Calling reset
                // first lets a new clip replace one that is still playing.
                synchronized(player) {
                    try {
                        player.reset()
                        player.setDataSource(path)
                        player.prepare()
                        player.start()
                    } catch (e: IOException) {
                        BLog.e("BytedCert", "TextSpeech speak occur error msg: ${e.message}")
                    } catch (e: IllegalStateException) {
                        BLog.e("BytedCert", "TextSpeech speak occur error msg: ${e.message}")
                    }
                }
            }
        }
    }

    override fun release2() {
        synchronized(player) {
            player.release()
        }
    }
}
