/*
 * A home tab bar that also holds a delete bar. The constructor copies PlayFromType.mainTabList
 * into the static tabs list, shared as tabList, builds one custom tab view per entry and selects
 * the first. selectTab and indexOfTabId map a PlayFromType id to its position in that list, and
 * TabIconUpdater swaps text colour and icon on selection. A click on the delete layout opens a
 * confirmation dialog; a click on the divider shows a hint. hideWithAnimation slides the delete
 * layout down and hands off to TabAnimationEndListener when done.
 */
package com.prilabex.echoaiyjcq.widgets;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import java.util.Objects;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.k_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.prilabex.baselib.utils.ViewAnimatorBuilder;
import com.prilabex.baselib.viewmodel.BeltaRaResultViewModel;
import com.prilabex.echoaiyjcq.R;
import com.prilabex.echoaiyjcq.databinding.LayoutAiMainPageTabViewBinding;

import app.base.BaseBindFragment2;
import app.usercenter.listeners.TabAnimationEndListener;
import callback.AnimatorCallbacks;
import callback.TabSelectedCallbacks;
import app.core.AppBootstrap;
import app.player.events.DialogEventHandler;
import app.player.events.DialogRunnable;
import app.pay2.DeviceHelper;
import app.songs.PlayFromType;

import java.util.ArrayList;

/**
 * 首页 Tab 布局
 */
public class AiMainPageTabLayout extends FrameLayout implements View.OnClickListener {
    public final Context context;
    public LayoutAiMainPageTabViewBinding binding;
    public TabLayout tabLayout;
    public ConstraintLayout deleteButtonLayout;
    public View emptyView;
    /**
     * Static, so every instance shares it and each constructor run replaces it. indexOfTabId and
     * TabIconUpdater need a constructor to have run first.
     */
    public static ArrayList tabs;

    /** The same list as tabs, under the name MainActivity reads. */
    public static ArrayList tabList;
    public ViewAnimatorBuilder pendingAnimator;
    /**
     * Created on the first hideWithAnimation call and reused afterwards.
     */
    public ViewAnimatorBuilder collapseAnimator;
    public BaseBindFragment2<?> topFragment;
    public BeltaRaResultViewModel historyPagerViewModel;
    /**
     * The views and animator under the names the edit-mode callers use (EditModeObserver, the tab
     * animation runnables): firstView/contentView is the tab strip, which slides away in edit mode,
     * secondView is the delete bar shown instead, tabContainer the whole bar, and animator the
     * slide-away animator, created on first use.
     */
    public View firstView;
    public View contentView;
    public View secondView;
    public View tabContainer;
    public ViewAnimatorBuilder animator;
    /** Whether a tab-bar switch is still to finish; the switch runnables clear it once the new bar slides in. */
    public final AnimationState animationState = new AnimationState();

    public static final class AnimationState {
        public boolean pending;
    }

    public AiMainPageTabLayout(Context context) {
        this(context, null);
    }

    public AiMainPageTabLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AiMainPageTabLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.context = Objects.requireNonNull(context);
        binding = LayoutAiMainPageTabViewBinding.inflate(LayoutInflater.from(this.context), this, false);
        tabLayout = binding.tabLayout;
        deleteButtonLayout = binding.contentLayout;
        emptyView = binding.divider;
        firstView = tabLayout;
        contentView = tabLayout;
        secondView = deleteButtonLayout;
        tabContainer = binding.rootView;
        emptyView.setOnClickListener(this);
        deleteButtonLayout.setOnClickListener(this);

        // ArrayList copies the entries, so the list here is separate from
        // PlayFromType.mainTabList. tabList then points at this same copy.
        tabs = new ArrayList(PlayFromType.mainTabList);
        tabList = tabs;

        for (int i2 = 0; i2 < tabs.size(); i2++) {
            String str = ((PlayFromType) tabs.get(i2)).name;
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_main_page_tab_item, tabLayout, false);
            TextView textView = inflate.findViewById(R.id.tv_tab_title);
            ImageView imageView = inflate.findViewById(R.id.img_tab_title);
            imageView.setImageResource(((PlayFromType) tabs.get(i2)).unselectedIcon);
            textView.setText(str);
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(inflate);
            // Passes true only when the layout has no tabs yet, so only the tab at index 0 starts
            // selected.
            tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
        }
        addView(binding.rootView);

    }

    public void setHistoryPagerViewModel(BeltaRaResultViewModel beltaRaResultViewModel) {
        historyPagerViewModel = beltaRaResultViewModel;
    }

    public void setTopFragment(BaseBindFragment2<?> baseBindFragment) {
        topFragment = baseBindFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (view == deleteButtonLayout) {
            // The handler run when the dialog is confirmed receives this layout.
            DialogEventHandler onYesClick = new DialogEventHandler(6, this);
            Activity activity = AppBootstrap.getCurrentActivity();
            // The dialog is shown on the UI thread of the current activity, which must be non-null
            // here.
            activity.runOnUiThread(new DialogRunnable(1, activity, "是否删除选中的记录", onYesClick));
        } else if (view == emptyView) {
            // The divider view only shows this hint and starts no deletion.
            Toast.makeText(context, "请选择要删除的音乐", Toast.LENGTH_SHORT).show();
        }
    }


    public final void hideWithAnimation() {
        ViewAnimatorBuilder viewAnimator;
        // A delete layout that is already GONE needs no slide.
        if (deleteButtonLayout.getVisibility() == View.GONE) {
            return;
        }
        if (collapseAnimator == null) {
            collapseAnimator = new ViewAnimatorBuilder();
        }

        viewAnimator = collapseAnimator;
        // running stops a second slide from starting. It is set below and never cleared in this
        // method.
        if (viewAnimator.running) {
            // 正在执行
            return;
        }

        // 配置动画
        viewAnimator.running = true;
        viewAnimator.init(context);
        viewAnimator.targetView = deleteButtonLayout;
        // Moves the delete layout down by its measured height. A layout not yet measured has
        // height 0 and stays put.
        viewAnimator.addTranslationY(200, 0.0f, (float) deleteButtonLayout.getMeasuredHeight());
        viewAnimator.listener = new AnimatorCallbacks() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The end listener is run on the current activity's UI thread.
                AppBootstrap.getCurrentActivity().runOnUiThread(new k_2(16, new TabAnimationEndListener(AiMainPageTabLayout.this)));
            }
        };
        viewAnimator.playWithDuration(0);
    }

    public final void selectTab(int i) {
        DeviceHelper.logDebug("选中 tab = " + PlayFromType.getFuncNameFromTabId(i));
        for (int i2 = 0; i2 < tabs.size(); i2++) {
            if (i == ((PlayFromType) tabs.get(i2)).id) {
                DeviceHelper.logDebug("选中 tab index = " + i2);
                // The true argument also moves the tab indicator. An id not found in tabs leaves
                // the selection unchanged.
                tabLayout.selectTab(tabLayout.getTabAt(i2), true);
                return;
            }
        }
    }

    /**
     * 通过 Id 获取索引
     */
    /** indexOfTabId under the name MainActivity calls. */
    public static int indexOfTab(int id) {
        return indexOfTabId(id);
    }

    /**
     * Linear scan over tabs. An unknown id yields 0, which is also the first tab's position.
     */
    public static int indexOfTabId(int id) {
        for (int i = 0; i < tabs.size(); i++) {
            if (((PlayFromType) tabs.get(i)).id == id) {
                return i;
            }
        }
        return 0;
    }

    public static class TabIconUpdater extends TabSelectedCallbacks {
        public final Context context;

        public TabIconUpdater(Context context2) {
            context = Objects.requireNonNull(context2);
        }

        /**
         * Tabs without a custom view are skipped. A tab's position indexes the static tabs list,
         * so positions must match the order in which the constructor added the tabs.
         */
        public final void updateTabAppearance(TabLayout.Tab tabItem, boolean isSelected) {
            View view = tabItem.getCustomView();
            if (view != null) {
                TextView textView = view.findViewById(R.id.tv_tab_title);
                ImageView imageView = view.findViewById(R.id.img_tab_title);
                if (isSelected) {
                    textView.setTextColor(context.getColor(R.color.black));
                    // Selected tabs get black text and the entry's selected icon; the others get
                    // white1 text and the unselected icon.
                    imageView.setImageResource(((PlayFromType) tabs.get(tabItem.getPosition())).selectedIcon);
                } else {
                    textView.setTextColor(context.getColor(R.color.white1));
                    imageView.setImageResource(((PlayFromType) tabs.get(tabItem.getPosition())).unselectedIcon);
                }
            }
        }

    }
}
