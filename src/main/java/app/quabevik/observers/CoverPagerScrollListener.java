/*
 * Slides two pager indicator views sideways in step with ViewPager2 scrolling. Each scroll
 * callback reads the widths of the dots layout and both indicators from their layout params. It
 * then turns the scroll fraction into a horizontal translation.
 */
package app.quabevik.observers;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.prilabex.baselib.databinding.ActivityRalneRixPlayLayoutBinding;
import com.prilabex.baselib.ui.quabeVik.RalneRixPlayActivity;

public final class CoverPagerScrollListener extends ViewPager2.OnPageChangeCallback {
    public final RalneRixPlayActivity activity;

    public CoverPagerScrollListener(RalneRixPlayActivity ralneRixPlayActivity) {
        this.activity = ralneRixPlayActivity;
    }

    @Override
    public final void onPageSelected(int index) {
        // Selecting a page needs no extra work here; only scrolling moves the indicators.
        super.onPageSelected(index);
    }

    @Override
    public final void onPageScrolled(int index, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(index, positionOffset, positionOffsetPixels);
        RalneRixPlayActivity ralneRixPlayActivity = activity;
        View linearIndicator = ((ActivityRalneRixPlayLayoutBinding) ralneRixPlayActivity.binding).layoutDotsIndicator;
        View viewVpSelected = ((ActivityRalneRixPlayLayoutBinding) ralneRixPlayActivity.binding).viewVpSelected;
        View viewVpUnselected = ((ActivityRalneRixPlayLayoutBinding) ralneRixPlayActivity.binding).viewVpUnselected;
        ViewGroup.LayoutParams layoutParamsLayoutDotsIndicator = linearIndicator.getLayoutParams();
        ViewGroup.LayoutParams layoutParamsVpSelected = viewVpSelected.getLayoutParams();
        ViewGroup.LayoutParams layoutParamsVpUnselected = viewVpUnselected.getLayoutParams();
        // These are layout-param widths, not measured widths, so they must be fixed pixel sizes
        // for the subtraction below to give real free space.
        int layoutDotsIndicatorWidth = layoutParamsLayoutDotsIndicator.width;
        int vpSelectedWidth = layoutParamsVpSelected.width;
        int vpUnselectedWidth = layoutParamsVpUnselected.width;
        // Free track space left beside each indicator inside the dots layout
        int selectedWidth = layoutDotsIndicatorWidth - vpSelectedWidth;
        int unselectedWidth = layoutDotsIndicatorWidth - vpUnselectedWidth;
        // Nothing moves when the pixel offset is 0, so a settled page keeps its last translation.
        if (positionOffsetPixels > 0) {
            // Scrolling away from page 0 moves the selected view right and the unselected one
            // left, each by the fraction of its free track. For example, a dots width of 60, a
            // selected width of 20 and an offset of 0.5 give the selected view +20. Other pages
            // use the mirrored signs.
            if (index == 0) {
                viewVpSelected.setTranslationX(selectedWidth * positionOffset);
                viewVpUnselected.setTranslationX(-positionOffset * unselectedWidth);
            } else {
                viewVpSelected.setTranslationX(-positionOffset * selectedWidth);
                viewVpUnselected.setTranslationX(positionOffset * unselectedWidth);
            }
        }
    }
}
