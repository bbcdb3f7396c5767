/*
 * Handles a tap on one tag checkbox and keeps the shared words entity's temporary selection in
 * step with it. The selection is read through getSelectedWords and changed only through
 * addTempChoiceCurWord and removeTempChoiceCurWord.
 */
package ai.music.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import app.toast.ToastUtils;
import app.pay2.DeviceHelper;

import java.util.List;

/**
 * 点击标签事件
 */
public final class WordCheckListener implements android.view.View.OnClickListener {
    public final WordPromptAdapter adapter;
    public final CheckBox checkBox;
    public final String word;

    public WordCheckListener(WordPromptAdapter adapter, CheckBox cb_name_bg, String word) {
        this.adapter = adapter;
        this.checkBox = cb_name_bg;
        this.word = word;
    }

    @Override
    public final void onClick(View v) {
        List<String> words = adapter.getSelectedWords();
        // In multiChoice mode, at most one of this adapter's own items stays selected. If one is
        // already selected, all of the adapter's items are removed, the tapped word is added back
        // if it is checked, and the list is rebound. Example: with selection pop,rock and items
        // [rock, jazz], checking jazz gives pop,jazz.
        if (adapter.multiChoice) {
            List<String> items = adapter.items;
            boolean hasContain = false;
            for (String selWord : items) {
                if (words.contains(selWord)) {
                    hasContain = true;
                    break;
                }
            }
            if (hasContain == true) {
                for (String selWord : items) {
                    adapter.words.removeTempChoiceCurWord(selWord);
                }
                if (checkBox.isChecked()) {
                    adapter.words.addTempChoiceCurWord(word);
                }
                adapter.notifyDataSetChanged();
            } else {
                if (checkBox.isChecked()) {
                    // The limit of 10 counts the whole selection. When a pick is refused, the
                    // checkbox is unchecked again.
                    if (words.size() >= 10) {
                        ToastUtils.show("最多只能选择10个标签", Toast.LENGTH_SHORT);
                        checkBox.setChecked(false);
                        return;
                    }
                    adapter.words.addTempChoiceCurWord(word);
                }
            }
        } else {
            if (checkBox.isChecked() && words.size() >= 10) {
                ToastUtils.show("最多只能选择10个标签", Toast.LENGTH_SHORT);
                checkBox.setChecked(false);
                return;
            }
            if (checkBox.isChecked()) {
                adapter.words.addTempChoiceCurWord(word);
            } else {
                adapter.words.removeTempChoiceCurWord(word);
            }
        }
        DeviceHelper.logDebug(new StringBuilder().append("wdc cb_name_bg_click_check=")
            .append(adapter.words.choiceCurWord).toString());
    }
}
