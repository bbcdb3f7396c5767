/*
 * Declares the bridge methods a host app must implement, with annotations mapping JavaScript call
 * names and parameters to Kotlin arguments. Each method takes the ResultCallback as its
 * @BridgeContext for returning results. The "__all_params__" parameter receives the whole
 * parameter object.
 */
package com.bytedance.sdk.bridge.module

import com.bytedance.sdk.bridge.annotation.BridgeContext
import com.bytedance.sdk.bridge.annotation.BridgeMethod
import com.bytedance.sdk.bridge.annotation.BridgeParam
import com.bytedance.sdk.bridge.callback.BridgeResult
import com.bytedance.sdk.bridge.callback.ResultCallback
import org.json.JSONObject

abstract class AbstractBridgeModule {
    @BridgeMethod("toast")
    abstract fun toast(@BridgeContext context: ResultCallback, @BridgeParam("text", required = true) text: String?, @BridgeParam("icon_type") iconType: String?, @BridgeParam("__all_params__") allParams: JSONObject?)

    @BridgeMethod("alert")
    abstract fun alert(
        @BridgeContext context: ResultCallback, @BridgeParam("title") title: String?, @BridgeParam("message") message: String?, @BridgeParam("confirm_text") confirmText: String?,
        @BridgeParam("cancel_text") cancelText: String?, @BridgeParam("__all_params__") allParams: JSONObject?
    )

    @BridgeMethod("login")
    abstract fun login(@BridgeContext context: ResultCallback)

    /**
     * Marked SYNC, it returns its BridgeResult as the method's value instead of only through the
     * callback.
     */
    @BridgeMethod("checkLoginSatus", sync = "SYNC")
    abstract fun checkLoginSatusSync(@BridgeContext context: ResultCallback): BridgeResult
}
