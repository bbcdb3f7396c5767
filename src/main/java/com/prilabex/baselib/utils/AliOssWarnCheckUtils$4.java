package com.prilabex.baselib.utils;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.entities.WarnCheckEntity;

/**
 * Anonymous subclass so Gson receives the WarnCheckEntity type for parsing.
 */
class AliOssWarnCheckUtils$4 extends TypeToken<WarnCheckEntity> {
    public AliOssWarnCheckUtils$4() {
    }
}
