/*
 * Wraps MSManagerUtils, keyed by the appId taken from the config. init builds an MSConfig whose
 * data observer stores the delivered token, logs the time since startTime and passes the token to
 * the callback; it then initialises the library and asks for a token. getToken2 and report2 act
 * only after init has succeeded and while an appId is set; otherwise they log a warning.
 */
package com.bytedance.labcv.bytedcertsdk.security

import android.content.Context
import com.bytedance.labcv.bytedcertsdk.utils.BLog
import com.bytedance.labcv.bytedcertsdk.utils.EventLogUtils
import com.volcengine.mobsecBiz.metasec.ml.MSConfig
import com.volcengine.mobsecBiz.metasec.ml.MSManagerUtils

class SecurityHandlerImpl: SecurityHandler {

    companion object {
        private const val TAG = "SecurityHandler"
    }

    /**
     * Set to true only when the library init reports success; init, getToken2 and report2 all read
     * it without a lock.
     */
    @Volatile
    private var isInit = false

    private var appId = ""

    private var startTime: Long = 0

    private var token: String = ""

    override fun init(context: Context,
                         config: SecurityConfig,
                         startTime: Long,
                         callback: ((String) -> Unit)?
    ): Int {

        BLog.i(TAG, "isInit: $isInit")
        if(isInit) {
            // A repeat call after a successful init returns -2 and keeps the earlier appId, start
            // time and callback.
            return -2
        }
        this.startTime = startTime
        appId = config.appId
        val mode = config.mode
        // Mode 0 and any unrecognised mode map to 99999, and mode 1 maps to 290; for example, mode
        // 5 yields 99999.
        val type = when(mode) {
            0 -> 99999
            1 -> 290
            else -> 99999
        }

        val msConfig = MSConfig.Builder(appId, config.licence, type)
            .setChannel("default")
            .addDataObserver { msManager ->
                token = msManager
                // Measured from the startTime stored above, so it covers the span from the
                // caller's start to the token's arrival.
                EventLogUtils.onSecurityEndEvent(System.currentTimeMillis() - this.startTime)
                callback?.invoke(token)
            }.build()
        val msManager0 = MSManagerUtils.get(appId)
        if(msManager0 == null) {
            BLog.i(TAG, "msManager is null 0")
        }
        val result = MSManagerUtils.init(context, msConfig)
        MSManagerUtils.initToken(appId)
        BLog.i(TAG, "MSManagerUtils: $result")
        if(result) {
            isInit = true
            return 0
        } else {
            val msManager = MSManagerUtils.get(appId)
            if(msManager == null) {
                BLog.i(TAG, "msManager is null")
            } else {
                BLog.w(TAG, "msManager getToken :" + msManager.getToken())
            }
            // Returns -1 and leaves isInit false, so a later init call is not blocked by the -2
            // guard.
            return -1
        }
    }

    override fun getToken2(): String {
        if (!isInit || appId.isEmpty()) {
            BLog.w(TAG, "getToken fail isInit:$isInit appId empty:${appId.isEmpty()}");
        } else if (MSManagerUtils.get(appId).getToken() != null) {
            return MSManagerUtils.get(appId).getToken();
        }
        return "";
    }

    override fun report2(scene: String) {
        if (!isInit || appId.isEmpty()) {
            BLog.w(TAG, "report fail isInit:$isInit appId empty:${appId.isEmpty()}");
        } else {
            MSManagerUtils.get(appId).report(scene)
        }
    }
}
