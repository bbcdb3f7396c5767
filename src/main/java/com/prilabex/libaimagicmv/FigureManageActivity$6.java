package com.prilabex.libaimagicmv;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.entities.FigurePicEntity;

import java.util.List;

/**
 * Keeps the List<FigurePicEntity> type argument at runtime so Gson can parse it.
 */
class FigureManageActivity$6 extends TypeToken<List<FigurePicEntity>> {
    public FigureManageActivity$6() {
    }
}
