package ai.music.ui;

import beltara.popup.MusicWordChoicePopup;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prilabex.baselib.entities.beltara.BeltaRaWordsEntity;
import com.prilabex.libaimusic.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.core.AppBootstrap;

/**
 * The prompt chips under the lyrics chat's input: the first chip ("咒语") opens the prompt-word
 * choice, and each chosen word follows it as a chip that removes the word when closed. The chosen
 * words live in wordsEntity.choiceCurWord, comma-separated.
 */
public final class ChoicePromptAdapter extends BaseRecyclerAdapter implements MusicWordChoicePopup.Callback2 {
    public BeltaRaWordsEntity wordsEntity;

    public ChoicePromptAdapter(Activity activity, BeltaRaWordsEntity wordsEntity) {
        super(activity);
        this.wordsEntity = wordsEntity;
    }

    @Override
    public final int getItemLayoutId(int viewType) {
        return R.layout.item_choice_prompt_view;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object item, int position) {
        String word = (String) item;
        ((TextView) holder.findView(R.id.tv_name)).setText(word);
        View add = holder.findView(R.id.img_add);
        View close = holder.findView(R.id.img_close);
        add.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        close.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        if (position == 0) {
            // The choice starts from the words chosen so far; its sure button commits them.
            holder.itemView.setOnClickListener(v -> {
                wordsEntity.tempChoiceCurWord = wordsEntity.choiceCurWord;
                MusicWordChoicePopup popup = new MusicWordChoicePopup(AppBootstrap.getCurrentActivity());
                popup.wordsEntity = wordsEntity;
                popup.callback = this;
                popup.show();
            });
        } else {
            close.setOnClickListener(v -> {
                List<String> chosen = new ArrayList<>(Arrays.asList(wordsEntity.choiceCurWord.split(",")));
                chosen.remove(word);
                wordsEntity.choiceCurWord = TextUtils.join(",", chosen);
                refreshChoices();
            });
        }
    }

    /** Shows the fixed first chip and the words chosen now. */
    public final void refreshChoices() {
        ArrayList<String> chips = new ArrayList<>();
        chips.add("咒语");
        if (!TextUtils.isEmpty(wordsEntity.choiceCurWord)) {
            chips.addAll(Arrays.asList(wordsEntity.choiceCurWord.split(",")));
        }
        setItems(chips);
    }

    @Override
    public final int[] getItemSpacing() {
        return new int[0];
    }
}
