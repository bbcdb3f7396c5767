/*
 * Click handler set on the store's sell text; each click asks AppNavigator to open the history
 * screen for the AI_MUSIC source.
 */
package app.musicstore;

import android.view.View;

import com.prilabex.baselib.utils.AppNavigator;

import app.songs.PlayFromType;

public final class BeltaRaButtonListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        AppNavigator.getInstance().openHistory(PlayFromType.AI_MUSIC.id, true);
    }
}
