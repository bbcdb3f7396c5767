/*
 * Shows prompt words grouped by category: each row gives a category title and a five-column grid
 * of that category's child prompts, driven by a WordPromptAdapter. Every nested adapter receives
 * the same lyric entity held here.
 */
package ai.music.ui;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.entities.MusicWordPrompt;
import com.prilabex.baselib.entities.beltara.BeltaRaWordsEntity;
import com.prilabex.libaimusic.R;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.core.AppBootstrap;

public final class CuePromptAdapter extends BaseRecyclerAdapter {
    public BeltaRaWordsEntity words;

    public CuePromptAdapter(Activity activity, BeltaRaWordsEntity words) {
        super(activity);
        this.words = words;
    }

    @Override
    public final int getItemLayoutId(int viewType) {
        return R.layout.item_prompt_cue_word;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object item, int position) {
        MusicWordPrompt bean = (MusicWordPrompt) item;
        TextView tvMainType = (TextView) holder.findView(R.id.tv_main_type);
        RecyclerView rvChildList = (RecyclerView) holder.findView(R.id.rv_child_list);
        tvMainType.setText(bean.mainType);
        // Span count 5, and orientation 1, which is vertical in RecyclerView.
        rvChildList.setLayoutManager(new GridLayoutManager(AppBootstrap.getCurrentActivity(), 5, 1, false));
        // The flag is true only for the category whose title equals this exact label. A null title
        // throws here.
        boolean male = bean.mainType.equals("歌手性别");
        WordPromptAdapter adapter = new WordPromptAdapter(AppBootstrap.getCurrentActivity(), words, male);
        rvChildList.setAdapter(adapter);
        adapter.setItems(bean.childType);
    }

    @Override
    public final int[] getItemSpacing() {
        int space = getDimensionPx(com.prilabex.baselib.R.dimen.dp_16);
        return new int[]{1, 0, space};
    }
}
