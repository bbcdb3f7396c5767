package com.prilabex.baselib.mgr;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.net.HttpResult;

/**
 * Keeps HttpResult<Integer> at runtime so Gson can parse the split result.
 */
class MusicShareManager$6$1 extends TypeToken<HttpResult<Integer>> {
    public MusicShareManager$6$1() {
    }
}
