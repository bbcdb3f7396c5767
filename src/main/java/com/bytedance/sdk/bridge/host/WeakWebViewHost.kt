/*
 * Adapts a WebView to the WebViewHost interface while holding it through a weak reference, so each
 * call does nothing once the view is collected. getActivity returns the view's context only when
 * that context is itself an Activity, without unwrapping any ContextWrapper.
 */
package com.bytedance.sdk.bridge.host

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebView
import java.lang.ref.WeakReference

class WeakWebViewHost(webview: WebView) : WebViewHost {
    private val webViewRef = WeakReference(webview)

    override fun getActivity(): Activity? = webViewRef.get()?.context as? Activity

    @SuppressLint("JavascriptInterface")
    override fun addJavascriptInterface(obj: Any, name: String) {
        webViewRef.get()?.addJavascriptInterface(obj, name)
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun evaluateJavascript(script: String, callback: Any?) {
        // Only a ValueCallback is passed through; any other callback object is dropped and null is
        // used.
        if (callback is ValueCallback<*>) {
            @Suppress("UNCHECKED_CAST")
            webViewRef.get()?.evaluateJavascript(script, callback as ValueCallback<String>)
        } else {
            webViewRef.get()?.evaluateJavascript(script, null)
        }
    }

    override fun getUrl(): String? = webViewRef.get()?.url

    fun getWebView(): WebView? = webViewRef.get()

    override fun loadUrl(url: String) = webViewRef.get()?.loadUrl(url) ?: Unit
}
