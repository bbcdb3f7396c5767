/*
 * After the server confirms, the cached user bean is flagged hadReadTips and saved. On failure the
 * callback only logs, so the local flag stays unchanged.
 */
package com.prilabex.echoaiyjcq.vm

import com.prilabex.baselib.mgr.AppStateManager
import com.prilabex.baselib.net.RequestCallback
import app.pay2.DeviceHelper

class MarkTipsReadCallback : RequestCallback() {
    override fun onFailed(message: String?) {
        DeviceHelper.logDebug("devmeng 设置阅读状态失败")
    }

    override fun onSuccess(body: String?) {
        DeviceHelper.logDebug("devmeng 已设置成已阅读状态")
        val user = AppStateManager.getUserBean()
        user.hadReadTips = true
        AppStateManager.saveUserBean()
    }
}
