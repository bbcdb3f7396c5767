package beltara.ui2;

import android.widget.Toast;

import com.prilabex.baselib.entities.AiBaiduChatStreamResult;
import com.prilabex.baselib.net.Contact;

import app.stats.constants.ResultCode;

/**
 * The chat model's check of the idea text (it answers 【是】 or 【否】 to whether the text touches
 * the topic the prompt names). The streamed answer is collected; at its end a "是" stops the
 * generation with a message, anything else starts the idea task (with lyrics in custom mode).
 */
public final class WordsCallback implements Contact.BeltaRaWordsCallBack {
    public final BeltaRaFragment owner;
    public final boolean isCustom;
    private final StringBuilder answer = new StringBuilder();

    public WordsCallback(BeltaRaFragment fragment, boolean isCustom) {
        this.owner = fragment;
        this.isCustom = isCustom;
    }

    @Override
    public final void onBeltaRaWordResult(int code, AiBaiduChatStreamResult result) {
        if (code != ResultCode.Success.code || result == null) {
            owner.fragmentActivity.runOnUiThread(() -> {
                owner.hideLoading();
                Toast.makeText(owner.fragmentActivity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            });
            return;
        }
        if (result.result != null) {
            answer.append(result.result);
        }
        if (!result.is_end) {
            return;
        }
        boolean related = answer.toString().contains("是");
        owner.fragmentActivity.runOnUiThread(() -> {
            if (related) {
                owner.hideLoading();
                Toast.makeText(owner.fragmentActivity, "灵感内容不符合规范，请修改后重试", Toast.LENGTH_SHORT).show();
            } else {
                owner.taskViewModel.startIdeaTask(isCustom ? 1 : 0, owner.ideaText);
            }
        });
    }
}
