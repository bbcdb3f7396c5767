package beltara

import androidx.lifecycle.q_2
import app.base.SignedRequestViewModel

class AiIntegerViewModel() : SignedRequestViewModel() {

    /**
     * Declared nullable, so observers must handle a null count.
     */
    val counter = q_2<Int?>()

}
