/*
 * Shows a sale card with price texts and a withdraw button, inflated from its binding and added as
 * this frame's only child. Tapping the card sets saleMode false on the registered listener, but
 * only when the tap is not a fast repeat and a listener is set. It then plays a chained flip that
 * hides this widget and reveals the linked vipCardWidget. The withdraw button only shows a toast.
 * BeltaRaVipCardWidget holds the reverse flip, and each widget reaches the other through a public
 * field that has to be set for its flip to run.
 */
package com.prilabex.echoaiyjcq.widgets;

import android.animation.Animator;
import android.content.Context;
import java.util.Objects;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.listeners.PersonalCenterFragment;

import click.ClickUtils;

import callback.AnimatorCallbacks;

import com.prilabex.baselib.utils.ViewAnimatorBuilder;
import com.prilabex.echoaiyjcq.databinding.LayoutBeltaRaSaleInfoWidgetBinding;

public class BeltaRaSaleInfoWidget extends FrameLayout implements View.OnClickListener{

    public final Context context;
    public CardView saleCard;
    public TextView titleText;
    public TextView originalPriceText;
    public TextView salePriceText;
    public TextView withdrawButton;
    public OnMyVipClickListener myVipClickListener;
    public LayoutBeltaRaSaleInfoWidgetBinding binding;
    public BeltaRaVipCardWidget vipCardWidget;


    public BeltaRaSaleInfoWidget(Context context) {
        this(context, null);
    }

    public BeltaRaSaleInfoWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeltaRaSaleInfoWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = Objects.requireNonNull(context);

        binding = LayoutBeltaRaSaleInfoWidgetBinding.inflate(LayoutInflater.from(this.context), this, false);

        // Field names do not match binding ids: titleText comes from noteText, originalPriceText
        // from titleText, salePriceText from originalPriceText and withdrawButton from priceText.
        titleText = binding.noteText;
        originalPriceText = binding.titleText;
        salePriceText = binding.originalPriceText;
        withdrawButton  =binding.priceText;
        saleCard = binding.cardView;

        saleCard.setOnClickListener(this);
        withdrawButton.setOnClickListener(this);

        addView(binding.rootView);
    }

    @Override
    public final void onClick(View v) {
        if (v == saleCard){
            // A fast repeat tap returns early, before any state changes.
            if (ClickUtils.isFastClick(v)){
                return;
            }
            if (myVipClickListener == null){
                return;
            }
            ((PersonalCenterFragment) myVipClickListener).saleMode = false;
            playSwitchAnimation();
        }else if (v == withdrawButton){
            Toast.makeText(context,"提现金额必须大于10元",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Four stages run in sequence, each started from the previous one's onAnimationEnd. This
     * widget scales from 1 to 0.9 over 100, rotates on X from 0 to 90 and is set GONE. Then
     * vipCardWidget rotates from -90 to 0 and scales from 0.9 to 1 over 100. Nothing happens when
     * vipCardWidget is unset.
     */
    public final void playSwitchAnimation() {
        if (vipCardWidget == null){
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
                flipOutAnimator.target = BeltaRaSaleInfoWidget.this;
                flipOutAnimator.addRotationX(0f, 90f);
                flipOutAnimator.listener = new AnimatorCallbacks() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // At 90 degrees the card is edge-on, so hiding it here does not show as a
                        // jump.
                        setVisibility(GONE);
                        ViewAnimatorBuilder flipInAnimator = new ViewAnimatorBuilder();
                        flipInAnimator.init(context);
                        flipInAnimator.target = vipCardWidget;
                        // The VIP card is left GONE by its own flip to this widget, so it is shown
                        // as this stage starts.
                        flipInAnimator.showOnStart = true;
                        flipInAnimator.addRotationX(-90f, 0f);
                        flipInAnimator.listener = new AnimatorCallbacks() {
                            @Override
                            public void onAnimationEnd(Animator animator) {
                                ViewAnimatorBuilder growAnimator = new ViewAnimatorBuilder();
                                growAnimator.init(context);
                                growAnimator.target = vipCardWidget;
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

    public void setOnMyVipClickListener(OnMyVipClickListener myVipClickListener) {
        this.myVipClickListener = myVipClickListener;
    }

    public interface OnMyVipClickListener{

    }
}
