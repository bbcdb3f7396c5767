/*
 * Sends log calls to a pluggable ILog logger, or to android.util.Log when no logger is set, and
 * drops any message whose priority is below logLevel.
 */
package com.bytedance.labcv.bytedcertsdk.utils

import android.util.Log

/**
 * 控制日志的输出等级
 */
object BLog {

    /**
     * 存放实现类
     */
    var logger: ILog? = null

    /**
     * The minimum priority emitted; with the default DEBUG(3), verbose messages are dropped
     * because VERBOSE(2) >= 3 is false, and setting WARN(5) also drops i and d.
     */
    var logLevel = Log.DEBUG

    @JvmStatic
    fun v(tag: String?, message: String) {
        if (Log.VERBOSE >= logLevel) {
            logger?.v(tag, message) ?: Log.v(tag, message)
        }
    }

    @JvmStatic
    fun i(tag: String?, message: String) {
        if (Log.INFO >= logLevel) {
            logger?.i(tag, message) ?: Log.i(tag, message)
        }
    }

    @JvmStatic
    fun d(tag: String?, message: String) {
        if (Log.DEBUG >= logLevel) {
            logger?.d(tag, message) ?: Log.d(tag, message)
        }
    }

    @JvmStatic
    fun w(tag: String?, message: String) {
        if (Log.WARN >= logLevel) {
            logger?.w(tag, message) ?: Log.w(tag, message)
        }
    }

    @JvmStatic
    fun e(tag: String?, message: String) {
        if (Log.ERROR >= logLevel) {
            // The two-argument e passes a null throwable to the custom logger.
            logger?.e(tag, message, null) ?: Log.e(tag, message)
        }
    }

    @JvmStatic
    fun e(tag: String?, message: String, tr: Throwable?) {
        if (Log.ERROR >= logLevel) {
            logger?.e(tag, message, tr) ?: Log.e(tag, message, tr)
        }
    }
}
