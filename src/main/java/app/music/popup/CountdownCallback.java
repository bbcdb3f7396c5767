/*
 * Adapts a CountDownUtils countdown to the subscription popup. Each tick writes the hours,
 * minutes, seconds and milliseconds strings into the popup's countdown text through a format
 * resource, and the end of the countdown dismisses the popup.
 */
package app.music.popup;

import android.app.Activity;

import com.prilabex.baselib.R;
import com.prilabex.baselib.pop.PopPaySubscribeVip;
import com.prilabex.baselib.utils.CountDownUtils;

/**
 * 订阅页面 - 订阅限时优惠
 */
public final class CountdownCallback implements CountDownUtils.CountDownListener {
    public final PopPaySubscribeVip vip;
    public final Activity activity;

    public CountdownCallback(PopPaySubscribeVip vip, Activity activity) {
        this.vip = vip;
        this.activity = activity;
    }

    @Override
    public final void onTick2(String h, String m, String s, String ms) {
        vip.countDownText.setText(activity.getString(R.string.format_limit_cheap_count_down_h_m_s_ms, h, m, s, ms));
    }

    @Override
    public final void onFinish2() {
        // The popup closes as soon as the timer runs out, so it is never left open after the
        // countdown ends.
        vip.dismiss();
    }
}
