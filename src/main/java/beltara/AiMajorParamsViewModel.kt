package beltara

import androidx.lifecycle.q_2
import app.base.SignedRequestViewModel
import com.prilabex.libaimusic.entities.AiMajorParamsEntity

class AiMajorParamsViewModel() : SignedRequestViewModel() {
    val majorParams = q_2<AiMajorParamsEntity?>()
    /**
     * Takes only non-null values, though the holder's type allows null.
     */
    fun postMajorParams(majorParams: AiMajorParamsEntity) {
        this.majorParams.k(majorParams)
    }
}
