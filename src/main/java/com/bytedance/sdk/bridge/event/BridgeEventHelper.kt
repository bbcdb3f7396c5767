/*
 * Pushes events from native code to a page, but only after a check decides the event may be sent.
 * sendEvent runs the onSendCheck lambda through checkTrustedDomain. If the check passes, sendEvent
 * wraps the JSON in a BridgeResult and dispatches it to a host built from the WebView. It returns
 * whether that dispatch happened.
 */
package com.bytedance.sdk.bridge.event

import android.webkit.WebView
import com.bytedance.sdk.bridge.BridgeGlobalConfig
import com.bytedance.sdk.bridge.BridgeHandlerFactory
import com.bytedance.sdk.bridge.BridgeLogger
import com.bytedance.sdk.bridge.callback.BridgeResult
import com.bytedance.sdk.bridge.page.BridgeConfig
import com.bytedance.sdk.bridge.page.BridgeRegistry
import com.bytedance.sdk.bridge.page.dispatch.BridgeDispatcher
import org.json.JSONObject

object BridgeEventHelper {
    private var TAG: String = "JsbridgeEventHelper"

    @JvmStatic
    fun sendEvent(event: String, obj: JSONObject?, webView: WebView): Boolean {
        BridgeLogger.log(TAG, "sendEvent $event $obj")
        return checkTrustedDomain(event, webView).let {
            if (it) {
                BridgeDispatcher.dispatch(event, BridgeResult.create(obj, null).data, BridgeDispatcher.createHost(webView), true)
                true
            } else {
                false
            }
        }
    }

    /**
     * 事件下发的拦截器
     */
    private val onSendCheck: (String, WebView) -> Boolean = { event, webView ->
        val url = webView.url
        if (BridgeConfig.getChecker() != null && url != null) {
            // resolve the handler by full name, then by the last dotted segment
            val handlers = BridgeRegistry.handlers
            // Lookup order is registry by full name, then the factory, then the last dotted
            // segment, then BridgeRegistry.findHandler. The dotted step runs when there is no
            // interceptor or it is enabled; for example "app.share" tries "app.share", then
            // "share".
            var h = handlers[event]
            if (h == null) {
                h = BridgeHandlerFactory.create(event)
            }
            if (h == null && BridgeGlobalConfig.getInterceptor()?.isEnabled() != false) {
                val list = event.split(".")
                h = if (list.size > 1) {
                    handlers[list.last()] ?: BridgeHandlerFactory.create(list.last())
                } else {
                    null
                }
            }
            if (h == null) {
                h = BridgeRegistry.findHandler(event, webView, null)?.handler
            }
            // An event with no handler anywhere is blocked. When there is no checker or the page
            // URL is null, every event passes unchecked.
            if (h != null) {
                BridgeConfig.getChecker()!!.check()
            } else {
                false
            }
        } else {
            true
        }
    }

    private fun checkTrustedDomain(event: String, webView: WebView): Boolean {
        return onSendCheck(event, webView)
    }
}
