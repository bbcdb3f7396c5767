/*
 * Each row gets a model group: a text shows the group's name, and a three-column grid below it is
 * filled by a new ChildAdapter with the group's children. A tap on the header hands itemListener
 * the holder, the tapped view, the group and its position.
 */
package ib;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.entities.GuideModelGroupEntity;
import com.prilabex.echoaiyjcq.R;

import adapters.GuideModelAdapter.ChildAdapter;
import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

/**
 * The model groups of the onboarding's model step (app.guide.MusicModelGuideFragment, layout
 * item_guide_music_model): each row shows the group's name and lists its model components
 * underneath. A tap on a group's header goes to itemListener.
 */
public final class GuideModelAdapter extends BaseRecyclerAdapter<GuideModelGroupEntity> {
    public BaseViewHolder.OnItemClickListener<GuideModelGroupEntity> itemListener;

    public GuideModelAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_guide_music_model;
    }

    @Override
    public int[] getItemSpacing() {
        return new int[0];
    }

    @Override
    public void bindItem(BaseViewHolder holder, GuideModelGroupEntity item, int position) {
        TextView name = holder.findView(R.id.textView);
        name.setText(item.groupName);
        RecyclerView children = holder.findView(R.id.recyclerView);
        // A recycled row keeps the grid set on an earlier bind, so a layout manager is made only
        // when the row has none.
        if (children.getLayoutManager() == null) {
            children.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3));
        }
        // A new child adapter on every bind means a recycled row never shows the children of the
        // group it held before.
        ChildAdapter childAdapter = new ChildAdapter(holder.itemView.getContext());
        children.setAdapter(childAdapter);
        childAdapter.setItems(item.childList);
        // The listener is replaced on each bind and holds this bind's item and position.
        // itemListener is read only at tap time, so it may be set after binding; while it is null,
        // taps do nothing.
        holder.findView(R.id.headerLayout).setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onItemClick(holder, v, item, position);
            }
        });
    }
}
