/*
 * Reports bridge status to the APM agent obtained from ServiceManager and skips silently when no
 * agent is registered. Each call builds a one-key JSON object mapping the status message to a
 * code, then sends it with the payload and extra log.
 */
package com.bytedance.sdk.bridge.monitor

import com.bytedance.news.common.service.manager.ServiceManager
import com.bytedance.services.apm.api.IApmAgent
import org.json.JSONException
import org.json.JSONObject

object ApmMonitor {
    /**
     * 上报出错了的埋点
     */
    @JvmStatic
    fun reportStatusCode(statusCode: Int, statusMsg: String, payload: JSONObject?, extraLog: JSONObject) {
        JSONObject().apply { put(statusMsg, statusCode) }.also {
            ServiceManager.getService(IApmAgent::class.java)?.monitorEvent("component_bridge_sdk_monitor", it, payload, extraLog)
        }
    }

    /**
     * 上报成功埋点
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun reportSuccess(statusMsg: String, payload: JSONObject?, extraLog: JSONObject) {
        // Success is recorded as code 0 under a separate event name.
        JSONObject().apply { put(statusMsg, 0) }.also {
            ServiceManager.getService(IApmAgent::class.java)?.monitorEvent("component_bridge_sdk_monitor_success", it, payload, extraLog)
        }
    }

}
