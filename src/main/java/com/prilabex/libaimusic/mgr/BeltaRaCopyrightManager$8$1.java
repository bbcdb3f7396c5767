package com.prilabex.libaimusic.mgr;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.entities.beltara.BeltaRaDetailEntity;
import com.prilabex.baselib.net.HttpResult;

/**
 * This subclass keeps the generic type HttpResult<BeltaRaDetailEntity> at runtime so Gson can
 * parse it.
 */
class BeltaRaCopyrightManager$8$1 extends TypeToken<HttpResult<BeltaRaDetailEntity>> {
    BeltaRaCopyrightManager$8$1() {
    }
}
