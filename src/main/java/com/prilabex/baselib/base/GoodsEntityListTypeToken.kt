/*
 * Holds the full List<GoodsEntity> type for Gson to deserialize JSON lists.
 */
package com.prilabex.baselib.base

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.GoodsEntity

/**
 * Subclassing keeps the list's element type, which type erasure would otherwise drop.
 */
class GoodsEntityListTypeToken : TypeToken<List<GoodsEntity>>()
