package com.prilabex.baselib.utils;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.entities.WarnCheckEntity;

/**
 * Anonymous subclass so Gson receives the WarnCheckEntity type for parsing.
 */
class AliOssWarnCheckUtils$2$1 extends TypeToken<WarnCheckEntity> {
    public AliOssWarnCheckUtils$2$1() {
    }
}
