/*
 * Routes one LiveData value to one of four screens, chosen by the type given at construction. Type
 * 0 passes a result to a play activity's handler, and type 1 syncs the playing-row highlight in
 * the history list. Type 2 fills the example songs of a bottom music widget, and any other type
 * parses a VIP transfer reply. Each branch casts the stored listener back to the class that its
 * type expects.
 */
package app.quabevik.observers;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.p_2;
import androidx.lifecycle.Observer;

import com.prilabex.baselib.entities.AiBottomSongPlayEntity;
import com.prilabex.baselib.net.HttpArgResult;
import com.prilabex.baselib.ui.quabeVik.RalneRixPlayActivity;
import com.prilabex.libaimagicmv.widget.AiMvBottomMusicWidget;
import com.prilabex.personinfolibrary.TransferVipActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ralnerix.RalneRixHistoryFragment;

import app.songs.PlayFromType;

public final class CaseObserver implements Observer {
    public final View.OnClickListener listener;
    public final int type;

    /**
     * The owner is kept as a click listener and cast in onChanged, so its runtime class must match
     * the type: 0, 1, 2 or any other value.
     */
    public CaseObserver(View.OnClickListener owner, int i) {
        type = i;
        listener = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                RalneRixPlayActivity ralneRixPlayActivity = (RalneRixPlayActivity) listener;
                // The work is deferred to the activity's handler rather than done inline, and the
                // runnable receives the raw result, including null.
                ralneRixPlayActivity.handler.post(new p_2(7, ralneRixPlayActivity, (HttpArgResult) obj));
                return;
            case 1:
                RalneRixHistoryFragment ralneRixHistoryFragment = (RalneRixHistoryFragment) listener;
                AiBottomSongPlayEntity aiBottomSongPlayEntity = (AiBottomSongPlayEntity) obj;
                // Highlights a row only when the entity's source is the AI cover sing list and
                // playState is true. A null entity, another source or a paused state all fall
                // through to clearPlayState.
                if (aiBottomSongPlayEntity != null) {
                    int i = RalneRixHistoryFragment.INITIAL_STATE;
                    ralneRixHistoryFragment.getClass();
                    if (aiBottomSongPlayEntity.playFromId == PlayFromType.AI_COVER_SING.id) {
                        if (aiBottomSongPlayEntity.playState) {
                            ralneRixHistoryFragment.adapter.setPlayingPosition(aiBottomSongPlayEntity.playPosition);
                            return;
                        } else {
                            ralneRixHistoryFragment.adapter.clearPlayState();
                            return;
                        }
                    }
                }
                ralneRixHistoryFragment.adapter.clearPlayState();
                return;
            case 2:
                AiMvBottomMusicWidget aiMvBottomMusicWidget = (AiMvBottomMusicWidget) listener;
                HttpArgResult httpArgResult = (HttpArgResult) obj;
                if (httpArgResult == null) {
                    // 8 is View.GONE, so the example section is hidden when there is no result.
                    aiMvBottomMusicWidget.binding.exampleSongsLayout.setVisibility(8);
                    return;
                }
                int defaultState = AiMvBottomMusicWidget.DEFAULT_STATE;
                aiMvBottomMusicWidget.getClass();
                // A code of 0 or an empty list also hides the section. Whenever the code is
                // nonzero, result must be a List for this cast to succeed.
                if (httpArgResult.code == 0 || ((List) httpArgResult.result).isEmpty()) {
                    aiMvBottomMusicWidget.binding.exampleSongsLayout.setVisibility(8);
                    return;
                } else {
                    aiMvBottomMusicWidget.exampleSongs = (List) httpArgResult.result;
                    aiMvBottomMusicWidget.refreshModeLayout();
                    return;
                }
            default:
                TransferVipActivity transferVipActivity = (TransferVipActivity) listener;
                String str = (String) obj;
                int i2 = TransferVipActivity.INITIAL_VALUE;
                // Loading and the entered order number are cleared before the reply is examined,
                // so they reset on success, on failure and on a parse error alike.
                transferVipActivity.hideLoading();
                transferVipActivity.orderNumber = "";
                transferVipActivity.binding.orderNumberEdit.setText("");
                // A null or empty reply string is treated as a network failure and shows a retry
                // toast.
                if (TextUtils.isEmpty(str)) {
                    Toast.makeText(transferVipActivity, "请检查网络后重试!！", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    // getInt and getString throw JSONException when code or msg is missing. That
                    // lands in the catch block, which shows no toast.
                    int i3 = jSONObject.getInt("code");
                    String string = jSONObject.getString("msg");
                    // Only code 1 counts as success and finishes the activity. Any other code
                    // shows the server msg, or a default failure text when msg is empty.
                    if (i3 == 1) {
                        Toast.makeText(transferVipActivity, "VIP已转移", Toast.LENGTH_SHORT).show();
                        transferVipActivity.finish();
                    } else {
                        if (TextUtils.isEmpty(string)) {
                            string = "VIP转移失败，请稍后重试！";
                        }
                        Toast.makeText(transferVipActivity, string, Toast.LENGTH_SHORT).show();
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
