package adapter;

import android.app.Activity;
import android.widget.CheckBox;

import com.prilabex.baselib.entities.RenewalReasonEntity;
import com.prilabex.echoaiyjcq.R;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

/**
 * The refund reasons of the unsubscribe flow, one check box each; only the row at currentPosition
 * is checked. A tap goes to onItemClickListener, which moves currentPosition and refreshes.
 */
public final class ReasonAdapter extends BaseRecyclerAdapter<RenewalReasonEntity> {
    public BaseViewHolder.OnItemClickListener<RenewalReasonEntity> onItemClickListener;

    /** The checked row; -1 until one is picked. */
    public int currentPosition = -1;

    public ReasonAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_renewal_reason_layout;
    }

    @Override
    public int[] getItemSpacing() {
        return new int[0];
    }

    @Override
    public void bindItem(BaseViewHolder holder, RenewalReasonEntity item, int position) {
        CheckBox checkBox = holder.findView(R.id.cb_renewal_reason);
        checkBox.setText(item.reason);
        checkBox.setChecked(position == currentPosition);
        checkBox.setClickable(false);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder, v, item, position);
            }
        });
    }
}
