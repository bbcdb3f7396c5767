/*
 * Gives the base adapter a single tag layout and no spacing values. Its binder writes each
 * description's text into its tag.
 */
package adapter;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prilabex.echoaiyjcq.R;
import com.prilabex.libaimusic.entities.BeltaRaDescEntity;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

/**
 * The music-type tags of the onboarding's music-type step: one tag per description.
 */
public final class MusicTypeAdapter extends BaseRecyclerAdapter<BeltaRaDescEntity.ContentsDTO> {
    public MusicTypeAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_guide_type_layout;
    }

    @Override
    public int[] getItemSpacing() {
        // An empty array gives the base adapter no spacing values.
        return new int[0];
    }

    @Override
    public void bindItem(BaseViewHolder holder, BeltaRaDescEntity.ContentsDTO item, int position) {
        // The description text is the only thing bound here; no tap is wired.
        TextView text = holder.findView(R.id.textView7);
        text.setText(item.description);
    }
}
