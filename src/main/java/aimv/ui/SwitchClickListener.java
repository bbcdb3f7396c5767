/*
 * Row click handler shared by two history lists, chosen by type. Type 0 serves the MV history: in
 * selectMode it toggles the row's selection; otherwise it stops audio playing through
 * AudioRecordUtils and opens AiMvSongPlayActivity for the item. Other types serve the music
 * history: in editMode it toggles delete checks or explains by toast why a row is locked;
 * otherwise, for a successful song, it resets the bottom player unless that song is already
 * current, then opens BeltaRaPlayActivity. The owner, data and extra casts must match the type.
 */
package aimv.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.core.AppBootstrap;
import app.pay2.DeviceHelper;
import app.songs.PlayFromType;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.AiBottomSongPlayEntity;
import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.entities.aimv.BeltaRaMvListEntity;
import com.prilabex.baselib.mgr.AiSongManager;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.utils.AudioRecordUtils;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.libaimagicmv.AiMvSongPlayActivity;
import com.prilabex.libaimagicmv.DelBtnStateListener;
import com.prilabex.libaimusic.databinding.FragmentBeltaRaHistoryBinding;
import com.prilabex.libaimusic.ui.BeltaRaHistoryFragment;
import com.prilabex.libaimusic.ui.BeltaRaPlayActivity;

import ai.music.ui.MusicHistoryAdapter;
import click.ClickUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public final BaseRecyclerAdapter owner;
    public final Serializable data;
    public final Object extra;

    public SwitchClickListener(BaseRecyclerAdapter owner, Serializable data, Object extra, int type) {
        this.type = type;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        int length;
        int i;
        switch (this.type) {
            case 0:
                AiMvHistoryAdapter aiMvHistoryAdapter = (AiMvHistoryAdapter) owner;
                BeltaRaMvListEntity.ListBean itemData = (BeltaRaMvListEntity.ListBean) data;
                // For type 0, extra is the row's holder and must be a NormalViewHolder for the
                // icon update.
                BaseViewHolder holder = (BaseViewHolder) extra;

                if (aiMvHistoryAdapter.selectMode) {
                    itemData.setSelectState(!itemData.getSelectState());
                    ((AiMvHistoryAdapter.NormalViewHolder) holder).selectIcon.setImageDrawable(ContextCompat.getDrawable(aiMvHistoryAdapter.context, itemData.getSelectState() ? R.mipmap.login_s : R.mipmap.login_n));
                    AiMvHistoryAdapter.AdapterListener listener = aiMvHistoryAdapter.listener;
                    if (listener != null) {
                        // True whenever this row became selected; after a deselect hasSelection
                        // decides, so clearing the last selected row disables deletion.
                        boolean enable = !itemData.getSelectState() ? aiMvHistoryAdapter.hasSelection() : true;
                        ((DelBtnStateListener) listener).onDeleteEnabledChanged(enable);
                    }
                } else {
                    // Audio still playing through AudioRecordUtils is stopped before the play
                    // screen opens.
                    if (AudioRecordUtils.getInstance().isPlaying) {
                        AudioRecordUtils.getInstance().stopAudioPlay();
                    }
                    Activity currentActivity = AppBootstrap.getCurrentActivity();
                    int position = AiMvSongPlayActivity.ZERO_POSITION;
                    Intent intent = new Intent(currentActivity, AiMvSongPlayActivity.class);
                    // The whole list bean goes across as the message extra.
                    intent.putExtra("message", (Serializable) itemData);
                    currentActivity.startActivity(intent);
                }
                return;
            default:
                MusicHistoryAdapter beltaRaHistoryAdapter = (MusicHistoryAdapter) owner;
                MusicHistoryEntity.ResultBean.MusicListBean bean = (MusicHistoryEntity.ResultBean.MusicListBean) data;
                // For the other types, extra is the row's CheckBox, which is kept in step with the
                // bean's checked flag.
                CheckBox cbSelect = (CheckBox) extra;
                //这里处理歌曲条目点击响应
                if (beltaRaHistoryAdapter.editMode) {
                    //判断是否可操作
                    if (bean.getIsEditable()) {
                        //标记选中标记
                        bean.setChecked(!bean.isChecked());
                        //刷新checkbox选中图标
                        cbSelect.setChecked(bean.isChecked());
                        // After each toggle refreshDeleteButton runs so the delete button follows
                        // the checks; the listener must be a BeltaRaHistoryFragment.
                        MusicHistoryAdapter.HistoryListener selectListener = beltaRaHistoryAdapter.listener;
                        if (null != selectListener) {
                            ((BeltaRaHistoryFragment) selectListener).refreshDeleteButton();
                        }
                    } else {
                        // A locked row is explained by the first flag that holds, checked in the
                        // order isBorn, isGettingCopyright, isCopyrightSuccess, isPayNotRequest.
                        // If none holds, only the log line is written.
                        DeviceHelper.logDebug("wdc " + "view_control");
                        //提示当前歌曲不可操作原因
                        if (bean.getIsBorn()) {
                            Toast.makeText(beltaRaHistoryAdapter.context, "制作中的音乐不可删除", 0).show();
                        }
                        else if (bean.getIsGettingCopyright()) {
                            Toast.makeText(beltaRaHistoryAdapter.context, "版权申请中的音乐不可删除", 0).show();
                        }
                        else if (bean.getIsCopyrightSuccess()) {
                            Toast.makeText(beltaRaHistoryAdapter.context, "有版权的音乐不可删除", 0).show();
                        }
                        else if (bean.getIsPayNotRequest()) {
                            Toast.makeText(beltaRaHistoryAdapter.context, "待提供材料的音乐不可删除", 0).show();
                        }
                    }
                } else {
                    //当前为测试渠道
                    if (AppStateManager.isTestChannel()) {
                        // In a test channel every non-edit tap stops here after the toast, before
                        // any playback work.
                        Toast.makeText(beltaRaHistoryAdapter.context, "调试模式，不可点击", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //制作成功状态下
                    if (bean.getIsSuccess()) {
                        // Only successful songs reach this point; others get no response outside
                        // edit mode. The callback must be a BeltaRaHistoryFragment, which supplies
                        // the player, the launcher and the list.
                        MusicHistoryAdapter.HistoryCallback callback = beltaRaHistoryAdapter.callback;
                        if (null == callback) {
                            return;
                        }
                        int musicId = bean.getId();
                        int channel = bean.getChannel();

                        BeltaRaHistoryFragment fragment = (BeltaRaHistoryFragment) callback;

                        // A true result from the network check, or a fast repeat tap on the list,
                        // ends the click with nothing opened.
                        if (CommonUtils.checkNetworkAndNotify() || ClickUtils.isFastClick(((FragmentBeltaRaHistoryBinding) fragment.viewBinding).musicListRv)) {
                            return;
                        }

                        //比较当前播放的音乐是否与当前条目数据相符
                        boolean isCurrentPlaying = false;

                        AiBottomSongPlayEntity bottomSongPlayEntity;
                        // The tapped song counts as current only if the recorder is playing, the
                        // bottom entity exists and came from AI_MUSIC, its list is present,
                        // playPosition lies inside it, and the song there has musicId. For
                        // example, a list of 3 with playPosition 3 fails the bounds check.
                        if (fragment.audioRecorder.isPlaying) {
                            bottomSongPlayEntity = AiSongManager.bottomSongPlayEntity;
                            if (bottomSongPlayEntity != null && bottomSongPlayEntity.playFromId == PlayFromType.AI_MUSIC.id) {
                                bottomSongPlayEntity = AiSongManager.bottomSongPlayEntity;
                                if (bottomSongPlayEntity.musicList != null) {
                                    length = bottomSongPlayEntity.musicList.size();
                                    bottomSongPlayEntity = AiSongManager.bottomSongPlayEntity;
                                    i = bottomSongPlayEntity.playPosition;
                                    if (length > i && Objects.equals(Integer.valueOf(bottomSongPlayEntity.musicList.get(i).getId()), Integer.valueOf(musicId))) {
                                        isCurrentPlaying = true;
                                    }
                                }
                            }
                        }

                        if (!isCurrentPlaying) {
                            // Publishes a new AiBottomSongPlayEntity(false) with setValue, which
                            // LiveData allows only on the main thread, where click callbacks run.
                            fragment.playerStateViewModel.bottomSongLiveData.setValue(new AiBottomSongPlayEntity(false));
                        }
                        List<MusicHistoryEntity.ResultBean.MusicListBean> items = fragment.historyAdapter.items;
                        ArrayList<Integer> ids = new ArrayList<>();

                        // Ids are gathered in list order from successful songs only. For songs 5
                        // (success), 6 (not) and 9 (success) the extra is [5, 9], while
                        // KEY_MUSIC_LIST still carries all three beans.
                        for (MusicHistoryEntity.ResultBean.MusicListBean item : items) {
                            if (item.getIsSuccess()) {
                                ids.add(Integer.valueOf(item.getId()));
                            }
                        }

                        Intent intent = new Intent(fragment.fragmentActivity, BeltaRaPlayActivity.class);
                        intent.putIntegerArrayListExtra("KEY_BUNDLE_DATA", ids);
                        intent.putExtra("KEY_MUSIC_ID", musicId);
                        intent.putExtra("KEY_MUSIC_TYPE", channel);
                        intent.putExtra("KEY_MUSIC_LIST", (Serializable) fragment.historyAdapter.items);
                        // Starts through the fragment's resultLauncher; the enter animation is
                        // applied after launch, with no exit animation for the list screen.
                        fragment.resultLauncher.launch(intent);
                        fragment.fragmentActivity.overridePendingTransition(R.anim.anim_ai_music_play_enter, 0);
                    }

                }
                return;

        }
    }
}
