/*
 * Holds a nullable integer counter as LiveData for observers to watch.
 */
package beltara

import androidx.lifecycle.MutableLiveData
import app.base.SignedRequestViewModel

class AiIntegerViewModel() : SignedRequestViewModel() {

    @JvmField val counter = MutableLiveData<Int?>()

}
