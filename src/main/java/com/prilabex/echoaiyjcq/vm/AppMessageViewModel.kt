/*
 * Holds the messages LiveData that AppMessageListCallback fills; that callback posts null when the
 * request fails or its body cannot be parsed.
 */
package com.prilabex.echoaiyjcq.vm

import androidx.lifecycle.MutableLiveData
import app.base.SignedRequestViewModel
import com.prilabex.baselib.entities.BeltaRaAppMessageEntity
import com.prilabex.baselib.net.HttpResult

class AppMessageViewModel : SignedRequestViewModel() {
    val messages: MutableLiveData<HttpResult<List<BeltaRaAppMessageEntity>>>
            = MutableLiveData<HttpResult<List<BeltaRaAppMessageEntity>>>()
}
