package beltara.ui2;

import android.widget.Toast;

import com.prilabex.baselib.utils.TextAuditUtils;

import app.drm.CallbackRunnable;
import app.stats.constants.ResultCode;

/**
 * The text audit of the idea text. Passed: the idea task starts (with lyrics in custom mode).
 * Blocked or failed: a message, and the loading ends.
 */
public final class ModeCheckCallback implements TextAuditUtils.AuditResultCallback {
    public final BeltaRaFragment owner;
    public final boolean isCustom;

    public ModeCheckCallback(BeltaRaFragment fragment, boolean isCustom) {
        this.owner = fragment;
        this.isCustom = isCustom;
    }

    @Override
    public final void onAuditResult(int code, String riskWords, boolean blocked) {
        owner.fragmentActivity.runOnUiThread(() -> {
            if (code != ResultCode.Success.code) {
                owner.hideLoading();
                Toast.makeText(owner.fragmentActivity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            } else if (blocked) {
                owner.hideLoading();
                new CallbackRunnable(9, owner.fragmentActivity, riskWords).run();
            } else {
                owner.taskViewModel.startIdeaTask(isCustom ? 1 : 0, owner.ideaText);
            }
        });
    }
}
