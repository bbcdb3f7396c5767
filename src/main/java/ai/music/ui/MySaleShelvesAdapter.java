/*
 * Binds each listing into a row with its title, its tags, a price prefixed with the yuan sign and
 * a cover loaded by Glide. Two audit labels are shown or hidden from the entity's state. A tap on
 * the share text passes the listing and its bound position to the base adapter's
 * longClickListener.
 */
package ai.music.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.entities.BeltaRaSaleEntity;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

/**
 * The user's own sale listings (my_shelves): cover, title, tags, price and audit state. A tap on
 * the share text goes to longClickListener with the listing.
 */
public final class MySaleShelvesAdapter extends BaseRecyclerAdapter<BeltaRaSaleEntity.SaleEntity> {

    public MySaleShelvesAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_my_sale_shelves_layout;
    }

    @Override
    public int[] getItemSpacing() {
        return new int[0];
    }

    @Override
    public void bindItem(BaseViewHolder holder, BeltaRaSaleEntity.SaleEntity item, int position) {
        TextView name = holder.findView(R.id.music_name);
        TextView type = holder.findView(R.id.music_type);
        TextView price = holder.findView(R.id.tv_sale_price);
        TextView auditing = holder.findView(R.id.tv_sale_audit);
        TextView failed = holder.findView(R.id.tv_audit_failed);
        ImageView cover = holder.findView(R.id.music_icon);
        name.setText(item.title);
        type.setText(item.tags);
        // Example: a price of 9.9 shows as ￥9.9.
        price.setText("￥" + item.price);
        // Both labels are set on every bind, so a recycled row never keeps the previous listing's
        // audit state. Both can show at once if both getters return true.
        auditing.setVisibility(item.getIsAuditing() ? View.VISIBLE : View.GONE);
        failed.setVisibility(item.getIsAuditFailed() ? View.VISIBLE : View.GONE);
        Glide.with(holder.itemView.getContext()).load(item.cover).into(cover);
        View share = holder.findView(R.id.tv_share);
        share.setOnClickListener(v -> {
            if (longClickListener != null) {
                longClickListener.onItemClick(holder, v, item, position);
            }
        });
    }
}
