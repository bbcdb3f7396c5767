package com.prilabex.baselib.utils;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.entities.GoodsEntity;

class GoodsUtils$1 extends TypeToken<GoodsEntity> {
    public GoodsUtils$1() {}
}
