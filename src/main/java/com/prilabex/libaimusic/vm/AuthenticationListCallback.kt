/*
 * Parses the authorization list reply into the view model's authResult and stamps it with the
 * Boolean given at construction, so the observer receives that flag together with the list.
 */
package com.prilabex.libaimusic.vm

import beltara.BeltaRaAuthViewModel
import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback
import com.prilabex.libaimusic.entities.BeltaRaAuthenticationEntity

/**
 * 授权列表结果处理
 */
class AuthenticationListCallback(
    private val model: BeltaRaAuthViewModel,
    private val args: Boolean
) : RequestCallback() {
    override fun onFailed(errMsg: String?) {
        model.authResult.postValue(null)
    }

    override fun onSuccess(t: String?) {
        val result: HttpArgResult<MutableList<BeltaRaAuthenticationEntity>, Boolean>? =
            model.signer.fromJson(
                t,
                object : TypeToken<HttpArgResult<MutableList<BeltaRaAuthenticationEntity>, Boolean>>() {}.type
            )
        when (result) {
            null -> model.authResult.postValue(null)
            else -> {
                // The flag is copied into args only for a parsed reply; on failure or a null
                // parse, null is posted and the flag does not reach observers. A caller flag of
                // true gives result.args == true.
                result.args = args
                model.authResult.postValue(result)
            }
        }
    }
}
