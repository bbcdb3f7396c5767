package com.prilabex.baselib.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.SignedRequestViewModel
import com.prilabex.baselib.entities.BeltaRaParamsEntity
import com.prilabex.baselib.entities.beltara.BeltaRaDetailEntity

/**
 * AI 音乐创作共享 ViewModel：请求参数与任务详情。
 */
class BeltaRaViewModel : SignedRequestViewModel() {

    // 生成请求参数
    @JvmField
    val paramsState = MutableLiveData<BeltaRaParamsEntity>()

    // 任务详情
    @JvmField
    val detailState = MutableLiveData<BeltaRaDetailEntity>()
    /**
     * A second, independent channel of the same type as detailState.
     */
    @JvmField
    val detailAltState = MutableLiveData<BeltaRaDetailEntity>()

    /**
     * Whether a request of this page is running.
     */
    @JvmField
    val loading = MutableLiveData<Boolean>()
}
