package com.prilabex.libaimusic.ui;

import com.google.gson.reflect.TypeToken;
import com.prilabex.libaimusic.entities.MusicRetryBackEntity;

import java.util.List;

/**
 * Anonymous subclass so Gson keeps the generic List<MusicRetryBackEntity> type at runtime.
 */
class BeltaRaHistoryFragment$12 extends TypeToken<List<MusicRetryBackEntity>> {
    public BeltaRaHistoryFragment$12() {
    }
}
