/*
 * Shows tag words as checkboxes whose state comes from the words entity's comma-separated
 * temporary selection. Each bind sets the checkbox state again and attaches a WordCheckListener,
 * which edits that selection.
 */
package ai.music.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import com.prilabex.baselib.entities.beltara.BeltaRaWordsEntity;
import com.prilabex.libaimusic.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class WordPromptAdapter extends BaseRecyclerAdapter {
    public boolean multiChoice;
    public BeltaRaWordsEntity words;

    public WordPromptAdapter(Activity activity, BeltaRaWordsEntity wordsEntity, boolean multiChoice) {
        super(activity);
        words = wordsEntity;
        this.multiChoice = multiChoice;
    }

    @Override
    public final int getItemLayoutId(int viewType) {
        return R.layout.item_prompt_child_type;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object item, int position) {
        String word = (String) item;
        TextView nameView = holder.findView(R.id.tv_name);
        CheckBox checkBox = holder.findView(R.id.cb_name_bg);
        nameView.setText(word);
        // Set on every bind, so a recycled row shows this word's state rather than the previous
        // word's.
        checkBox.setChecked(getSelectedWords().contains(word));
        checkBox.setOnClickListener(new WordCheckListener(this, checkBox, word));
    }

    @Override
    public final int[] getItemSpacing() {
        return new int[0];
    }

    /**
     * Returns a new list on each call. A null entity or an empty string gives an empty list.
     * Otherwise the string is split on commas, so pop,rock gives [pop, rock].
     */
    public final List<String> getSelectedWords() {
        List<String> selectedWords = new ArrayList<>();
        if (words == null) {
            return selectedWords;
        }
        if (TextUtils.isEmpty(words.tempChoiceCurWord)) {
            return selectedWords;
        }
        selectedWords.addAll(Arrays.asList(words.tempChoiceCurWord.split(",")));
        return selectedWords;
    }
}
