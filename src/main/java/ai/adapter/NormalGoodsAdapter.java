/*
 * Binds VIP purchase options into rows with a checkbox, name, original and current price, per-day
 * price and points. Selection lives in selectedPosition, and the row at that position gets a
 * checked, disabled checkbox and the brighter color set. The name and per-day price are chosen
 * from periodType and period, and non-permanent rows with isAgreement set to 1 hide the original
 * and per-day prices. Every bound holder is stored in holders by position.
 */
package ai.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.GoodsEntity;
import com.prilabex.baselib.utils.DimensionUtils;

import java.util.Locale;

public final class NormalGoodsAdapter extends BaseRecyclerAdapter {
    public final Context context3;
    /**
     * -1 means no row starts selected; this class never changes it, so callers set it and rebind.
     */
    public int selectedPosition = -1;

    /**
     * Written on every bind and never cleared here; a later bind at the same position overwrites
     * the entry.
     */
    public SparseArray<BaseViewHolder> holders;

    public NormalGoodsAdapter(Context context) {
        super(context);
        this.context3 = (Context) java.util.Objects.requireNonNull(context);
        holders = new SparseArray<>();
    }

    @Override
    public final int[] getItemSpacing() {
        // Three pixel values, 10dp and 6dp converted, handed to the base adapter as its spacing
        // configuration.
        return new int[]{1, DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(6)};
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object item, int position) {
        GoodsEntity goodsEntity = (GoodsEntity) item;
        holders.put(position, holder);

        CheckBox checkBox = holder.findView(R.id.cb_forever_vip);
        TextView tv_name = holder.findView(R.id.tv_goods_title);
        TextView tv_price_tag = holder.findView(R.id.tv_price_tag);
        TextView tv_o_price = holder.findView(R.id.tv_o_price);
        TextView tv_new_price = holder.findView(R.id.tv_new_price);
        TextView tv_points_count = holder.findView(R.id.tv_points_count);
        TextView tv_percent_price = holder.findView(R.id.tv_percent_price);
        TextView tv_born = holder.findView(R.id.tv_born);
        TextView tv_tool = holder.findView(R.id.tv_tool);
        TextView tv_tool_intro = holder.findView(R.id.tv_tool_intro);

        boolean selected = position == selectedPosition;

        // A disabled CheckBox ignores touches, so the selected row's box cannot be unchecked by
        // tapping it directly.
        checkBox.setEnabled(!selected);
        checkBox.setChecked(selected);
        int activeColor;
        int unSelectedColor;
        // Both colors are set in both branches so recycled rows lose the previous item's look;
        // activeColor goes to the main texts, unSelectedColor to the secondary ones.
        if (selected) {
            activeColor = context3.getColor(R.color.color_FEE0B0);
            unSelectedColor = context3.getColor(R.color.color_A79475);
        } else {
            activeColor = context3.getColor(R.color.color_DDDDDD);
            unSelectedColor = context3.getColor(R.color.color_A4A4A4);
        }
        tv_price_tag.setTextColor(activeColor);
        tv_new_price.setTextColor(activeColor);
        tv_name.setTextColor(activeColor);
        tv_born.setTextColor(activeColor);
        tv_tool.setTextColor(activeColor);

        // Tints the compound drawables of tv_born and tv_tool with the same color as their text.
        TextViewCompat.setCompoundDrawableTintList(tv_born, ColorStateList.valueOf(activeColor));
        TextViewCompat.setCompoundDrawableTintList(tv_tool, ColorStateList.valueOf(activeColor));

        tv_percent_price.setTextColor(unSelectedColor);
        tv_o_price.setTextColor(unSelectedColor);
        tv_tool_intro.setTextColor(unSelectedColor);
        tv_points_count.setTextColor(unSelectedColor);


        //原价
        tv_o_price.setText(context3.getString(R.string.format_rmb_num, String.valueOf((int)goodsEntity.oPrice)));
        //设置中划线
        String oldPrice = tv_o_price.getText().toString();
        // The original price was formatted through an (int) cast, so 99.9 shows as 99; the
        // displayed text is read back so the span matches it exactly.
        SpannableString spannableString = new SpannableString("");
        spannableString = new SpannableString(oldPrice);
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        // A string is always found at index 0 of itself, so start is 0 and the strikethrough
        // covers the whole text.
        int start = oldPrice.indexOf(oldPrice);
        if (start != -1) {
            int end = start + oldPrice.length();
            spannableString.setSpan(strikethroughSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tv_o_price.setText(spannableString);
        //周期类型 period  1-天，2-月 ，3-年  4-永久

        int period = goodsEntity.period;
        int periodType = goodsEntity.periodType;
        // Reset on each bind because agreement rows set it to GONE and views are recycled.
        tv_o_price.setVisibility(View.VISIBLE);

        // periodType 4 gets a fixed per-day text; 3 divides the price by 365; 2 divides by 30
        // unless period is 3, which sets no per-day text; 1 only picks a day or week name.
        if (periodType == 4) {
            //永久的
            tv_name.setText(R.string.string_forever_vip);
            tv_percent_price.setText("0.01/天");
        } else {
            if (periodType == 3) {
                tv_name.setText(R.string.string_one_year_vip);
                //一年的
                float result = goodsEntity.price / 365f;
                tv_percent_price.setText(context3.getString(R.string.format_price_num_per_day, String.format(Locale.CHINA, "%.2f", result)));
            } else if (periodType == 2) {
                //月
                if (period == 3) {
                    tv_name.setText(R.string.string_half_year_vip);
                } else {
                    tv_name.setText(R.string.string_one_month_vip);
                    // Example: price 25 gives 25 / 30 = 0.8333, shown as 0.83.
                    float result = goodsEntity.price / 30f;
                    tv_percent_price.setText(context3.getString(R.string.format_price_num_per_day, String.format(Locale.CHINA, "%.2f", result)));
                }
            } else if (periodType == 1) {
                // Periods 1 to 6 use the day name, 7 and above the week name.
                if (period < 7) {
                    tv_name.setText(R.string.string_day_vip);
                } else {
                    tv_name.setText(R.string.string_one_week_vip);
                }
            }
            // GONE collapses the original price, while INVISIBLE keeps the per-day price's space
            // so the layout does not shift.
            if (goodsEntity.isAgreement == 1) {
                tv_o_price.setVisibility(View.GONE);
                tv_percent_price.setVisibility(View.INVISIBLE);
            }
        }
        tv_points_count.setText(context3.getString(R.string.format_get_str_points, String.valueOf(goodsEntity.points)));
        // Trailing ".0" trimming: 68.0 becomes "68.0", splits to ["68", "0"] and shows 68; 68.5
        // stays "68.5"; a value printed as 1.0E7 splits to ["1", "0E7"] and is shown as is.
        String price = String.valueOf(goodsEntity.price);
        String[] array;
        try {
            array = price.split("\\.");
            if (array[array.length - 1].equals("0")) {
                tv_new_price.setText(String.valueOf((int)goodsEntity.price));
            } else {
                tv_new_price.setText(String.valueOf(goodsEntity.price));
            }
        } catch (Exception e) {
            e.printStackTrace();
            tv_new_price.setText(String.valueOf(goodsEntity.price));
        }

        // Only the last row gets new params with zero margins, its width and height copied from
        // the layout params of itemView's root view.
        if (position == getItemCount() - 1) {
            ViewGroup.LayoutParams originalLayoutParams = (ViewGroup.LayoutParams) holder.itemView.getRootView().getLayoutParams();
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(originalLayoutParams.width, originalLayoutParams.height);
            layoutParams.setMargins(0, 0, 0, 0);
            holder.itemView.setLayoutParams(layoutParams);
        }
        // Registers click handling through the base adapter with this row's checkbox, entity and
        // position.
        setItemClickListener(holder,checkBox,goodsEntity,position);

    }

    @Override
    public final int getItemLayoutId(int viewType) {
        return R.layout.item_normal_goods_test_b_layout;
    }
}
