package app.listeners;

import com.prilabex.echoaiyjcq.databinding.FragmentAiPersonalCenterBinding;

import razerdp.basepopup.BasePopupWindow;

/**
 * 弹窗的 dismiss 回调
 */
public final class PersonalCenterPopupDismissListener extends BasePopupWindow.OnDismissListener {
    public final PersonalCenterFragment host;

    public PersonalCenterPopupDismissListener(PersonalCenterFragment host) {
        this.host = host;
    }

    /**
     * Puts the arrow back to 0 degrees on every dismissal, whatever closed the popup.
     */
    @Override
    public void onDismiss() {
        ((FragmentAiPersonalCenterBinding) host.viewBinding).copyrightArrow.setRotation(0F);
    }
}
