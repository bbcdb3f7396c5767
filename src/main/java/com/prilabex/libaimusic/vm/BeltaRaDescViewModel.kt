/*
 * Holds the parsed description-list response, typed with an Int second argument, in one
 * MutableLiveData.
 */
package com.prilabex.libaimusic.vm

import androidx.lifecycle.MutableLiveData
import app.ui.ParamViewModel
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.libaimusic.entities.BeltaRaDescEntity

class BeltaRaDescViewModel : ParamViewModel() {

    val descList = MutableLiveData<HttpArgResult<List<BeltaRaDescEntity>, Int>>()

}
