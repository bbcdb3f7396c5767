/*
 * Enabled at construction, with an empty handler, so the loading screen ignores the back key.
 */
package com.prilabex.echoaiyjcq.ui.guide;

import androidx.activity.OnBackPressedCallback;

public final class SoulLoadBackBlocker extends OnBackPressedCallback {
    public SoulLoadBackBlocker() {
        super(true);
    }

    /**
     * @noinspection EmptyMethod
     */
    @Override
    public void handleOnBackPressed() {
    }
}
