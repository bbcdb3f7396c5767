/*
 * Handles the activation-report reply. Network failures are logged and reported under "activate".
 * A reply is parsed as JSON, and only code 1 marks the report as done in SpConfig. Any other code,
 * including a missing one that defaults to 0, is reported with its msg and the code.
 */
package com.prilabex.baselib.viewmodel

import com.prilabex.baselib.mgr.AppStateManager
import com.prilabex.baselib.utils.SpConfig
import app.pay2.DeviceHelper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * OkHttp callback for the activation report.
 */
class ActivateUserReportCallback : Callback {
    override fun onFailure(call: Call, e: IOException) {
        DeviceHelper.logError("activeUserReport 激活失败")
        e.printStackTrace()
        AppStateManager.reportError("activate", e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        val ret = response.body!!.string()
        try {
            val root = JSONObject(ret)
            val code = root.optInt("code", 0)
            val msg = root.optString("msg", "")
            if (code == 1) {
                SpConfig.markActiveUserReported()
                DeviceHelper.logDebug("activeUserReport 激活成功 msg -> $ret")
            } else {
                AppStateManager.reportErrorWithParam("activate", msg, "&code=" + code)
                DeviceHelper.logDebug("activeUserReport 激活失败 msg -> $ret")
            }
        } catch (e: Exception) {
            // Bad JSON ends up here and is only logged, so the report is neither marked done nor
            // reported as an error.
            DeviceHelper.logError(e.message)
        }
    }


}
