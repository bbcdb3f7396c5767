/*
 * Completion notice for a finished cover song or music video. coverType picks both the hint text
 * and which history list the view button opens, so it must be set before showPopupWindow. Once
 * shown, the popup dismisses itself after five seconds. Any tap closes it, and the overridden
 * dismiss clears the handler so the delayed close does not fire later.
 */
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

import razerdp.basepopup.BasePopupWindow;

public class PopCoverMvMakeFinish extends BasePopupWindow implements View.OnClickListener {
    public static final int DEFAULT_TYPE = 0;
    public ImageView closeButton;
    /**
     * Compared only with AI_COVER_SING.id. Any other value, including the initial 0, is handled as
     * an MV.
     */
    public int coverType;
    public TextView hintText;
    public Handler handler = new Handler(Looper.getMainLooper());
    public TextView showMusicButton;


    public PopCoverMvMakeFinish(Activity activity) {
        super(activity);
        // Taps outside close the popup and also reach the views beneath it.
        setOutSideDismiss(true);
        setOutSideTouchable(true);
        setBackgroundColor(activity.getColor(R.color.color_trans_0));
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_cover_mv_make_finish);
    }

    @Override
    public final void onViewCreated(View contentRoot) {
        closeButton = contentRoot.findViewById(R.id.img_close);
        showMusicButton = contentRoot.findViewById(R.id.tv_show_music);
        hintText = contentRoot.findViewById(R.id.tv_hint_1);
        closeButton.setOnClickListener(this);
        showMusicButton.setOnClickListener(this);
    }

    @Override
    public final void showPopupWindow() {
        super.showPopupWindow();

        if (coverType == PlayFromType.AI_COVER_SING.id) {
            hintText.setText("您制作的翻唱歌曲已完成，");
        } else {
            hintText.setText("您制作的歌曲MV已完成，");
        }

        // The popup closes itself after 5000 ms unless dismiss() clears the handler first.
        handler.postDelayed(this::dismiss, 5000L);
    }

    @Override
    public final void onClick(View v) {
        // Every tap dismisses first, which also cancels the pending five-second close.
        dismiss();
        if (v == closeButton) {
            dismiss();
        } else if (v == showMusicButton) {
            dismiss();
            DeviceHelper.logDebug("dev 去查看明细");
            // History opens on the AI_COVER_SING id for covers and on the AI_MAGIC_MV id
            // otherwise, with true as the second argument in both cases.
            if (coverType == PlayFromType.AI_COVER_SING.id) {
                AppNavigator.getInstance().openHistory(PlayFromType.AI_COVER_SING.id, true);
            } else {
                AppNavigator.getInstance().openHistory(PlayFromType.AI_MAGIC_MV.id, true);
            }

        }

    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Clearing every callback on this handler drops the pending 5-second runnable once the
        // popup goes through dismiss().
        handler.removeCallbacksAndMessages(null);

    }

}
