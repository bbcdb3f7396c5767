/*
 * Runtime-retained annotation with two bit flags: VIDEO = 1 and AUDIO = 2.
 */
package com.coder.ffmpeg.annotation

@Retention(AnnotationRetention.RUNTIME)
annotation class CodecProperty {
    companion object{
        const val VIDEO = 0x00000001
        const val AUDIO = 0x00000002
    }
}
