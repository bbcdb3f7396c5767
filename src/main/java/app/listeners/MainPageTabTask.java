/*
 * Runnable for the personal center fragment whose kind picks the work: 0 reselects the stored tab,
 * and any other value shows the sale view.
 */
package app.listeners;

import com.google.android.material.tabs.TabLayout;

public final class MainPageTabTask implements Runnable {
    public final int kind;
    public final PersonalCenterFragment target;

    public MainPageTabTask(PersonalCenterFragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                PersonalCenterFragment fragment = this.target;
                TabLayout tabLayout = fragment.tabLayout;
                // selectTab with true also moves the indicator, and setScrollPosition with offset
                // 0 snaps the strip to the tab at selectedTab.
                tabLayout.selectTab(tabLayout.getTabAt(fragment.selectedTab), true);
                fragment.tabLayout.setScrollPosition(fragment.selectedTab, 0f, false);
            }
            default -> {
                PersonalCenterFragment fragment = this.target;
                int i = PersonalCenterFragment.TAB_NONE;
                fragment.showSaleView();
            }
        }
    }
}
