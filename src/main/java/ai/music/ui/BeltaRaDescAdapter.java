package ai.music.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.entities.BeltaRaDescEntity;

import java.util.HashMap;
import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

/**
 * One row per description type (its tag and a row of its descriptions, each a DescAdapter kept in
 * childAdapters by the row's position). A click on a description goes to descClickListener when
 * one is set, else to the bind listener given at construction. savedSelectionMap (type to chosen
 * description) marks the chosen description of each row when the rows are bound.
 */
public final class BeltaRaDescAdapter extends BaseRecyclerAdapter implements DescAdapter.OnDescClickListener {

    public final BaseViewHolder.OnBindListener<BeltaRaDescEntity.ContentsDTO> bindListener;
    public DescAdapter.OnDescClickListener descClickListener;
    public HashMap<Integer, BeltaRaDescEntity.ContentsDTO> savedSelectionMap;
    public final HashMap<Integer, DescAdapter> childAdapters = new HashMap<>();

    public BeltaRaDescAdapter(Context context, BaseViewHolder.OnBindListener<BeltaRaDescEntity.ContentsDTO> bindListener) {
        super(context);
        this.bindListener = bindListener;
    }

    @Override
    public final int getItemLayoutId(int viewType) {
        return R.layout.item_ai_music_page_desc_layout;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object item, int position) {
        BeltaRaDescEntity group = (BeltaRaDescEntity) item;
        TextView tag = holder.findView(R.id.tv_type_tag);
        tag.setText(group.tag);
        RecyclerView recyclerView = holder.findView(R.id.recycler_view_type);
        DescAdapter child = childAdapters.get(position);
        if (child == null) {
            child = new DescAdapter(context);
            childAdapters.put(position, child);
        }
        child.listener = this;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(child);
        List<BeltaRaDescEntity.ContentsDTO> contents = group.contents;
        child.selectedPosition = -1;
        BeltaRaDescEntity.ContentsDTO chosen = savedSelectionMap == null ? null : savedSelectionMap.get(position);
        if (chosen != null && contents != null) {
            for (int i = 0; i < contents.size(); i++) {
                if (chosen.description != null && chosen.description.equals(contents.get(i).description)) {
                    child.selectedPosition = i;
                    break;
                }
            }
        }
        if (contents != null) {
            child.setItems(contents);
        }
    }

    @Override
    public final void onItemClick(DescAdapter adapter, BeltaRaDescEntity.ContentsDTO content, int position) {
        if (descClickListener != null) {
            descClickListener.onItemClick(adapter, content, position);
        } else if (bindListener != null) {
            bindListener.onBind(content);
        }
    }

    @Override
    public final int[] getItemSpacing() {
        return new int[0];
    }
}
