/*
 * Applies a text-audit result to BeltaRaWordsDialog on the UI thread. It hides the loading
 * overlay, then reports a failure, reports a blocked topic, or appends the dialog's current entity
 * to the chat list.
 */
package beltara.popup;

import android.app.Activity;
import android.widget.Toast;


import java.util.ArrayList;
import java.util.List;

import app.core.AppBootstrap;
import app.pay2.DeviceHelper;

public final class AuditResultRunnable implements Runnable {
    public final AuditCallback owner;
    public final String text;
    public final Activity activity;
    public final boolean topicBlocked;

    public AuditResultRunnable(AuditCallback owner, String text, Activity activity, boolean topicBlocked) {
        this.owner = owner;
        this.text = text;
        this.activity = activity;
        this.topicBlocked = topicBlocked;
    }

    @Override
    public final void run() {
        String str = this.text;
        BeltaRaWordsDialog word = this.owner.owner;
        Activity activity = this.activity;
        boolean blocked = this.topicBlocked;
        // 8 is View.GONE, and the overlay is hidden whatever the outcome.
        word.loadingLayout.setVisibility(8);
        // A null text counts as a failed audit, and this is checked before topicBlocked is looked
        // at.
        if (str == null) {
            Toast.makeText(activity, "内容审核失败，请稍后重试", 0).show();
        } else if (!blocked) {
            word.inputEditText.setText("");
            ArrayList<String> commandList = new ArrayList<>();
            commandList.add("咒语");
            word.commandAdapter.setItems(commandList);
            List wordsList = word.wordsAdapter.items;
            wordsList.add(word.beltaRaWordsEntity);
            DeviceHelper.logDebug("wdc notifyItemInserted_list=" + wordsList.size());
            word.wordsAdapter.notifyItemInserted(wordsList.size() - 1);
        } else {
            Toast.makeText(AppBootstrap.getCurrentActivity(), "这个话题我没办法回答，换个话题再试试吧", Toast.LENGTH_SHORT).show();
        }
    }
}
