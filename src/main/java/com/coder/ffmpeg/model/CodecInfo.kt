package com.coder.ffmpeg.model

/**
 * 编解码器信息
 *
 * @param id   id
 * @param name 编解码器名
 * @param type 编解码器类型
 */
data class CodecInfo(
    val id: Int,
    val name: String,
    val type: Int
) {
    /**
     * Lists all three fields in declaration order, for logging.
     */
    override fun toString(): String {
        return "id = $id, name = $name, type = $type"
    }
}
