/*
 * Fills the song input view from a fetched detail entity: the absolute-music switch, lyrics, title
 * and description. It then copies the same values into majorParams and posts them to the view
 * model.
 */
package beltara.ui;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.entities.beltara.BeltaRaDetailEntity;
import com.prilabex.libaimusic.entities.AiMajorParamsEntity;
import com.prilabex.libaimusic.widgets.BeltaRaMajorInputView;
import beltara.AiMajorParamsViewModel;
import app.media.callbacks.TagsFetchTask;
import app.pay2.DeviceHelper;

import java.util.concurrent.Executors;

public final class DetailEntityObserver implements Observer {
    public final BeltaRaMajorInputView inputView;

    @Override
    public final void onChanged(Object value) {
        BeltaRaDetailEntity entity = (BeltaRaDetailEntity) value;
        String prompt = entity.prompt;
        String title = entity.title;
        String tags = entity.labelContent;
        boolean isAbsoluteMusic = entity.getIsAbsoluteMusic();
        this.inputView.binding.cbSongModeSwitch.setChecked(isAbsoluteMusic);
        DeviceHelper.logInfo("获取到的 歌曲描述 = " + tags);
        // With no tags the description view falls back to the hint text. Otherwise this method
        // does not set the description text itself; it submits a TagsFetchTask with argument 8,
        // this observer and the tag string on a new cached thread pool.
        if (TextUtils.isEmpty(tags)) {
            this.inputView.songDescInputView.setText("点击输入歌曲描述（不输入也可生成）");
        } else {
            Executors.newCachedThreadPool().submit(new TagsFetchTask(8, this, tags));
        }

        this.inputView.songWordsEdit.setTextNow(prompt);
        this.inputView.songNameEdit.setText(title);
        AiMajorParamsViewModel viewModel = BeltaRaMajorInputView.majorParamsViewModelOf(this.inputView);
        AiMajorParamsEntity current = (AiMajorParamsEntity) viewModel.majorParams.getValue();
        // majorParams takes the raw tag string as its network description, whether or not that
        // string is empty.
        this.inputView.majorParams.setSongNetDesc(tags);
        this.inputView.majorParams.isAiSong = entity.getIsAiSong();
        this.inputView.majorParams.setIdeaContent(entity.inspiration);
        this.inputView.majorParams.setSongName(title);
        this.inputView.majorParams.setSongWords(prompt);
        BeltaRaMajorInputView view = this.inputView;
        // lastLyrics is set to the same prompt just written to the lyrics editor, before the
        // params are posted.
        view.lastLyrics = prompt;
        viewModel.postMajorParams(view.majorParams);
    }

    public DetailEntityObserver(BeltaRaMajorInputView view) {
        this.inputView = view;
    }
}
