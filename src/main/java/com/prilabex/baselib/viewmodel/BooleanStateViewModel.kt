/*
 * Holds one Boolean LiveData that any owner sharing this instance can post to and observe.
 */
package com.prilabex.baselib.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.SignedRequestViewModel

/**
 * 通用布尔状态容器，承载单个 [flag] LiveData。
 */
class BooleanStateViewModel : SignedRequestViewModel() {

    @JvmField
    val flag: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
}
