/*
 * Dismiss listener for the more-songs popup; it pauses the fragment's player through stopAudio, so
 * that a song picked in the popup stops when the popup closes.
 */
package com.prilabex.libaimagicmv;

import razerdp.basepopup.BasePopupWindow;

public final class MoreSongsDismissListener extends BasePopupWindow.OnDismissListener {
    public final AiMagicMvFragment fragment;

    public MoreSongsDismissListener(AiMagicMvFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        AiMagicMvFragment f = fragment;
        f.stopAudio();
    }
}
