/*
 * Serves two kinds of list from one adapter, chosen by the type given at construction. Type 0
 * shows membership feature tabs, each an icon with a two-line caption. Any other type binds rows
 * as points history entries with notes, date, change and balance. The type picks the layout, the
 * binding and the spacing. The eight feature tabs are preloaded into the items unless the type is
 * 1.
 */
package ai.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.AiPointsHistoryEntity;
import com.prilabex.baselib.entities.VipPayFunctionTabEntity;

import java.util.ArrayList;

public final class TabAndPointsAdapter extends BaseRecyclerAdapter {

    /**
     * Set once in the constructor. 0 selects the tab layout and binding, and any other value
     * selects points history.
     */
    public final int type;

    public TabAndPointsAdapter(Context context, int listType) {
        super(context);
        type = listType;
        // Runs after the base constructor, so a null context throws here only once super has
        // already run.
        java.util.Objects.requireNonNull(context);

        // Type 1 starts with no items. Every other type gets the eight feature tabs in display
        // order.
        if (listType != 1) {
            ArrayList temp = new ArrayList();
            temp.add(
                    new VipPayFunctionTabEntity(R.mipmap.one_click_songcreation, "一键成曲\n灵感提示")
            );
            temp.add(
                    new VipPayFunctionTabEntity(R.mipmap.music_engine, "音乐快速\n生成引擎")
            );
            temp.add(
                    new VipPayFunctionTabEntity(R.mipmap.lyrics_generation, "AI深度推理\n歌词生成")
            );
            temp.add(
                    new VipPayFunctionTabEntity(R.mipmap.master_mode, "大师模式\n创作辅助")
            );
            temp.add(
                    new VipPayFunctionTabEntity(R.mipmap.self_covering, "用自己的声音\n翻唱歌曲")
            );
            temp.add(
                    new VipPayFunctionTabEntity(R.mipmap.myself_mv, "用自己的形象\n制作MV")
            );
            temp.add(
                    new VipPayFunctionTabEntity(R.mipmap.voice_training, "声音训练\n专属模型")
            );
            temp.add(
                    new VipPayFunctionTabEntity(R.mipmap.customized_image, "定制形象\n推理组件")
            );
            // Hands the list to the base adapter as its items. Each entry holds an image resource
            // and a caption whose line break splits it onto two lines.
            setItems(temp);
        }
    }

    @Override
    public final int getItemLayoutId(int viewType) {
        switch (type) {
            case 0:
                return R.layout.item_video_tab_layout;
            default:
                return R.layout.item_points_history_layout;
        }
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object data, int pos) {
        switch (type) {
            case 0:
                VipPayFunctionTabEntity entity = (VipPayFunctionTabEntity) data;
                ImageView tagImg = (ImageView) holder.findView(R.id.img_ai_tag);
                TextView nameView = (TextView) holder.findView(R.id.tv_tab_name);
                nameView.setText(entity.textIntroduction);
                tagImg.setImageResource(entity.tabTagRes);
                break;
            default:
                AiPointsHistoryEntity itemData = (AiPointsHistoryEntity) data;
                // History rows look their views up on itemView directly, not through
                // holder.findView as the tab rows do.
                View itemView = holder.itemView;
                TextView typeView = itemView.findViewById(R.id.tv_points_tips);
                TextView dataView = itemView.findViewById(R.id.tv_points_date);
                TextView changeView = itemView.findViewById(R.id.tv_change_points);
                TextView balanceView = itemView.findViewById(R.id.tv_balance_points);
                typeView.setText(itemData.getNotes());
                dataView.setText(itemData.getDate());
                changeView.setText(itemData.getChangePoints());
                // The balance is shown as text after a fixed label prefix.
                balanceView.setText("点数余额：" + itemData.getBalancePoints());
                break;
        }
    }

    @Override
    public final int[] getItemSpacing() {
        // Both branches return an empty array, so neither list type adds item spacing.
        switch (type) {
            case 0:
                return new int[0];
            default:
                return new int[0];
        }
    }

}
