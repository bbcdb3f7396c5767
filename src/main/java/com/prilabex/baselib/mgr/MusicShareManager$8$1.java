package com.prilabex.baselib.mgr;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.entities.beltara.BeltaRaDetailEntity;
import com.prilabex.baselib.net.HttpResult;

/**
 * Keeps HttpResult<BeltaRaDetailEntity> at runtime so Gson can parse the payload.
 */
class MusicShareManager$8$1 extends TypeToken<HttpResult<BeltaRaDetailEntity>> {
    public MusicShareManager$8$1() {
    }
}
