/*
 * Receives observed values and, by type, routes each one to the screen object held in listener,
 * casting both to the types that branch expects. The branches load points goods into a horizontal
 * list, show or hide the bottom music player, stop playback on an audio event of type 1 while a
 * fragment is visible and resumed, apply a delete result to the voice list, and adjust bottom
 * spacing on two fragments. The player branch writes AppBootstrap.initialized, and the default
 * branch reads it to pick its margins, so the order of those two updates decides which margin is
 * used.
 */
package app.music.popup;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.x0_2;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import ai.adapter.PointsGoodsAdapter;
import beltara.ui2.BeltaRaFragment;
import app.ralnerix.RalneRixSingFragment;
import app.core.AppBootstrap;
import app.musicstore.BeltaRaStoreFragment;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.AiBottomSongPlayEntity;
import com.prilabex.baselib.entities.AudioPlayState;
import com.prilabex.baselib.entities.PointsGoodsEntity;
import com.prilabex.baselib.net.HttpArgResult;
import com.prilabex.baselib.pop.PopPointsOverPay;
import com.prilabex.baselib.utils.AudioRecordUtils;
import com.prilabex.echoaiyjcq.ui.MainActivity;
import com.prilabex.libaicoversing.databinding.FragmentRalneRixSingBinding;
import com.prilabex.libaicoversing.widget.AiSoundRecordWidget;
import com.prilabex.libaimagicmv.AiMagicMvFragment;
import com.prilabex.libaimagicmv.databinding.FragmentAiMagicMvBinding;

import java.util.List;

public final class ObserverDispatcher implements Observer {

    public final int type; // 0=PopPointsOverPay, 1=MainActivity, 2=RalneRixSingFragment,
    // 3=AiSoundRecordWidget, 4=AiMagicMvFragment, 5=BeltaRaFragment, otherwise BeltaRaStoreFragment

    public final View.OnClickListener listener;

    /**
     * The listener is also the target object: each branch casts it to its own type, so type and
     * listener must be paired to match.
     */
    public ObserverDispatcher(View.OnClickListener listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0: {
                PopPointsOverPay target = (PopPointsOverPay) this.listener;
                HttpArgResult result = (HttpArgResult) o;

                int defaultValue = PopPointsOverPay.DEFAULT_VALUE;
                target.getClass();
                // A null result or any code other than 1 counts as failure; the follow-up runs on
                // the current activity's UI thread and the list is left as it was.
                if (result == null || result.code != 1) {
                    Activity activity = AppBootstrap.getCurrentActivity();
                    activity.runOnUiThread(new x0_2(12, activity));
                    return;
                }

                // The first item of a success result becomes the initial selection. An empty list
                // leaves no selection.
                List goodsList = (List) result.result;
                target.selectedGoods = goodsList.isEmpty() ? null : (PointsGoodsEntity) goodsList.get(0);
                target.goodsAdapter = new PointsGoodsAdapter(target.context);
                target.goodsAdapter.setItems(goodsList);
                // The popup itself receives the adapter's long clicks.
                target.goodsAdapter.longClickListener = target;
                // Goods scroll horizontally in normal order, since reverseLayout is false.
                target.goodsRecyclerView.setLayoutManager(new LinearLayoutManager(target.context, LinearLayoutManager.HORIZONTAL, false));
                target.goodsRecyclerView.setAdapter(target.goodsAdapter);
                return;
            }

            case 1: {
                MainActivity target = (MainActivity) this.listener;
                AiBottomSongPlayEntity entity = (AiBottomSongPlayEntity) o;

                int initialValue = MainActivity.INITIAL_VALUE;
                target.getClass();
                Log.i("devlog", "是否展示播放器条目 1111111= " + entity.showState);

                // The shared flag AppBootstrap.initialized is set before the bar is shown and
                // filled, and cleared before it is hidden; the default branch reads it to choose
                // margins.
                if (entity.showState) {
                    AppBootstrap.initialized = true;
                    target.binding.musicBottomWidget.setVisibility(View.VISIBLE);
                    target.binding.musicBottomWidget.setBottomPlayerManagerData(entity);
                    return;
                }

                // When hiding, a clip that is still playing in the widget is stopped first; a null
                // recordUtils is skipped.
                AppBootstrap.initialized = false;
                AudioRecordUtils recordUtils = target.binding.musicBottomWidget.audioRecordUtils;
                if (recordUtils != null && recordUtils.isPlaying) {
                    recordUtils.stopAudioPlay();
                }
                target.binding.musicBottomWidget.setVisibility(View.GONE);
                return;
            }

            case 2: {
                RalneRixSingFragment target = (RalneRixSingFragment) this.listener;
                AudioPlayState state = (AudioPlayState) o;

                int defaultValue = RalneRixSingFragment.DEFAULT_VALUE;
                target.getClass();
                // Acts only when audioType is 1 and this fragment is both visible and resumed; it
                // then stops its sound player and the perfect-music widget and releases the record
                // widget's adapters. Any other event is ignored.
                if (state.audioType == 1 && target.isVisible() && target.isResumed()) {
                    target.stopSoundPlayer();
                    ((FragmentRalneRixSingBinding) target.viewBinding).aiPerfectMusicWidget.stopPlayback();
                    ((FragmentRalneRixSingBinding) target.viewBinding).aiSoundRecordWidget.releaseAdapters();
                }
                return;
            }

            case 3: {
                AiSoundRecordWidget target = (AiSoundRecordWidget) this.listener;
                HttpArgResult result = (HttpArgResult) o;

                // The loading popup, if there is one, is dismissed before the result is checked,
                // so it closes on success and on failure alike.
                if (target.loadingPopup != null) {
                    target.loadingPopup.dismiss();
                }

                if (result == null) {
                    Toast.makeText(target.context, "删除失败", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (result.code != 1) {
                    // A non-empty server message is shown; an empty or null one falls back to the
                    // generic "delete failed" text.
                    String message = !TextUtils.isEmpty(result.msg) ? result.msg : "删除失败";
                    Toast.makeText(target.context, message, Toast.LENGTH_SHORT).show();
                    return;
                }

                // The item to remove comes from result.args as an Integer, so the delete request
                // must have carried it.
                target.mineAdapter.removeItem((Integer) result.args);
                // With zero or one item left, edit mode ends: the button text resets to "Manage",
                // the adapter redraws, mineVoices is cleared and the layout updates. Deleting one
                // of three items leaves two, so edit mode stays on.
                if (target.mineAdapter.items.isEmpty() || target.mineAdapter.items.size() == 1) {
                    target.mineAdapter.editMode = false;
                    target.binding.manageText.setText("管理");
                    target.mineAdapter.refreshUi();
                    target.mineVoices.clear();
                    target.updateLayout();
                }
                return;
            }

            case 4: {
                AiMagicMvFragment target = (AiMagicMvFragment) this.listener;
                AudioPlayState state = (AudioPlayState) o;

                int defaultValue = AiMagicMvFragment.DEFAULT_VALUE;
                target.getClass();
                // Acts only when audioType is 1 and the fragment is visible and resumed, releasing
                // its resources and stopping the song widget; other events are ignored.
                if (state.audioType == 1 && target.isVisible() && target.isResumed()) {
                    target.releaseResources();
                    ((FragmentAiMagicMvBinding) target.viewBinding).songWidget.stopPlayback();
                }
                return;
            }

            case 5: {
                BeltaRaFragment target = (BeltaRaFragment) this.listener;
                Boolean flag = (Boolean) o;

                int defaultZero = BeltaRaFragment.DEFAULT_ZERO;
                // The Boolean's value is never read: true and false both update the bottom space
                // and set resetEvent back to null, while a null flag does nothing.
                if (flag != null) {
                    target.updateBottomSpace();
                    target.sharedViewModel.resetEvent.setValue(null);
                    return;
                }

                target.getClass();
                return;
            }

            default: {
                BeltaRaStoreFragment target = (BeltaRaStoreFragment) this.listener;
                Boolean flag = (Boolean) o;

                // Any non-null flag applies a margin. With the player bar shown
                // (AppBootstrap.initialized true), the shared bottomMargin gets dp_54 and the
                // fragment's own margin gets dp_120; otherwise the fragment gets dp_54 and the
                // shared value is left unchanged.
                if (flag != null) {
                    if (AppBootstrap.initialized) {
                        target.sharedViewModel.bottomMargin.setValue(target.getContext().getResources().getDimensionPixelSize(R.dimen.dp_54));
                        target.applyBottomMargin(target.getContext().getResources().getDimensionPixelSize(R.dimen.dp_120));
                    } else {
                        int initialFlag = BeltaRaStoreFragment.INITIAL_FLAG;
                        target.applyBottomMargin(target.getContext().getResources().getDimensionPixelSize(R.dimen.dp_54));
                    }
                }
                // Unlike branch 5, resetEvent is set to null here even when the flag is null.
                target.sharedViewModel.resetEvent.setValue(null);
                return;
            }
        }
    }
}
