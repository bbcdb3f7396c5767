/*
 * Adds Int and Boolean MutableLiveData to SignedRequestViewModel; @JvmField exposes them to Java
 * as fields.
 */
package com.prilabex.libaimusic.vm

import androidx.lifecycle.MutableLiveData
import app.base.SignedRequestViewModel

class BeltaRaStatusViewModel : SignedRequestViewModel() {

    @JvmField val integerLiveData = MutableLiveData<Int>()

    @JvmField val booleanLiveData = MutableLiveData<Boolean>()

}
