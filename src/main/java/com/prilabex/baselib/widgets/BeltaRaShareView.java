/*
 * A clickable share entry that opens a share popup for either a music item or a cover item.
 * onClick first runs CommonUtils.checkNetworkAndNotify() and opens nothing when that returns true.
 * showSharePopup creates the popup once and reuses it, fills it from whichever bean is set, and
 * shows it.
 */
package com.prilabex.baselib.widgets;

import java.util.Objects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilabex.baselib.databinding.LayoutBeltaRaShareViewBinding;
import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;
import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.mgr.MusicProgressManage;
import com.prilabex.baselib.pop.PopMusicAboutShareWindowV3;
import com.prilabex.baselib.utils.CommonUtils;


public class BeltaRaShareView extends FrameLayout implements View.OnClickListener {
    public final Context context;
    public MusicHistoryEntity.ResultBean.MusicListBean musicBean;
    public PopMusicAboutShareWindowV3 sharePopup;
    public BeltaRaCoverHistoryListEntity.ListBean coverBean;

    public BeltaRaShareView(@NonNull Context context) {
        this(context, null);
    }

    public BeltaRaShareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeltaRaShareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = Objects.requireNonNull(context);

        LayoutBeltaRaShareViewBinding binding = LayoutBeltaRaShareViewBinding.inflate(LayoutInflater.from(this.context), this, false);

        addView(binding.getRoot());

        // The whole view is its own click target.
        setOnClickListener(this);
    }

    public final void showSharePopup() {
        // Created lazily and kept, so its fields persist between openings.
        if (sharePopup == null) {
            sharePopup = new PopMusicAboutShareWindowV3(context);
        }

        // Music sets shareMode 1. The bgm container is hidden for music-type items. The lrc
        // checkbox is set twice, and the isLrcSuccess check decides its final state.
        if (musicBean != null) {
            sharePopup.shareMode = 1;
            sharePopup.musicBean = musicBean;

            MusicProgressManage.findByMusicId(musicBean.getId());

            musicBean.getId();

            if (musicBean.getIsMusicType()) {
                sharePopup.lrcFileCheckBox.setVisibility(View.GONE);
                sharePopup.bgmShareContainer.setVisibility(View.GONE);
            } else {
                sharePopup.lrcFileCheckBox.setVisibility(View.VISIBLE);
                sharePopup.bgmShareContainer.setVisibility(View.VISIBLE);
            }

            if (musicBean.getIsLrcSuccess()) {
                sharePopup.lrcFileCheckBox.setVisibility(View.VISIBLE);
            } else {
                sharePopup.lrcFileCheckBox.setVisibility(View.GONE);
            }
        }

        // Runs after the music block, so if both beans are set the popup ends in mode 2 with the
        // cover bean and the bgm container hidden. With neither set, the popup keeps the mode and
        // visibilities it last had.
        if (coverBean != null) {
            sharePopup.shareMode = 2;
            sharePopup.coverBean = coverBean;

            if (coverBean.getIsLrcSuccess()) {
                sharePopup.lrcFileCheckBox.setVisibility(View.VISIBLE);
            } else {
                sharePopup.lrcFileCheckBox.setVisibility(View.GONE);
            }

            sharePopup.bgmShareContainer.setVisibility(View.GONE);
        }

        sharePopup.showPopupWindow();
    }

    @Override
    public final void onClick(View v) {
        if (CommonUtils.checkNetworkAndNotify()) {
            return;
        }

        showSharePopup();
    }
}
