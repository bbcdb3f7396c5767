/*
 * Serves as the ResultCallback handed to bridge methods, holding the WebViewHost only weakly so a
 * pending callback does not keep the web view alive. When a result arrives, onResult forwards its
 * data to BridgeDispatcher under the handler name. It does nothing if the host has been collected
 * or the name is null or empty. getCurrentUrl prefers a non-empty fallback URL over the host's
 * live URL, and getActivity tries several routes to reach the hosting Activity.
 */
package com.bytedance.sdk.bridge.event

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.webkit.WebView
import com.bytedance.sdk.bridge.callback.BridgeResult
import com.bytedance.sdk.bridge.callback.ResultCallback
import com.bytedance.sdk.bridge.page.dispatch.BridgeDispatcher
import com.bytedance.sdk.bridge.host.WeakWebViewHost
import com.bytedance.sdk.bridge.host.WebViewHost
import java.lang.ref.WeakReference

class BridgeCallback @JvmOverloads constructor(webView: WebViewHost, private val handlerName: String?, private val fallbackUrl: String = "") : ResultCallback {
    /**
     * the web view in model is using weak reference.
     */
    private val webViewRef = WeakReference(webView)

    fun getWebView(): WebView? {
        // Only a WeakWebViewHost exposes its WebView; any other host type yields null here.
        return (webViewRef.get() as? WeakWebViewHost)?.getWebView()
    }

    override fun onResult(result: BridgeResult) {
        val h = getHost() ?: return
        val eventName = handlerName
        if (!eventName.isNullOrEmpty()) {
            BridgeDispatcher.dispatch(eventName, result.data, h, false)
        }
    }

    fun getHost(): WebViewHost? {
        return webViewRef.get()
    }

    fun getCurrentUrl(): String? {
        return if (fallbackUrl.isEmpty()) {
            getHost()?.getUrl()
        } else {
            fallbackUrl
        }
    }

    fun getActivity(): Activity? {
        // Ask the host first; the context and parent-chain searches below run only when it returns
        // null.
        webViewRef.get()?.getActivity()?.let {
            return it
        }
        // The view's context may be a ContextWrapper around the Activity, so unwrap baseContext
        // until an Activity appears or the chain ends.
        var context = getWebView()?.context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        // Climb the parent chain until a View whose context is an Activity is found, or the chain
        // runs out.
        var parent = getWebView()?.parent
        while (parent != null && (parent as? View)?.context !is Activity) {
            parent = parent.parent
        }
        context = (parent as? View)?.context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }
}
