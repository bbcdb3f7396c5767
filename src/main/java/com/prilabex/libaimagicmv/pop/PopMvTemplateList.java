/*
 * Shows a popup, fading in and out, with a two-column grid of MV templates. An item event from the
 * adapter opens a PopMaterialVideo preview, which is shared and created lazily, and plays the
 * template's video with ExoPlayer. The create button takes the adapter's selected template and the
 * fragment state carried by the listener, an AiMvGenerateCallback. It shows the fragment's loading
 * view, calls generateMv with the template id, the avatar ids, the photo URLs and the music type,
 * and then closes the fragment's template popup.
 */
package com.prilabex.libaimagicmv.pop;

import android.animation.Animator;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aimv.ui.TemplateAdapter;

import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

import app.core.AppBootstrap;

import app.base.BaseViewHolder;


import com.prilabex.baselib.entities.aimv.AiMvConfigurationEntity;
import com.prilabex.baselib.pop.PopMaterialVideo;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.libaimagicmv.AiMagicMvFragment;
import com.prilabex.libaimagicmv.AiMvGenerateCallback;
import com.prilabex.libaimagicmv.R;
import com.prilabex.libaimagicmv.databinding.FragmentAiMagicMvBinding;

import app.helper.AppUtils;

import java.util.ArrayList;
import java.util.Collections;

import androidx.media3.exoplayer.ExoPlayer;

import popsupport.MvTemplateSpacingDecoration;

import app.music.popup.PlayerStateListener;

import razerdp.basepopup.BasePopupWindow;

import app.template.MvTemplateSelectCallback;

import app.toast.ToastUtils;

public class PopMvTemplateList extends BasePopupWindow implements View.OnClickListener, BaseViewHolder.OnItemClickListener {
    public ImageView backImage;
    public RecyclerView templateList;
    public TemplateAdapter templateAdapter;
    public TextView createText;
    public MvTemplateListener listener;
    /**
     * The FragmentActivity passed to the constructor.
     */
    public Context context;
    /**
     * Created on the first item event and reused after that, together with its player.
     */
    public PopMaterialVideo videoPopup;

    public PopMvTemplateList(FragmentActivity context) {
        super(context);
        this.context = context;
    }

    @Override
    public final Animator onCreateShowAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.IN).toShow();
    }

    @Override
    public final Animator onCreateDismissAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.OUT).toDismiss();
    }

    @Override
    public final void onViewCreated(View view) {
        backImage = view.findViewById(R.id.img_back);
        templateList = view.findViewById(R.id.rv_mv_template_list);
        createText = view.findViewById(R.id.tv_create);
        // Two columns, scrolling vertically.
        templateList.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
        templateAdapter = new TemplateAdapter(getContext());
        // The adapter reports item events through its longClickListener field, which ends in
        // onItemClick below.
        templateAdapter.longClickListener = this;
        templateList.setAnimation(null);
        templateList.setAdapter(templateAdapter);
        templateList.addItemDecoration(new MvTemplateSpacingDecoration(this));
        backImage.setOnClickListener(this);
        createText.setOnClickListener(this);
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_ai_mv_template_video_layout);
    }


    @Override
    public final void onItemClick(BaseViewHolder holder, View view, Object entity, int position) {
        AiMvConfigurationEntity.MvTemplateBean templateBean = (AiMvConfigurationEntity.MvTemplateBean) entity;
        // Without a network, a toast is shown and no preview is built or played.
        if (!CommonUtils.isNetworkAvailable(AppBootstrap.getCurrentActivity())) {
            ToastUtils.show("无法连接到网络", 0);
            return;
        }
        if (videoPopup == null)
            videoPopup = new PopMaterialVideo(AppBootstrap.getCurrentActivity());
        // A new callback on each event records the current position and replaces the one from the
        // previous preview.
        videoPopup.templateListener = new MvTemplateSelectCallback(position, this);
        // create the preview player on first use
        if (videoPopup.player == null) {
            ExoPlayer exoPlayer = new ExoPlayer.Builder(videoPopup.context).build();
            videoPopup.player = exoPlayer;
            // The player is attached to the view, and gets its state listener, only once, when it
            // is created.
            videoPopup.videoPlayerView.setPlayer(exoPlayer);
            videoPopup.player.addListener(new PlayerStateListener(videoPopup));
        }
        // Each new preview starts with the use button disabled and the cover image showing.
        videoPopup.usePromptButton.setEnabled(false);
        videoPopup.videoImage.setVisibility(View.VISIBLE);
        AppUtils.loadImageByUrl(videoPopup.context, templateBean.coverImg, videoPopup.videoImage);
        videoPopup.promptText.setText(templateBean.name);
        Player player = videoPopup.player;
        String assetUrl = templateBean.assetUrl;
        // A null assetUrl gives the item a null URI instead of failing on parse.
        MediaItem mediaItem = new MediaItem.Builder().setUri(assetUrl == null ? null : Uri.parse(assetUrl)).build();
        // setMediaItems replaces what was queued before, so only this template plays.
        player.setMediaItems(Collections.singletonList(mediaItem));
        videoPopup.player.prepare();
        // prepare followed by playWhenReady starts playback as soon as the media is ready.
        videoPopup.player.setPlayWhenReady(true);
        videoPopup.showPopupWindow();
    }

    @Override
    public final void onClick(View v) {
        if (v == backImage) {
            dismiss();
        } else if (v == createText && listener != null) {
            // Uses the adapter's selected template, which need not be the item last previewed;
            // selectedIndex must lie within items.
            AiMvConfigurationEntity.MvTemplateBean mvTemplateBean = templateAdapter.items.get(templateAdapter.selectedIndex);
            AiMvGenerateCallback callback = (AiMvGenerateCallback) listener;
            AiMagicMvFragment fragment = callback.fragment;
            String photoUrl = callback.photoUrl;
            AiMvConfigurationEntity.MvPrecutAvatarBean avatarBean = callback.avatarBean;
            int mode = callback.mode;
            ArrayList<String> photoUrls = new ArrayList<>();
            // A null or empty photoUrl leaves the list empty.
            if (!TextUtils.isEmpty(photoUrl)) {
                photoUrls.add(photoUrl);
            }
            fragment.showLoading();
            int musicType = fragment.viewBinding.aiSongWidget.getChoiceMusicType();
            if (avatarBean != null) {
                // The avatar id goes in the fifth argument for assetType 1 and in the fourth
                // otherwise, with 0 in the other slot; for example, assetType 1 with id 7 gives
                // (mode, 1, templateId, 0, 7, ...), and no avatar gives 0 in both.
                if (avatarBean.assetType == 1) {
                    fragment.mvViewModel.generateMv(mode, 1, mvTemplateBean.id, 0, avatarBean.id, photoUrls, musicType);
                } else {
                    fragment.mvViewModel.generateMv(mode, 1, mvTemplateBean.id, avatarBean.id, 0, photoUrls, musicType);
                }
            } else {
                fragment.mvViewModel.generateMv(mode, 1, mvTemplateBean.id, 0, 0, photoUrls, musicType);
            }
            // Closes the popup through the fragment's templatePopup field instead of through this
            // instance.
            fragment.templatePopup.dismiss();
        }
    }


    public interface MvTemplateListener {
    }
}
