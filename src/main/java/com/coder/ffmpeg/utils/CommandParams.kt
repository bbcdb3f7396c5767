/*
 * Builds an ffmpeg argument list in insertion order. It is seeded with "ffmpeg" and "-y" until
 * clear() empties it. The append, remove and clear calls chain, and get() returns the current
 * entries as an array.
 */
package com.coder.ffmpeg.utils

/**
 * 解析所需要的命令
 */
open class CommandParams{
    private var data = mutableListOf<String?>()

    init {
        data.add("ffmpeg")
        data.add("-y")
    }

    public fun append(s: String?): CommandParams {
        data.add(s)
        return this
    }

    public fun clear(): CommandParams {
        data.clear()
        return this
    }

    public fun get(): Array<String?> {
        return data.toTypedArray()
    }

    public fun remove(s: String?): CommandParams {
        // Walks from the end so that removeAt never shifts an index still to be visited. Every
        // entry equal to s is removed, nulls included when s is null.
        for (i in data.size - 1 downTo 0){
            if (s == data[i]){
                data.removeAt(i)
            }
        }
        return this
    }

    /**
     * A null Int or Long becomes the string "null" through the template.
     */
    public fun append(s: Int?): CommandParams {
        data.add("$s")
        return this
    }

    public fun append(s: Long?): CommandParams {
        data.add("$s")
        return this
    }
}
