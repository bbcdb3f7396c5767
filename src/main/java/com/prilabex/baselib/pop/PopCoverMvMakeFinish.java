package com.prilabex.baselib.pop;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilabex.baselib.R;
import com.prilabex.baselib.utils.AppNavigator;

import app.pay2.DeviceHelper;
import app.songs.PlayFromType;
import timer.DelayedRunnable;

import razerdp.basepopup.BasePopupWindow;

/**
 * Completion notice. coverType picks both the hint text and the history tab opened.
 */
public class PopCoverMvMakeFinish extends BasePopupWindow implements View.OnClickListener {
    public static final int DEFAULT_TYPE = 0;
    public ImageView closeButton;
    public int coverType;
    public TextView hintText;
    public Handler handler = new Handler(Looper.getMainLooper());
    public TextView showMusicButton;


    public PopCoverMvMakeFinish(Activity activity) {
        super(activity);
        G(true);
        H(true);
        F(activity.getColor(R.color.color_trans_0));
    }

    @Override
    public final View x() {
        return q(R.layout.pop_cover_mv_make_finish);
    }

    @Override
    public final void D(View contentRoot) {
        closeButton = contentRoot.findViewById(R.id.img_close);
        showMusicButton = contentRoot.findViewById(R.id.tv_show_music);
        hintText = contentRoot.findViewById(R.id.tv_hint_1);
        closeButton.setOnClickListener(this);
        showMusicButton.setOnClickListener(this);
    }

    @Override
    public final void I() {
        super.I();

        // Any coverType other than AI_COVER_SING.id, including the default 0, gets the MV text and
        // later the AI_MAGIC_MV history.
        if (coverType == PlayFromType.AI_COVER_SING.id) {
            hintText.setText("您制作的翻唱歌曲已完成，");
        } else {
            hintText.setText("您制作的歌曲MV已完成，");
        }

        // DelayedRunnable(6, this) runs after 5000 ms unless r() clears the handler first.
        handler.postDelayed(new DelayedRunnable(6, this), 5000L);
    }

    @Override
    public final void onClick(View v) {
        r();
        if (v == closeButton) {
            r();
        } else if (v == showMusicButton) {
            r();
            DeviceHelper.logDebug("dev 去查看明细");
            if (coverType == PlayFromType.AI_COVER_SING.id) {
                AppNavigator.getInstance().openHistory(PlayFromType.AI_COVER_SING.id, true);
            } else {
                AppNavigator.getInstance().openHistory(PlayFromType.AI_MAGIC_MV.id, true);
            }

        }

    }

    @Override
    public final void r() {
        super.r();
        // Clearing every callback on this handler drops the pending 5-second runnable once the
        // popup goes through r().
        handler.removeCallbacksAndMessages(null);

    }

}
