/*
 * Opens a tool popup anchored on a session row when the row is long-pressed. The popup is bound to
 * the lyric dialog, and its listener is a DeleteSessionAction holding the dialog and this row's
 * session.
 */
package ai.music.ui;

import android.view.View;

import app.base.BaseViewHolder;
import com.prilabex.baselib.entities.MusicWordsSessionListEntity;
import beltara.popup.BeltaRaWordsDialog;
import beltara.popup.DeleteSessionAction;
import com.prilabex.libaimusic.pop.PopChatSessionListTool;

public final class SessionLongClickListener implements View.OnLongClickListener {
    public final ChatDetailAdapter owner;
    public final MusicWordsSessionListEntity session;
    public final BaseViewHolder holder;

    public SessionLongClickListener(ChatDetailAdapter owner, MusicWordsSessionListEntity session, BaseViewHolder holder) {
        this.owner = owner;
        this.session = session;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        ChatDetailAdapter.SessionListener adapterSessionListener = owner.listener;
        if (adapterSessionListener != null) {
            MusicWordsSessionListEntity musicWordsSessionListEntity = session;
            View view = holder.itemView;
            BeltaRaWordsDialog beltaRaWordsDialog = (BeltaRaWordsDialog) adapterSessionListener;
            PopChatSessionListTool tool = new PopChatSessionListTool(beltaRaWordsDialog, view.getContext());
            tool.listener = new DeleteSessionAction(beltaRaWordsDialog, musicWordsSessionListEntity);
            tool.showPopupWindow(view);
        }
        // Returning true consumes the long press even when no listener is set, so Android does not
        // also deliver a click on release.
        return true;
    }
}
