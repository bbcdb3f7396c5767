package com.prilabex.baselib.viewmodel;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.entities.beltara.BeltaRaDetailEntity;
import com.prilabex.baselib.net.HttpResult;

/**
 * Subclassing TypeToken keeps the full generic type HttpResult<BeltaRaDetailEntity> past erasure
 * so Gson can read it.
 */
class BeltaRaPlayViewModel$1$1 extends TypeToken<HttpResult<BeltaRaDetailEntity>> {
    BeltaRaPlayViewModel$1$1() {
    }
}
