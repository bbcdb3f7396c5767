package com.bytedance.sdk.bridge.host

import android.app.Activity

/**
 * The WebView operations the bridge needs, so the bridge stays independent of a concrete WebView.
 */
interface WebViewHost {
    /**
     * the activity where the web view is showing
     */
    fun getActivity(): Activity?

    /**
     * add java script interface to web view
     * @param obj the target object which is used for calling method in js script
     * @param name js script uses "name" to visit the method in "obj"
     */
    fun addJavascriptInterface(obj: Any, name: String)

    /**
     * evaluate javascript code
     * @param script js code to be evaluated
     * @param callback callback after evaluated
     */
    fun evaluateJavascript(script: String, callback: Any?)

    /**
     * get current url of the web view
     * @return the url of web view
     */
    fun getUrl(): String?

    /**
     * load url
     * @param url the url to be loaded
     */
    fun loadUrl(url: String)
}
