package com.prilabex.echoaiyjcq.vm

import androidx.lifecycle.q_2
import app.base.SignedRequestViewModel
import com.prilabex.baselib.entities.BeltaRaAppMessageEntity
import com.prilabex.baselib.net.HttpResult

/**
 * messages is set by AppMessageListCallback and is null on failure.
 */
class AppMessageViewModel : SignedRequestViewModel() {
    val messages: q_2<HttpResult<List<BeltaRaAppMessageEntity>>>
            = q_2<HttpResult<List<BeltaRaAppMessageEntity>>>()
}
