package com.prilabex.libaimusic.mgr;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.libaimusic.entities.BeltaRaSaleEntity;

/**
 * Gson 解析 HttpResult<BeltaRaSaleEntity> 用的类型标记
 */
class BeltaRaSaleTypeToken extends TypeToken<HttpResult<BeltaRaSaleEntity>> {
    // 这个类是空的
}
