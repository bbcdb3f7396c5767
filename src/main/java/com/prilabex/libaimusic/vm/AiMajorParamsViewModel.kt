/*
 * Exposes one MutableLiveData slot for an AiMajorParamsEntity; this class sets no value itself.
 */
package com.prilabex.libaimusic.vm

import androidx.lifecycle.MutableLiveData
import app.ui.ParamViewModel
import com.prilabex.libaimusic.entities.AiMajorParamsEntity

/**
 * 高级参数
 */
class AiMajorParamsViewModel : ParamViewModel() {

    val paramsLiveData = MutableLiveData<AiMajorParamsEntity>()

}
