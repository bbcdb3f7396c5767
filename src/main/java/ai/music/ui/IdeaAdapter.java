/*
 * Lists inspiration texts and draws one entry at random from grouped inspirations.
 * pickRandomContent keeps usedContents and lastGroupIndex across calls, so it avoids repeating
 * entries until more than ten have been handed out.
 */
package ai.music.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import com.prilabex.baselib.utils.DimensionUtils;
import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.entities.BeltaRaIdeaEntity.InspirationEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class IdeaAdapter extends BaseRecyclerAdapter {

    /**
     * This is added to the last row's fixed 116 dp bottom margin. It is summed with the pixel
     * value from dpToPx, so it is in pixels.
     */
    public int bottomExtra; // 最后一项额外的底部边距
    public ArrayList usedContents; // 已使用内容
    public int lastGroupIndex; // 上一组索引

    public IdeaAdapter(Context context) {
        super(context);
    }

    @Override
    public final int getItemLayoutId(int viewType) {
        return R.layout.item_music_idea_content_layout;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object item, int position) {
        InspirationEntity.Content content = (InspirationEntity.Content) item;
        TextView tv_idea_content = holder.findView(R.id.tv_idea_content);
        tv_idea_content.setText(content.showContent);

        // 最后一项增加底部边距
        if (position == getItemCount() - 1) {
            //获取布局参数
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // The new MarginLayoutParams keep only the old width and height.
            ViewGroup.MarginLayoutParams newParams = new ViewGroup.MarginLayoutParams(lp.width, lp.height);

            //底部边距
            newParams.bottomMargin = bottomExtra + DimensionUtils.dpToPx(116);
            holder.itemView.setLayoutParams(newParams);
        }
    }

    // 随机选取一组, 返回其中的内容
    public final InspirationEntity.Content pickRandomContent(List<InspirationEntity> grouped) {
        // grouped must not be empty, because Random.nextInt(0) throws IllegalArgumentException.
        int selectedGroupIdx = new Random().nextInt(grouped.size());

        // The history is reset the first time and once it holds more than ten entries. Right after
        // a reset, a draw that equals the last group is redrawn once. The recursive call skips
        // this branch because the list is now empty.
        if (usedContents == null || usedContents.size() > 10) {
            usedContents = new ArrayList<>();
            if (selectedGroupIdx == lastGroupIndex) {
                return pickRandomContent(grouped);
            }
        }
        lastGroupIndex = selectedGroupIdx;
        List<InspirationEntity.Content> contents = grouped.get(selectedGroupIdx).contents;

        // Returns the first entry of the group not yet handed out. If all of them were, it returns
        // the group's first entry without recording it.
        for (int i = 0; i < contents.size(); i++) {
            InspirationEntity.Content content = contents.get(i);
            if (!usedContents.contains(content)) {
                usedContents.add(content);
                return content;
            }
        }
        return contents.get(0);
    }

    @Override
    public final int[] getItemSpacing() {
        return new int[]{1, getDimensionPx(com.prilabex.baselib.R.dimen.dp_6), getDimensionPx(com.prilabex.baselib.R.dimen.dp_8)};
    }
}
