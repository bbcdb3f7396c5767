/*
 * Keeps the current AiMajorParamsEntity in LiveData; postMajorParams uses setValue, which LiveData
 * only allows on the main thread.
 */
package beltara

import androidx.lifecycle.MutableLiveData
import app.base.SignedRequestViewModel
import com.prilabex.libaimusic.entities.AiMajorParamsEntity

class AiMajorParamsViewModel() : SignedRequestViewModel() {
    @JvmField val majorParams = MutableLiveData<AiMajorParamsEntity?>()
    fun postMajorParams(majorParams: AiMajorParamsEntity) {
        this.majorParams.setValue(majorParams)
    }
}
