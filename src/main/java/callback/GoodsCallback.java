/*
 * Listener contract for handing one chosen GoodsEntity back to the caller.
 */
package callback;

import com.prilabex.baselib.entities.GoodsEntity;

public interface GoodsCallback {
    void onGoodsSelected(GoodsEntity goods);
}
