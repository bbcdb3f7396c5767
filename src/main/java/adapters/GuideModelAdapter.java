/*
 * Each group row binds its name and subtitle, then fills a nested three-column grid with the
 * group's component names through a fresh ChildAdapter. Only the header area takes taps, and these
 * go to itemClickListener with the group and its bound position. The grid cells bind text only.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.entities.GuideModelGroupEntity;
import com.prilabex.echoaiyjcq.R;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

/**
 * The model groups of the onboarding's model step: each group row shows its name and subtitle
 * and lists its model components underneath. A tap on a group goes to itemClickListener.
 */
public final class GuideModelAdapter extends BaseRecyclerAdapter<GuideModelGroupEntity> {
    public BaseViewHolder.OnItemClickListener<GuideModelGroupEntity> itemClickListener;

    public GuideModelAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_guide_music_model_test_b;
    }

    @Override
    public int[] getItemSpacing() {
        return new int[0];
    }

    @Override
    public void bindItem(BaseViewHolder holder, GuideModelGroupEntity item, int position) {
        TextView name = holder.findView(R.id.textView);
        TextView subtitle = holder.findView(R.id.textView5);
        name.setText(item.groupName);
        subtitle.setText(item.groupSubtitle);
        RecyclerView children = holder.findView(R.id.recyclerView);
        // The grid layout manager is set only the first time a recycled view is bound. A nested
        // RecyclerView that already holds one keeps it on later binds.
        if (children.getLayoutManager() == null) {
            children.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3));
        }
        // A new child adapter is made on every bind, so no child state carries over between
        // groups.
        ChildAdapter childAdapter = new ChildAdapter(holder.itemView.getContext());
        children.setAdapter(childAdapter);
        childAdapter.setItems(item.childList);
        // Only taps on headerLayout are reported. The rest of the row, including the grid, has no
        // listener here.
        holder.findView(R.id.headerLayout).setOnClickListener(v -> {
            if (itemClickListener != null) {
                // The position passed on is the one captured at bind time.
                itemClickListener.onItemClick(holder, v, item, position);
            }
        });
    }

    /**
     * One model component name per cell.
     */
    public static final class ChildAdapter extends BaseRecyclerAdapter<String> {
        public ChildAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_guide_music_model_child;
        }

        @Override
        public int[] getItemSpacing() {
            return new int[0];
        }

        @Override
        public void bindItem(BaseViewHolder holder, String item, int position) {
            TextView text = holder.findView(R.id.textView);
            text.setText(item);
        }
    }
}
