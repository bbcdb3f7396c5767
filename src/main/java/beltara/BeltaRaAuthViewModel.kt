package beltara

import androidx.lifecycle.q_2
import app.base.SignedRequestViewModel
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.libaimusic.entities.BeltaRaAuthenticationEntity

class BeltaRaAuthViewModel() : SignedRequestViewModel() {
    /**
     * Declared nullable, so observers must handle a null result.
     */
    val authResult: q_2<HttpArgResult<MutableList<BeltaRaAuthenticationEntity>, Boolean>?> =
        q_2()
}
