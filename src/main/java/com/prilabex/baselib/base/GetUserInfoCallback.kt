/*
 * Turns the user-info response into HttpResult<UserInfoEntity?> and hands the result, msg and code
 * to the view. A null response, or one containing "<html>", is dropped with no view call. A failed
 * request, or a body that parses to null, gives a fixed error message with code 0.
 */
package com.prilabex.baselib.base

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.UserInfoEntity
import com.prilabex.baselib.mgr.AppStateManager
import com.prilabex.baselib.net.Contact
import com.prilabex.baselib.net.DataService
import com.prilabex.baselib.net.HttpResult
import com.prilabex.baselib.net.RequestCallback
import app.pay2.DeviceHelper

class GetUserInfoCallback(private val view: Contact.UserInfoDataView) : RequestCallback() {

    override fun onFailed(errMsg: String?) {
        view.onUserInfoResult(null, "网络出现异常，数据请求失败", 0)
    }

    override fun onSuccess(response: String?) {
        if (response == null) return

        if (response.contains("<html>")) {
            DeviceHelper.logInfo("用户信息回调包含 html 语句")
            return
        }

        val httpResult = DataService.gson.fromJson<HttpResult<UserInfoEntity?>>(
            response,
            object : TypeToken<HttpResult<UserInfoEntity?>?>() {}.type
        )
        if (httpResult == null) {
            view.onUserInfoResult(null, "网络出现异常，数据请求失败", 0)
        } else {
            // A null result is passed on before the code is checked, so code 1 without a result is
            // neither saved nor reported.
            if (httpResult.result == null) {
                view.onUserInfoResult(null, httpResult.msg, httpResult.code)
                return
            }

            if (httpResult.code == 1) {
                view.onUserInfoResult(httpResult.result, httpResult.msg, httpResult.code)
                // Saved only after the view is notified, and only for code 1 with a result.
                BasePresenter.UserInfoSaver.saveUserInfo(httpResult)
            } else {
                // Reported with "&code=0" whatever the server's code was.
                AppStateManager.reportErrorWithParam(
                    "getuserinfo",
                    httpResult.msg,
                    "&code=0"
                )
                view.onUserInfoResult(null, httpResult.msg, httpResult.code)
            }
        }
    }
}
