/*
 * Back callback that is created enabled and whose handler does nothing, so every back press it
 * receives is consumed and ignored.
 */
package com.prilabex.echoaiyjcq.ui.guide;

import androidx.activity.OnBackPressedCallback;

/**
 * @description: 空事件 封闭用户行为
 */
public final class ConsumeBackCallback extends OnBackPressedCallback {
    public ConsumeBackCallback() {
        super(true);
    }

    @Override
    public void handleOnBackPressed() {
        // 空事件 封闭用户行为
    }
}
