package com.prilabex.libaimusic.ui;

import com.google.gson.reflect.TypeToken;
import com.prilabex.libaimusic.entities.MusicRetryBackEntity;

import java.util.List;

/**
 * Captures List<MusicRetryBackEntity> so Gson keeps the element type despite erasure.
 */
class BeltaRaHistoryFragment$18 extends TypeToken<List<MusicRetryBackEntity>> {
}
