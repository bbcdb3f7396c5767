package beltara.popup;

import android.app.Activity;
import android.widget.Toast;

import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.mgr.BeltaRaCopyrightManager;
import com.prilabex.libaimusic.pop.PopGetMusicCopyright;

import app.core.AppBootstrap;

public final class CopyrightStateUpdater implements Runnable {

    public final PopGetMusicCopyright popup;
    public final int state;
    public final boolean retry;

    @Override
    public final void run() {
        PopGetMusicCopyright popGetMusicCopyright = this.popup;
        int currentState = this.state;
        boolean shouldRetry = this.retry;
        Activity currentActivity = AppBootstrap.getCurrentActivity();

        // Only state 1 goes on to read the music item; for example, 0 or -1 shows the short toast
        // and closes the popup without touching any view.
        if (currentState != 1) {
            Toast.makeText(currentActivity, "版权权益获取异常，请稍后重试", 0).show();
            popGetMusicCopyright.dismiss();
            return;
        }

        boolean isShowAuth = popGetMusicCopyright.musicItem.getIsCopyrightFailed();
        boolean isAuthing = popGetMusicCopyright.musicItem.getIsGettingCopyright();
        boolean isNoCpr = popGetMusicCopyright.musicItem.getIsNoCopyright();

        popGetMusicCopyright.infoVisible = false;
        popGetMusicCopyright.scrollInfoView.setIsShowButton(false);

        if (isNoCpr) {
            if (shouldRetry) {
                popGetMusicCopyright.showAuthenticationState();
            } else {
                popGetMusicCopyright.infoVisible = true;
                popGetMusicCopyright.scrollInfoView.setIsShowButton(true);
                BeltaRaCopyrightManager.loadGoods(6, popGetMusicCopyright);
                popGetMusicCopyright.payGroup.setVisibility(0);
                popGetMusicCopyright.powerContainer.setVisibility(0);
                popGetMusicCopyright.copyrightGettingText.setVisibility(8);
                popGetMusicCopyright.authenticationText.setVisibility(8);
                popGetMusicCopyright.goServerText.setVisibility(8);
                popGetMusicCopyright.failedContainer.setVisibility(8);
            }
        } else if (isShowAuth) {
            popGetMusicCopyright.failedReasonText.setText(popGetMusicCopyright.musicItem.getCopyrightFailedReason());
            popGetMusicCopyright.goServerText.setVisibility(0);
            popGetMusicCopyright.failedContainer.setVisibility(0);
            popGetMusicCopyright.copyrightGettingText.setVisibility(8);
            popGetMusicCopyright.authenticationText.setVisibility(8);
            popGetMusicCopyright.payGroup.setVisibility(8);
            popGetMusicCopyright.powerContainer.setVisibility(8);
        } else if (isAuthing) {
            // The apply time is put into a format string resource before showGettingState switches
            // the popup to its in-progress views.
            popGetMusicCopyright.copyrightGettingText.setText(popGetMusicCopyright.getContext().getString(R.string.format_submit_copyright_request, popGetMusicCopyright.musicItem.applyTime));
            popGetMusicCopyright.showGettingState();
        }
    }

    public CopyrightStateUpdater(PopGetMusicCopyright popGetMusicCopyright, int state, boolean retry) {
        this.popup = popGetMusicCopyright;
        this.state = state;
        this.retry = retry;
    }
}
