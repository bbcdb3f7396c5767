/*
 * Enabled from construction with an empty handler, so back presses on a screen that adds it do
 * nothing.
 */
package com.prilabex.echoaiyjcq.ui.guide;

import androidx.activity.OnBackPressedCallback;

/**
 * 屏蔽返回键
 */
public final class GuideBackBlocker extends OnBackPressedCallback {
    public GuideBackBlocker() {
        super(true);
    }

    /**
     * @noinspection EmptyMethod
     */
    @Override
    public void handleOnBackPressed() {
    }
}
