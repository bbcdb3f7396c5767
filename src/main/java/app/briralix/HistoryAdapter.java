/*
 * Binds cover-song history entries to three row layouts picked from each entry's flags:
 * in-progress rows (101) with a spinning icon, failed rows (103) with retry and delete views, and
 * finished rows (102) with cover art and a play control. Row state lives on the entries themselves
 * (select flag, play flag, cancelClose). The listener objects created in bindItem flip those flags
 * and call back into this adapter's refresh, selection and play helpers. selectMode is read by
 * those listeners to decide whether a tap toggles a checkbox or acts on the row. The rotation
 * animator is cached on the icon view, and is started or stopped as views attach, detach and
 * recycle.
 */
package app.briralix;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import actions.RetryClickListener;
import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import common.CancelClickListener;
import app.helper.AppUtils;

import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity.ListBean;
import com.prilabex.baselib.utils.ClickHandler;
import com.prilabex.libaicoversing.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * The type Ai song history adapter.
 */
public final class HistoryAdapter extends BaseRecyclerAdapter<ListBean> {
    /**
     * Read by the click listeners: when true, taps on failed and finished rows toggle the entry's
     * select flag instead of playing or opening it. Change it through setSelectMode so that rows
     * are redrawn.
     */
    public boolean selectMode;
    /**
     * The history row listeners cast this to AdapterCallback when a row is tapped, so it must hold
     * one before any tap; null or another type fails at click time.
     */
    public SelectionListener listener;

    public HistoryAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int[] getItemSpacing() {
        return new int[0];
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Any view type other than 101 or 103, including 102, gets the finished-row layout.
        if (viewType == 101) {
            return R.layout.cover_sing_history_detail_making_item;
        }
        if (viewType == 103) {
            return R.layout.cover_sing_history_detail_failure_item;
        }
        return R.layout.cover_sing_history_detail_success_item;
    }

    @Override
    public int getItemViewType(int position) {
        ListBean item = items.get(position);
        // isBorn is checked first, so an entry flagged both in progress and failed shows as in
        // progress (101). Only entries with neither flag become 102.
        if (item.getIsBorn()) {
            return 101;
        } else if (item.getIsFailed()) {
            return 103;
        } else {
            return 102;
        }
    }

    @Override
    public void bindItem(BaseViewHolder holder, ListBean data, int position) {
        ListBean item = (ListBean) data;
        if (getItemViewType(position) == 101) {
            TextView temName = holder.findView(R.id.music_expected_time);
            TextView cancelView = holder.findView(R.id.music_marking_cancel);
            TextView name = holder.findView(R.id.music_making_title);
            ImageView img = holder.findView(R.id.img_making_icon);

            // Queued entries show the queue icon and a cancel view unless cancelClose is set.
            // Entries being made show the loading icon and never the cancel view.
            if (item.getIsInline()) {
                name.setText("歌曲排队中...");
                img.setImageResource(com.prilabex.baselib.R.mipmap.zzz_queueup);
                if (item.cancelClose) {
                    cancelView.setVisibility(View.GONE);
                } else {
                    cancelView.setVisibility(View.VISIBLE);
                }
            } else {
                name.setText("歌曲制作中...");
                img.setImageResource(com.prilabex.baselib.R.mipmap.zzz_loading);
                cancelView.setVisibility(View.GONE);
            }
            temName.setText("预计需要3分钟");
            // Runs on every bind; startRotation reuses the animator tagged on this view and skips
            // start if it is already started, so rebinding does not stack animations.
            startRotation(img);

            // Attached even when the cancel view is GONE, but it can only be tapped for queued
            // entries without cancelClose.
            cancelView.setOnClickListener(new CancelClickListener(5, this, item));
        } else if (getItemViewType(position) == 103) {
            View retryView = holder.findView(R.id.tv_retry_item);
            View delView = holder.findView(R.id.tv_del_item);
            TextView name = holder.findView(R.id.music_name);
            TextView time = holder.findView(R.id.music_time);
            CheckBox checkBox = holder.findView(R.id.sel_music);
            name.setText(item.getTitle());
            time.setText(item.getAddTime());
            delView.setOnClickListener(new ClickHandler(2, this, item));
            retryView.setOnClickListener(new RetryClickListener(1, this, item));
            // The checkbox is driven from the entry's select flag rather than its own state,
            // because a recycled holder still carries the checkbox state of the row it showed
            // before.
            if (selectMode) {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setBackgroundResource(com.prilabex.baselib.R.drawable.selector_music_list_checked);
                if (item.getSelectState()) {
                    item.setSelectState(true);
                    checkBox.setChecked(true);
                } else {
                    item.setSelectState(false);
                    checkBox.setChecked(false);
                }
            } else {
                checkBox.setVisibility(View.GONE);
            }
            // For failed rows the whole row only reacts in select mode; SelectClickListener
            // ignores taps otherwise.
            holder.itemView.setOnClickListener(new SelectClickListener(this, item, checkBox));
        } else {
            ConstraintLayout view_control = holder.findView(R.id.view_control);
            ImageView bgImg = holder.findView(R.id.img_arrow_s);
            ImageView img = holder.findView(R.id.music_icon);
            TextView name = holder.findView(R.id.music_name);
            ImageView controlImg = holder.findView(R.id.music_play_control);
            TextView time = holder.findView(R.id.music_time);
            CheckBox checkBox = holder.findView(R.id.sel_music);
            name.setText(item.getTitle());
            time.setText(item.getAddTime());
            // Hidden first and shown again only for the playing entry, so a recycled view never
            // keeps another row's highlight.
            bgImg.setVisibility(View.GONE);
            if (selectMode) {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setBackgroundResource(com.prilabex.baselib.R.drawable.selector_music_list_checked);
                if (item.getSelectState()) {
                    item.setSelectState(true);
                    checkBox.setChecked(true);
                } else {
                    item.setSelectState(false);
                    checkBox.setChecked(false);
                }
            } else {
                checkBox.setVisibility(View.GONE);
            }
            AppUtils.loadImageByUrl(context, item.getCoverUrl(), img);
            // The play flag picks the control icon, a tinted background and the visible arrow
            // image; idle rows get the other icon and a transparent background.
            if (item.getPlayState()) {
                AppUtils.loadImageSimple(context, controlImg, com.prilabex.baselib.R.mipmap.movin_replay_p);
                view_control.setBackgroundColor(context.getColor(com.prilabex.baselib.R.color.color_13_04E8D2));
                bgImg.setVisibility(View.VISIBLE);
            } else {
                AppUtils.loadImageSimple(context, controlImg, R.mipmap.movin_replay_b);
                view_control.setBackgroundColor(context.getColor(com.prilabex.baselib.R.color.color_trans_0));
                bgImg.setVisibility(View.GONE);
            }
            // Both listeners keep the bind-time position, so list changes must be followed by a
            // rebind; removeByIds and setSelectMode do this through refreshUi.
            holder.itemView.setOnClickListener(new ItemClickListener(this, item, checkBox, position));
            controlImg.setOnClickListener(new PlayClickListener(this, item, checkBox, position));
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        // Only in-progress rows have the spinning icon. Restarting here covers holders that were
        // detached, and therefore cancelled, without being rebound.
        if (baseHolder.getItemViewType() == 101) {
            ImageView img = baseHolder.findView(R.id.img_making_icon);
            startRotation(img);
        }
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        if (baseHolder.getItemViewType() == 101) {
            ImageView img = baseHolder.findView(R.id.img_making_icon);
            // Cancelled while off screen so an infinite animator does not keep running on a view
            // that cannot be seen.
            stopRotation(img);
        }
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);

        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        if (baseHolder.getItemViewType() == 101) {
            ImageView img = baseHolder.findView(R.id.img_making_icon);
            // A recycled holder is stopped and set back to zero rotation before it is reused.
            stopRotation(img);
        }
    }

    /**
     * Linear scan by id that returns 0 when nothing matches, the same value as a match on the
     * first row. Example: ids [7, 9, 12] with 9 give 1, and with 5 give 0.
     */
    public int indexOfId(int selectedTsongId) {
        for (int i = 0; i < items.size(); i++) {
            ListBean listBean = (ListBean) items.get(i);
            if (listBean.getId() == selectedTsongId) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Remove by ids.
     * 移除指定id的条目
     *
     * @param idsToDel the ids to del
     */
    public void removeByIds(List<Integer> idsToDel) {
        // Iterator.remove drops rows during the walk without a ConcurrentModificationException.
        // Every row whose id is in the list is removed, and ids that match nothing are ignored.
        Iterator<ListBean> it = items.iterator();
        while (it.hasNext()) {
            ListBean bean = it.next();
            if (idsToDel.contains(bean.getId())) {
                it.remove();
            }
        }
        // One full refresh after all removals, rather than one per removed row.
        refreshUi();
    }

    public void startRotation(ImageView view) {
        // The animator is stored as a view tag under the icon's id, so each view has one animator
        // that survives rebinding.
        Object tag = view.getTag(R.id.img_making_icon);
        ObjectAnimator animator;
        if (tag instanceof ObjectAnimator) {
            animator = (ObjectAnimator) tag;
        } else {
            // One turn from 0 to 360 degrees every 1000 ms with a linear interpolator, restarting
            // forever: a constant 360 degrees per second.
            animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
            animator.setDuration(1000);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setRepeatMode(ObjectAnimator.RESTART);
            view.setTag(R.id.img_making_icon, animator);
        }
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stopRotation(ImageView view) {
        Object tag = view.getTag(R.id.img_making_icon);
        if (tag instanceof ObjectAnimator) {
            ObjectAnimator animator = (ObjectAnimator) tag;
            if (animator.isRunning()) animator.cancel();
        }
        // Rotation is reset even if no animator was ever tagged, so a stopped icon always sits
        // upright.
        view.setRotation(0f);
    }

    public void setSelectMode(boolean select) {
        // An unchanged mode returns early, so neither the loop nor the full refresh runs.
        if (selectMode == select) return;
        for (int i = 0; i < items.size(); i++) {
            ListBean item = items.get(i);
            // Selected rows have their play flag cleared and are redrawn; the select flags
            // themselves are left as they are.
            if (item.getSelectState()) {
                item.setPlayState(false);
                refreshItemOnUi(i);
            }
        }

        selectMode = select;
        // Full refresh so every row shows or hides its checkbox for the new mode.
        refreshUi();
    }

    /**
     * Returns true at the first entry with its select flag set; the listeners use the result to
     * enable or disable deletion.
     */
    public boolean hasSelection() {
        for (int i = 0; i < items.size(); i++) {
            ListBean item = items.get(i);
            if (item.getSelectState()) return true;
        }
        return false;
    }

    public void clearPlayState() {
        for (int i = 0; i < items.size(); i++) {
            ListBean item = items.get(i);
            if (item.getPlayState()) {
                item.setPlayState(false);
                refreshItemOnUi(i);
            }
        }
    }

    /**
     * Makes position the only playing row. Example: four rows with row 0 playing and position 2:
     * row 0 is cleared and redrawn, row 2 is set and redrawn, and rows 1 and 3 are untouched.
     * Selected rows are also redrawn. An out-of-range position clears every playing row and starts
     * none.
     */
    public void setPlayingPosition(int position) {
        for (int i = 0; i < items.size(); i++) {
            ListBean item = items.get(i);
            // 点击的是当前item,开始播放
            if (i == position) {
                item.setPlayState(true);
                refreshItemOnUi(i);
            } else if (item.getPlayState() || item.getSelectState()) {
                item.setPlayState(false);
                refreshItemOnUi(i);
            }
        }
    }

    /**
     * Copies titles from entries with matching ids and redraws each matched row. A row matched by
     * several entries ends with the last one's title and is redrawn once per match.
     */
    public void updateTitles(ArrayList<ListBean> selectedTypes) {
        for (int i = 0; i < items.size(); i++) {
            ListBean item = items.get(i);
            for (int j = 0; j < selectedTypes.size(); j++) {
                ListBean listBean = selectedTypes.get(j);
                if (Objects.equals(item.getId(), listBean.getId())) {
                    items.get(i).setTitle(listBean.getTitle());
                    refreshItemOnUi(i);
                }
            }
        }
    }

    /**
     * onDeleteEnabledChanged receives whether any row is selected after a select toggle.
     * onPlayStateChanged receives the row and its new play state after a control tap.
     */
    public interface SelectionListener {
        void onDeleteEnabledChanged(boolean enabled);

        void onPlayStateChanged(int position, boolean playing);
    }
}
