package beltara

import androidx.lifecycle.q_2
import app.base.SignedRequestViewModel
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.libaimusic.entities.BeltaRaDescEntity

class BeltaRaDescViewModel() : SignedRequestViewModel() {
    /**
     * All three fields share one type, so posting to the wrong field compiles. Observers must also
     * handle null.
     */
    val descResults: q_2<HttpArgResult<MutableList<BeltaRaDescEntity>, Int>?> = q_2<HttpArgResult<MutableList<BeltaRaDescEntity>, Int>?>()
    val descCounts: q_2<HttpArgResult<MutableList<BeltaRaDescEntity>, Int>?> = q_2<HttpArgResult<MutableList<BeltaRaDescEntity>, Int>?>()
    val descStatus :q_2<HttpArgResult<MutableList<BeltaRaDescEntity>, Int>?> = q_2<HttpArgResult<MutableList<BeltaRaDescEntity>, Int>?>()
}
