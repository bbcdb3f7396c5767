/*
 * FrameLayout that hosts a popup's content, optionally with a full-size background view, and
 * starts that background's animations in response to messages. The constructor registers the
 * layout in the popup's b map. When the popup's y drawable is neither null nor a zero-colour
 * ColorDrawable, the constructor wraps a PopupAnchorView showing y in a BackgroundHolder and adds
 * it as the first child. handleMessage starts animation k for what 1. For what 2 it fades the blur
 * view and then starts animation l. Touches are shifted and shown to the popup's c, and detaching
 * drops the holder, the blur view and the map entry.
 */
package popup;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import logging.PopupLog;
import razerdp.blur.BlurImageView;
import util.PopupUtils;

public final class PopupContentLayout extends FrameLayout implements PopupMessageHandler
{
    public razerdp.basepopup.a_2 popup;
    public BlurImageView blurView;
    public int[] offsets;
    public BackgroundHolder backgroundHolder;
    public RectF bounds;

    @Override
    public final void handleMessage(Message msg) {
        // what 1 runs the k path in the else branch, what 2 handles the blur view and then the l
        // animation, and any other value does nothing.
        int what = msg.what;
        if (what != 1) {
            if (what == 2) {
                // arg1 == 1 selects -2, which the branch below turns into g(500), a 500 ms step.
                // Any other arg1 leaves 0, so the image alpha is set straight to 0.
                long time = 0L;
                if (msg.arg1 == 1) {
                    time = -2L;
                }
                BlurImageView blurView = this.blurView;
                if (blurView != null) {
                    blurView.c = false;
                    PopupLog.debug("BlurImageView", "dismiss\u6a21\u7ccaimageview alpha\u52a8\u753b");
                    if (time > 0L) {
                        blurView.g(time);
                    } else if (time == -2L) {
                        blurView.g(500L);
                    } else {
                        blurView.setImageAlpha(0);
                    }
                }
                final BackgroundHolder backgroundHolder = this.backgroundHolder;
                if (backgroundHolder != null) {
                    razerdp.basepopup.a_2 holderPopup = backgroundHolder.popup;
                    // Proceeds only when bit 0x80 of d is set and the background view is a
                    // PopupAnchorView or has no animation attached, so an animation that another
                    // caller set on a plain view is not replaced.
                    if (holderPopup != null && (holderPopup.d & 0x80) != 0) {
                        View view = backgroundHolder.view;
                        if (view != null && (view instanceof PopupAnchorView || view.getAnimation() == null)) {
                            razerdp.basepopup.a_2 animPopup = backgroundHolder.popup;
                            Animation animation = animPopup.l;
                            if (animation != null) {
                                // With bit 0x1000000 set, p above 0 and n true, the duration
                                // becomes p + 50. For example, p = 300 gives 350 ms; otherwise l
                                // keeps its own duration.
                                if ((animPopup.d & 0x1000000) != 0 && animPopup.p > 0L && animPopup.n) {
                                    animation.setDuration(animPopup.p + 50L);
                                }
                                backgroundHolder.view.startAnimation(backgroundHolder.popup.l);
                            }
                        }
                    }
                }
            }
        }
        else {
            // Without a holder, what 1 returns at once. With one, it mirrors the what 2 background
            // step using k, o and m in place of l, p and n.
            BackgroundHolder backgroundHolder2 = this.backgroundHolder;
            if (backgroundHolder2 == null) {
                return;
            }
            razerdp.basepopup.a_2 pp = backgroundHolder2.popup;
            if (pp != null && (pp.d & 0x80) != 0) {
                View view2 = backgroundHolder2.view;
                if (view2 != null && (view2 instanceof PopupAnchorView || view2.getAnimation() == null)) {
                    razerdp.basepopup.a_2 animPopup2 = backgroundHolder2.popup;
                    Animation animation2 = animPopup2.k;
                    if (animation2 != null) {
                        // Same rule for o. For example, o = 200 with m true and bit 0x1000000 set
                        // gives a 250 ms animation.
                        if ((animPopup2.d & 0x1000000) != 0 && animPopup2.o > 0L && animPopup2.m) {
                            animation2.setDuration(animPopup2.o + 50L);
                        }
                        backgroundHolder2.view.startAnimation(backgroundHolder2.popup.k);
                    }
                }
            }
        }
    }

    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (this.popup != null) {
            // Unless bit 0x8 of d is set, the event is moved down by PopupUtils.getTouchOffsetY
            // before the popup and the children see it.
            if ((this.popup.d & 0x8) == 0) {
                ev.offsetLocation(0.0f, PopupUtils.getTouchOffsetY());
            }
            this.bounds.contains(ev.getRawX(), ev.getRawY());
            // The popup's c sees each event before normal dispatch, which still runs and alone
            // decides the return value.
            this.popup.c(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Children are removed first, then each link is dropped: the PopupAnchorView loses its
        // popup, the blur view's b is called and this layout leaves the popup's b map, so nothing
        // keeps referring to a detached layout.
        this.removeAllViews();
        if (this.backgroundHolder != null) {
            View view = this.backgroundHolder.view;
            if (view instanceof PopupAnchorView) {
                ((PopupAnchorView) view).popup = null;
                this.backgroundHolder.view = null;
            }
            else {
                this.backgroundHolder.view = null;
            }
            this.backgroundHolder = null;
        }
        final BlurImageView blurView = this.blurView;
        if (blurView != null) {
            blurView.b();
            this.blurView = null;
        }
        final razerdp.basepopup.a_2 popup = this.popup;
        if (popup != null) {
            popup.b.remove(this);
            this.popup = null;
        }
    }

    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (this.offsets == null) {
            final razerdp.basepopup.a_2 popup = this.popup;
            if (popup != null) {
                popup.getClass();
            }
        }
        // bounds is refreshed on every layout pass with this layout's frame in parent coordinates.
        this.bounds.set((float)left, (float)top, (float)right, (float)bottom);
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final FrameLayout.LayoutParams generateDefaultLayoutParams() {
        // -1 is MATCH_PARENT for width and height, so the background view, added without its own
        // params, fills the layout.
        return new FrameLayout.LayoutParams(-1, -1);
    }

    public PopupContentLayout(Context context, razerdp.basepopup.a_2 basePopup) {
        super(context);
        this.popup = basePopup;
        this.offsets = null;
        this.bounds = new RectF();
        this.setLayoutAnimation(null);
        // With no popup the layout gets a transparent background and creates neither a map entry
        // nor a background view.
        if (basePopup == null) {
            this.setBackgroundColor(0);
        }
        else {
            // Stored under itself as key, so onDetachedFromWindow can remove exactly this entry.
            basePopup.b.put(this, this);
            basePopup.getClass();
            final Drawable background = basePopup.y;
            // Transparent means null or a ColorDrawable whose colour is 0. For example, a
            // ColorDrawable of 0x80000000 is not transparent and gets a background view.
            final boolean transparent = (background == null || (background instanceof ColorDrawable && ((ColorDrawable) background).getColor() == 0)) ? true : false;
            if (!transparent) {
                final PopupAnchorView view = new PopupAnchorView(context);
                final Drawable background2 = basePopup.y;
                final boolean transparent2 = (background2 == null || (background2 instanceof ColorDrawable && ((ColorDrawable) background2).getColor() == 0)) ? true : false;
                if (transparent2) {
                    view.setVisibility(View.GONE);
                }
                else {
                    // The anchor view keeps the popup reference, which onDetachedFromWindow later
                    // clears, and shows y as its background.
                    view.popup = basePopup;
                    view.setVisibility(View.VISIBLE);
                    final Drawable y = basePopup.y;
                    view.setBackground(y);
                }
                this.backgroundHolder = new BackgroundHolder(view, basePopup);
            }
            // backgroundHolder stays null for a transparent background, so no child is added.
            // addViewInLayout adds the view without requesting a new layout.
            if (this.backgroundHolder != null) {
                final View view2 = this.backgroundHolder.view;
                if (view2 != null) {
                    this.addViewInLayout(view2, -1, this.generateDefaultLayoutParams());
                }
            }
        }
    }
    
    /**
     * Pairs the background view with its popup. handleMessage reads both, and onDetachedFromWindow
     * nulls view and then drops the holder.
     */
    public final class BackgroundHolder
    {

        public View view;
        public razerdp.basepopup.a_2 popup;

        public BackgroundHolder(PopupAnchorView backgroundView, razerdp.basepopup.a_2 
                basePopup) {

            this.view = backgroundView;
            this.popup = basePopup;
        }
    }

}
