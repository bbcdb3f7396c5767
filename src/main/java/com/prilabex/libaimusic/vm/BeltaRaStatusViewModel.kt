package com.prilabex.libaimusic.vm

import androidx.lifecycle.r_2
import app.ui.ParamViewModel

class BeltaRaStatusViewModel : ParamViewModel() {

    /**
     * Plain Int and Boolean holders; nothing in this class writes to them.
     */
    val integerLiveData = r_2<Int>()

    val booleanLiveData = r_2<Boolean>()

}
