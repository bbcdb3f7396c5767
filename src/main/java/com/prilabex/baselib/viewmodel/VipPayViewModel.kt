/*
 * Places VIP orders and loads the points goods list, on top of the inherited goods list. addOrder
 * and submitOrder run the pre-checks (WeChat for wechat payments, network, login, registration)
 * and then call requestAddOrder. requestAddOrder posts the addorder form and publishes the parsed
 * HttpResult through addOrderResult. getPointsGoodsList posts pointslistgoods and publishes
 * through pointsGoodsResult. Both parse with jsonParser, which is the inherited signer.
 */
package com.prilabex.baselib.viewmodel

import android.content.Intent
import com.prilabex.baselib.net.BackendUrl
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.core.AppBootstrap
import app.pay2.DeviceHelper
import app.songs.AttributionStage
import app.songs.FeatureKey
import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.R
import com.prilabex.baselib.entities.Entity
import com.prilabex.baselib.entities.PointsGoodsEntity
import com.prilabex.baselib.mgr.AppStateManager
import com.prilabex.baselib.net.DataService
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.HttpResult
import com.prilabex.baselib.net.RequestCallback
import com.prilabex.baselib.utils.AppNavigator
import com.prilabex.baselib.utils.AttributionManager
import com.prilabex.baselib.utils.CommonUtils
import com.prilabex.baselib.utils.SpConfig
import com.prilabex.baselib.utils.ToastRunnable2
import com.prilabex.echoaiyjcq.IApplication
import okhttp3.FormBody

/**
 * VIP 下单 ViewModel，承载下单网络请求与结果通知。
 */
@Suppress("PropertyName")
class VipPayViewModel : VipGoodsViewModel() {

    // 下单结果
    @JvmField
    val addOrderResult: MutableLiveData<HttpResult<Entity>> = MutableLiveData()

    // 积分兑换商品列表结果
    @JvmField
    val pointsGoodsResult: MutableLiveData<HttpArgResult<List<PointsGoodsEntity>, Int>> =
        MutableLiveData()

    /**
     * 非弹窗方式提交下单，委托给 [submitOrder]。
     */
    fun addOrder(payType: String, goodsGroupId: Int, aiCount: Int, price: String) {
        // Fixes isPop to false and passes price as the priceFen argument.
        submitOrder(payType, goodsGroupId, price, false, aiCount)
    }

    /**
     * 提交下单前的校验：微信是否安装、网络、登录状态、是否已注册，全部通过后调用 [requestAddOrder]。
     */
    fun submitOrder(payType: String, goodsGroupId: Int, priceFen: String, isPop: Boolean, aiCount: Int) {
        val context = AppBootstrap.getCurrentActivity()
        // Only the wechat pay type needs WeChat installed. If it is missing, the order stops with
        // a long toast.
        if ("wechat" == payType &&
            !CommonUtils.isWeChatInstalled(context)
        ) {
            context.runOnUiThread(ToastRunnable2(context, Toast.LENGTH_LONG))
            return
        }

        val channel = CommonUtils.getUmChannel()
        DeviceHelper.logDebug("add order channel -> $channel")

        if (!CommonUtils.isNetworkAvailable(context)) {
            // The toast is made on the calling thread, so submitOrder expects a thread with a
            // Looper, normally the main one.
            Toast.makeText(context, "无法连接到网络", Toast.LENGTH_SHORT).show()
            return
        }
        // Vip 功能开关开启且未登录时先去登录
        if (AppStateManager.checkFunctionAvailable(FeatureKey.Vip) && SpConfig.getUserState() == -1) {
            Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show()
            // The navigator's listener must be an IApplication or the cast below throws
            // ClassCastException. The login screen receives an empty Intent.
            val navigator = AppNavigator.getInstance()
            val host = navigator.listener
            val intent = Intent()
            (host as IApplication).startLoginActivity(context, intent)
            // The audit event is reported after login starts, and the order is dropped, so the
            // user has to submit again after logging in.
            AppStateManager.reportAuditEvent(
                context,
                "audit_pay_login",
                "&oppo_aia=${androidx.appcompat.widget.j_2.a_6}&audit=${AppStateManager.checkFunctionAvailable(FeatureKey.Vip)}"
            )
            return
        }

        // 未注册且未重试过：先触发一次注册流程，下单参数交给回调
        if (!AppStateManager.getUserBean().is_register
            && SpConfig.getRegisterTimeMillis() <= 0
            && !SpConfig.getPrefs().getBoolean("pay_btn_register_retry", false)
        ) {
            // The retry flag is stored before registration starts, so this branch runs at most
            // once per stored preferences. A second tap, even while is_register is still false,
            // skips it and goes straight to requestAddOrder.
            SpConfig.getPrefs().edit().putBoolean("pay_btn_register_retry", true).apply()
            AttributionManager.listener =
                VipPayCallback(this, goodsGroupId, aiCount, payType, priceFen, isPop)
            // This call places no order. Whether an order follows is up to the VipPayCallback set
            // as listener, which holds the same order arguments.
            AttributionManager.tryAttributionInit(AttributionStage.Pay)
            return
        }
        // Arguments are positional: goodsGroupId fills requestAddOrder's aiCount parameter, which
        // is sent as goodsgroupId, and aiCount fills its isAgreement parameter.
        requestAddOrder(payType, goodsGroupId, priceFen, isPop, aiCount)
    }

    /**
     * 拉取积分兑换商品列表。
     *
     * 副作用: 成功后 postValue [pointsGoodsResult]；请求失败或解析为空 → postValue(null)
     */
    fun getPointsGoodsList() {
        AppBootstrap.getCurrentActivity()

        // Uses the points variant of the encoded common info, unlike the listgoods and addorder
        // requests.
        val param = AttributionManager.getPointsCommonInfoEncode()
        val body = FormBody.Builder()
            .add("appCode", "echoaimusic")
            .add("param", param)
            .build()

        DataService.postEnqueue(
            BackendUrl.url("https://app.service.example/papp/pointslistgoods"),
            body,
            object : RequestCallback() {
                override fun onFailed(errorMessage: String?) {
                    pointsGoodsResult.postValue(null)
                }

                override fun onSuccess(json: String?) {
                    val type = object : TypeToken<HttpArgResult<List<PointsGoodsEntity>, Int>>() {}.type
                    val dataList: HttpArgResult<List<PointsGoodsEntity>, Int>? =
                        jsonParser.fromJson(json, type)

                    if (dataList == null) {
                        pointsGoodsResult.postValue(null)
                        return
                    }
                    // The whole HttpArgResult is posted whatever its code, so observers check the
                    // code themselves. Only a null parse becomes null.
                    pointsGoodsResult.postValue(dataList)
                }
            })
    }

    /**
     * 发送 addorder 请求，解析后写入 [addOrderResult]。
     *
     * 副作用: code==1 时 Entity 带上 isPopPay 与 payType 后写入；解析为空或请求失败 → postValue(null)；
     *   其他 code 上报错误并在主线程提示
     */
    fun requestAddOrder(
        payType: String,
        aiCount: Int,
        payMoney: String,
        isPopTank: Boolean,
        isAgreement: Int
    ) {
        val channel = CommonUtils.getUmChannel()
        val param = AttributionManager.getCommonInfoEncode()

        DeviceHelper.logDebug(
            "dbg addOrder_param_channel=" + channel + ",goodsId=" + aiCount +
                ",isAgreement=" + isAgreement + ",payType=" + payType + ",price=" + payMoney + ",param=" + param
        )
        // goodsgroupId carries the aiCount parameter and isAgreement carries the last one. price
        // is sent as the string it was given.
        val body = FormBody.Builder()
            .add("appCode", "echoaimusic")
            .add("channel", channel)
            .add("goodsgroupId", aiCount.toString())
            .add("isAgreement", isAgreement.toString())
            .add("param", param)
            .add("payType", payType)
            .add("price", payMoney) //价格
            .build()

        DataService.postEnqueue(
            BackendUrl.url("https://app.service.example/papp/addorder"),
            body,
            object : RequestCallback() {
                override fun onFailed(errorMessage: String?) {
                    addOrderResult.postValue(null)
                    AppStateManager.reportError("addorder", errorMessage)
                }

                override fun onSuccess(json: String?) {
                    val type = object : TypeToken<HttpResult<Entity>>() {}.type
                    val httpResult: HttpResult<Entity>? = jsonParser.fromJson(json, type)

                    // Observers receive null here and on transport failure, but nothing at all for
                    // a non-1 code.
                    if (httpResult == null) {
                        addOrderResult.postValue(null)
                        return
                    }

                    val nRetCode = httpResult.code
                    if (nRetCode == 1) {
                        // 弹窗下单标识与支付方式写入 Entity
                        val entity = httpResult.result!!
                        // isPopPay and payType travel on the entity, so the observer of
                        // addOrderResult can tell which flow and pay method started the order.
                        entity.isPopPay = isPopTank
                        entity.payType = payType
                        httpResult.result = entity
                        addOrderResult.postValue(httpResult)
                    } else {
                        // The server message goes only to the error report. The user sees the
                        // generic net_err string.
                        AppStateManager.reportErrorWithParam("addorder", httpResult.msg, "&code=$nRetCode")
                        val context = AppBootstrap.getCurrentActivity()
                        context.runOnUiThread(Runnable {
                            Toast.makeText(
                                context,
                                context.getString(R.string.net_err),
                                Toast.LENGTH_SHORT
                            ).show()
                        })
                    }
                }
            })
    }

    /**
     * signer under the name this view model's callbacks use.
     */
    val jsonParser get() = signer
}
