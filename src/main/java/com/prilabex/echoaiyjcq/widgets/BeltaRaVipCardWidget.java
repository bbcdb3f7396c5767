/*
 * Shows the user's membership card. setVipInfo fills the remaining-time and points texts and picks
 * the visible rows from the stored VIP flag and the entity's VIP type. Two icons spin while the
 * widget is attached, but only when it was inflated from XML, because their animator sets are
 * built in onFinishInflate. Tapping the points icon opens a tips popup. Tapping the sale card,
 * once a listener is set, marks saleMode true on it and flips this card over to the linked
 * saleInfoWidget, the reverse of the flip in BeltaRaSaleInfoWidget.
 */
package com.prilabex.echoaiyjcq.widgets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import java.util.Objects;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import app.listeners.PersonalCenterFragment;

import app.pay2.DeviceHelper;

import click.ClickUtils;

import callback.AnimatorCallbacks;

import com.prilabex.baselib.entities.UserInfoEntity;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.utils.ViewAnimatorBuilder;
import com.prilabex.echoaiyjcq.databinding.LayoutAiBoxVipCardWidgetBinding;
import com.prilabex.echoaiyjcq.pop.PopVipPointsTips;

public class BeltaRaVipCardWidget extends FrameLayout implements View.OnClickListener{

    public final Context context;
    public TextView vipLevelText;
    public TextView expireText;
    public TextView remainingTimeText;
    public TextView pointsText;
    public Group vipGroup;
    public CardView saleCard;
    public ImageView loadingIcon;
    public ImageView pointsIcon;
    public ImageView loadingIconAlt;
    public BeltaRaSaleInfoWidget saleInfoWidget;
    public OnMySaleClickListener mySaleClickListener;

    public LayoutAiBoxVipCardWidgetBinding binding;
    public PopVipPointsTips vipPointsTipsPop;
    public AnimatorSet loadingSpin;
    public AnimatorSet loadingAltSpin;

    public BeltaRaVipCardWidget(Context context) {
        this(context, null);
    }

    public BeltaRaVipCardWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeltaRaVipCardWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = Objects.requireNonNull(context);

        binding = LayoutAiBoxVipCardWidgetBinding.inflate(LayoutInflater.from(this.context), this, false);

        vipGroup = binding.group;
        // Binding ids differ from field names: badgeText is the level badge, titleText the
        // remaining time, priceText the points, and iconOne and iconTwo the two rotating icons.
        vipLevelText = binding.badgeText;
        expireText = binding.subtitleText;
        remainingTimeText = binding.titleText;
        loadingIcon = binding.iconOne;
        pointsText = binding.priceText;
        pointsIcon = binding.iconThree;
        loadingIconAlt = binding.iconTwo;
        saleCard = binding.cardView;

        pointsIcon.setOnClickListener(this);
        saleCard.setOnClickListener(this);

        addView(binding.rootView);
    }

    @Override
    public final void onClick(View v) {
        if (v == pointsIcon){
            // The tips popup is created on the first tap and reused for later ones, each time
            // anchored at the points icon.
            if (vipPointsTipsPop == null){
                vipPointsTipsPop = new PopVipPointsTips(context);
            }
            vipPointsTipsPop.showPopupWindow(pointsIcon);
        }else if (v == saleCard){
            // A fast repeat tap or a missing listener skips both the saleMode change and the flip;
            // the listener must be a PersonalCenterFragment, since it is cast to set saleMode
            // true.
            if (ClickUtils.isFastClick(v)){
                return;
            }
            if (mySaleClickListener == null){
                return;
            }
            ((PersonalCenterFragment) mySaleClickListener).saleMode = true;
            playToSaleAnimation();
        }
    }

    /**
     * Runs only when this widget is itself inflated from XML, not when it is built in code. When
     * built in code, the spinners never start and the time and points keep their default
     * visibility. Both icons repeat 0 to 360 while the widget is attached. The linear interpolator
     * keeps each turn from slowing at the 360 boundary.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        remainingTimeText.setVisibility(GONE);
        pointsText.setVisibility(GONE);
        ViewAnimatorBuilder loadingAnimator = new ViewAnimatorBuilder();
        loadingAnimator.init(context);
        loadingAnimator.target = loadingIcon;
        loadingAnimator.repeatCount = ObjectAnimator.INFINITE;
        loadingAnimator.addRotation(1000,0f,360f);
        loadingAnimator.interpolator = new LinearInterpolator();
        loadingSpin = loadingAnimator.playWithDuration(0);
        ViewAnimatorBuilder loadingAltAnimator = new ViewAnimatorBuilder();
        loadingAltAnimator.init(context);
        loadingAltAnimator.target = loadingIconAlt;
        loadingAltAnimator.repeatCount = ObjectAnimator.INFINITE;
        loadingAltAnimator.addRotation(1000,0f,360f);
        loadingAltAnimator.interpolator = new LinearInterpolator();
        loadingAltSpin = loadingAltAnimator.playWithDuration(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // isStarted keeps a re-attach from restarting a set that is already running, while a set
        // cancelled on detach starts again here. loadingAltSpin is taken as non-null because
        // onFinishInflate creates both sets together.
        if (loadingSpin != null && !loadingSpin.isStarted()) {
            loadingSpin.start();
            loadingAltSpin.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling before super.onDetachedFromWindow stops the infinite rotations while the view
        // is off screen.
        if (loadingSpin != null) {
            loadingSpin.cancel();
            loadingAltSpin.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * VIP status comes from AppStatusStore.isHadIsVip, not from the entity; the entity supplies
     * the expiry, diffMinutes, type and points. A VIP of type 5 sees only the points text and
     * vipGroup, with the level, time, expiry and icons hidden. Types 1 to 4 get the normal rows
     * with a week, month, quarter or year label, and any other type keeps the badge's earlier
     * text. A non-VIP gets the normal rows with the badge hidden.
     */
    public void setVipInfo(UserInfoEntity entity){
        String vipExpireTime = entity.getVipExpireTime();
        boolean hadIsVip = AppStatusStore.isHadIsVip();
        int vipType = entity.vipType;
        int points = entity.points;

        String remainingDays = DeviceHelper.getRemainingDays(entity.diffMinutes, vipExpireTime);
        remainingTimeText.setText(remainingDays);
        pointsText.setText(String.valueOf(points));

        if (hadIsVip){
            if (vipType == 5){
                vipLevelText.setVisibility(GONE);
                remainingTimeText.setVisibility(GONE);
                expireText.setVisibility(GONE);
                loadingIcon.setVisibility(GONE);
                loadingIconAlt.setVisibility(GONE);
                pointsText.setVisibility(VISIBLE);
                vipGroup.setVisibility(VISIBLE);
            }else {
                showNormalState();
                if (vipType == 4){
                    vipLevelText.setText("年会员");
                }else if (vipType == 3){
                    vipLevelText.setText("季会员");
                }else if (vipType == 2){
                    vipLevelText.setText("月会员");
                }else if (vipType == 1){
                    vipLevelText.setText("周会员");
                }
            }
            if (AppStatusStore.isHadCopyrightFunc()){
                saleCard.setVisibility(VISIBLE);
            }
        }else {
            showNormalState();
            vipLevelText.setVisibility(GONE);
        }
    }

    /**
     * Resets to the plain layout: time, expiry, points and badge shown; both icons, vipGroup and
     * saleCard hidden. Callers then adjust the badge or the sale card after it.
     */
    public final void showNormalState(){
        remainingTimeText.setVisibility(VISIBLE);
        expireText.setVisibility(VISIBLE);
        pointsText.setVisibility(VISIBLE);
        loadingIcon.setVisibility(GONE);
        loadingIconAlt.setVisibility(GONE);
        vipLevelText.setVisibility(VISIBLE);
        vipGroup.setVisibility(GONE);
        saleCard.setVisibility(GONE);
    }

    public void setOnMySaleClickListener(OnMySaleClickListener mySaleClickListener) {
        this.mySaleClickListener = mySaleClickListener;
    }

    public interface OnMySaleClickListener{

    }

    /**
     * Reverse of the sale widget's flip: this card scales to 0.9, rotates on X to 90 and is
     * hidden, then saleInfoWidget rotates in from -90 and grows back to 1. Each stage starts from
     * the previous one's onAnimationEnd, and nothing happens without saleInfoWidget.
     */
    public final void playToSaleAnimation(){
        if (saleInfoWidget == null){
            return;
        }
        ViewAnimatorBuilder shrinkAnimator = new ViewAnimatorBuilder();
        shrinkAnimator.init(context);
        shrinkAnimator.target = this;
        shrinkAnimator.addScale(100, 1f, 0.9f);
        shrinkAnimator.listener = new AnimatorCallbacks() {
            @Override
            public void onAnimationEnd(Animator animator) {
                ViewAnimatorBuilder flipOutAnimator = new ViewAnimatorBuilder();
                flipOutAnimator.init(context);
                flipOutAnimator.target = BeltaRaVipCardWidget.this;
                flipOutAnimator.addRotationX(0f, 90f);
                flipOutAnimator.listener = new AnimatorCallbacks() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        setVisibility(GONE);
                        ViewAnimatorBuilder presetAnimator = new ViewAnimatorBuilder();
                        presetAnimator.init(context);
                        presetAnimator.target = saleInfoWidget;
                        // Started with no listener, so it runs alongside the flip-in; it brings
                        // the sale widget to 0.9 over 10 so the final grow from 0.9 to 1 does not
                        // start with a jump.
                        presetAnimator.addScale(10, 1f, 0.9f);
                        presetAnimator.playWithDuration(0);
                        ViewAnimatorBuilder flipInAnimator = new ViewAnimatorBuilder();
                        flipInAnimator.init(context);
                        flipInAnimator.target = saleInfoWidget;
                        // saleInfoWidget is left GONE by its own flip to this card, so it is shown
                        // as the flip-in starts.
                        flipInAnimator.showOnStart = true;
                        flipInAnimator.addRotationX(-90f, 0f);
                        flipInAnimator.listener = new AnimatorCallbacks() {
                            @Override
                            public void onAnimationEnd(Animator animator) {
                                ViewAnimatorBuilder growAnimator = new ViewAnimatorBuilder();
                                growAnimator.init(context);
                                growAnimator.target = saleInfoWidget;
                                growAnimator.addScale(100, 0.9f, 1f);
                                growAnimator.playWithDuration(0);
                            }
                        };
                        flipInAnimator.playWithDuration(0);
                    }
                };
                flipOutAnimator.playWithDuration(0);

            }
        };
        shrinkAnimator.playWithDuration(0);
    }
}
