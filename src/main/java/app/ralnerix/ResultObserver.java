/*
 * Applies state values and request results to their owners. Depending on the owner, it re-applies
 * the fragment's bottom margin, retries a history list, stores a voice list, or lays out the
 * recent songs in AiPerfectMusicWidget. Results arrive as HttpArgResult, and each branch casts the
 * result field to the list or entity it expects. Each branch writes straight into the owner's
 * fields and views.
 */
package app.ralnerix;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;
import com.prilabex.baselib.net.HttpArgResult;
import com.prilabex.libaicoversing.RalneRixVoiceHandleActivity;
import com.prilabex.libaicoversing.widget.AiPerfectMusicWidget;

import app.core.AppBootstrap;

import java.util.ArrayList;
import java.util.List;

/**
 * One observer class serves four owners. The type value decides how owner and value are cast: 0 is
 * RalneRixSingFragment with a Boolean, 1 is RalneRixHistoryFragment, 2 is
 * RalneRixVoiceHandleActivity, and any other value is AiPerfectMusicWidget. A mismatched pair
 * throws ClassCastException.
 */
public final class ResultObserver implements Observer {
    public final int type;
    public final View.OnClickListener owner;

    public ResultObserver(View.OnClickListener owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                RalneRixSingFragment fragment = (RalneRixSingFragment) owner;
                Boolean isIdle = (Boolean) value;
                // Any non-null Boolean, true or false, re-applies the index and margin under the
                // statusBarInit rule; null skips that step.
                if (isIdle != null) {
                    if (AppBootstrap.statusBarInit) {
                        fragment.mainViewModel.indexLiveData.setValue(fragment.getContext().getResources().getDimensionPixelSize(R.dimen.dp_54));
                        fragment.setBottomMargin(fragment.getContext().getResources().getDimensionPixelSize(R.dimen.dp_120));
                    } else {
                        fragment.setBottomMargin(fragment.getContext().getResources().getDimensionPixelSize(R.dimen.dp_54));
                    }
                }
                // This reset runs after every value, including null.
                fragment.mainViewModel.stateH.setValue(null);
                return;
            case 1:
                RalneRixHistoryFragment fragment1 = (RalneRixHistoryFragment) owner;
                HttpArgResult httpResult1 = (HttpArgResult) value;
                // Loading is hidden first; a null result or a code other than 1 shows the server
                // msg or a fixed retry-failed text.
                fragment1.hideLoading();
                if (httpResult1 == null) {
                    Toast.makeText(fragment1.fragmentActivity, "任务重试失败！", Toast.LENGTH_SHORT).show();
                } else if (httpResult1.code != 1) {
                    Toast.makeText(fragment1.fragmentActivity, TextUtils.isEmpty(httpResult1.msg) ? "任务重试失败！" : httpResult1.msg, Toast.LENGTH_SHORT).show();
                } else {
                    // On success the adapter is emptied and refreshed, and RefreshRunnable is
                    // posted to the list view so it runs on a later main-thread pass, after this
                    // refresh.
                    fragment1.showLoading();
                    fragment1.adapter.items = new ArrayList<>();
                    fragment1.adapter.refreshUi();
                    fragment1.viewBinding.coverSingList.post(new RefreshRunnable(fragment1));
                }
                return;
            case 2:
                RalneRixVoiceHandleActivity activity = (RalneRixVoiceHandleActivity) owner;
                HttpArgResult httpResult = (HttpArgResult) value;
                // The voice list is replaced only by a non-empty successful result; otherwise the
                // activity keeps the list it had.
                if (httpResult != null && httpResult.code == 1) {
                    if (!((List) httpResult.result).isEmpty()) {
                        activity.voiceList = (List) httpResult.result;
                    }
                }
                return;
            default:
                AiPerfectMusicWidget widget = (AiPerfectMusicWidget) owner;
                HttpArgResult httpResult2 = (HttpArgResult) value;
                // A null result is the only case that also hides rvSongs and shows layoutEmpty.
                // The other empty outcomes below set showMode 1, hide tvSongsMore and call
                // refreshState without touching those views.
                if (httpResult2 == null) {
                    widget.showMode = 1;
                    widget.binding.rvSongs.setVisibility(View.GONE);
                    widget.binding.layoutEmpty.setVisibility(View.VISIBLE);
                    widget.refreshState();
                } else {
                    // Only code 1 counts as success, as in the checks above.
                    if (httpResult2.code == 1) {
                        List<AiMineCoverSongEntity.MusicList> entities = ((AiMineCoverSongEntity) httpResult2.result).getMusicList();
                        if (!entities.isEmpty()) {
                            widget.recentSongs = entities;
                            // showMode follows the song count: 1 to 3 songs give mode 2, 4 or 5
                            // give mode 3, and more than 5 give mode 4; for example, 8 songs give
                            // mode 4.
                            if (widget.recentSongs.size() < 4) {
                                widget.showMode = 2;
                            } else {
                                if (widget.recentSongs.size() > 5) {
                                    widget.showMode = 4;
                                } else {
                                    widget.showMode = 3;
                                }
                            }
                            // The first song is marked selected before any trimming, so the
                            // selection survives the cut to five.
                            widget.recentSongs.get(0).setSelectState(true);
                            // Mode 4 keeps only the first five songs, as a subList view of the
                            // result, and shows tvSongsMore. playAudioListener must be the
                            // RalneRixSingFragment, or the cast throws.
                            if (widget.showMode == 4){
                                entities = widget.recentSongs.subList(0, 5);
                                widget.recentSongs = entities;
                                ((RalneRixSingFragment) widget.playAudioListener).viewBinding.tvSongsMore.setVisibility(View.VISIBLE);
                            } else {
                                ((RalneRixSingFragment) widget.playAudioListener).viewBinding.tvSongsMore.setVisibility(View.GONE);
                            }
                            widget.refreshState();
                        } else {
                            widget.showMode = 1;
                            ((RalneRixSingFragment) widget.playAudioListener).viewBinding.tvSongsMore.setVisibility(View.GONE);
                            widget.refreshState();
                        }
                    } else {
                        widget.showMode = 1;
                        ((RalneRixSingFragment) widget.playAudioListener).viewBinding.tvSongsMore.setVisibility(View.GONE);
                        widget.refreshState();
                    }
                }
                return;
        }
    }
}
