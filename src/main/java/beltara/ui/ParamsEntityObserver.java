/*
 * Applies a parameter entity to the input view. It normalises the description and may rebuild it
 * against the known tag list. It then stores the values in majorParams with isAiSong forced to
 * true, posts them, and fills the lyrics, name and description views. A null entity is ignored.
 */
package beltara.ui;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.entities.BeltaRaParamsEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.libaimusic.entities.AiMajorParamsEntity;
import com.prilabex.libaimusic.entities.BeltaRaDescEntity;
import com.prilabex.libaimusic.widgets.BeltaRaMajorInputView;
import beltara.AiMajorParamsViewModel;

import java.util.List;

public final class ParamsEntityObserver implements Observer {
    public final BeltaRaMajorInputView inputView;

    @Override
    public final void onChanged(Object value) {
        BeltaRaParamsEntity entity = (BeltaRaParamsEntity) value;
        if (entity != null) {
            String songWords = entity.songWords;
            String songName = entity.songName;
            String songDesc = entity.songDesc;
            String userInputIdea = entity.userInputIdea;
            // Full-width commas are turned into ASCII commas, so the split below counts parts the
            // same way for both kinds.
            String desc = songDesc.replaceAll("，", ",");
            // The rebuild runs only when the description is non-empty, the switch is on and there
            // are fewer than four comma-separated parts. It walks typeList, which DescListObserver
            // fills.
            if (!TextUtils.isEmpty(desc) && AppStateManager.getMurekaSwitch() && desc.split(",").length < 4) {
                // Rebuild the description as one slot per known tag, keeping only tags it contains
                StringBuilder builder = new StringBuilder();

                for (int group = 0; group < this.inputView.typeList.size(); ++group) {
                    List contents = (this.inputView.typeList.get(group)).contents;

                    for (int index = 0; index < contents.size(); ++index) {
                        BeltaRaDescEntity.ContentsDTO dto = (BeltaRaDescEntity.ContentsDTO) contents.get(index);
                        // contains is a substring test, so a tag matches anywhere in the
                        // description. Example: description pop,rock with tags pop, jazz and rock
                        // gives pop,,rock, one slot per tag with an empty slot for each miss.
                        if (desc.contains(dto.description)) {
                            builder.append(dto.description).append(",");
                        } else {
                            builder.append("").append(",");
                        }
                    }
                }

                // If typeList holds no entries, joined stays empty and the normalised description
                // is kept.
                String joined = builder.toString();
                // Drops the trailing comma when at least one entry was appended.
                if (joined.length() > 0) {
                    desc = joined.substring(0, joined.length() - 1);
                }
            }

            AiMajorParamsViewModel viewModel = BeltaRaMajorInputView.majorParamsViewModelOf(this.inputView);
            AiMajorParamsEntity current = (AiMajorParamsEntity) viewModel.majorParams.getValue();
            this.inputView.majorParams.isAiSong = true;
            this.inputView.majorParams.setIdeaContent(userInputIdea);
            this.inputView.majorParams.setSongName(songName);
            this.inputView.majorParams.setSongWords(songWords);
            this.inputView.majorParams.setSongNetDesc(desc);
            BeltaRaMajorInputView view = this.inputView;
            // lastLyrics is kept in step with the lyrics being posted and shown.
            view.lastLyrics = songWords;
            viewModel.postMajorParams(view.majorParams);
            // The views are updated after the post, so the displayed description matches the
            // stored one, rebuilt or not.
            this.inputView.songWordsEdit.setTextNow(songWords);
            this.inputView.songNameEdit.setText(songName);
            this.inputView.songDescInputView.setText(desc);
        }

    }

    public ParamsEntityObserver(BeltaRaMajorInputView view) {
        this.inputView = view;
    }
}
