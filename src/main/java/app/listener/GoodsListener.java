/*
 * Callback receiving a goods category and an entity, which may be null.
 */
package app.listener;

import com.prilabex.baselib.entities.GoodsEntity;

public interface GoodsListener {
    void onGoodsUpdated(int category, GoodsEntity goodsEntity);
}
