/*
 * Observes the subscription goods list and picks the product the VIP popup will sell. It takes the
 * first entry whose isAgreement is 1, or the last entry if none has it. It then copies that
 * entry's price, period type, group id and original price into the popup and posts a UI task.
 */
package app.music.popup;

import android.app.Activity;

import com.prilabex.baselib.entities.GoodsEntity;
import com.prilabex.baselib.pop.PopPaySubscribeVip;

import app.core.AppBootstrap;
import app.tasks.ShowPopupTask;

import java.util.List;

/**
 * 订阅商品列表 - onChanged
 */
public final class GoodsListObserver implements androidx.lifecycle.Observer {
    public final PopPaySubscribeVip pop;

    public GoodsListObserver(PopPaySubscribeVip pop) {
        this.pop = pop;
    }

    @Override
    public final void onChanged(Object obj) {
        //取出默认的商品
        List<GoodsEntity> list = (List<GoodsEntity>) obj;
        // This runs before the empty check, so the UI task is posted even for a null or empty
        // list.
        AppBootstrap.getCurrentActivity().runOnUiThread(new androidx.activity.UiActionRunnable2(13, pop));
        if (list == null || list.isEmpty()) {
            return;
        }
        // pop.goods is overwritten on every pass and the loop stops at the first agreement item.
        // For example, flags [0, 1, 0] select index 1, and flags [0, 0] also end on index 1
        // because it is the last entry.
        for (int i = 0; i < list.size(); i++) {
            GoodsEntity entity = list.get(i);
            pop.goods = entity;
            if (entity.isAgreement == 1) {
                break;
            }
        }
        // For a non-empty list the loop always assigns an entry, so this null check only fails if
        // the list itself holds a null element.
        if (pop.goods != null) {
            pop.payAmount = pop.goods.price;
            pop.periodType = pop.goods.isAgreement;
            pop.goodsId = pop.goods.goodsgroupId;
            pop.originalPrice = pop.goods.oPrice;
            hideGoodsLoading(pop, AppBootstrap.getCurrentActivity());
        }
    }

    private void hideGoodsLoading(PopPaySubscribeVip pop, final Activity activity) {
        activity.runOnUiThread(new ShowPopupTask(4, pop, activity));
    }
}
