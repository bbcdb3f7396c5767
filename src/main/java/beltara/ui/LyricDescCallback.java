package beltara.ui;

import android.text.TextUtils;

import com.prilabex.libaimusic.widgets.BeltaRaMajorInputView;

import app.listener.StringListener;

/**
 * Takes the song description confirmed in the description popup: shows it (or the placeholder
 * when empty), stores it in the major parameters and publishes them.
 */
public final class LyricDescCallback implements StringListener {
    public final BeltaRaMajorInputView inputView;

    public LyricDescCallback(BeltaRaMajorInputView view) {
        this.inputView = view;
    }

    @Override
    public final void onValue(String desc) {
        if (TextUtils.isEmpty(desc)) {
            this.inputView.songDescInputView.setText("点击输入歌曲描述（不输入也可生成）");
        } else {
            this.inputView.songDescInputView.setText(desc);
        }
        this.inputView.majorParams.setSongNetDesc(desc);
        this.inputView.majorParams.setSongUiDesc(desc);
        BeltaRaMajorInputView.majorParamsViewModelOf(this.inputView).postMajorParams(this.inputView.majorParams);
    }
}
