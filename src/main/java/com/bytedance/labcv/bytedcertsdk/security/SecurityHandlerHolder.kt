/*
 * Hands out one shared SecurityHandlerImpl, created lazily on the first getHandler call.
 */
package com.bytedance.labcv.bytedcertsdk.security

object SecurityHandlerHolder {
    private val lazyHandler: SecurityHandler by lazy { SecurityHandlerImpl() }
    @JvmStatic
    fun getHandler(): SecurityHandler = lazyHandler
}
