package app.actions;

import android.view.View;

import com.prilabex.echoaiyjcq.widgets.BeltaRaPersonalCenterFuncContainer;

/**
 * The delete-account row (kind 3): hands the tap to the container's deleteAccountClickListener
 * (the settings screen asks for confirmation there); nothing happens while none is set.
 */
public final class DeleteAccountClickListener implements View.OnClickListener {
    public final int kind;
    public final BeltaRaPersonalCenterFuncContainer container;

    public DeleteAccountClickListener(int kind, BeltaRaPersonalCenterFuncContainer container) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        if (container.deleteAccountClickListener != null) {
            container.deleteAccountClickListener.getItemSpacing();
        }
    }
}
