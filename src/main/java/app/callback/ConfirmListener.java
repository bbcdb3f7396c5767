package app.callback;

import app.music.popup.SellConfirmPop;

/**
 * The sell confirmation's listener (kind 3: SellMusicPopup's price confirmation). It only carries
 * the popup that asked (owner) and the confirmation dialog; SellConfirmPop sends the request for
 * them when the user confirms.
 */
public final class ConfirmListener implements SellConfirmPop.ConfirmListener {
    public final int kind;
    public final Object owner;
    public final Object dialog;

    public ConfirmListener(int kind, Object owner, Object dialog) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }
}
