/*
 * Lays its children out on a turning sphere: setAdapter creates one child per adapter item, and
 * onLayout recomputes every child's position, scale and alpha from the time elapsed since
 * setAdapter. While the view is attached, turnTask requests a layout about every 32 ms, so the
 * motion comes from repeated layout passes rather than animators. The adapter is released when it
 * is replaced and when the view detaches.
 */
package com.prilabex.baselib.soulView.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.stub.SectionStub;

/**
 * The soul-planet tag cloud: the adapter's views are spread over a sphere (a Fibonacci lattice)
 * seen from the front, nearer tags larger and more opaque, and the sphere turns slowly.
 */
public class SoulPlanetsView extends FrameLayout {
    /**
     * One full turn takes 20 seconds.
     */
    private static final long TURN_PERIOD_MS = 20000L;
    private SectionStub adapter;
    private long startTime;

    public SoulPlanetsView(Context context) {
        this(context, null);
    }

    public SoulPlanetsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoulPlanetsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void setAdapter(SectionStub adapter) {
        if (this.adapter != null) {
            this.adapter.release();
        }
        // Old children are removed before the new adapter's views are added, so views from two
        // adapters never mix.
        removeAllViews();
        this.adapter = adapter;
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                addView(adapter.createView(getContext(), i));
            }
        }
        // Resets the rotation phase to zero for the new set of views.
        startTime = System.currentTimeMillis();
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int count = getChildCount();
        // Half the smaller side is used, so the whole sphere fits inside the view.
        float radius = Math.min(right - left, bottom - top) / 2f;
        float cx = (right - left) / 2f;
        float cy = (bottom - top) / 2f;
        // The modulo keeps the angle within one period; for example, 5000 ms elapsed gives
        // 5000/20000 of a turn, which is π/2.
        double turn = 2 * Math.PI * ((System.currentTimeMillis() - startTime) % TURN_PERIOD_MS) / TURN_PERIOD_MS;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Heights run evenly from 1 for the first child to -1 for the last; five children get
            // 1, 0.5, 0, -0.5 and -1. A single child sits at 0, which also avoids dividing by
            // zero.
            double y = count == 1 ? 0 : 1 - 2.0 * i / (count - 1);
            // The radius of the sphere's circle at height y; the max guards against a tiny
            // negative value from rounding.
            double ring = Math.sqrt(Math.max(0, 1 - y * y));
            // Successive children step by the golden angle π(3−√5), about 2.4 rad, which spreads
            // them evenly; turn shifts all of them by the same amount.
            double angle = i * Math.PI * (3 - Math.sqrt(5)) + turn;
            double x = Math.cos(angle) * ring;
            double z = Math.sin(angle) * ring;
            // z in -1..1 maps to depth 0..1, so a front tag gets scale 1 and alpha 1, and a back
            // tag gets scale 0.6 and alpha 0.3.
            float depth = (float) ((z + 1) / 2);
            child.setScaleX(0.6f + 0.4f * depth);
            child.setScaleY(0.6f + 0.4f * depth);
            child.setAlpha(0.3f + 0.7f * depth);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Each child is centered on its projected point; z affects only scale and alpha, not
            // position.
            int l = (int) (cx + x * radius - w / 2f);
            int t = (int) (cy + y * radius - h / 2f);
            child.layout(l, t, l + w, t + h);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postOnAnimation(turnTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The turn loop is stopped before the adapter is released.
        removeCallbacks(turnTask);
        if (adapter != null) {
            adapter.release();
        }
        super.onDetachedFromWindow();
    }

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            requestLayout();
            // The task reposts itself, giving roughly 30 layout passes a second until it is
            // removed.
            postOnAnimationDelayed(this, 32);
        }
    };
}
