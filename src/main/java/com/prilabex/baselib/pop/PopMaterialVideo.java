/*
 * Popup that previews a material video in a rounded card. The user can close it, tap the card to
 * toggle playback, or apply the template it shows. onViewCreated binds the views and routes three
 * clicks to onClick. The ExoPlayer in player is supplied from outside, so each branch that touches
 * it checks for null first. onDismiss releases the player and clears the field, so showing the
 * popup again needs a new player.
 */
package com.prilabex.baselib.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.template.MvTemplateSelectCallback;


import com.prilabex.baselib.R;
import com.prilabex.libaimagicmv.pop.PopMvTemplateList;





import aimv.ui.TemplateAdapter;


import razerdp.basepopup.BasePopupWindow;

public class PopMaterialVideo extends BasePopupWindow implements View.OnClickListener {
    public Context context;
    public PlayerView videoPlayerView;
    public ImageView videoImage;
    public TextView promptText;
    public TextView usePromptButton;
    public ExoPlayer player;
    public CardView cardVideo;
    public ImageView closeButton;
    public ImageView playButton;
    /** Shown while the video buffers; hidden once the player is ready. */
    public View loadingView;
    public View progressView;

    public TemplateSelectListener templateListener;

    /**
     * Outside taps neither dismiss nor pass through, so the popup closes only through dismiss(),
     * as the close and use-prompt buttons call it.
     */
    public PopMaterialVideo(Activity context) {
        super(context);

        this.context = context;
        setOutSideDismiss(false);
        setOutSideTouchable(false);
    }

    @Override
    public final void onViewCreated(View v) {
        videoPlayerView = v.findViewById(R.id.video_round_view);
        videoImage = v.findViewById(R.id.video_img);
        promptText = v.findViewById(R.id.tv_prompt);
        usePromptButton = v.findViewById(R.id.use_prompt_btn);
        cardVideo = v.findViewById(R.id.card_video);
        closeButton = v.findViewById(R.id.close_btn);
        playButton = v.findViewById(R.id.play_btn);
        loadingView = v.findViewById(R.id.frame_loading);
        progressView = v.findViewById(R.id.lottie_loading);

        cardVideo.setUseCompatPadding(true);
        cardVideo.setPreventCornerOverlap(true);

        usePromptButton.setOnClickListener(this);
        cardVideo.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    /**
     * This is an empty marker type, and onClick casts templateListener to
     * MvTemplateSelectCallback. Any other implementation would fail there with a
     * ClassCastException.
     */
    public interface TemplateSelectListener {
    }

    @Override
    public final void onClick(View v) {
        if (v == closeButton) {
            if (player != null) player.setPlayWhenReady(false);
            dismiss();
        } else if (v == usePromptButton) {
            if (player != null) player.setPlayWhenReady(false);
            dismiss();
            if (templateListener != null) {
                MvTemplateSelectCallback callback = (MvTemplateSelectCallback) templateListener;
                PopMvTemplateList pop = (PopMvTemplateList) callback.pop;
                TemplateAdapter adapter = pop.templateAdapter;
                adapter.selectedIndex = callback.index;
                adapter.refreshUi();
            }

        } else if (v == cardVideo) {
            // A card tap toggles playback, and the play icon mirrors the state. For example, if
            // the video is playing, a tap shows the icon and sets playWhenReady to false; the next
            // tap hides the icon and resumes.
            if (player == null) return;
            if (player.isPlaying()) {
                playButton.setVisibility(View.VISIBLE);
                player.setPlayWhenReady(false);
            } else {
                playButton.setVisibility(View.GONE);
                player.setPlayWhenReady(true);
            }
        }
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        // Setting player to null after release makes the null checks in onClick skip a player that
        // has already been released.
        if (player != null) {
            // Release the player and everything it holds
            player.release();
            player = null;
        }
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.material_video_play);
    }
}
