/*
 * Shows the user's cover songs in a list where each row reflects two flags stored on its item:
 * selectState tints the row and shows a check icon, and playState swaps the play and stop icons.
 * Taps on a row or its play button go to per-row listener objects, which change those flags across
 * the shared items list, refresh rows and then notify the public SongActionListener if one is set.
 * clearPlayState resets every playing flag at once.
 */
package ai.adapter;

import app.helper.AppUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.core.AppBootstrap;
import app.pay2.DeviceHelper;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;

public final class AiMineSongAdapter extends BaseRecyclerAdapter<AiMineCoverSongEntity.MusicList> {

    /**
     * Public and may be null; the click listeners read it at click time, so it can be assigned
     * after rows are already bound.
     */
    public SongActionListener listener;

    public AiMineSongAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final int[] getItemSpacing() {
        // R.dimen.dp_8 converted to pixels; the three values go back to the base adapter as its
        // spacing configuration.
        int spacing = getDimensionPx(R.dimen.dp_8);
        return new int[]{1, spacing, spacing};
    }


    @Override
    public final void bindItem(BaseViewHolder holder, AiMineCoverSongEntity.MusicList item, int position) {
        AiMineCoverSongEntity.MusicList music = (AiMineCoverSongEntity.MusicList) item;
        View view_chose_state = holder.findView(R.id.view_chose_state);
        ImageView img_chose_state = holder.findView(R.id.img_chose_state);
        ImageView img_song_icon = holder.findView(R.id.img_song_icon);
        TextView tv_song_name = holder.findView(R.id.tv_song_name);
        ImageView play_manager = holder.findView(R.id.img_song_play_manager);
        // Only type 2 gets the tips drawable after the title; the else branch clears it because a
        // recycled row may still carry the icon from an earlier item.
        if (music.type == 2) {
            tv_song_name.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(AppBootstrap.getCurrentActivity(), R.mipmap.fc_tips), null);
        } else {
            tv_song_name.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }

        // Both branches set background and icon visibility, so a recycled row never keeps the
        // previous item's selection look.
        if (music.selectState) {
            view_chose_state.setBackgroundResource(R.drawable.solid_round8_50_9ec5ff);
            img_chose_state.setVisibility(View.VISIBLE);
        } else {
            view_chose_state.setBackgroundResource(R.drawable.solid_round8_20_96baf0);
            img_chose_state.setVisibility(View.GONE);
        }
        if (music.playState) {
            play_manager.setImageResource(R.mipmap.movin_replay_white_stop);
        } else {
            play_manager.setImageResource(R.mipmap.movin_replay_white_play);
        }

        // The cover goes through AppUtils with the dp_6 dimension in pixels and a color resource,
        // using the current activity as context.
        AppUtils.loadImageWithBlur(AppBootstrap.getCurrentActivity(), img_song_icon,
                music.coverUrl, AppBootstrap.getCurrentActivity().getResources().getDimension(R.dimen.dp_6), R.color.color_trans_black_20);
        tv_song_name.setText(music.title);
        // Fresh listeners capture the item and its bind-time position; the position is only
        // current until the list changes without a rebind.
        play_manager.setOnClickListener(new MusicPlayClickListener(this, music, position));
        holder.itemView.setOnClickListener(new MusicSelectClickListener(this, music, position));
    }

    @Override
    public final int getItemLayoutId(int viewType) {
        return R.layout.ai_mine_song_list_item;
    }

    /**
     * Clears playState on every item; notifyDataSetChanged runs only when at least one item was
     * playing, so a call with nothing playing redraws nothing.
     */
    public final void clearPlayState() {
        boolean update = false;
        for (AiMineCoverSongEntity.MusicList music : items) {
            if (music.playState) {
                music.playState = false;
                update = true;
            }
        }
        if (update) {
            notifyDataSetChanged();
        }
        DeviceHelper.logDebug("wdc 清空所有播放UI");
    }

    /**
     * Both callbacks receive the item after its flags have already been updated by the click
     * listener.
     */
    public interface SongActionListener {
        void onSongPlay(AiMineCoverSongEntity.MusicList music);

        void onSongSelect(AiMineCoverSongEntity.MusicList music);
    }
}
