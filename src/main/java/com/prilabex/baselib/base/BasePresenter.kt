/*
 * Runs RxJava requests for a presenter and copies the server's user-info response into local app
 * state. subscribe pairs each observable with an ApiObserver and keeps every resulting
 * subscription in one CompositeDisposable, so they can be disposed together.
 * UserInfoSaver.saveUserInfo takes a UserInfoEntity out of an HttpResult. It writes the entity's
 * flags, point prices and counts into SharedPreferences, AppStatusStore's user bean and per-page
 * use counters, and may queue a background token task. The companion's static helpers post form
 * requests built from encrypted common info: getUserInfo hands its view to GetUserInfoCallback,
 * and reportAiUseCount raises a local counter before reporting it.
 */
package com.prilabex.baselib.base

import android.content.Context
import android.widget.Toast
import android.text.TextUtils
import app.base.ApiObserver
import app.base.BaseView
import app.core.AppBootstrap
import app.pay2.DeviceHelper
import com.prilabex.baselib.entities.UserInfoEntity
import com.prilabex.baselib.mgr.AiTokenManager
import com.prilabex.baselib.mgr.AppStatusStore
import com.prilabex.baselib.mgr.DeferredActionTask
import com.prilabex.baselib.net.ApiConstant
import com.prilabex.baselib.net.Contact
import com.prilabex.baselib.net.DataService
import com.prilabex.baselib.net.HttpResult
import com.prilabex.baselib.net.RequestCallback
import com.prilabex.baselib.utils.AttributionManager
import com.prilabex.baselib.utils.CommonUtils
import com.prilabex.baselib.utils.SpConfig
import com.prilabex.baselib.utils.ThreadPoolManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.FormBody
import okhttp3.RequestBody
import java.text.SimpleDateFormat

open class BasePresenter(var view: BaseView) {
    /**
     * Null until the first subscribe call. A CompositeDisposable that has been disposed
     * immediately disposes anything added to it later, so subscribe swaps in a new one instead of
     * reusing a disposed instance.
     */
    var compositeDisposable: CompositeDisposable? = null
    /**
     * subscribeOn moves the source onto the io scheduler wherever it sits in the chain. The
     * observeOn closest to subscribeWith decides delivery, which here is the main thread. Each
     * call adds its subscription to the CompositeDisposable, creating a fresh one when none exists
     * or the previous one was disposed.
     */
    fun <T : Any> subscribe(observable: Observable<T>, observer: ApiObserver<T>) {
        if (compositeDisposable == null || compositeDisposable!!.isDisposed) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable!!.add(observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(observer))
    }

    object UserInfoSaver {
        fun saveUserInfo(result: HttpResult<*>) {
            // The payload must be a non-null UserInfoEntity. A null or differently typed payload
            // throws at this cast before anything is saved.
            val host = result.result as UserInfoEntity
            // Read once here and used further down for the two page use counts and the stored
            // token and key values.
            val pUserAiBoxExpVO = host.pUserAiBoxExpVO
            // 保存用户vip类型
            val vipType =host.vipType
            // The VIP type goes to a plain SharedPreferences key, apart from the user bean that
            // the rest of the method updates.
            SpConfig.getPrefs().edit().putInt("SP_KEY_USER_VIP_TYPE", vipType).apply()

            // 影响结果导购banner开关
            val showReplaceVip: Int =host.showReplaceVip
            AppStatusStore.getUserBean().showReplaceVip = showReplaceVip
            AppStatusStore.saveUserBean()
            // 下架是否退款
            val offRefund: Int = host.offRefund
            AppStatusStore.getUserBean().offRefund = offRefund
            AppStatusStore.saveUserBean()
            //  是否 NEW -> VIP
            val vip = host.isVip
            DeviceHelper.logInfo("是否是 VIP = $vip")
            // Only the value 1 counts as VIP; 0 or any other number stores false.
            AppStatusStore.getUserBean().hadIsVip = vip == 1
            AppStatusStore.saveUserBean()
            // vip 是否已过期
            val vipExpireTime: String = host.getVipExpireTime()
            val userRegTime: String = host.regTime
            var vipTime: Long = 0
            var regTime: Long = 0
            val currentTime: Long = System.currentTimeMillis()
            // If either timestamp string is empty, the whole expiry check is skipped and
            // hadOutVipTime keeps whatever value was stored before.
            if (vipExpireTime.isNotEmpty() && userRegTime.isNotEmpty()) {
                // Strings must match the year-month-day hour:minute:second pattern and are read in
                // the device's default time zone. A parse failure is only logged and leaves the
                // value at 0.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                try {
                    val dateVip = sdf.parse(vipExpireTime)
                    vipTime = dateVip.time
                } catch (e: Exception) {
                    // 处理或忽略异常
                    e.printStackTrace()
                }

                val regTimeStr = host.regTime
                val sdfReg = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                try {
                    val dateReg = sdfReg.parse(regTimeStr)
                    regTime = dateReg.time
                } catch (ignored: Exception) {
                    // 处理或忽略异常
                    ignored.printStackTrace()
                }
                // Cleared before the comparison so that a renewed VIP loses a previously stored
                // expired flag.
                AppStatusStore.getUserBean().hadOutVipTime = false
                AppStatusStore.saveUserBean()
                // The expired flag is set only when expiry is later than registration and the
                // current time is past expiry. Example: registration parsed as 1,000 ms, expiry as
                // 5,000 ms and now 9,000 ms gives true. If expiry fails to parse it stays 0, 0 >
                // 1,000 is false, and the flag stays false.
                if (vipTime > regTime) {
                    if (currentTime > vipTime) {
                        AppStatusStore.getUserBean().hadOutVipTime = true
                        AppStatusStore.saveUserBean()
                    }
                }
            }

            val douBaoModel: String? = host.douBaoModel
            val scriptModelValV2 = host.scriptModelValV2
            AppStatusStore.getUserBean().scriptModelValV2 = scriptModelValV2
            AppStatusStore.getUserBean().douBaoModel = douBaoModel
            AppStatusStore.saveUserBean()
            AppStatusStore.getUserBean().scriptModelValV3 = host.scriptModelValV3
            AppStatusStore.saveUserBean()
            run {
                var targetProvider = 1
                // Provider 2 is chosen only when scriptModelValV3 is 1; any other value, including
                // 0, falls back to provider 1.
                if (host.scriptModelValV3 == 1) {
                    targetProvider = 2
                }
                val tokenManager: AiTokenManager = AiTokenManager.getInstance()
                val token: AiTokenManager.StoredToken? =
                    AiTokenManager.getStoredToken(targetProvider)
                // A token counts as usable only when it is stored, non-empty and has expireAt
                // strictly after now. An expireAt equal to the current millisecond already counts
                // as expired.
                val ready = !(token == null || TextUtils.isEmpty(token.token) || token.expireAt <= System.currentTimeMillis())

                if (!ready) {
                    // When the token is not usable, a DeferredActionTask for the chosen provider
                    // goes to the shared executor, and this method returns without waiting for it.
                    ThreadPoolManager.getInstance().getExecutor()
                        .execute(DeferredActionTask(targetProvider, 0, tokenManager))
                }
            }
            // Parsed again outside the non-empty guard. On an empty or malformed string, regTime
            // keeps its earlier value. That value is 0 when the guarded parse did not run or
            // failed, which turns the offset below into the hours since the epoch.
            val regTimeStr = host.regTime
            val sdfReg = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            try {
                val dateReg = sdfReg.parse(regTimeStr)
                regTime = dateReg.time
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val differenceMillis = currentTime - regTime
            val differenceSeconds = differenceMillis / 1000
            // Integer division truncates. 50 hours after registration is 180,000,000 ms, then
            // 180,000 s, then 50; 59 minutes gives 0. The value is only written to the debug log.
            val offsetHour = (differenceSeconds / 60 / 60).toInt()
            DeviceHelper.logDebug("offset hour -> $offsetHour")
            val tgSwitch: Boolean = host.tgSwitch
            AppStatusStore.getUserBean().murekaSwitch = tgSwitch
            AppStatusStore.saveUserBean()

            val hadCopyrightFunc = host.getIsHadCopyrightFunc()
            AppStatusStore.getUserBean().hadCopyrightFunc = hadCopyrightFunc
            AppStatusStore.saveUserBean()

            // 是否是新用户
            val newUser: Int = host.isNewUser
            AppStatusStore.getUserBean().hadNewUser  = newUser == 1
            AppStatusStore.saveUserBean()

            // 客服微信
            val kfLink: String? = host.kfLink
            AppStatusStore.getUserBean().kfLink = kfLink
            AppStatusStore.saveUserBean()
            // 当前拥有积分
            val points: Int = host.points
            AppStatusStore.getUserBean().userPoints = points
            AppStatusStore.saveUserBean()

            // 矩阵号 AI 音乐生成次数
            AppStatusStore.setPageUseCount(
                7,
                pUserAiBoxExpVO.beltaRaLyricsOrganizationCount
            )
            // 私人 AI 音乐生成次数
            AppStatusStore.setPageUseCount(
                8,
                pUserAiBoxExpVO.beltaRaLyricsCount
            )

            //  生成音乐 -》使用积分金额
            val generateAudioConsumerPoints: Int =
                host.generateAudioConsumerPoints
            AppStatusStore.getUserBean().beltaRaUsePoints = generateAudioConsumerPoints
            AppStatusStore.saveUserBean()


            //  生成 AI 翻唱 -》使用积分金额
            val musicCoverConsumerPoints: Int =
                host.musicCoverConsumerPoints
            AppStatusStore.getUserBean().ralneRixPoints = musicCoverConsumerPoints
            AppStatusStore.saveUserBean()

            //  生成 AI 音乐 -》魔法改写 -》使用积分金额
            val magicUsePoints: Int =
                host.magicUsePoints
            AppStatusStore.getUserBean().aiMagicPoints = magicUsePoints
            AppStatusStore.saveUserBean()

            //  生成 AI 音乐 -》专辑创作 -》使用积分金额
            val albumUsePoints: Int =
                host.albumUsePoints
            AppStatusStore.getUserBean().albumUsePoints = albumUsePoints
            AppStatusStore.saveUserBean()

            // pika开关
            val pikaSwitch: Boolean = host.pikaSwitch
            AppStatusStore.getUserBean().pikaSwitch = pikaSwitch
            AppStatusStore.saveUserBean()

            // 魔法MV维护中（1=维护中），未下发时为正常
            AppStatusStore.getUserBean().mvRepairing = host.mvRepair == 1
            AppStatusStore.saveUserBean()

            val hadTips = host.istip == 1
            AppStatusStore.getUserBean().hadTips = hadTips
            AppStatusStore.saveUserBean()
            // The read flag is the opposite of hadTips: a server tip arrives unread, and no tip
            // counts as already read. Every call resets it, so an earlier read mark is
            // overwritten.
            AppStatusStore.getUserBean().hadReadTips = !hadTips
            AppStatusStore.saveUserBean()

            // 智能聊天toker
            val pic_token = pUserAiBoxExpVO.pic_token
            AppStatusStore.getUserBean().baiduChatTk = pic_token
            AppStatusStore.saveUserBean()

            // 音乐文本内容检测参数
            val ali_riskKey = pUserAiBoxExpVO.ali_riskKey
            AppStatusStore.getUserBean().aliCheckKeyId = ali_riskKey
            AppStatusStore.saveUserBean()
            val ali_riskSecret = pUserAiBoxExpVO.ali_riskSecret
            AppStatusStore.getUserBean().aliCheckKeySecret = ali_riskSecret
            AppStatusStore.saveUserBean()

            // 支付讨论页面关闭按钮背景色
            if (TextUtils.isEmpty(host.payCloseColor)) {
                // The fallback colour is written into the entity itself, so the host object also
                // carries the default after this call.
                host.payCloseColor = "#3E3B3B"
            }
            val payCloseColor = host.payCloseColor
            AppStatusStore.getUserBean().payCloseColor = payCloseColor
            AppStatusStore.saveUserBean()

            // 创作者手机号
            val phoneNum = host.phoneNum
            AppStatusStore.getUserBean().phoneNum = phoneNum
            AppStatusStore.saveUserBean()
            // Set last, after every field above has been written; an exception at any earlier step
            // leaves it unchanged.
            CommonUtils.userInfoLoaded = true
        }
    }

    companion object {
        /**********************
         * --------- 请求APP 服务器获取用户数据-------------
         */
        @JvmStatic
        fun getUserInfo(userInfoCallback: Contact.UserInfoDataView) {
            val context: Context = AppBootstrap.application.applicationContext
            // When offline, the method logs, shows a toast and returns without calling the
            // callback, so the caller gets no failure notice. The toast needs a Looper thread,
            // normally the main one.
            if (!CommonUtils.isNetworkAvailable(context)) {
                DeviceHelper.logInfo("getUserInfo 无法连接到网络")
                Toast.makeText(context, "无法连接到网络", Toast.LENGTH_SHORT).show()
                return
            }
            // The !! below throws if buildEncryptedCommonInfo returns null, before any request is
            // sent.
            val param = AttributionManager.buildEncryptedCommonInfo()
            val requestBody: RequestBody = FormBody.Builder()
                .add(ApiConstant.Params.param, param!!)
                .add(ApiConstant.Params.appCode, "echoaimusic")
                .build()

            // Response handling lives in GetUserInfoCallback, which wraps the caller's view.
            DataService.postEnqueue(
                ApiConstant.BASE_URL + ApiConstant.USER_INFO,
                requestBody,
                GetUserInfoCallback(userInfoCallback)
            )
        }

        /**********************
         * --------- 表示用户已经生成一次音乐  -------------
         */
        @JvmStatic
        fun reportAiUseCount(id: Int) {
            DeviceHelper.logInfo("上报使用次数 id = $id")
            // The local count rises before the request is sent, and both callbacks are empty, so a
            // failed report still leaves it increased. The same id is sent as reportType. Unlike
            // getUserInfo, this method makes no network check first.
            AppStatusStore.countPageUse(id)
            DeviceHelper.logInfo("获取使用次数 = " + AppStatusStore.getPageUseCount(id))
            val param = AttributionManager.buildEncryptedCommonInfo()
            val body = FormBody.Builder()
                .add(ApiConstant.Params.param, param!!)
                .add(ApiConstant.Params.appCode, "echoaimusic")
                .add(ApiConstant.Params.reportType, id.toString())
                .build()
            DataService.postEnqueue(
                ApiConstant.BASE_URL + ApiConstant.REPORT_AI_USE_COUNT,
                body,
                object : RequestCallback() {
                    override fun onSuccess(data: String) {}
                    override fun onFailed(error: String) {}
                })
        }
    }
}
