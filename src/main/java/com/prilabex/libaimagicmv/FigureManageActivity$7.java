package com.prilabex.libaimagicmv;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps the List<String> type argument at runtime so Gson can parse it.
 */
class FigureManageActivity$7 extends TypeToken<List<String>> {
    public FigureManageActivity$7() {
    }
}
