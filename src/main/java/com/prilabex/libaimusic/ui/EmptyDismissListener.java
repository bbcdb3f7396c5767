/*
 * Popup dismiss listener whose onDismiss does nothing.
 */
package com.prilabex.libaimusic.ui;

import razerdp.basepopup.BasePopupWindow;

/**
 * 空关闭监听器
 */
public final class EmptyDismissListener extends BasePopupWindow.OnDismissListener {
    @Override
    public void onDismiss() {
    }
}
