/*
 * Fetches the user's profile and sends an activation report. getUserInfo checks connectivity and
 * posts an encrypted form. It screens the reply for HTML and parse failures, caches a code-1
 * result through BasePresenter.UserInfoSaver or reports other codes, and then publishes into
 * userInfo or userInfoDetail depending on its two flags. reportActiveUser, static for Java
 * callers, reads a stored flag. When attribution is enabled and the flag is false, it marks that
 * an activation request is needed and posts encrypted device parameters straight through the
 * OkHttp client. The three alias methods and userInfoData only forward to getUserInfo and
 * userInfo.
 */
package com.prilabex.baselib.viewmodel

import android.widget.Toast
import com.prilabex.baselib.net.BackendUrl
import androidx.lifecycle.MutableLiveData
import app.base.SignedRequestViewModel
import app.core.AppBootstrap
import app.pay2.DeviceHelper
import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.base.BasePresenter
import com.prilabex.baselib.entities.UserInfoEntity
import com.prilabex.baselib.mgr.AppStateManager
import com.prilabex.baselib.net.DataService
import com.prilabex.baselib.net.HttpResult
import com.prilabex.baselib.net.RequestCallback
import com.prilabex.baselib.utils.AttributionManager
import com.prilabex.baselib.utils.CommonUtils
import com.prilabex.baselib.utils.SpConfig
import okhttp3.FormBody
import okhttp3.Request

open class UserInfoViewModel : SignedRequestViewModel() {
    @JvmField
    val userInfo: MutableLiveData<HttpResult<UserInfoEntity>?> = MutableLiveData()
    @JvmField
    val userInfoDetail: MutableLiveData<HttpResult<UserInfoEntity>?> = MutableLiveData()

    // 获取用户信息
    fun getUserInfo(notifyResult: Boolean, isDetail: Boolean) {
        //验证网络是否可用
        val ctx = AppBootstrap.application.applicationContext
        // With no network nothing is posted to either LiveData, so an observer waiting for a
        // result gets no null; the only signal is the toast and the log line.
        if (!CommonUtils.isNetworkAvailable(ctx)) {
            DeviceHelper.logInfo("getUserInfo 无法连接到网络")
            Toast.makeText(ctx, "无法连接到网络", Toast.LENGTH_SHORT).show()
            return
        }
        // The param value comes from AttributionManager.buildEncryptedCommonInfo, not from the acs
        // helpers the MV and store requests use.
        val acsParam = AttributionManager.buildEncryptedCommonInfo()
        val authBody = FormBody.Builder()
            .add("param", acsParam)
            .add("appCode", "echoaimusic")
            .build()
        DataService.postEnqueue(BackendUrl.url("https://app.168play.cn/papp/getuserinfo"),
            authBody, object : RequestCallback() {
                // Every branch below routes the same way: notifyResult with isDetail writes
                // userInfoDetail, notifyResult alone writes userInfo, and notifyResult false
                // writes nothing, so (true, false) fills userInfo only.
                override fun onFailed(error: String?) {
                    if (notifyResult && isDetail) userInfoDetail.k(null)
                    else if (notifyResult) userInfo.k(null)
                }

                override fun onSuccess(response: String?) {
                    if (response == null) {
                        if (notifyResult && isDetail) userInfoDetail.k(null)
                        else if (notifyResult) userInfo.k(null)
                        return
                    }
                    // A body containing <html> is treated like a failure before any JSON parsing
                    // is attempted.
                    if (response.contains("<html>")) {
                        DeviceHelper.logInfo("用户信息回调包含 html 语句")
                        if (notifyResult && isDetail) userInfoDetail.k(null)
                        else if (notifyResult) userInfo.k(null)
                        return
                    }
                    val type = object : TypeToken<HttpResult<UserInfoEntity>>() {}.type
                    val resultInfo: HttpResult<UserInfoEntity>? = signer.fromJson(response, type)
                    if (resultInfo == null) {
                        //空数据  json解析错误
                        if (notifyResult && isDetail) userInfoDetail.k(null)
                        else if (notifyResult) userInfo.k(null)
                        return
                    }
                    // A parsed envelope with a null result is still published rather than null,
                    // and it skips both caching and error reporting, so observers must check
                    // result themselves.
                    if (resultInfo.result == null) {
                        // 解析数据为空
                        if (notifyResult && isDetail) userInfoDetail.k(resultInfo)
                        else if (notifyResult) userInfo.k(resultInfo)
                        return
                    }
                    // Caching and reporting happen even when notifyResult is false, so a silent
                    // refresh still updates the saved user info.
                    if (resultInfo.code == 1) {
                        // 缓存用户信息
                        BasePresenter.UserInfoSaver.saveUserInfo(resultInfo)
                    } else {
                        // 更新请求成功，状态不为 1，进行上报
                        AppStateManager.reportErrorWithParam("getuserinfo",
                            resultInfo.msg, "&code=0")
                    }
                    // Replies with any code reach this point, so observers receive non-1 replies
                    // too and must check code.
                    if (notifyResult && isDetail) userInfoDetail.k(resultInfo)
                    else if (notifyResult) userInfo.k(resultInfo)
                }
            })
    }

    companion object {
        /**
         * 上报激活用户
         */
        @JvmStatic
        fun reportActiveUser() {
            DeviceHelper.logDebug("activeUserReport isMainPage = false")
            val channel = CommonUtils.getChannel()
            // 渠道号
            DeviceHelper.logDebug("activeUserReport channel = $channel")
            // the config singleton is touched before its preferences are read
            SpConfig.getInstance()
            // The flag is read before the enablement check, but it only affects behaviour once
            // that check passes.
            val activeUserReport =
                SpConfig.getPreferences().getBoolean("active_user_report", false)
            if (!AppStateManager.isAttributionWayEnabled()) {
                DeviceHelper.logDebug("activeUserReport disagree active")
                return
            }
            DeviceHelper.logDebug("activeUserReport = $activeUserReport")
            val activity = AppBootstrap.getCurrentActivity()
            if (!activeUserReport) {
                // The need-active mark is set before the request is enqueued, so it is recorded
                // whatever the request's outcome.
                SpConfig.markNeedActiveRequest()
                DeviceHelper.logDebug("activeUserReport agree active")
                val clint = DataService.getOkHttpClient()
                // 参数加密
                val acsParam = AttributionManager.encryptToHex(AttributionManager.buildActiveParams(activity).toString())
                val activeBody = FormBody.Builder()
                    .add("param", acsParam)
                    .add("appCode", "echoaimusic")
                    .build()
                val request = Request.Builder()
                    .post(activeBody)
                    .url(BackendUrl.url("https://callback.168play.cn/tracking/activate"))
                    .addHeader("Content-Type", "text/plain")
                    .build()
                // Sent directly through the OkHttp client with ActivateUserReportCallback, so this
                // response skips signer.fromJson and the RequestCallback path used elsewhere.
                val call = clint.newCall(request)
                val reportCallback: ActivateUserReportCallback =
                    ActivateUserReportCallback()
                call.enqueue(reportCallback)
            }
        }
    }

    /**
     * getUserInfo under the names some callers use.
     */
    fun refresh(notifyResult: Boolean, isDetail: Boolean) = getUserInfo(notifyResult, isDetail)

    fun requestUserInfo(notifyResult: Boolean, isDetail: Boolean) = getUserInfo(notifyResult, isDetail)

    fun refreshUserInfo(notifyResult: Boolean, isDetail: Boolean) = getUserInfo(notifyResult, isDetail)

    /**
     * userInfo under the name some callers use (the same LiveData).
     */
    @JvmField
    val userInfoData = userInfo
}
