package com.prilabex.baselib.pop;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.AppBootstrap;
import app.pay2.DeviceHelper;
import app.songs.PlayFromType;

import com.prilabex.baselib.R;
import com.prilabex.baselib.utils.AppNavigator;

import java.util.Timer;
import java.util.TimerTask;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup shown after a song is made. It calls dismiss() on itself 5000 ms after showPopupWindow() runs.
 */
public class PopMusicMakeFinish extends BasePopupWindow implements View.OnClickListener {
    public static volatile PopMusicMakeFinish instance;

    public ImageView closeImage;
    public TextView showMusicText;
    private Timer dismissTimer;

    public PopMusicMakeFinish(Activity context) {
        super(context);
        setOutSideDismiss(true);
        setOutSideTouchable(true);
        setBackgroundColor(context.getColor(R.color.color_trans_0));
    }
    
    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Each call to showPopupWindow() creates a new Timer thread. The task runs on that thread, so dismiss() is
        // posted to the UI thread of whichever activity is current when the task fires.
        if (dismissTimer != null) {
            dismissTimer.cancel();
        }
        Timer timer = new Timer();
        dismissTimer = timer;
        TimerTask task = new TimerTask(){
            public void run() {
                timer.cancel();
                AppBootstrap.getCurrentActivity().runOnUiThread(() -> dismiss());
            }
        };
        timer.schedule(task, 5000);
    }

    @Override
    public void onViewCreated(View contentView) {
        closeImage = contentView.findViewById(R.id.img_close);
        showMusicText = contentView.findViewById(R.id.tv_show_music);
        closeImage.setOnClickListener(this);
        showMusicText.setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_music_make_finish);
    }

    @Override
    public void onClick(View view) {
        // Every click on a registered view runs dismiss() first. The show-music text then also opens the
        // AI music history.
        dismiss();
        if (view == closeImage) {
            dismiss();
        } else if (view == showMusicText) {
            dismiss();
            DeviceHelper.logDebug("dev 去查看明细");
            AppNavigator.getInstance().openHistory(PlayFromType.AI_MUSIC.id, true);
        }
    }
}
