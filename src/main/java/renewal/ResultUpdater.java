package renewal;

import com.prilabex.baselib.entities.UserInfoEntity;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.mgr.PayDialogManager;
import com.prilabex.libaimusic.pop.PopUpdateVipCopyright;

/**
 * Runs a user-info reply of the copyright VIP upgrade popup's pay check on the UI thread, as the
 * pay page's UserInfoObserver does: a code-1 reply with isVip == 1 ends the check (logged, the
 * correcting popup closed, the popup's pay callback told, the popup closed); any other reply
 * checks again through checkCorrectPay.
 */
public final class ResultUpdater implements Runnable {
    public final PopUpdateVipCopyright popup;
    public final UserInfoEntity userInfo;
    public final int resultCode;

    public ResultUpdater(PopUpdateVipCopyright popup, UserInfoEntity userInfo, int resultCode) {
        this.popup = popup;
        this.userInfo = userInfo;
        this.resultCode = resultCode;
    }

    @Override
    public final void run() {
        if (resultCode == 1 && userInfo.isVip == 1) {
            AppStatusStore.sendLogWithUserCode("correct_pay_succeed", AppStatusStore.getUserCode("correctPay"),
                    "&correctCount=" + popup.correctCount);
            PayDialogManager.getInstance(popup.activity).showPayError();
            popup.correctCount = PopUpdateVipCopyright.ZERO_VALUE;
            if (popup.payCallback != null) {
                popup.payCallback.onSuccess();
            }
            popup.dismiss();
        } else {
            popup.checkCorrectPay();
        }
    }
}
