/*
 * Lists chat history grouped by time: each row shows the group's time label above a nested
 * vertical list of that group's sessions. Every bind builds a new ChatDetailAdapter for the nested
 * list and passes on the shared session listener and the current session id, so the active session
 * is highlighted.
 */
package ai.music.ui;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.entities.MusicWordsSessionTimeListEntity;
import com.prilabex.libaimusic.R;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.core.AppBootstrap;
import app.pay2.DeviceHelper;

public final class ChatHistoryAdapter extends BaseRecyclerAdapter {
    /**
     * Id of the open session, copied into a nested adapter each time a row binds. A change reaches
     * a row only when that row is bound again.
     */
    public String sessionId;
    public ChatDetailAdapter.SessionListener listener;

    public ChatHistoryAdapter(Activity activity, ChatDetailAdapter.SessionListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public final int getItemLayoutId(int viewType) {
        return R.layout.item_ai_chat_history;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object item, int position) {
        MusicWordsSessionTimeListEntity bean = (MusicWordsSessionTimeListEntity) item;
        TextView tvTitle = (TextView) holder.findView(R.id.tv_title);
        RecyclerView rvChatDetail = (RecyclerView) holder.findView(R.id.rv_chat_detail);
        tvTitle.setText(bean.time);
        rvChatDetail.setLayoutManager(new LinearLayoutManager(AppBootstrap.getCurrentActivity(),
                LinearLayoutManager.VERTICAL,
                false));
        ChatDetailAdapter adapter = new ChatDetailAdapter(AppBootstrap.getCurrentActivity(), listener);
        DeviceHelper.logDebug("wdc setCurrentSessionId_" + this.sessionId);
        // Set before setItems, so the nested rows already see the id the first time they bind.
        adapter.currentSessionId = this.sessionId;
        rvChatDetail.setAdapter(adapter);
        adapter.setItems(bean.musicWordsSessionList);
    }

    @Override
    public final int[] getItemSpacing() {
        return new int[0];
    }
}
