/*
 * Holds one LiveData slot for an authentication result, an HttpArgResult pairing a list of
 * BeltaRaAuthenticationEntity with a Boolean, which callers write directly.
 */
package beltara

import androidx.lifecycle.MutableLiveData
import app.base.SignedRequestViewModel
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.libaimusic.entities.BeltaRaAuthenticationEntity

class BeltaRaAuthViewModel() : SignedRequestViewModel() {
    @JvmField val authResult: MutableLiveData<HttpArgResult<MutableList<BeltaRaAuthenticationEntity>, Boolean>?> =
        MutableLiveData()
}
