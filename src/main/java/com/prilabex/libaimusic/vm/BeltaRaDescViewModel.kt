package com.prilabex.libaimusic.vm

import androidx.lifecycle.r_2
import app.ui.ParamViewModel
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.libaimusic.entities.BeltaRaDescEntity

class BeltaRaDescViewModel : ParamViewModel() {

    /**
     * MusicDescListCallback fills this, and its results always carry args 1.
     */
    val descList = r_2<HttpArgResult<List<BeltaRaDescEntity>, Int>>()

}
