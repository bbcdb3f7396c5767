package com.prilabex.baselib.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.AppBootstrap;

import com.prilabex.baselib.R;

import java.util.Timer;
import java.util.TimerTask;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup shown when a video is ready. A single static instance is kept, and the popup closes itself
 * 5000 ms after showPopupWindow().
 */
public class PopMusicVideoBornFinish extends BasePopupWindow implements View.OnClickListener {

    @SuppressLint("StaticFieldLeak")
    public static volatile PopMusicVideoBornFinish instance;

    public ImageView closeImage;
    public TextView hintText;


    public PopMusicVideoBornFinish(Activity context) {
        super(context);
        setOutSideDismiss(true);
        setOutSideTouchable(true);
        setBackgroundColor(context.getColor(R.color.color_trans_0));
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // The task runs on the Timer thread, so dismiss() and the reset of instance are posted to the
        // current activity's UI thread. The instance is cleared here, after dismiss(), only while it
        // still holds this popup.
        Timer timer = new Timer();
        TimerTask task = new TimerTask(){
            public void run() {
                timer.cancel();
                AppBootstrap.getCurrentActivity().runOnUiThread(() ->{
                    dismiss();
                    if (instance == PopMusicVideoBornFinish.this) {
                        instance = null;
                    }
                });
            }
        };
        timer.schedule(task, 5000);
    }
    @Override
    public void onViewCreated(View contentView) {
        closeImage = contentView.findViewById(R.id.img_close);
        hintText = contentView.findViewById(R.id.tv_hint_1);
        closeImage.setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_music_video_born_finish);
    }

    @Override
    public void onClick(View view) {
        // Only the close icon has a listener. hintText is only displayed.
        if (view == closeImage) {
            dismiss();
        }
    }
}
