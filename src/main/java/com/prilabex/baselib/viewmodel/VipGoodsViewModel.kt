/*
 * Fetches the VIP goods list and publishes it through goodsList; goodsData and loadGoods are other
 * names for the same LiveData and call. getGoodsList checks the network and posts the listgoods
 * form. Its callback parses the result array, updates the subscription switch in AppStateManager
 * and posts the list. Every failure path posts null instead.
 */
package com.prilabex.baselib.viewmodel

import android.text.TextUtils
import com.prilabex.baselib.net.BackendUrl
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.core.AppBootstrap
import app.pay2.DeviceHelper
import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.GoodsEntity
import com.prilabex.baselib.mgr.AppStateManager
import com.prilabex.baselib.net.DataService
import com.prilabex.baselib.net.RequestCallback
import com.prilabex.baselib.utils.AttributionManager
import com.prilabex.baselib.utils.CommonUtils
import com.google.gson.Gson
import okhttp3.FormBody
import org.json.JSONObject

/**
 * VIP 商品列表 ViewModel。
 */
@Suppress("PropertyName")
open class VipGoodsViewModel : UserInfoViewModel() {

    // 商品列表
    @JvmField
    val goodsList: MutableLiveData<List<GoodsEntity>> = MutableLiveData()

    /**
     * 拉取 VIP 商品列表。
     *
     * 副作用: 成功后写入 [goodsList]，并按列表中是否存在 isAgreement==1 的商品设置订阅开关（1/0）；
     *   请求失败、空响应或接口返回错误 → goodsList=null；无网时只提示
     */
    fun getGoodsList() {
        val context = AppBootstrap.getCurrentActivity()
        if (!CommonUtils.isNetworkAvailable(context)) {
            // Toast.makeText runs on the calling thread, so this method must be called from a
            // thread with a Looper, normally the main thread.
            Toast.makeText(context, "无法连接到网络", Toast.LENGTH_SHORT).show()
            return
        }

        val param = AttributionManager.getCommonInfoEncode()
        val body = FormBody.Builder()
            .add("appCode", "echoaimusic")
            .add("isPassAudit", "1")
            .add("param", param)
            .add("addSub", "1")
            .add("v", "2")
            .build()

        DataService.postEnqueue(
            BackendUrl.url("https://app.service.example/papp/listgoods"),
            body,
            object : RequestCallback() {
                override fun onFailed(errorMessage: String?) {
                    // Observers must treat a null list as failure. Null is posted for transport
                    // errors, empty bodies, non-1 codes and parse exceptions alike.
                    goodsList.postValue(null)
                }

                override fun onSuccess(json: String?) {
                    DeviceHelper.logDebug("devuser applu 获取商品列表 json => " + json)
                    if (TextUtils.isEmpty(json)) {
                        goodsList.postValue(null)
                        return
                    }
                    try {
                        val jObj = JSONObject(json)
                        val msg = jObj.optString("msg")
                        // Only code 1 counts as success. The list is parsed by Gson from the
                        // result field's string.
                        if (jObj.optInt("code") == 1) {
                            val result = jObj.optString("result")
                            val type = object : TypeToken<List<GoodsEntity>>() {}.type
                            val dataList: List<GoodsEntity> =
                                Gson().fromJson(result, type)

                            // 存在 isAgreement == 1 的商品则开启订阅，否则关闭
                            AppStateManager.setSubOnOff(0)
                            // Example: goods with isAgreement 0, 1, 0 set the switch to 0, then to
                            // 1 at the second item, and the loop stops there. A list with no 1
                            // leaves the switch at 0.
                            for (tmpGoods in dataList) {
                                if (tmpGoods.isAgreement == 1) {
                                    AppStateManager.setSubOnOff(1)
                                    break
                                }
                            }
                            goodsList.postValue(dataList)
                        } else {
                            goodsList.postValue(null)
                            // runOnUiThread lets the server message toast show whatever thread the
                            // callback runs on.
                            AppBootstrap.getCurrentActivity().runOnUiThread(Runnable { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() })
                            AppStateManager.reportErrorWithParam("listgoods", msg, "&code=${0}")
                        }
                    } catch (e: Exception) {
                        // Any exception while parsing lands here, so a malformed result posts null
                        // and reports the message with the try marker.
                        e.printStackTrace()
                        goodsList.postValue(null)
                        AppStateManager.reportErrorWithParam("listgoods", e.message, "&error=try")
                    }
                }
            })
    }


    /**
     * goodsList under the name some callers use (the same LiveData).
     */
    @JvmField
    val goodsData = goodsList

    fun loadGoods() = getGoodsList()
}
