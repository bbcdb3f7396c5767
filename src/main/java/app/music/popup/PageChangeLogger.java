/*
 * Writes a debug log line through DeviceHelper each time ViewPager2 reports a selected page; the
 * position is not included in the log.
 */
package app.music.popup;

import androidx.viewpager2.widget.ViewPager2;

import app.pay2.DeviceHelper;

/** Logs page selection. */
public final class PageChangeLogger extends ViewPager2.OnPageChangeCallback {

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        DeviceHelper.logDebug("dbg onPageSelected");
    }
}
