/*
 * Turns a fresh goods list into pay page state. The first agreement item is removed, its prices
 * are saved on the user bean, and the subscribe flag is pushed to the protocol view on the UI
 * thread. The remaining items fill goodsWidget, which reports its first item to the activity as
 * the selection. On a non-subscribe page it then pulses the pay button or, on a first visit, plays
 * the gift guide, and it shows the count limit popup when a page title is set.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;

import ai.adapter.SubscribeGoodsAdapter;
import app.pay2.DeviceHelper;
import callback.GoodsCallback;
import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.GoodsEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.pop.PopCountLimitRemind;
import com.prilabex.baselib.ui.VipPayActivity;
import com.prilabex.baselib.widgets.BeltaRaGoodsWidget;
import com.prilabex.baselib.widgets.BeltaRaPayTypeContainer;

import java.util.Iterator;
import java.util.List;

/**
 * 商品列表结果观察者：
 * - 命中协议商品时记录订阅价并从列表移除，切换订阅 UI；
 * - 初始化商品列表与支付方式；
 * - 首次进入时播放引导动画；
 * - 次数限制提醒弹窗。
 */
public final class GoodsListObserver implements androidx.lifecycle.Observer {

    public final VipPayActivity activity;

    public GoodsListObserver(VipPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object list2) {
        List<GoodsEntity> list = (List<GoodsEntity>) list2;
        // Loading is hidden before any check, so a null or empty list still clears the loading
        // state and then changes nothing else.
        this.activity.hideLoading();
        VipPayActivity pageActivity = this.activity;
        if (list != null) {
            if (!list.isEmpty()) {
                int pos = -1;
                int size = list.size();
                // Only the first item with isAgreement == 1 counts: its price and original price
                // are saved to the user bean and the scan stops, so any later agreement items stay
                // in the list.
                for (int i = 0; i < size; i++) {
                    GoodsEntity goods = list.get(i);
                    boolean isAgreement = goods.isAgreement == 1;
                    if (isAgreement) {
                        pos = i;
                        AppStateManager.getUserBean().subGoodsPrice = goods.price;
                        AppStateManager.getUserBean().subOGoodsPrice = goods.oPrice;
                        AppStateManager.saveUserBean();
                        break;
                    }
                }
                boolean subscribeType = pos > -1;
                if (subscribeType) {
                    // Removes the item from the very list the observer received, so it never
                    // reaches the adapter; for example [agreement, A, B] becomes [A, B].
                    list.remove(pos);
                }
                pageActivity.runOnUiThread(new SetSubscribeTypeRunnable(pageActivity, subscribeType));
                // A list that held only the agreement item is now empty, so the subscribe type is
                // still set but no widget setup runs.
                if (list.isEmpty()) {
                    return;
                }
                // The first remaining item's xvPayOnOff == 1 sets the widget's wx pay state, and
                // that item becomes the selected goods.
                boolean xvSwitchOpen = ((GoodsEntity) list.get(0)).xvPayOnOff == 1;
                pageActivity.payButton.setEnabled(true);
                pageActivity.binding.goodsWidget.setOnGoodsSelectListener(pageActivity);
                pageActivity.binding.goodsWidget.setWxPayState(xvSwitchOpen);
                BeltaRaGoodsWidget goodsWidget = pageActivity.binding.goodsWidget;
                boolean isSubscribe = pageActivity.isSubscribe;
                goodsWidget.selectedGoods = (GoodsEntity) list.get(0);
                boolean hadNewUser = AppStateManager.getUserBean().hadNewUser;
                Iterator<GoodsEntity> iterator = list.iterator();

                // The outer loop body runs once, because every path through it ends in a return.
                while (true) {
                    // Sorts the remaining items into the widget's slots; a later match overwrites
                    // an earlier one, and an item flagged both agreement and periodType 4 lands
                    // only in cachedGoods. Because the first agreement item was removed,
                    // cachedGoods is assigned here only if another agreement item remains.
                    while (iterator.hasNext()) {
                        GoodsEntity goods = iterator.next();
                        boolean agreementTab = goods.isAgreement == 1;
                        boolean foreverTab = goods.periodType == 4;
                        if (agreementTab) {
                            goodsWidget.cachedGoods = goods;
                        } else if (foreverTab) {
                            goodsWidget.foreverGoods = goods;
                        }
                    }

                    SubscribeGoodsAdapter adapter = new SubscribeGoodsAdapter(goodsWidget.context, isSubscribe);
                    goodsWidget.goodsAdapter = adapter;
                    // Tag and pay type setup runs only when cachedGoods is non-null; tagType 1
                    // marks a user with hadNewUser set, 2 any other user.
                    if (goodsWidget.cachedGoods != null) {
                        if (hadNewUser) {
                            adapter.tagType = 1;
                        } else {
                            adapter.tagType = 2;
                        }
                        // An agreement item as the selection hides the pay type choice and forces
                        // "ali"; otherwise the container shows and payType follows the checked
                        // box, ali first, keeping its old value when neither box is checked.
                        if (goodsWidget.selectedGoods.isAgreement == 1) {
                            goodsWidget.payTypeContainer.setVisibility(View.GONE);
                            goodsWidget.payTypeContainer.setPayType("ali");
                        } else {
                            goodsWidget.payTypeContainer.setVisibility(View.VISIBLE);
                            BeltaRaPayTypeContainer container = goodsWidget.payTypeContainer;
                            if (container.aliCheckBox.isChecked()) {
                                container.payType = "ali";
                            } else if (container.wechatCheckBox.isChecked()) {
                                container.payType = "wechat";
                            }
                        }
                    }
                    // The listener was set to the activity above, so this reports the first
                    // remaining item to the page as the selection.
                    GoodsCallback selectListener = goodsWidget.goodsSelectListener;
                    if (selectListener != null) {
                        selectListener.onGoodsSelected((GoodsEntity) goodsWidget.selectedGoods);
                    }

                    goodsWidget.goodsAdapter.setItems(list);
                    goodsWidget.recyclerView.setAdapter(goodsWidget.goodsAdapter);
                    goodsWidget.recyclerView.setLayoutManager(new LinearLayoutManager(goodsWidget.context, LinearLayoutManager.HORIZONTAL, false));
                    goodsWidget.goodsAdapter.longClickListener = goodsWidget;
                    // Guide animations only run on a non-subscribe page; a user with
                    // hadVipPageAnim set gets just the pay button pulse.
                    if (!pageActivity.isSubscribe) {
                        if (AppStateManager.getUserBean().hadVipPageAnim) {
                            pageActivity.playPayButtonPulse();
                        } else {
                            pageActivity.binding.containerFirstGuide.setVisibility(View.VISIBLE);
                            pageActivity.binding.containerGift.setVisibility(View.VISIBLE);
                            // The gift container grows from nothing and fades in; the three
                            // playTogether calls all start at once and share the 1200 ms duration
                            // set below, after which PayLogoAnimationListener runs.
                            ObjectAnimator a1 = ObjectAnimator.ofFloat(pageActivity.binding.containerGift, "scaleX", 0.0f, 1.0f);
                            ObjectAnimator a2 = ObjectAnimator.ofFloat(pageActivity.binding.containerGift, "scaleY", 0.0f, 1.0f);
                            ObjectAnimator a3 = ObjectAnimator.ofFloat(pageActivity.binding.containerGift, "alpha", 0.0f, 1.0f);
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.playTogether(a1);
                            animatorSet.playTogether(a2);
                            animatorSet.playTogether(a3);
                            animatorSet.setDuration(1200);
                            animatorSet.addListener(new PayLogoAnimationListener(pageActivity));
                            animatorSet.start();
                            // The k_2 runnable is due at 1400 ms, 200 ms after the 1200 ms gift
                            // animation ends.
                            pageActivity.mainHandler.postDelayed(new androidx.activity.k_2(8, pageActivity), 1400);
                            String promotionTag = DeviceHelper.getPromotionTag();
                            pageActivity.binding.tvFestival.setText(pageActivity.getString(R.string.format_vip_pay_festival_cheap, promotionTag));
                            // Spins the gift cover a full turn about its own centre (pivot type 1
                            // is relative to self, at 0.5); repeat count 1 plays it twice, 4000 ms
                            // in all.
                            Animation animation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
                            animation.setInterpolator(new LinearInterpolator());
                            animation.setDuration(2000);
                            animation.setRepeatCount(1);
                            animation.setAnimationListener(new PayAlphaAnimationListener(pageActivity));
                            pageActivity.binding.imgGiftCover.startAnimation(animation);
                        }
                    }

                    // The limit popup is shown only when payPageTitle is non-empty; it is created
                    // once and reused on later list updates.
                    if (TextUtils.isEmpty(pageActivity.payPageTitle)) {
                        return;
                    }
                    if (pageActivity.limitRemindPop == null) {
                        pageActivity.limitRemindPop = new PopCountLimitRemind(pageActivity);
                    }

                    pageActivity.limitRemindPop.showPopupWindow();
                    return;
                }
            }
        }
    }
}
