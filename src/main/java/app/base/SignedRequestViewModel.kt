/*
 * Gives ViewModels a shared Gson and static helpers that return encoded request parameters from
 * AttributionManager. getEncodedRequestData builds them from whatever activity AppBootstrap
 * reports as current.
 */
package app.base

import androidx.lifecycle.ViewModel
import app.core.AppBootstrap
import com.prilabex.baselib.utils.AttributionManager
import com.google.gson.Gson

/**
 * 提供编码后请求参数的基础 ViewModel
 */
open class SignedRequestViewModel:ViewModel(){
    val signer= Gson()

    companion object {
        @JvmStatic
        fun getEncodedAcsParam(): String = AttributionManager.getEncodeAcsParam()
        @JvmStatic
        fun getEncodedRequestData(): String = AttributionManager.encodeData(
            AttributionManager.buildActiveParams(
                AppBootstrap.getCurrentActivity()
            )
        )
    }
}
