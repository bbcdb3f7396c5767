/*
 * Contract for a security module: init sets it up with a config, start time and optional token
 * callback, and getToken2 and report2 serve requests afterwards.
 */
package com.bytedance.labcv.bytedcertsdk.security

import android.content.Context

interface SecurityHandler {

    /**
     * 初始化安全模块
     */
    fun init(
        context: Context,
        config: SecurityConfig,
        startTime: Long,
        callback: ((String) -> Unit)?
    ): Int

    /**
     * 获取 token
     */
    fun getToken2(): String

    /**
     * 按场景上报
     */
    fun report2(scene: String)
}
