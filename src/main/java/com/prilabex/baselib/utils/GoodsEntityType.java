/*
 * TypeToken subclass that captures the GoodsEntity type for Gson parsing.
 */
package com.prilabex.baselib.utils;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.entities.GoodsEntity;

class GoodsEntityType extends TypeToken<GoodsEntity> {
    public GoodsEntityType() {}
}
