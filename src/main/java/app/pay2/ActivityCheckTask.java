/*
 * Runnable that checks whether the pay entrance activity was created for the owner's current task.
 * If it was not, it logs the error, and only when the config enables the fallback does it mark the
 * task cancelled and pass a canceled result string to the callback.
 */
package app.pay2;

import app.helper.AppUtils;

import app.payconfig.PayConfig;
import app.payenv.PayTask;

import com.alipay.sdk.app.APayEntranceActivity;

import app.paylog.PayLog;

public final class ActivityCheckTask implements Runnable {
    public final PayEntranceHelper owner;
    public final APayEntranceActivity.a_2 callback;

    public ActivityCheckTask(PayEntranceHelper owner, PayResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        PayTask payTask = this.owner.payTask;
        if (payTask != null && !payTask.activityCreated) {
            PayLog.logError(payTask, "", "ErrActNotCreated", "");
            if (PayConfig.getInstance().fallbackOnMissingActivity) {
                this.owner.payTask.cancelled = true;
                String result = AppUtils.getCanceledResult();
                callback.a(result);
            }
        }

    }
}
