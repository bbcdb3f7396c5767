/*
 * OkHttp callback for the goods-list request that parses the JSON body and reports through
 * onGoodResult(list, payFlag, msg, code). Network failures and parse exceptions pass a null list,
 * true and code 0. A server code other than 1 passes the server's msg and code. Each failure path
 * is also reported to AppStateManager, and success updates its subscription flag.
 */
package com.prilabex.baselib.base

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.GoodsEntity
import com.prilabex.baselib.mgr.AppStateManager
import com.prilabex.baselib.net.Contact
import app.pay2.DeviceHelper
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import renewal.RenewalCancelFragment
import java.io.IOException

class GetGoodsListCallback(fragment: RenewalCancelFragment) : Callback {
    private val view: Contact.GoodsListDataView = fragment

    override fun onFailure(call: Call, e: IOException) {
        view.onGoodResult(null, true, e.message, 0)
        AppStateManager.reportError("listgoods", e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        // The body is read into a string once, outside the try, so a missing body is not caught
        // below.
        val responseData = response.body!!.string()
        DeviceHelper.logDebug("devkai applu 获取商品列表 json => $responseData")
        try {
            val jsonObject = JSONObject(responseData)
            val msg = jsonObject.optString("msg")
            val code = jsonObject.optInt("code")

            if (code == 1) {
                val jsonArray = Gson().fromJson<List<GoodsEntity>>(
                    jsonObject.optString("result"),
                    object : TypeToken<List<GoodsEntity>?>() {}.type
                )

                // Only the first item's xvPayOnOff sets the flag. An empty result makes
                // jsonArray[0] throw, which lands in the catch.
                var xvPayOnOff = (jsonArray[0].xvPayOnOff == 1)
                // The flag is reset to 0, then set to 1 at the first item whose isAgreement is 1,
                // so isAgreement values [0, 0, 1] give 1.
                AppStateManager.setSubOnOff(0)
                for (item in jsonArray) {
                    if (item.isAgreement == 1) {
                        AppStateManager.setSubOnOff(1)
                        break
                    }
                }
                view.onGoodResult(jsonArray, xvPayOnOff, msg, code)
            } else {
                view.onGoodResult(null, true, msg, code)
                AppStateManager.reportErrorWithParam("listgoods", msg, "&code=$code")
            }
        } catch (e: Exception) {
            // Parse errors are reported with "&error=try"; the view receives a null list and
            // code 0.
            e.printStackTrace()
            view.onGoodResult(null, true, e.message, 0)
            AppStateManager.reportErrorWithParam("listgoods", e.message, "&error=try")
        }
    }
}
