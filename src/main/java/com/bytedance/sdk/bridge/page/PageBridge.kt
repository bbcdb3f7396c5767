/*
 * Declares the page-control calls that a bridge can invoke by the string names in @BridgeMethod,
 * and leaves each action to a subclass. Arguments are bound through @BridgeParam names, while the
 * visibility hooks receive a ResultCallback through @BridgeContext so they can answer the caller.
 */
package com.bytedance.sdk.bridge.page

import com.bytedance.sdk.bridge.annotation.BridgeContext
import com.bytedance.sdk.bridge.annotation.BridgeMethod
import com.bytedance.sdk.bridge.annotation.BridgeParam
import com.bytedance.sdk.bridge.callback.ResultCallback
import org.json.JSONObject

abstract class PageBridge {

    @BridgeMethod("close", "public")
    abstract fun close()

    @BridgeMethod("setTitle")
    abstract fun setTitle(@BridgeParam("title") title: String, @BridgeParam("__all_params__") data: JSONObject?)

    @BridgeMethod("setSwipeEnabled", "public")
    abstract fun setSwipeEnabled()

    @BridgeMethod("setSwipeDisabled", "public")
    abstract fun setSwipeDisabled()

    @BridgeMethod("onPageVisible", "public")
    abstract fun onPageVisible(@BridgeContext callback: ResultCallback)

    @BridgeMethod("onPageInvisible", "public")
    abstract fun onPageInvisible(@BridgeContext callback: ResultCallback)

}
