/*
 * Lists cover-song debug results and plays one of them at a time through the shared
 * AudioPlayerManager. Each row shows cover art, name, a pitch label, a date, and play, save and
 * share buttons. bindItem fills a row and hands the three buttons to the base adapter's click
 * routing. playAt flips the tapped row's play flag, clears every other row, stops the current
 * audio, prepares the new source if needed, and redraws the whole list.
 */
package ai.adapter;

import android.app.Activity;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.core.AppBootstrap;
import app.helper.AppUtils;
import app.toast.ToastUtils;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.ralnerix.RalneRixDebugEntity;
import com.prilabex.baselib.utils.AudioPlayerManager;
import com.prilabex.baselib.utils.SpConfig;

import java.util.List;

public final class CoverDebugAdapter extends BaseRecyclerAdapter {

    /**
     * Taken from the singleton in the constructor, so every instance of this adapter shares one
     * player.
     */
    public final AudioPlayerManager audioPlayer;

    public CoverDebugAdapter(Activity activity) {
        super(activity);
        // Double-checked creation of the singleton. It is built on the application object from
        // AppBootstrap rather than on the activity passed in.
        if (AudioPlayerManager.instance == null) {
            synchronized (AudioPlayerManager.class) {
                if (AudioPlayerManager.instance == null) {
                    AudioPlayerManager.instance = new AudioPlayerManager(AppBootstrap.application);
                }
            }
        }
        audioPlayer = AudioPlayerManager.instance;
    }

    @Override
    public final int getItemLayoutId(int viewType) {
        return R.layout.item_cover_debug_result_layout;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object data, int pos) {
        RalneRixDebugEntity itemData = (RalneRixDebugEntity) data;

        ImageView coverView = (ImageView) holder.findView(R.id.img_cover);
        TextView nameView = (TextView) holder.findView(R.id.tv_music_name);
        TextView typeView = (TextView) holder.findView(R.id.tv_version);
        TextView dataView = (TextView) holder.findView(R.id.tv_add_time);
        ImageView playView = (ImageView) holder.findView(R.id.img_music_play);
        TextView saveView = (TextView) holder.findView(R.id.tv_save);
        TextView shareView = (TextView) holder.findView(R.id.tv_share);

        AppUtils.loadImageByUrl(context, itemData.coverUrl, coverView);
        nameView.setText(itemData.musicName);
        // getIsHighDebug chooses between two fixed labels, one for the high version and one for
        // the low version.
        if (itemData.getIsHighDebug()) {
            typeView.setText("(高音版)");
        } else {
            typeView.setText("(低音版)");
        }
        dataView.setText(itemData.addTime);
        // The icon follows isPlay. The icon changes only when a redraw happens after playAt
        // toggles the flag.
        if (itemData.isPlay) {
            playView.setImageResource(R.mipmap.movin_replay_p_dark);
        } else {
            playView.setImageResource(R.mipmap.movin_replay_b_dark);
        }
        // All three buttons pass this row's entity and position to the base adapter's click
        // routing, which tells them apart by view.
        setItemClickListener(holder, playView, itemData, pos);
        setItemClickListener(holder, saveView, itemData, pos);
        setItemClickListener(holder, shareView, itemData, pos);
    }

    /**
     * Walks every item. The row at pos has isPlay toggled and the player stopped, and every other
     * row gets isPlay false. For example, if row 1 is playing, tapping row 1 only stops audio,
     * while tapping row 3 clears row 1 and starts row 3. A pos outside the list clears every row
     * without calling stopPlayback.
     */
    public final void playAt(int pos) {
        List<RalneRixDebugEntity> totalList = items;
        for (int i = 0; i < totalList.size(); i++) {
            RalneRixDebugEntity entity = totalList.get(i);
            if (pos == i) {
                entity.isPlay = !entity.isPlay;
                audioPlayer.stopPlayback();
                if (entity.isPlay) {
                    String musicUrl = entity.musicUrl;
                    try {
                        // If the manager still reports playing after stopPlayback, the tap shows a
                        // toast and no source is loaded.
                        if (audioPlayer.isPlaying) {
                            ToastUtils.show("正在播放, 请勿重复点击!", 0);
                        } else {
                            // The stored playback speed is read but not applied here.
                            SpConfig.getPrefs().getFloat("audio_speed", 1.0F);
                            MediaPlayer mediaPlayer = audioPlayer.mediaPlayer;
                            // The player is created on first use and reset on later uses, because
                            // setDataSource needs a MediaPlayer in its idle state.
                            if (mediaPlayer == null) {
                                audioPlayer.initPlayer();
                            } else {
                                mediaPlayer.reset();
                            }
                            audioPlayer.mediaPlayer.setAudioStreamType(3);
                            audioPlayer.mediaPlayer.setDataSource(musicUrl);
                            // A source that fails to prepare clears the row and says so.
                            audioPlayer.mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                                entity.isPlay = false;
                                ToastUtils.show("播放失败", 0);
                                refreshUi();
                                return false;
                            });
                            // The player's prepared listener starts playback once the URL is ready.
                            audioPlayer.mediaPlayer.prepareAsync();
                            audioPlayer.mediaPlayer.setVolume(1.0F, 1.0F);
                        }
                    } catch (Exception e) {
                        audioPlayer.isPlaying = false;
                        entity.isPlay = false;
                        ToastUtils.show("播放失败", 0);
                        e.printStackTrace();
                    }
                }
            } else {
                entity.isPlay = false;
            }
        }
        refreshUi();
    }

    /**
     * No extra spacing is added between items.
     */
    @Override
    public final int[] getItemSpacing() {
        return new int[0];
    }

}
