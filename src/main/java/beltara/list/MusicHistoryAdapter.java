/*
 * Binds the music history list, where each row is in one of three states: still being made,
 * failed, or finished and playable. What each row shows comes from flags on its bean plus two
 * public adapter switches, editMode and selectAll. Taps on a row's play button go to
 * MusicPlayClickListener. Play and content marks are kept in step through clearPlaying, stopPlay
 * and refreshItemData, which find rows by id or play flag and redraw only the positions they
 * change.
 */
package beltara.list;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.x_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.ui.BaseRecyclerAdapter;
import app.ui.ItemViewHolder;

import com.prilabex.baselib.entities.beltara.BeltaRaListEntity;
import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.mgr.MusicProgressManage;
import com.prilabex.baselib.mgr.UserManager;
import com.prilabex.libaimusic.R;

import java.util.List;

public final class MusicHistoryAdapter extends BaseRecyclerAdapter {
    /**
     * When true, binding marks every row that is not being made as checked, whatever its own flag
     * says; setSelectAll changes it together with the bean flags.
     */
    public  boolean selectAll;
    public boolean editMode;
    /**
     * The click listener reads this for retry and play and casts it to the history fragment; while
     * it is null, those taps do nothing.
     */
    public PlayController playController;
    /**
     * After an edit-mode toggle, the click listener casts this to the history fragment to refresh
     * its delete button.
     */
    public final SelectionListener selectionListener;

    public interface SelectionListener {
    }

    public interface PlayController {
    }

    public MusicHistoryAdapter(FragmentActivity act,SelectionListener listener) {
        super(act);
        this.selectionListener=listener;
    }

    @Override
    public final int getLayoutRes(int viewType) {
        return R.layout.music_history_detail_item;
    }

    @Override
    public final void onBindItem(ItemViewHolder holder, Object beltaRaItem, int position) {
		MusicHistoryEntity.ResultBean.MusicListBean bean = (MusicHistoryEntity.ResultBean.MusicListBean) beltaRaItem;
        ConstraintLayout view_control = (ConstraintLayout) holder.findView(R.id.view_control);
        ImageView img_arrow = (ImageView) holder.findView(R.id.img_arrow_s);
        ImageView music_icon = (ImageView) holder.findView(R.id.music_icon);
        TextView music_name = (TextView) holder.findView(R.id.music_name);
        TextView music_type = (TextView) holder.findView(R.id.music_type);
        // 播放按钮
        ImageView music_play_control = (ImageView) holder.findView(R.id.music_play_control);

        // 制作中布局
        LinearLayout making_view = (LinearLayout) holder.findView(R.id.making_view);
        TextView tv_make_music_time_tip = (TextView) holder.findView(R.id.tv_make_music_time_tip);
        // 失败布局
        LinearLayout fail_view = (LinearLayout) holder.findView(R.id.fail_view);
        // 创建时间
        TextView music_time = (TextView) holder.findView(R.id.music_time);

        CheckBox checkBox = (CheckBox) holder.findView(R.id.sel_music);

        music_name.setText(bean.getTitle());
        music_time.setText(bean.getAddTime());


        boolean isMusicType = bean.getIsMusicType();
        boolean isSongType = bean.getIsSongType();

        // Rows are recycled, so the arrow is reset here and shown again below only for a playing
        // row.
        img_arrow.setVisibility(View.GONE); // 默认隐藏箭头

        // In edit mode a row being made cannot be selected: it is forced unchecked and given a
        // different background. Other rows are checked when selectAll is on or their own flag is
        // already set, and the result is written back to the bean so the next toggle starts from
        // what is shown.
        if (editMode) {
            checkBox.setVisibility(View.VISIBLE);

            if (!bean.getIsBorn()) {
                checkBox.setBackgroundResource(com.prilabex.baselib.R.drawable.selector_music_list_checked);
                // 全选状态优先，或根据自身选中状态设置
                if (!selectAll && ! bean.isChecked()){//并非全选，并未点击
                    bean.setChecked(false);
                    checkBox.setChecked(false);
                }else {//全选 或者 点击过
                    bean.setChecked(true);
                    checkBox.setChecked(true);
                }
            }
            else {
                bean.setChecked(false);
                checkBox.setChecked(false);
                checkBox.setBackgroundResource(com.prilabex.baselib.R.mipmap.sel_music_d);
            }
        } else {
            checkBox.setVisibility(View.GONE);
        }

        // Cleared before the state branches, because a recycled row may still carry the highlight
        // of a previously playing item.
        view_control.setBackgroundColor(context.getColor(com.prilabex.baselib.R.color.color_trans_0));
        if (bean.getIsBorn()) {
            music_icon.setVisibility(View.GONE);
            music_type.setVisibility(View.GONE);
            music_play_control.setVisibility(View.GONE);
            fail_view.setVisibility(View.GONE);
            making_view.setVisibility(View.VISIBLE);
            // The making tip shows a three-second estimate on the test channel and a three-minute
            // estimate otherwise.
            if (UserManager.isTestChannel()) {
                tv_make_music_time_tip.setText("制作中\n预计3秒");
            } else {
                tv_make_music_time_tip.setText("制作中\n预计3分钟");
            }

        } else {
            if (bean.getIsFailed()) {

                music_icon.setVisibility(View.GONE);
                music_type.setVisibility(View.GONE);

                making_view.setVisibility(View.GONE);
                fail_view.setVisibility(View.VISIBLE);

                // 失败播放设置
                if ((bean.getChannel() == 1 && !UserManager.getUserBean().murekaSwitch) || (bean.getChannel() == 2 && UserManager.getUserBean().murekaSwitch)) {
                    music_play_control.setVisibility(View.VISIBLE);
                    x_2.T(context, music_play_control, com.prilabex.baselib.R.mipmap.music_refuse);
                }
                else {
                    music_play_control.setVisibility(View.GONE);
                }

            }
            else {
                fail_view.setVisibility(View.GONE);
                making_view.setVisibility(View.GONE);

                music_icon.setVisibility(View.VISIBLE);
                music_type.setVisibility(View.VISIBLE);
                music_play_control.setVisibility(View.VISIBLE);
                music_type.setText(bean.getTags());

                //判断 图片是否是 本地图片
                BeltaRaListEntity musicById = MusicProgressManage.findMusicById(bean.getId());
                if (musicById != null && musicById.coverIsLoad) {
                    x_2.V(context, musicById.localCoverUrl, music_icon);

                }else {
                    x_2.V(context, bean.getCoverUrl(), music_icon);
                }

                // 播放状态决定箭头显示
                if (bean.isPlay()) {
                    x_2.M("设置为播放状态 pos = "+position);
                    x_2.T(context, music_play_control, com.prilabex.baselib.R.mipmap.movin_replay_p);
                    view_control.setBackgroundColor(context.getColor(com.prilabex.baselib.R.color.color_13_04E8D2));
                    img_arrow.setVisibility(View.VISIBLE);
                } else {
                    x_2.M("设置为暂停状态 pos = "+position);
                    x_2.T(context, music_play_control, com.prilabex.baselib.R.mipmap.movin_replay_b);
                    view_control.setBackgroundColor(context.getColor(com.prilabex.baselib.R.color.color_trans_0));
                    // 根据互斥逻辑，箭头显示跟随播放状态
                    img_arrow.setVisibility(View.GONE);
                }
            }
        }
        // New listeners are attached on every bind, capturing the current bean, checkbox and
        // adapter position.
        music_play_control.setOnClickListener(new MusicPlayClickListener(this, bean, checkBox, position));
        view_control.setOnClickListener(new ralnerix.adapter.BeltaRaItemClickListener(this, bean, checkBox, 2));
    }

    /**
     * 更新指定 id 的数据并刷新对应 item
     */
    public final void refreshItemData(int currentId) {
        // Copies status, audio URL, cover, title and tags from the progress manager's record into
        // the first row with this id and redraws only that row; later rows with the same id are
        // left alone. The manager must hold a record for the id, because its fields are read with
        // no null check.
        x_2.H("wdc 刷新adapter结果_refreshItemData_id="+currentId);
        List<MusicHistoryEntity.ResultBean.MusicListBean> items = this.items;
        for (int i = 0; i < items.size(); i++) {
            MusicHistoryEntity.ResultBean.MusicListBean bean = items.get(i);

            if (bean.getId() == currentId) {
                BeltaRaListEntity musicById = MusicProgressManage.findMusicById(currentId);
                bean.setStatus(musicById.status);
                bean.setAudioUrl(musicById.audioUrl);
                bean.setCoverUrl(musicById.coverUrl);
                bean.setTitle(musicById.musicName);
                bean.setTags(musicById.musicDesc);
                notifyItemChanged2(i);
                break;
            }
        }
    }

    /* ---------------------------- 选择逻辑 ---------------------------- */

    public final void setSelectAll(boolean select) {
        // Asking for the current state does nothing and triggers no refresh.
        if (select==this.selectAll)return;

        // 处理全选和取消全选的逻辑
        if (!select) {
            // 取消全选
            this.selectAll = false;
            // Turning select-all off unchecks every row, including rows picked one by one.
            for (MusicHistoryEntity.ResultBean.MusicListBean item : this.items) {
                item.setChecked(false);
            }
        }else {
            // Turning it on checks only rows that are not being made, the same rule binding
            // applies.
            for (MusicHistoryEntity.ResultBean.MusicListBean item : this.items) {
                if (!item.getIsBorn())item.setChecked(true);
            }
        }

        this.selectAll = select;
        // 通知UI更新
        refreshOnUi();
    }

    /**
     * Unlike stopPlay, this does not stop at the first match, so every row flagged as playing is
     * cleared and redrawn.
     */
    public final void clearPlaying(){
        List<MusicHistoryEntity.ResultBean.MusicListBean> items = this.items;
        for (int i = 0; i < items.size(); i++) {
            MusicHistoryEntity.ResultBean.MusicListBean bean = items.get(i);
            if (bean.isPlay()) {
                bean.setPlay(false);
                notifyItemChanged(i);
            }
        }
    }


    /**
     * Clears the play flag of the first row whose id matches and redraws it; if no row has the id,
     * nothing changes.
     */
    public final void stopPlay(int currentId) {
        List<MusicHistoryEntity.ResultBean.MusicListBean> items = this.items;
        for (int i = 0; i < items.size(); i++) {
            MusicHistoryEntity.ResultBean.MusicListBean bean = items.get(i);

            if (bean.getId() == currentId) {
                x_2.H("wdc stopPlay_id="+currentId);
                bean.setPlay(false);
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public final int[] getItemMargins() {
        return new int[0];
    }

}
