/*
 * Offers three independent LiveData slots of one type, each an HttpArgResult pairing a possibly
 * null BeltaRaDescEntity list with an Int; nothing here writes them.
 */
package beltara

import androidx.lifecycle.MutableLiveData
import app.base.SignedRequestViewModel
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.libaimusic.entities.BeltaRaDescEntity

class BeltaRaDescViewModel() : SignedRequestViewModel() {
    /**
     * The out projection lets results carrying any List subtype be stored.
     */
    @JvmField val descResults: MutableLiveData<HttpArgResult<out List<BeltaRaDescEntity>?, Int>?> = MutableLiveData<HttpArgResult<out List<BeltaRaDescEntity>?, Int>?>()
    @JvmField val descCounts: MutableLiveData<HttpArgResult<out List<BeltaRaDescEntity>?, Int>?> = MutableLiveData<HttpArgResult<out List<BeltaRaDescEntity>?, Int>?>()
    @JvmField val descStatus :MutableLiveData<HttpArgResult<out List<BeltaRaDescEntity>?, Int>?> = MutableLiveData<HttpArgResult<out List<BeltaRaDescEntity>?, Int>?>()
}
