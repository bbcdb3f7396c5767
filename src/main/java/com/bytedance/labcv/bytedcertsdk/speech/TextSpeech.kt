/*
 * Contract for speaking text aloud and then releasing playback resources.
 */
package com.bytedance.labcv.bytedcertsdk.speech

interface TextSpeech {
    fun speak(text: String)
    fun release2()
}
