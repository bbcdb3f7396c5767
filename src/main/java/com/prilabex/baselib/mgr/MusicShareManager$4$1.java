package com.prilabex.baselib.mgr;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.net.HttpResult;

/**
 * Keeps the full HttpResult<Boolean> type at runtime so Gson can parse it.
 */
class MusicShareManager$4$1 extends TypeToken<HttpResult<Boolean>> {
    public MusicShareManager$4$1() {
    }
}
