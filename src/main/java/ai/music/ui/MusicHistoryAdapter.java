package ai.music.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.helper.AppUtils;
import app.pay2.DeviceHelper;
import aimv.ui.ProtagonistClickListener;
import aimv.ui.SwitchClickListener;
import com.prilabex.baselib.entities.beltara.BeltaRaListEntity;
import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.mgr.MusicProgressManage;
import com.prilabex.baselib.utils.ClickHandler;
import com.prilabex.baselib.utils.ViewAnimatorBuilder;
import com.prilabex.libaimusic.R;
import renewal.MultiActionClickListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class MusicHistoryAdapter extends BaseRecyclerAdapter {

    /**
     * When true, every row shows its selection checkbox. Changing the field alone redraws nothing.
     */
    public boolean editMode = false;
    /**
     * Set through setSelectAll. While it is true and edit mode is on, bindItem marks every
     * editable row checked.
     */
    public boolean allChecked = false;

    public final HistoryListener listener;

    public MusicHistoryAdapter(FragmentActivity activity, HistoryListener listener) {
        super(activity);
        this.listener = listener;
    }

    public HistoryCallback callback;

    @Override
    public final int getItemLayoutId(int viewType) {
        return com.prilabex.libaimusic.R.layout.music_history_detail_item;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object item, int position) {
        final MusicHistoryEntity.ResultBean.MusicListBean bean = (MusicHistoryEntity.ResultBean.MusicListBean) item;

        ConstraintLayout container_data = holder.findView(R.id.container_data);

        ImageView img_arrow_s = holder.findView(R.id.img_arrow_s);
        ImageView music_icon = holder.findView(R.id.music_icon);
        TextView music_name = holder.findView(R.id.music_name);
        TextView music_type = holder.findView(R.id.music_type);
        ImageView music_play_control = holder.findView(R.id.music_play_control);

        ConstraintLayout container_born = holder.findView(R.id.container_born);
        TextView tv_make_music_time_tip = holder.findView(R.id.tv_make_music_time_tip);

        LinearLayout fail_view = holder.findView(R.id.fail_view);
        TextView tv_failed_reason = holder.findView(R.id.tv_failed_reason);

        TextView music_time = holder.findView(R.id.music_time);

        CheckBox sel_music = holder.findView(R.id.sel_music);

        TextView tv_retry = holder.findView(R.id.tv_retry);
        TextView tv_delete = holder.findView(R.id.tv_delete);

        ImageView img_born = holder.findView(R.id.img_born);

        ImageView img_copyright = holder.findView(R.id.img_copyright);
        FrameLayout frame_get_copyright = holder.findView(R.id.frame_get_copyright);
        TextView tv_get_copyright = holder.findView(R.id.tv_get_copyright);
        TextView tv_go_sale = holder.findView(R.id.tv_go_sale);
        TextView tv_go_publish = holder.findView(R.id.tv_go_publish);

        music_name.setText(bean.getTitle());
        music_time.setText(bean.getAddTime());

        final boolean isMusicType = bean.getIsMusicType();
        final boolean isSongType = bean.getIsSongType();
        // The arrow is hidden by default and shown again below only for a finished row that is
        // playing.
        img_arrow_s.setVisibility(View.GONE);

        if (editMode == true) {
            sel_music.setVisibility(View.VISIBLE);
            // In edit mode each bind rewrites the bean's checked flag. Editable rows keep their
            // flag or take it from allChecked. Non-editable rows are always cleared and drawn with
            // a different checkbox drawable.
            final boolean isEditable = bean.getIsEditable();
            if (isEditable) {
                sel_music.setBackgroundResource(com.prilabex.baselib.R.drawable.selector_music_list_checked);
                if (allChecked || bean.isChecked()) {
                    bean.setChecked(true);
                    sel_music.setChecked(true);
                } else {
                    bean.setChecked(false);
                    sel_music.setChecked(false);
                }
            } else {
                bean.setChecked(false);
                sel_music.setChecked(false);
                sel_music.setBackgroundResource(com.prilabex.baselib.R.mipmap.sel_music_d);
            }
        } else {
            sel_music.setVisibility(View.GONE);
        }

        // The states are tested in order: born, then failed, then finished. A born bean therefore
        // never shows failure or play controls, even if other flags are also set.
        final boolean isBorn = bean.getIsBorn();

        if (isBorn) {
            container_data.setBackgroundColor(context.getColor(com.prilabex.baselib.R.color.color_trans_0));
            tv_retry.setVisibility(View.GONE);
            tv_delete.setVisibility(View.GONE);

            music_icon.setVisibility(View.GONE);
            music_play_control.setVisibility(View.GONE);
            fail_view.setVisibility(View.GONE);
            container_data.setVisibility(View.GONE);
            container_born.setVisibility(View.VISIBLE);

            // Only the estimate text differs between the test channel and other channels.
            if (AppStateManager.isTestChannel()) {
                tv_make_music_time_tip.setText("预计需要3秒");
            } else {
                tv_make_music_time_tip.setText("预计需要3分钟");
            }

            //图片旋转动画
            final ViewAnimatorBuilder builder = new ViewAnimatorBuilder();
            builder.init(context);
            builder.target = img_born;
            // One full turn per 1000 ms at constant speed, repeated without end.
            builder.addRotation(1000, 0.0F, 360.0F);
            builder.interpolator = new LinearInterpolator();
            builder.repeatCount = ValueAnimator.INFINITE;
            builder.playWithDuration(0);
        } else if (bean.getIsFailed()) {
            //失败后
            container_data.setBackgroundColor(context.getColor(com.prilabex.baselib.R.color.color_trans_0));
            music_icon.setVisibility(View.GONE);
            container_born.setVisibility(View.GONE);
            container_data.setVisibility(View.VISIBLE);
            tv_delete.setVisibility(View.VISIBLE);
            fail_view.setVisibility(View.VISIBLE);
            music_play_control.setVisibility(View.GONE);

            music_type.setVisibility(View.VISIBLE);
            music_type.setText(bean.getTags());

            // Retry appears only when the bean allows it, while delete is always shown for a
            // failed row.
            final boolean canRetry = bean.getIsCanRetry();
            if (canRetry) {
                tv_retry.setVisibility(View.VISIBLE);
            } else {
                tv_retry.setVisibility(View.GONE);
            }

            tv_failed_reason.setText(bean.failReason);
            //未授权版权,已授权版权[申请中，申请成功，申请失败]
            frame_get_copyright.setVisibility(View.GONE);
            img_copyright.setVisibility(View.GONE);
            tv_go_publish.setVisibility(View.GONE);
            tv_go_sale.setVisibility(View.GONE);
        } else {
            tv_retry.setVisibility(View.GONE);
            tv_delete.setVisibility(View.GONE);
            fail_view.setVisibility(View.GONE);
            container_born.setVisibility(View.GONE);
            container_data.setVisibility(View.VISIBLE);
            music_icon.setVisibility(View.VISIBLE);

            music_type.setVisibility(View.VISIBLE);
            music_type.setText(bean.getTags());

            music_play_control.setVisibility(View.VISIBLE);

            // If a local progress entry exists with coverIsLoad set, its local cover path is used.
            // Otherwise, including when there is no entry, the remote cover URL is loaded.
            final BeltaRaListEntity entity = MusicProgressManage.findByMusicId(bean.getId());
            if (entity == null || entity.coverIsLoad == false) {
                AppUtils.loadImageByUrl(context, bean.getCoverUrl(), music_icon);
            } else {
                AppUtils.loadImageByUrl(context, entity.localCoverUrl, music_icon);
            }

            // The background is reset first, because a recycled view may still carry the previous
            // row's highlight.
            container_data.setBackgroundColor(context.getColor(com.prilabex.baselib.R.color.color_trans_0));
            // A playing row gets the pause icon, the highlight background and the arrow.
            if (bean.isPlay()) {
                AppUtils.loadImageSimple(context, music_play_control, R.mipmap.music_pause);
                container_data.setBackgroundColor(context.getColor(com.prilabex.baselib.R.color.color_13_04E8D2));
                img_arrow_s.setVisibility(View.VISIBLE);
            } else {
                AppUtils.loadImageSimple(context, music_play_control, R.mipmap.music_play);
                container_data.setBackgroundColor(context.getColor(com.prilabex.baselib.R.color.color_trans_0));
                img_arrow_s.setVisibility(View.GONE);
            }

            //未授权版权,已授权版权[申请中，申请成功，申请失败]
            final boolean isNoCopyright = bean.getIsNoCopyright();
            final boolean isGettingCopyright = bean.getIsGettingCopyright();
            final boolean isCopyrightSuccess = bean.getIsCopyrightSuccess();
            final boolean isCopyrightFailed = bean.getIsCopyrightFailed();

            img_copyright.setVisibility(View.GONE);
            tv_go_publish.setVisibility(View.GONE);
            tv_go_sale.setVisibility(View.GONE);
            frame_get_copyright.setVisibility(View.VISIBLE);

            if (isNoCopyright) {
                final boolean payNotRequest = bean.getIsPayNotRequest();
                // The tint applies only when the row is not playing, so the play highlight takes
                // priority.
                if (payNotRequest) {
                    tv_get_copyright.setText("待提供材料");
                    if (bean.isPlay() == false) {
                        container_data.setBackgroundColor(context.getColor(com.prilabex.libaimusic.R.color.color_trans_12_FFBF00));
                    }
                } else {
                    tv_get_copyright.setText("获取版权");
                }
            } else if (isGettingCopyright) {
                tv_get_copyright.setText("版权申请中");
            } else if (isCopyrightSuccess) {
                tv_go_sale.setVisibility(View.VISIBLE);
                // Audit checks come before selling, so a row that is both auditing and selling
                // shows the auditing text.
                if (bean.getIsAuditing()) {
                    tv_go_sale.setText("审核中");
                } else if (bean.getIsAuditFailed()) {
                    tv_go_sale.setVisibility(View.GONE);
                } else if (bean.getIsSelling()) {
                    tv_go_sale.setText("售卖中");
                } else {
                    tv_go_sale.setText("去售卖");
                }

                frame_get_copyright.setVisibility(View.GONE);
                tv_go_publish.setVisibility(View.VISIBLE);
                img_copyright.setVisibility(View.VISIBLE);
                tv_get_copyright.setText("申请成功");
            } else if (isCopyrightFailed) {
                tv_get_copyright.setText("申请失败");
            }
        }

        // Listeners are re-created on every bind in every state, so each one captures this row's
        // bean. The number arguments pick behaviour inside those listener classes.
        music_play_control.setOnClickListener(new MusicItemClickListener(this, bean, sel_music, position));

        tv_retry.setOnClickListener(new RetryClickListener(this, bean));

        tv_delete.setOnClickListener(new DeleteClickListener(this, bean));

        container_data.setOnClickListener(new SwitchClickListener(this, bean, sel_music, 1));

        frame_get_copyright.setOnClickListener(new ClickHandler(3, this, bean));

        tv_go_sale.setOnClickListener(new MultiActionClickListener(2, this, bean));
        tv_go_publish.setOnClickListener(new ProtagonistClickListener(this, bean, 1));
    }

    @Override
    public final int[] getItemSpacing() {
        return new int[0];
    }

    /**
     * Orders beans by addTime, oldest first, parsed as yyyy-MM-dd HH:mm:ss in the default time
     * zone. A time that fails to parse, including null, which makes parse throw, counts as 0 and
     * sorts before every valid time.
     */
    public static final class MusicTimeComparator implements Comparator<MusicHistoryEntity.ResultBean.MusicListBean> {
        @Override
        public final int compare(MusicHistoryEntity.ResultBean.MusicListBean lhs, MusicHistoryEntity.ResultBean.MusicListBean rhs) {
            String time1 = lhs.getAddTime();
            String time2 = rhs.getAddTime();
            long after = 0;
            long before = 0;
            java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                before = simpleDateFormat.parse(time1).getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }

            java.text.SimpleDateFormat simpleDateFormat2 = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                after = simpleDateFormat2.parse(time2).getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Example: if only lhs fails to parse, before is 0 and after is positive, so the
            // result is negative and lhs sorts first.
            return Long.compare(before, after);
        }
    }

    public final void setData(List<MusicHistoryEntity.ResultBean.MusicListBean> musicList) {
        // An empty list is stored as given, not copied.
        if (musicList.isEmpty()) {
            this.items = musicList;
        } else {
            ArrayList<MusicHistoryEntity.ResultBean.MusicListBean> sortedData = new ArrayList<>();
            for (int i = 0; i < musicList.size(); i++) {
                final MusicHistoryEntity.ResultBean.MusicListBean bean = musicList.get(i);
                //无版权,未提供材料 靠前
                if (bean.getIsPayNotRequest() && bean.getIsNoCopyright()) {
                    sortedData.add(bean);
                }
            }
            sortedData.sort(new MusicTimeComparator());

            for (int j = 0; j < musicList.size(); j++) {
                final MusicHistoryEntity.ResultBean.MusicListBean bean2 = musicList.get(j);
                //没有未提供材料的版权
                if (bean2.getIsPayNotRequest() == false) {
                    sortedData.add(bean2);
                }
            }

            this.items = sortedData;
        }
        // A full refresh, because both the order and the count can change.
        refreshUi();
    }

    /**
     * Finds the first row with this id and copies task status, lyric status, audio, cover, title
     * and tags into it from the progress manager's entry. Only that row is redrawn. Nothing
     * changes if the id is not listed or the manager has no entry for it.
     */
    public final void refreshItemData(int musicId) {
        DeviceHelper.logDebug("wdc 刷新adapter结果_refreshItemData_id=" + musicId);
        for (int i = 0; i < items.size(); i++) {
            final MusicHistoryEntity.ResultBean.MusicListBean item = (MusicHistoryEntity.ResultBean.MusicListBean) items.get(i);
            if (item.getId() == musicId) {
                final BeltaRaListEntity musicListEntity = MusicProgressManage.findByMusicId(musicId);
                if (musicListEntity == null) {
                    break;
                }
                item.setTaskStatus(musicListEntity.getTaskStatus());
                item.setLyricsSrtStatus(musicListEntity.getMusicLrcStatus());
                item.setAudioUrl(musicListEntity.audioUrl);
                item.setCoverUrl(musicListEntity.coverUrl);
                item.setTitle(musicListEntity.musicName);
                item.setTags(musicListEntity.musicDesc);
                refreshItemOnUi(i);
                break;
            }
        }
    }

    /**
     * Removes the first row with this id and reports a single removal rather than a full rebind.
     * An unknown id does nothing.
     */
    public final void removeItemById(int id) {
        MusicHistoryEntity.ResultBean.MusicListBean deleteBean = null;
        for (int k = 0; k < items.size(); k++) {
            final MusicHistoryEntity.ResultBean.MusicListBean item = (MusicHistoryEntity.ResultBean.MusicListBean) items.get(k);
            if (item.getId() == id) {
                deleteBean = item;
                break;
            }
        }

        if (deleteBean == null) {
            return;
        }

        // The index is taken before removal, because notifyItemRemoved needs the old position.
        final int index = items.indexOf(deleteBean);
        if (index >= 0) {
            items.remove(deleteBean);
            notifyItemRemoved(index);
        }
    }

    /**
     * Empty marker interfaces; the listener and callback fields hold instances of them.
     */
    public interface HistoryListener {
    }

    public interface HistoryCallback {
    }

    /**
     * True while any row is still being generated.
     */
    public final boolean hasBornItems() {
        for (int i = 0; i < items.size(); i++) {
            final MusicHistoryEntity.ResultBean.MusicListBean item =
                (MusicHistoryEntity.ResultBean.MusicListBean) items.get(i);
            if (item.getIsBorn()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unchecking clears every bean. Checking marks only editable beans, matching bindItem, which
     * never keeps a non-editable row checked. Passing the current value returns without redrawing.
     */
    public final void setSelectAll(boolean isCheck) {
        if (isCheck == allChecked) {
            return;
        }
        if (isCheck == false) {
            allChecked = false;
            for (Object item : items) {
                ((MusicHistoryEntity.ResultBean.MusicListBean) item).setChecked(false);
            }
        } else {
            for (Object item : items) {
                if (((MusicHistoryEntity.ResultBean.MusicListBean) item).getIsEditable()) {
                    ((MusicHistoryEntity.ResultBean.MusicListBean) item).setChecked(true);
                }
            }
        }
        allChecked = isCheck;
        refreshUi();
    }

    /**
     * Marks the first row with this id as playing and redraws it. Other rows keep their play flag
     * until stopPlay or stopPlayById clears it.
     */
    public final void startPlay(int musicId) {
        DeviceHelper.logDebug("wdc startPlay_id=" + musicId);
        for (int i = 0; i < items.size(); i++) {
            final MusicHistoryEntity.ResultBean.MusicListBean bean =
                (MusicHistoryEntity.ResultBean.MusicListBean) items.get(i);
            if (bean.getId() == musicId) {
                DeviceHelper.logDebug("wdc startPlay_id=" + musicId + ",i=" + i);
                bean.setPlay(true);
                refreshItemOnUi(i);
                break;
            }
        }
    }

    /**
     * Clears the play flag on every playing row.
     */
    public final void stopPlay() {
        for (int i = 0; i < items.size(); i++) {
            final MusicHistoryEntity.ResultBean.MusicListBean bean =
                (MusicHistoryEntity.ResultBean.MusicListBean) items.get(i);
            if (bean.isPlay()) {
                bean.setPlay(false);
                // Each changed row is notified on its own, so rows that were not playing are not
                // rebound.
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Clears the play flag of the first row with this id, whether or not it was playing, and
     * redraws that row.
     */
    public final void stopPlayById(int musicId) {
        for (int i = 0; i < items.size(); i++) {
            final MusicHistoryEntity.ResultBean.MusicListBean bean =
                (MusicHistoryEntity.ResultBean.MusicListBean) items.get(i);
            if (bean.getId() == musicId) {
                DeviceHelper.logDebug("wdc stopPlay_id=" + musicId);
                bean.setPlay(false);
                notifyItemChanged(i);
                break;
            }
        }
    }
}
