/*
 * Page-change listener for the guide player activity. When a page is selected, it stores the
 * position as the activity's current index and calls playCurrent only while the activity's playing
 * flag is set, so playback follows swipes. Scroll events are ignored.
 */
package app.guide;

import androidx.viewpager.widget.ViewPager;

import com.prilabex.echoaiyjcq.ui.guide.GuidePlayerActivity;

public final class GuidePlayerPageListener implements ViewPager.OnPageChangeListener {
    public final GuidePlayerActivity activity;

    public GuidePlayerPageListener(GuidePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {
        activity.currentIndex = position;
        if (activity.playing) {
            activity.playCurrent();
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
