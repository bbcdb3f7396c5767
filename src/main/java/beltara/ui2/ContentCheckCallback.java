package beltara.ui2;

import android.widget.Toast;

import com.prilabex.baselib.utils.TextAuditUtils;
import com.prilabex.libaimusic.entities.AiMajorParamsEntity;

import app.drm.CallbackRunnable;
import app.stats.constants.ResultCode;

/**
 * The text audit of the major-mode content (idea, description, name, lyrics). Passed: the song
 * task starts (with lyrics in custom mode, else instrumental). Blocked or failed: a message, and
 * the loading ends.
 */
public final class ContentCheckCallback implements TextAuditUtils.AuditResultCallback {
    public final BeltaRaFragment owner;

    public ContentCheckCallback(BeltaRaFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onAuditResult(int code, String riskWords, boolean blocked) {
        owner.fragmentActivity.runOnUiThread(() -> onAudited(owner, code, riskWords, blocked));
    }

    /**
     * Shared with the lyrics-only audit (ContentRetryCallback). Runs on the UI thread.
     */
    public static void onAudited(BeltaRaFragment owner, int code, String riskWords, boolean blocked) {
        if (code != ResultCode.Success.code) {
            owner.hideLoading();
            Toast.makeText(owner.fragmentActivity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        if (blocked) {
            owner.hideLoading();
            new CallbackRunnable(9, owner.fragmentActivity, riskWords).run();
            return;
        }
        AiMajorParamsEntity params = owner.majorParams;
        if (owner.isCustomMode()) {
            owner.taskViewModel.startVocalTask(params.getSongNetDesc(), params.getIdeaContent(),
                    params.getSongWords(), params.getSongName(), params.isAiSong);
        } else {
            owner.taskViewModel.startInstrumentTask(params.getMusicNetDesc(), params.getIdeaContent(),
                    params.getSongName(), params.isAiSong);
        }
    }
}
