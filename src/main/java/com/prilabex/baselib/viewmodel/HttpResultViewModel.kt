/*
 * Holds two independent LiveData slots of HttpArgResult, each with an Any payload and an Int
 * argument, for screens that share one request result.
 */
package com.prilabex.baselib.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.SignedRequestViewModel
import com.prilabex.baselib.net.HttpArgResult

/**
 * 通用 HTTP 结果容器，承载 HttpArgResult 形式的结果。
 */
class HttpResultViewModel : SignedRequestViewModel() {
    @JvmField
    val apiResult = MutableLiveData<HttpArgResult<Any, Int>>()

    @JvmField
    val apiArgResult = MutableLiveData<HttpArgResult<Any, Int>>()
}
