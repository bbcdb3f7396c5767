/*
 * Drives the personal center history tabs. On selection it records the position, refreshes the
 * tab's status marks and title style, and loads the fragment class for that tab; on unselection it
 * restores the plain style. Each tab's status text comes from AppStateManager, keyed by the tab
 * title.
 */
package app.listeners;

import android.content.res.ColorStateList;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.echoaiyjcq.R;
import com.prilabex.echoaiyjcq.databinding.FragmentAiPersonalCenterBinding;
import com.prilabex.libaimusic.ui.BeltaRaHistoryFragment;

import app.ralnerix.RalneRixHistoryFragment;
import callback.TabSelectedCallbacks;

public final class MainTabSelectListener extends TabSelectedCallbacks {
    public final PersonalCenterFragment owner;

    public MainTabSelectListener(PersonalCenterFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        PersonalCenterFragment fragment = this.owner;
        // The position is recorded before the custom view check, so it is kept even when the tab
        // has no custom view and nothing else runs.
        fragment.selectedTab = tab.getPosition();
        View view = tab.getCustomView();
        if (view == null) {
            return;
        }
        TextView tabName = (TextView) view.findViewById(R.id.tab_title);
        View hintView = view.findViewById(R.id.dot_view);
        TextView status = (TextView) view.findViewById(R.id.number_view);

        final String text = tabName.getText().toString();

        // The reset runs before the read, so getAiStatus sees the status after any reset for this
        // title.
        AppStateManager.resetDefaultAiStatus(text);

        String aiStatus = AppStateManager.getAiStatus(text);

        if (!TextUtils.isEmpty(aiStatus)) {
            // A positive number is shown and the dot hidden; zero or below shows only the dot; an
            // empty status hides both.
            int typeInteger = CommonUtils.parseIntSafe(aiStatus);
            if (typeInteger > 0) {
                //正在制作
                hintView.setVisibility(View.INVISIBLE);
                status.setVisibility(View.VISIBLE);
                status.setText(aiStatus);
            } else {
                status.setVisibility(View.INVISIBLE);
                hintView.setVisibility(View.VISIBLE);
            }

        } else {
            hintView.setVisibility(View.INVISIBLE);
            status.setVisibility(View.INVISIBLE);
        }

        //选中
        SpannableString finalSpan = new SpannableString("");
        SpannableString span = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(fragment.fragmentActivity.getColor(R.color.black));
        String highlightText = tabName.getText().toString();
        // Both strings come from the same title, so the match starts at 0 and the black span
        // covers the whole title.
        int highlightStart = span.toString().indexOf(highlightText);
        if (highlightStart != -1) {
            span.setSpan(colorSpan, highlightStart, highlightStart + highlightText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        finalSpan = span;
        tabName.setText(finalSpan);
        tabName.setBackgroundTintList(ColorStateList.valueOf(fragment.fragmentActivity.getColor(R.color.colorD6FF5B)));

        // The index is capped at the last class: with 3 classes and selectedTab 5, index 2 is
        // used.
        Class currentFragmentClass = (Class) fragment.tabFragmentClasses.get(Math.min(fragment.selectedTab, fragment.tabFragmentClasses.size() - 1));
        // Only this class shows contentGroup and the 90-day notice; every other class gets the
        // 7-day notice.
        if (currentFragmentClass == BeltaRaHistoryFragment.class) {
            fragment.contentGroup.setVisibility(View.VISIBLE);
            fragment.upgradeButton.setText("作品将为您保存90天，请及时下载");
        } else {
            fragment.upgradeButton.setText("作品将为您保存7天，请及时下载");
            fragment.contentGroup.setVisibility(View.GONE);
            // Every other class hides the badge except RalneRixHistoryFragment, which leaves it as
            // it is.
            if (currentFragmentClass != RalneRixHistoryFragment.class) {
                ((FragmentAiPersonalCenterBinding) fragment.viewBinding).badgeView.setVisibility(View.GONE);
            }
        }
        // The chosen class is loaded into the binding's fragment container through the child
        // fragment manager.
        fragment.loadFragment(fragment.getChildFragmentManager(), currentFragmentClass, ((FragmentAiPersonalCenterBinding) fragment.viewBinding).fragmentContainer.getId());
        // Clicking the exit button ends edit mode when the tab changes.
        if (fragment.editMode) {
            fragment.exitEditButton.performClick();
        }
    }


    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        PersonalCenterFragment fragment = this.owner;
        View view = tab.getCustomView();
        if (!(view == null)) {
            TextView tabName = (TextView) view.findViewById(R.id.tab_title);
            // Setting the plain string drops the span added on selection.
            tabName.setText(tabName.getText().toString());
            tabName.setTextColor(fragment.fragmentActivity.getColor(R.color.color_383838));
            tabName.setBackgroundTintList(ColorStateList.valueOf(fragment.fragmentActivity.getColor(R.color.default_color)));
        }
    }
}
