/*
 * Stand-in for XBanner (com.github.xiaohaibin:XBanner, com.stx.xhb.androidx.XBanner), which no registry here
 * serves. Only the members the tree calls: a paged banner whose pages are inflated from one layout and filled
 * by the XBannerAdapter, turning by itself every autoPlayTime milliseconds and wrapping round at the end.
 */
package com.stx.xhb.androidx;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.stx.xhb.androidx.entity.BaseBannerInfo;
import com.stx.xhb.androidx.transformers.Transformer;

import app.pager.ScaleTransformer;
import app.pager.TransformType;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {

    /** Fills one page's view from its model. */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    /** The page filler as the guide page's handler implements it: fills one page's view from its model. */
    public interface c_2 {
        void c(Object model, View view);
    }

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> models = new ArrayList<>();
    private int layoutResId;
    private XBannerAdapter adapter;
    private boolean autoPlayAble = true;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /** The page filler as the guide player sets it (minified name): fills each page's view from its model. */
    public c_2 A;
    private int autoPlayTime = 5000;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (models.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % models.size(), true);
            }
            handler.postDelayed(this, autoPlayTime);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The library's isAutoPlay attribute (the app's own attr, looked up by name: a stand-in has no R).
        int isAutoPlayAttr = context.getResources().getIdentifier("isAutoPlay", "attr", context.getPackageName());
        if (attrs != null && isAutoPlayAttr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{isAutoPlayAttr});
            autoPlayAble = a.getBoolean(0, true);
            a.recycle();
        }
        viewPager = new ViewPager2(context);
        viewPager.setAdapter(new PageAdapter());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows one page per model, each inflated from {@code layoutResId}. */
    public void setBannerData(int layoutResId, List<? extends BaseBannerInfo> models) {
        this.layoutResId = layoutResId;
        this.models.clear();
        if (models != null) {
            this.models.addAll(models);
        }
        viewPager.getAdapter().notifyDataSetChanged();
        restartAutoPlay();
    }

    /** setBannerData under its minified name, as the guide player calls it. */
    public void d(int layoutResId, List<? extends BaseBannerInfo> models) {
        setBannerData(layoutResId, models);
    }

    /** Turns to the page at {@code position} without the scroll animation. */
    public void setBannerCurrentItem(int position) {
        viewPager.setCurrentItem(position, false);
    }

    /** Tells {@code listener} of page scrolls and selections (it replaces the one set before). */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageChangeCallback != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            pageChangeCallback = null;
        }
        if (listener == null) {
            return;
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        };
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * The page transform by the tree's kinds (app.pager.TransformType): Scale shrinks the side pages' height
     * as the tree's ScaleTransformer does, Alpha fades; the other kinds slide the pages unchanged.
     */
    public void setPageTransformer(TransformType type) {
        if (type == TransformType.Scale) {
            ScaleTransformer scale = new ScaleTransformer(1);
            viewPager.setPageTransformer((View page, float position) -> {
                if (position < -1 || position > 1) {
                    scale.transformOffscreen(page);
                } else if (position <= 0) {
                    scale.transformLeft(page, position);
                } else {
                    scale.transformRight(page, position);
                }
            });
        } else {
            setPageTransformer(type == TransformType.Alpha ? Transformer.Alpha : Transformer.Default);
        }
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        viewPager.getAdapter().notifyDataSetChanged();
    }

    public void setPageTransformer(Transformer transformer) {
        viewPager.setPageTransformer(transformer == null ? null : transformer.create());
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        restartAutoPlay();
    }

    public void setAutoPlayTime(int autoPlayTime) {
        this.autoPlayTime = autoPlayTime;
        restartAutoPlay();
    }

    public void startAutoPlay() {
        stopAutoPlay();
        if (autoPlayAble && models.size() > 1) {
            handler.postDelayed(autoPlayTask, autoPlayTime);
        }
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(autoPlayTask);
    }

    private void restartAutoPlay() {
        if (isAttachedToWindow()) {
            startAutoPlay();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View page = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (adapter != null) {
                adapter.loadBanner(XBanner.this, models.get(position), holder.itemView, position);
            }
            if (A != null) {
                A.c(models.get(position), holder.itemView);
            }
        }

        @Override
        public int getItemCount() {
            return layoutResId == 0 ? 0 : models.size();
        }
    }
}
