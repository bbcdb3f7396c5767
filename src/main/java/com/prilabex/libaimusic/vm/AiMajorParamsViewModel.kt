package com.prilabex.libaimusic.vm

import androidx.lifecycle.r_2
import app.ui.ParamViewModel
import com.prilabex.libaimusic.entities.AiMajorParamsEntity

/**
 * 高级参数
 */
class AiMajorParamsViewModel : ParamViewModel() {

    /**
     * Holds AiMajorParamsEntity directly, with no HttpResult wrapper or args.
     */
    val paramsLiveData = r_2<AiMajorParamsEntity>()

}
