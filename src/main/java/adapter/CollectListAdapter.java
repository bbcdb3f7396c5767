/*
 * Binds each category's name into a row and wires a tap on the whole row. setList replaces a
 * private copy of the categories and redraws the list. The listener is read at tap time, so it can
 * be set or changed after binding.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;

import com.prilabex.personinfolibrary.R;
import com.prilabex.personinfolibrary.entities.CollectBean;

import java.util.ArrayList;
import java.util.List;

/** Categories of the personal-information list (个人信息收集清单); a tap goes to onItemClickListener. */
public final class CollectListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final Context context;
    public final List<CollectBean.ResultBean.TowChildListBean> items = new ArrayList<>();
    public BaseViewHolder.OnItemClickListener onItemClickListener;

    public CollectListAdapter(Context context) {
        this.context = context;
    }

    public final void setList(List<CollectBean.ResultBean.TowChildListBean> list) {
        // A null list empties the screen rather than keeping the previous categories.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.person_message_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        CollectBean.ResultBean.TowChildListBean item = items.get(position);
        ((TextView) holder.findView(R.id.tv_personal_title)).setText(item.getName());
        // The listener is looked up when tapped, not when bound, so one set later still receives
        // taps on rows already shown.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // getAdapterPosition is read at tap time, so the reported position follows moves
                // made since binding. It can be RecyclerView.NO_POSITION (-1) while the row is
                // being removed.
                onItemClickListener.onItemClick(holder, v, item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
