/*
 * Builds the VIP payment page from the loaded goods list. The first subscription item (isAgreement
 * == 1) is taken out, its prices are saved to the user state, and the UI is told whether subscribe
 * mode applies. Payment is then enabled, the first remaining item is selected, and the forever
 * goods view and normal goods list are filled. Unless the page came from a subscribe intent, it
 * either starts the pulse animation or, on a first visit, runs the gift and light guide
 * animations. A count-limit popup appears when a pay page title is set.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.activity.d_2;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import callback.GoodsCallback;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.GoodsEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.pop.PopCountLimitRemind;
import com.prilabex.baselib.ui.VipPayV2Activity;
import com.prilabex.baselib.widgets.BeltaRaGoodsWidgetV2;

import ai.adapter.NormalGoodsAdapter;

import app.pay2.DeviceHelper;

import java.util.List;

/**
 * vip支付页面商品列表观察者处理
 */
public final class VipPayGoodsObserver implements Observer {
    public final VipPayV2Activity activity;

    public VipPayGoodsObserver(VipPayV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        List<GoodsEntity> list = (List<GoodsEntity>) obj;
        //获取成功后才能点击支付
        activity.hideLoading();
        // Null or empty lists stop here with loading already hidden; nothing else on the page
        // changes.
        if (list != null && !list.isEmpty()) {
            int pos = -1;
            // 遍历商品列表，找到订阅协议商品
            for (int index = 0; index < list.size(); index++) {
                GoodsEntity goodsEntity = list.get(index);
                // Only isAgreement == 1 marks a subscription item; any other value, such as 0 or
                // 2, is a normal item.
                boolean isAgreement = true;
                if (goodsEntity.isAgreement != 1) {
                    isAgreement = false;
                }
                if (isAgreement) {
                    pos = index;
                    // 保存订阅商品价格到用户信息中
                    AppStateManager.getUserBean().subGoodsPrice = goodsEntity.price;
                    AppStateManager.getUserBean().subOGoodsPrice = goodsEntity.oPrice;
                    // 保存用户信息
                    AppStateManager.saveUserBean();
                    // 找到目标商品后退出循环
                    break;
                }
            }
            boolean subscribeType = false;
            // Removing the subscription item shifts later indexes down, so [sub, A, B] becomes [A,
            // B] and index 0 is then the first normal item.
            if (pos > -1) {
                // 从列表中移除，避免在列表中显示
                list.remove(pos);
                subscribeType = true;
            }
            // The activity reference is typed VipPayV2Activity here, which selects
            // VipPayCallbackRunnable's subscribe-type path on the UI thread.
            activity.runOnUiThread(new VipPayCallbackRunnable(activity, subscribeType));
            // A list that held only the subscription item ends here, so the pay button is not
            // enabled and no goods are shown.
            if (list.isEmpty()) {
                return;
            }
            // 微信支付状态，如果商品列表中第一个商品的 xvPayOnOff != 1，则禁用微信支付
            boolean xvSwitchOpen = list.get(0).xvPayOnOff == 1;
            // 启用支付按钮，让用户可以进行支付操作
            activity.payButton.setEnabled(true);
            // 为商品组件设置点击监听器，设置当用户选择不同商品时的回调
            activity.binding.aiBoxGoodsWidget.setOnGoodsSelectListener(activity);
            // 设置微信支付开关状态
            activity.payTypeContainer.setWxPayState(xvSwitchOpen);
            // Widget fields are written directly, so selectedGoods and foreverGoods must be filled
            // before the views and callbacks below read them.
            BeltaRaGoodsWidgetV2 beltaRaGoodsWidgetV2 = activity.binding.aiBoxGoodsWidget;
            // 默认选中第一个商品，确保用户界面始终有选中状态
            beltaRaGoodsWidgetV2.selectedGoods = list.get(0);
            // 获取用户是否为新用户
            boolean hadNewUser = AppStateManager.getUserBean().hadNewUser;
            // 初始隐藏永久商品视图，根据条件再决定是否显示
            beltaRaGoodsWidgetV2.foreverView.setVisibility(View.GONE);
            // 依次检查商品列表，是否有永久商品（periodType == 4 且 isAgreement != 1）
            // 如果找到符合条件的商品，则保存到 foreverGoods 中
            for (GoodsEntity goods : list) {
                // The loop does not break, so when several items match, the last one becomes
                // foreverGoods.
                boolean isAgreement = goods.isAgreement == 1;
                if (goods.periodType == 4 && !isAgreement) {
                    beltaRaGoodsWidgetV2.foreverGoods = goods;
                }
            }
            // 从商品列表第一项取出商品，并检查是否为永久商品；如果是，则从列表中移除
            GoodsEntity firstGoods = list.get(0);
            // Only the first item is tested, so a forever item further down stays in the normal
            // list. selectedGoods already points at this object, so it stays selected even after
            // removal.
            if (firstGoods.getIsForeverGoods()) {
                list.remove(firstGoods);
            }
            // 将永久商品信息绑定到对应的视图中，并将视图设置为可见
            beltaRaGoodsWidgetV2.foreverView.setGoods(beltaRaGoodsWidgetV2.foreverGoods);
            beltaRaGoodsWidgetV2.foreverView.setVisibility(View.VISIBLE);
            beltaRaGoodsWidgetV2.foreverView.setOnForeverGoodsSelectCallback(beltaRaGoodsWidgetV2);
            // 初始化商品选择适配器，并传入上下文，用于展示普通商品列表
            beltaRaGoodsWidgetV2.goodsSelector = new NormalGoodsAdapter(beltaRaGoodsWidgetV2.context);
            // 如果监听器已经设置，则触发初始选中商品的回调，通知外部组件
            GoodsCallback selectListener = beltaRaGoodsWidgetV2.goodsSelectListener;
            if (selectListener != null) {
                selectListener.onGoodsSelected(beltaRaGoodsWidgetV2.selectedGoods);
            }
            // 将商品列表设置到适配器中
            beltaRaGoodsWidgetV2.goodsSelector.setItems(list);
            // 将适配器设置给 RecyclerView，并设置线性布局方式
            beltaRaGoodsWidgetV2.recyclerView.setAdapter(beltaRaGoodsWidgetV2.goodsSelector);
            // Items are given to the adapter before it is attached, so the first layout already
            // shows the goods.
            beltaRaGoodsWidgetV2.recyclerView.setLayoutManager(new LinearLayoutManager(beltaRaGoodsWidgetV2.context));
            // 设置适配器的监听器为当前组件
            beltaRaGoodsWidgetV2.goodsSelector.longClickListener = beltaRaGoodsWidgetV2;
            // 判断当前是否不是从订阅入口进入页面
            if (!activity.isSubscribeIntent) {
                // 判断用户是否已经查看过动画引导，如果是，直接启动脉冲动画
                if (AppStateManager.getUserBean().hadVipPageAnim) {
                    activity.startPulseAnimation();
                } else {
                    activity.binding.containerFirstGuide.setVisibility(View.VISIBLE);
                    // 显示礼物容器，准备展示礼物动画
                    activity.binding.containerGift.setVisibility(View.VISIBLE);
                    // 为礼物容器创建缩放动画（X轴和Y轴）
                    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(activity.binding.containerGift, "scaleX", 0.0f, 1.0f);
                    ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(activity.binding.containerGift, "scaleY", 0.0f, 1.0f);
                    // 创建透明度动画用于淡入效果
                    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(activity.binding.containerGift, "alpha", 0.0f, 1.0f);
                    // 定义缩放和透明度动画，动画时长1200ms
                    // 组合动画集合，将三个动画合并为一个集合统一执行
                    AnimatorSet animatorSet = new AnimatorSet();
                    // Three playTogether calls with no ordering make the X scale, Y scale and fade
                    // all run together over the set's 1200 ms.
                    animatorSet.playTogether(scaleXAnimator);
                    animatorSet.playTogether(scaleYAnimator);
                    animatorSet.playTogether(alphaAnimator);
                    animatorSet.setDuration(1200L);
                    // 添加动画监听器到动画集合中
                    animatorSet.addListener(new RotateAnimatorListener(activity));
                    animatorSet.start();
                    // Posted 1400 ms later, which is 200 ms after the 1200 ms gift animation is
                    // due to end.
                    activity.mainHandler.postDelayed(new d_2(13, activity), 1400L);
                    // The promotion tag fills the placeholder of the festival discount string
                    // shown in tvFestival.
                    String promotionTag = DeviceHelper.getPromotionTag();
                    activity.binding.tvFestival.setText(activity.getString(R.string.format_vip_pay_festival_cheap, promotionTag));
                    // 设置并启动光晕动画（旋转效果）
                    Animation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
                    // Pivot type 1 is Animation.RELATIVE_TO_SELF, and 0.5f on both axes places the
                    // pivot at the view's centre, so the light spins in place.
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    rotateAnimation.setDuration(2000L);
                    // A repeat count of 1 plays the 2000 ms turn twice, 4 s in total, before
                    // FadeRepeatListener sees the animation end.
                    rotateAnimation.setRepeatCount(1);
                    rotateAnimation.setAnimationListener(new FadeRepeatListener(activity));
                    activity.binding.imgLight.startAnimation(rotateAnimation);
                }
            }
            // The popup is created once and then reused, so later list updates show the same
            // PopCountLimitRemind instead of building a new one.
            if (!TextUtils.isEmpty(activity.payPageTitle)) {
                if (activity.countLimitPop == null) {
                    activity.countLimitPop = new PopCountLimitRemind(activity);
                }
                activity.countLimitPop.showPopupWindow();
            }
        }
    }
}
