package com.prilabex.baselib.mgr;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.entities.beltara.MusicScheduleResult;

import java.util.List;

/**
 * Captures List<MusicScheduleResult> so fromJson keeps the element type despite erasure.
 */
class MusicProgressManage$2$1 extends TypeToken<List<MusicScheduleResult>> {
    public MusicProgressManage$2$1() {
    }
}
