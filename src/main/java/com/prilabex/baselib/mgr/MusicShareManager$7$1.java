package com.prilabex.baselib.mgr;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.entities.beltara.BeltaRaBgmEntity;
import com.prilabex.baselib.net.HttpResult;

/**
 * 伴奏生成结果
 */
class MusicShareManager$7$1 extends TypeToken<HttpResult<BeltaRaBgmEntity>> {
    /**
     * Keeps HttpResult<BeltaRaBgmEntity> at runtime so Gson can parse the payload.
     */
    public MusicShareManager$7$1() {
    }
}
