package com.prilabex.baselib.utils;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.entities.AiDoubaoChatApiStreamResult;

/**
 * Anonymous subclass so Gson keeps the full generic type of the parsed stream chunk.
 */
class AiModelUtil$1$1 extends TypeToken<AiDoubaoChatApiStreamResult> {
    public AiModelUtil$1$1() {
    }
}
