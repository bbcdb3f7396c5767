/*
 * Binds each inspiration group into a row with its tag, an icon loaded from the group's URL, and a
 * vertical list of its contents. That list is kept by a fresh IdeaAdapter whose clicks are
 * forwarded to callback. A separate IdeaAdapter held in picker is never attached to a view. It
 * only chooses a random content across the groups this adapter holds at the time of the call.
 */
package ai.music.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.utils.DimensionUtils;
import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.entities.BeltaRaIdeaEntity;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.helper.AppUtils;

/**
 * The inspiration groups, one row each (icon, tag and its contents, listed by an IdeaAdapter). A
 * tapped content goes to callback. The last row gets extraBottomMargin below it.
 */
public final class BeltaRaIdeaAdapter extends BaseRecyclerAdapter {

    public interface IdeaInputCallback {
        void onIdeaClick(BeltaRaIdeaEntity.InspirationEntity.Content content);
    }

    public IdeaInputCallback callback;
    /**
     * Pixels added to the last row's bottom margin, on top of a fixed 116 dp.
     */
    public int extraBottomMargin;
    /** Picks the random content the same way the tabbed input does. */
    private final IdeaAdapter picker;

    public BeltaRaIdeaAdapter(Context context) {
        super(context);
        this.picker = new IdeaAdapter(context);
    }

    @Override
    public final int getItemLayoutId(int viewType) {
        return R.layout.item_music_idea_layout;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object item, int position) {
        BeltaRaIdeaEntity.InspirationEntity group = (BeltaRaIdeaEntity.InspirationEntity) item;
        TextView tag = holder.findView(R.id.tv_name_tag);
        tag.setText(group.tag);
        ImageView icon = holder.findView(R.id.img_name_tag);
        AppUtils.loadImageByUrl(context, group.icon, icon);
        RecyclerView contents = holder.findView(R.id.recycler_view_idea);
        IdeaAdapter child = new IdeaAdapter(context);
        // The cast turns the child's untyped click into the content type the callback expects. A
        // null callback drops the tap.
        child.clickListener = content -> {
            if (callback != null) {
                callback.onIdeaClick((BeltaRaIdeaEntity.InspirationEntity.Content) content);
            }
        };
        contents.setLayoutManager(new LinearLayoutManager(context));
        contents.setAdapter(child);
        // A group with null contents leaves the new child adapter empty.
        if (group.contents != null) {
            child.setItems(group.contents);
        }
        // getItemCount is read at bind time. Example: with 5 groups, only the row at position 4
        // gets the margin, and with extraBottomMargin at 0 that margin is just 116 dp.
        if (position == getItemCount() - 1) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // The new margin params start from the current width and height, so the row keeps its
            // size while only the bottom margin is set.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(lp.width, lp.height);
            params.bottomMargin = extraBottomMargin + DimensionUtils.dpToPx(116);
            holder.itemView.setLayoutParams(params);
        }
    }

    /** A random content of a random group; the groups must not be empty. */
    public final BeltaRaIdeaEntity.InspirationEntity.Content pickRandomContent() {
        return picker.pickRandomContent(getItems());
    }

    @Override
    public final int[] getItemSpacing() {
        return new int[]{1, getDimensionPx(com.prilabex.baselib.R.dimen.dp_6), getDimensionPx(com.prilabex.baselib.R.dimen.dp_8)};
    }
}
