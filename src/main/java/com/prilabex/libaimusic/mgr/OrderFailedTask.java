/*
 * Tells the user an order could not be placed and reports code 0 to the result listener.
 */
package com.prilabex.libaimusic.mgr;

import android.app.Activity;
import android.widget.Toast;

import app.listener.ResultListener;

import com.prilabex.baselib.entities.GoodsEntity;

public final class OrderFailedTask implements Runnable {
    public final Activity activity;
    public final ResultListener listener;
    public final GoodsEntity goods;

    public OrderFailedTask(Activity activity, GoodsEntity goods, ResultListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.goods = goods;
    }

    @Override
    public void run() {
        Toast.makeText(activity, "下单失败，请联系在线客服", Toast.LENGTH_SHORT).show();
        // Reports an empty body with the goods' payType, so goods must be non-null.
        listener.onPairResult(0, "", goods.payType);
    }

}
