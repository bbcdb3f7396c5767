/*
 * Click listener whose onClick body is empty, so taps do nothing.
 */
package app.usercenter.listeners;

import android.view.View;

// 空实现监听器
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
