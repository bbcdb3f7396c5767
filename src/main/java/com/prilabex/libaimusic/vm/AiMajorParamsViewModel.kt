package com.prilabex.libaimusic.vm

import androidx.lifecycle.MutableLiveData
import app.base.SignedRequestViewModel
import com.prilabex.libaimusic.entities.AiMajorParamsEntity

/**
 * 高级参数
 */
class AiMajorParamsViewModel : SignedRequestViewModel() {

    /**
     * Holds AiMajorParamsEntity directly, with no HttpResult wrapper or args.
     */
    val paramsLiveData = MutableLiveData<AiMajorParamsEntity>()

}
