/*
 * Binds subscription goods rows, with position 0 using the VIP layout and the rest the normal
 * layout. It applies the same naming, strikethrough and per-day price rules as the normal goods
 * rows, adds a tag image chosen from periodType, isAgreement and tagType, and shows the current
 * price in a RollingTextView. On the first row, unless the user has hadVipPageAnim set or vipMode
 * is on, the original price is shown instead of the sale price. Holders are kept by position and
 * selection in selectedPosition.
 */
package ai.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import com.yy.mobile.rollingtextview.strategy.Strategy;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.GoodsEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.utils.DimensionUtils;
import com.yy.mobile.rollingtextview.RollingTextView;

import java.util.Locale;

public final class SubscribeGoodsAdapter extends BaseRecyclerAdapter {
    /**
     * Starts at 0, so the first row is selected before any tap.
     */
    public int selectedPosition = 0;

    /**
     * Fixed at construction; read only when binding the first row's price.
     */
    public final boolean vipMode;

    /**
     * Written on every bind and never cleared here; a rebind at the same position overwrites the
     * entry.
     */
    public SparseArray<BaseViewHolder> holders;
    public final Context context2;
    /**
     * Only values 2 and 1 pick a tag image, and only for agreement rows; set it before binding.
     */
    public int tagType;

    public SubscribeGoodsAdapter(Context context, boolean vipMode) {
        super(context);
        this.context2 = (Context) java.util.Objects.requireNonNull(context);
        this.vipMode = vipMode;
        holders = new SparseArray<>();
    }

    @Override
    public final int[] getItemSpacing() {
        return new int[0];
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object item, int position) {
        GoodsEntity goodsEntity = (GoodsEntity) item;
        holders.put(position, holder);

        CheckBox checkBox = holder.findView(R.id.cb_goods_check);
        ImageView img_tip = holder.findView(R.id.img_special_tag);
        TextView tv_name = holder.findView(R.id.tv_goods_title);
        TextView tv_o_price = holder.findView(R.id.tv_o_price);
        RollingTextView tv_new_price = holder.findView(R.id.tv_new_price);
        TextView tv_price_per_day = holder.findView(R.id.tv_price_per_day);
        TextView tv_percent_price = holder.findView(R.id.tv_percent_price);

        boolean selected = position == selectedPosition;
        // A disabled CheckBox ignores touches, so the selected box cannot be unchecked by tapping
        // it.
        checkBox.setEnabled(!selected);
        checkBox.setChecked(selected);

        //原价 tv_o_price
        tv_o_price.setText(context2.getString(R.string.format_rmb_num, String.valueOf((int)goodsEntity.oPrice)));
        //设置中划线
        String oldPrice = tv_o_price.getText().toString();
        SpannableString spannableString = new SpannableString("");
        spannableString = new SpannableString(oldPrice);
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        // A string is always found at index 0 of itself, so the strikethrough covers the whole
        // truncated price text.
        int start = oldPrice.indexOf(oldPrice);
        if (start != -1) {
            int end = start + oldPrice.length();
            spannableString.setSpan(strikethroughSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tv_o_price.setText(spannableString);
        //周期类型 period  1-天，2-月 ，3-年  4-永久

        int period = goodsEntity.period;
        int periodType = goodsEntity.periodType;
        tv_o_price.setVisibility(View.VISIBLE);

        // Permanent rows always show their tag; other rows hide it first and show it again only
        // when isAgreement is 1.
        if (periodType == 4) {
            //永久的
            tv_name.setText(R.string.string_forever_vip);
            img_tip.setVisibility(View.VISIBLE);
            img_tip.setImageResource(R.mipmap.pay_zdrgm_tips);
            tv_percent_price.setText("0.01/天");
        } else {
            img_tip.setVisibility(View.GONE);
            if (periodType == 3) {
                tv_name.setText(R.string.string_one_year_vip);
                //一年的
                float result = goodsEntity.price / 365f;
                tv_percent_price.setText(context2.getString(R.string.format_price_num_per_day, String.format(Locale.CHINA, "%.2f", result)));
            } else if (periodType == 2) {
                //月
                if (period == 3) {
                    tv_name.setText(R.string.string_half_year_vip);
                } else {
                    tv_name.setText(R.string.string_one_month_vip);
                    // Example: price 25 gives 0.8333, shown as 0.83.
                    float result = goodsEntity.price / 30f;
                    tv_percent_price.setText(context2.getString(R.string.format_price_num_per_day, String.format(Locale.CHINA, "%.2f", result)));
                }
            } else if (periodType == 1) {
                // Periods 1 to 6 use the day name, 7 and above the week name.
                if (period < 7) {
                    tv_name.setText(R.string.string_day_vip);
                } else {
                    tv_name.setText(R.string.string_one_week_vip);
                }
            }
            if (goodsEntity.isAgreement == 1) {
                img_tip.setVisibility(View.VISIBLE);
                if (tagType == 2) {
                    img_tip.setImageResource(R.mipmap.pay_xd_tips);
                } else if (tagType == 1) {
                    img_tip.setImageResource(R.mipmap.pay_xrzx_tips);
                }
                tv_o_price.setVisibility(View.GONE);
                // GONE collapses the original price; INVISIBLE keeps the per-day price's space.
                tv_percent_price.setVisibility(View.INVISIBLE);

            }
        }

        // The points text from format_get_str_points goes into tv_price_per_day.
        tv_price_per_day.setText(context2.getString(R.string.format_get_str_points, String.valueOf(goodsEntity.points)));
        //滚动价格
        if (position == 0) {
            // Requires a non-null user bean from AppStateManager whenever the first row is bound.
            boolean hadVipPageAnim = AppStateManager.getUserBean().hadVipPageAnim;
            tv_new_price.setCharStrategy(Strategy.NormalAnimation());
            // Example: oPrice 199.9 with no animation seen and vipMode off shows "199", since the
            // (int) cast truncates.
            if (!hadVipPageAnim && !vipMode) {
                tv_new_price.setText(String.valueOf((int)goodsEntity.oPrice));
            } else {
                String price = String.valueOf(goodsEntity.price);
                try {
                    // Same trimming as other rows: "68.0" shows 68, "68.5" stays.
                    String[] array = price.split("\\.");
                    if (array[array.length - 1].equals("0")) {
                        tv_new_price.setText(String.valueOf((int)goodsEntity.price));
                    } else {
                        tv_new_price.setText(String.valueOf(goodsEntity.price));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    tv_new_price.setText(String.valueOf(goodsEntity.price));
                }

            }
        } else {
            // Rows after the first always show the sale price with the same animation strategy.
            tv_new_price.setCharStrategy(Strategy.NormalAnimation());
            String price = String.valueOf(goodsEntity.price);
            try {
                String[] array = price.split("\\.");
                if (array[array.length - 1].equals("0")) {
                    tv_new_price.setText(String.valueOf((int)goodsEntity.price));
                } else {
                    tv_new_price.setText(String.valueOf(goodsEntity.price));
                }
            } catch (Exception e) {
                e.printStackTrace();
                tv_new_price.setText(String.valueOf(goodsEntity.price));
            }
        }
        // Only the last row gets new params with zero margins, its width and height copied from
        // the layout params of itemView's root view.
        if (position == getItemCount() - 1) {
            ViewGroup.LayoutParams originalLayoutParams = (ViewGroup.LayoutParams) holder.itemView.getRootView().getLayoutParams();
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(originalLayoutParams.width, originalLayoutParams.height);
            int margin = DimensionUtils.dpToPx(8);
            layoutParams.setMargins(0, 0, 0, 0);
            holder.itemView.setLayoutParams(layoutParams);
        }
        setItemClickListener(holder, checkBox, goodsEntity, position);
    }

    @Override
    public final int getItemLayoutId(int viewType) {
        // View type 0 comes only from position 0, so just the first row uses the VIP layout.
        return viewType == 0 ? R.layout.item_goods_subscribe_vip : R.layout.item_goods_normal;
    }

    @Override
    public final int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }
}
