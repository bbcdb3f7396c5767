/*
 * Click listener whose onClick body is empty, so taps have no effect.
 */
package app.usercenter.listeners;

import android.view.View;

// 用于占位的空点击监听
public final class PlaceholderClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
