package com.prilabex.baselib.utils;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.entities.WarnCheckEntity;

/**
 * Anonymous subclass so Gson receives the WarnCheckEntity type for parsing.
 */
class AliOssWarnCheckUtils$3$1 extends TypeToken<WarnCheckEntity> {
    AliOssWarnCheckUtils$3$1() {
    }
}
