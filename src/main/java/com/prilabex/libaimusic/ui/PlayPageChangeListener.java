/*
 * Slides the two bars of BeltaRaPlayActivity's page indicator while the ViewPager2 is dragged.
 * Each bar travels across the free space of the indicator track in proportion to positionOffset.
 * The bars move in opposite directions, and the directions swap for positions other than 0.
 */
package com.prilabex.libaimusic.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.prilabex.libaimusic.databinding.ActivityBeltaRaPlayBinding;

import androidx.viewbinding.ViewBinding;

public final class PlayPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final BeltaRaPlayActivity activity;

    public PlayPageChangeListener(BeltaRaPlayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        ViewBinding binding = activity.binding;
        View linearIndicator = ((ActivityBeltaRaPlayBinding) binding).linearIndicator;
        View viewVpSelected = ((ActivityBeltaRaPlayBinding) binding).viewVpSelected;
        View viewVpUnselected = ((ActivityBeltaRaPlayBinding) binding).viewVpUnselected;
        ViewGroup.LayoutParams linearParams = linearIndicator.getLayoutParams();
        ViewGroup.LayoutParams selectedParams = viewVpSelected.getLayoutParams();
        ViewGroup.LayoutParams unselectedParams = viewVpUnselected.getLayoutParams();
        // Widths are read from LayoutParams, so they must be fixed pixel sizes. MATCH_PARENT (-1)
        // or WRAP_CONTENT (-2) would give wrong distances.
        int linearWidth = linearParams.width;
        int selectedWidth = selectedParams.width;
        int unselectedWidth = unselectedParams.width;
        // Travel is the room left for each bar inside the track. Example: a track of 60 and a
        // selected bar of 40 gives 20 px, so an offset of 0.5 moves the bar 10 px.
        int selectedDistance = linearWidth - selectedWidth;
        int unselectedDistance = linearWidth - unselectedWidth;
        // At 0 offset pixels the page is settled, and the translations are left as they were.
        if (positionOffsetPixels > 0) {
            if (position == 0) {
                viewVpSelected.setTranslationX(selectedDistance * positionOffset);
                viewVpUnselected.setTranslationX(-positionOffset * unselectedDistance);
            } else {
                viewVpSelected.setTranslationX(-positionOffset * selectedDistance);
                viewVpUnselected.setTranslationX(positionOffset * unselectedDistance);
            }
        }
    }

    /**
     * Adds nothing to the base callback.
     */
    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
    }
}
