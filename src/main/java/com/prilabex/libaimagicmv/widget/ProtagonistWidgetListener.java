/*
 * Keeps the protagonist widget for PictureAdapter item-change callbacks and declares no methods of
 * its own.
 */
package com.prilabex.libaimagicmv.widget;

import aimv.ui.PictureAdapter;

public final class ProtagonistWidgetListener implements PictureAdapter.ItemChangeListener {

    public final AiMvProtagonistWidget widget;

    public ProtagonistWidgetListener(AiMvProtagonistWidget widget) {
        this.widget = widget;
    }

}
