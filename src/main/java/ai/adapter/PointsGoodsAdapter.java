/*
 * Binds points packages for purchase: each row shows its points, the price to one decimal and a
 * yuan-per-point value. A special tag appears only on the first row, the checkbox is checked for
 * selectedPosition, and rows strictly between the first and last get a right margin. Every
 * position is its own view type.
 */
package ai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.PointsGoodsEntity;

import java.util.Locale;

public final class PointsGoodsAdapter extends BaseRecyclerAdapter {
    /**
     * Starts at 0, so the first package is checked before any tap.
     */
    public int selectedPosition = 0;

    public final Context context4;

    public PointsGoodsAdapter(Context context) {
        super(context);
        this.context4 = (Context) java.util.Objects.requireNonNull(context);
    }

    @Override
    public final int[] getItemSpacing() {
        return new int[0];
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object item, int position) {
        PointsGoodsEntity entity = (PointsGoodsEntity) item;
        ImageView img_special_tag = holder.findView(R.id.img_special_tag);
        CheckBox cb_goods_check = holder.findView(R.id.cb_goods_check);
        TextView tv_goods_title = holder.findView(R.id.tv_goods_title);
        TextView tv_new_price = holder.findView(R.id.tv_new_price);
        TextView tv_points_per_yuan = holder.findView(R.id.tv_points_per_yuan);
        int points = entity.points;
        float price = entity.price;
        // Set in both branches because rows are recycled; only position 0 keeps the tag visible.
        if (position > 0) {
            img_special_tag.setVisibility(View.GONE);
        } else {
            img_special_tag.setVisibility(View.VISIBLE);
        }
        boolean selected = selectedPosition == position;
        cb_goods_check.setChecked(selected);
        // Locale.CHINA fixes '.' as the decimal separator, e.g. 29.9 shows as "29.9".
        tv_new_price.setText(String.format(Locale.CHINA, "%.1f", price));
        // Example: price 29.9 with 300 points rounds to 30, and 30 / 300 = 0.1 shows as "0.100";
        // with 0 points the float division gives Infinity rather than throwing.
        int roundPrice = Math.round(price);
        float result = (float) roundPrice / points;
        String valueStr = String.format(Locale.CHINA, "%.3f", result);
        tv_goods_title.setText(context4.getString(R.string.format_num_points, points));
        tv_points_per_yuan.setText(context4.getString(R.string.format_num_yuan_per_points, valueStr));

        ViewGroup.LayoutParams originalLayoutParams = (ViewGroup.LayoutParams) holder.itemView.getLayoutParams();
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(originalLayoutParams.width, originalLayoutParams.height);
        // With four rows, positions 1 and 2 get the dp_4 right margin while 0 and 3 get none.
        if (position > 0 && position < (getItemCount() - 1)) {
            layoutParams.setMargins(0, 0, getDimensionPx(R.dimen.dp_4), 0);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        holder.itemView.setLayoutParams(layoutParams);
        setItemClickListener(holder, cb_goods_check, entity, position);
    }

    @Override
    public final int getItemLayoutId(int viewType) {
        return R.layout.item_points_main_goods_layout;
    }

    @Override
    public final int getItemViewType(int position) {
        // Position as view type means no two rows share a type, so a row's view is only reused at
        // the same position.
        return position;
    }
}
