/*
 * A second observer that routes changes by type. It dismisses a points-pay popup on any change,
 * shows or hides the bottom music player while writing AppBootstrap.initialized, or fills a record
 * widget's example voice list. The player branch follows the one in ObserverDispatcher but feeds
 * the widget through setMusicData and writes no log. The voice branch falls back to the view
 * model's requestExamples result when the observed result is null, has code 0 or holds no list,
 * and it refreshes the layout on every path.
 */
package app.music.popup;

import android.view.View;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.entities.AiBottomSongPlayEntity;
import com.prilabex.baselib.net.HttpArgResult;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.pop.PopPointsOverPay;
import com.prilabex.baselib.utils.AudioRecordUtils;
import com.prilabex.echoaiyjcq.ui.MainActivity;
import com.prilabex.libaicoversing.widget.AiSoundRecordWidget;
import app.core.AppBootstrap;

import java.util.List;

public final class ObserverDispatcherAlt implements Observer {

    public final int type; // 0=PopPointsOverPay, 1=MainActivity, otherwise AiSoundRecordWidget

    public final View.OnClickListener listener;

    public ObserverDispatcherAlt(View.OnClickListener listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0: {
                PopPointsOverPay target = (PopPointsOverPay) this.listener;
                HttpResult result = (HttpResult) o;

                int defaultValue = PopPointsOverPay.DEFAULT_VALUE;
                // The result value is not read; target.dismiss() runs on every change.
                target.dismiss();
                return;
            }

            case 1: {
                MainActivity target = (MainActivity) this.listener;
                AiBottomSongPlayEntity entity = (AiBottomSongPlayEntity) o;

                int initialValue = MainActivity.INITIAL_VALUE;
                target.getClass();
                // The flag is written before the widget changes, so code that reads
                // AppBootstrap.initialized afterwards sees the new state of the bar.
                if (entity.showState) {
                    AppBootstrap.initialized = true;
                    target.binding.musicBottomWidget.setVisibility(View.VISIBLE);
                    target.binding.musicBottomWidget.setMusicData(entity);
                    return;
                }

                AppBootstrap.initialized = false;
                // A clip that is still playing is stopped before the bar is hidden; a null
                // recordUtils is skipped.
                AudioRecordUtils recordUtils = target.binding.musicBottomWidget.audioRecordUtils;
                if (recordUtils != null && recordUtils.isPlaying) {
                    recordUtils.stopAudioPlay();
                }
                target.binding.musicBottomWidget.setVisibility(View.GONE);
                return;
            }

            default: {
                AiSoundRecordWidget target = (AiSoundRecordWidget) this.listener;
                HttpArgResult result = (HttpArgResult) o;

                if (result == null) {
                    // For a null result, the fallback list is read straight from
                    // requestExamples().result at this point.
                    target.exampleVoices = (List) target.viewModel.requestExamples().result;
                    target.updateLayout();
                    return;
                }

                int defaultVoiceId = AiSoundRecordWidget.DEFAULT_VOICE_ID;
                target.getClass();
                // code is checked first, so result.result is not read when code is 0. For any other
                // code, a missing list falls back. An empty list also falls back.
                if (result.code == 0 || result.result == null || ((List) result.result).isEmpty()) {
                    target.exampleVoices = (List) target.viewModel.requestExamples().result;
                    target.updateLayout();
                    return;
                }

                // A non-zero code with a non-empty list uses that list as it is; for example, code
                // 1 with two voices shows exactly those two.
                target.exampleVoices = (List) result.result;
                target.updateLayout();
                return;
            }
        }
    }
}
