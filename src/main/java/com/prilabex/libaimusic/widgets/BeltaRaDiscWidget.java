/*
 * Hosts the disc layout and exposes its card, disc image, shadow image and words board as public
 * fields for other code to drive; the widget has no behavior beyond building the view.
 */
package com.prilabex.libaimusic.widgets;

import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.Objects;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.prilabex.baselib.widgets.BeltaRaWordsBoardView;
import com.prilabex.libaimusic.databinding.LayoutBeltaRaDiscBinding;

public class BeltaRaDiscWidget extends FrameLayout {

    public final Context context;
    public LayoutBeltaRaDiscBinding binding;
    public CardView discCard;
    public AnimatorSet rotationAnimator; // 属性动画集合
    public static final int initialMode = 0;
    public BeltaRaWordsBoardView wordsBoard;
    public ImageView discImage, discShadow;
    public Handler mainHandler;

    public BeltaRaDiscWidget(Context context) {
        this(context, null);
    }

    public BeltaRaDiscWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates without attaching, takes the child views from the binding, then adds the root as
     * the only child; rotationAnimator is left null.
     */
    public BeltaRaDiscWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = Objects.requireNonNull(context);
        // Bound to the main looper, so anything posted through it runs on the UI thread whatever
        // thread posts it.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.binding = LayoutBeltaRaDiscBinding.inflate(LayoutInflater.from(this.context), this, false);
        this.discCard = binding.cardDisc;
        this.discImage = binding.imgDiscCard;
        this.discShadow = binding.imgDefaultDisc;
        this.wordsBoard = binding.aiWordsBoard;
        addView(this.binding.rootView);
    }

}
