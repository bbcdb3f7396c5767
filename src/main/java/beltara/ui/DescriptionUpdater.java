/*
 * Receives the edited song description and shows it, or the hint text when it is empty. It then
 * rebuilds both description fields of majorParams from tagDialog and posts them to the view model.
 */
package beltara.ui;

import android.text.TextUtils;

import app.listener.StringListener;
import com.prilabex.libaimusic.widgets.BeltaRaMajorInputView;

public final class DescriptionUpdater implements StringListener {
    public final BeltaRaMajorInputView inputView;

    public DescriptionUpdater(BeltaRaMajorInputView view) {
        this.inputView = view;
    }

    @Override
    public final void onValue(String desc) {
        if (TextUtils.isEmpty(desc)) {
            this.inputView.songDescInputView.setText("点击输入歌曲描述（不输入也可生成）");
        } else {
            this.inputView.songDescInputView.setText(desc);
        }

        // The string passed in only drives the display. The stored descriptions come from
        // tagDialog: the network one from all descriptions and the UI one from the selected ones.
        this.inputView.majorParams.setSongNetDesc(this.inputView.tagDialog.joinDescriptions());
        this.inputView.majorParams.setSongUiDesc(this.inputView.tagDialog.joinSelectedDescriptions());
        BeltaRaMajorInputView.majorParamsViewModelOf(this.inputView).postMajorParams(this.inputView.majorParams);
    }
}
