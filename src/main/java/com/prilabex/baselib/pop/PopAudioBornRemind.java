package com.prilabex.baselib.pop;

import android.app.Activity;
import android.view.View;

import com.prilabex.baselib.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Reminder that songs are still being made, shown by the song history page instead of a retry.
 * The history page sets checked before showing it; the "check" button, close and the background
 * all close it.
 */
public class PopAudioBornRemind extends BasePopupWindow implements View.OnClickListener {

    public boolean checked;

    public PopAudioBornRemind(Activity activity) {
        super(activity);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_audio_born_remind);
    }

    @Override
    public void onViewCreated(View view) {
        view.findViewById(R.id.img_pop_close).setOnClickListener(this);
        view.findViewById(R.id.tv_click_check).setOnClickListener(this);
        view.findViewById(R.id.view_pop_bg).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
