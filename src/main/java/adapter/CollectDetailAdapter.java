/*
 * Holds a private copy of one category's items and binds each into a row of four texts. setList
 * replaces that copy and redraws the whole list. The gather text is looked up from AppStatusStore
 * by the item's name, not read from the item.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;

import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.personinfolibrary.R;
import com.prilabex.personinfolibrary.entities.CollectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Items of one personal-information category: the item's name, purpose and scene, and what the
 * app has collected of it (AppStatusStore.getCollectStr, "无" when nothing).
 */
public final class CollectDetailAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final Context context;
    /**
     * Filled only through setList, which copies the entries of the given list. Later changes to
     * the caller's list are not seen until setList is called again.
     */
    public final List<CollectBean.ResultBean.TowChildListBean.ThreeChildListBean> items = new ArrayList<>();

    public CollectDetailAdapter(Context context) {
        this.context = context;
    }

    public final void setList(List<CollectBean.ResultBean.TowChildListBean.ThreeChildListBean> list) {
        // Clearing first means a null list empties the screen instead of keeping the old rows.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.person_detail_message_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // All four texts are set on every bind, so a recycled row never keeps text from an earlier
        // item.
        CollectBean.ResultBean.TowChildListBean.ThreeChildListBean item = items.get(position);
        ((TextView) holder.findView(R.id.tv_child_person_title)).setText(item.getName());
        ((TextView) holder.findView(R.id.tv_child_person_goal_reason)).setText(item.getPurpose());
        ((TextView) holder.findView(R.id.tv_child_person_scene_reason)).setText(item.getScene());
        ((TextView) holder.findView(R.id.tv_child_person_gather_reason)).setText(AppStatusStore.getCollectStr(item.getName()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
