/*
 * Lists the chat sessions of one time group and highlights the row whose session id equals
 * currentSessionId. A tap and a long press on a row's background go to SessionClickListener and
 * SessionLongClickListener, which reach the dialog through listener.
 */
package ai.music.ui;

import android.app.Activity;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.entities.MusicWordsSessionListEntity;
import com.prilabex.libaimusic.R;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

public final class ChatDetailAdapter extends BaseRecyclerAdapter {
    public String currentSessionId;
    public ChatDetailAdapter.SessionListener listener;

    /**
     * It declares no methods. The click listeners cast it to BeltaRaWordsDialog.
     */
    public interface SessionListener {

    }

    public ChatDetailAdapter(Activity activity, ChatDetailAdapter.SessionListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public final int getItemLayoutId(int viewType) {
        return R.layout.item_chat_detail;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object item, int position) {
        MusicWordsSessionListEntity bean = (MusicWordsSessionListEntity) item;
        TextView tvContent = (TextView) holder.findView(R.id.tv_content);
        ConstraintLayout cBg = (ConstraintLayout) holder.findView(R.id.c_bg);
        tvContent.setText(bean.firstQuestion);
        // equals is called on the row's session id, so that id must be non-null. A null
        // currentSessionId leaves every row unselected.
        cBg.setSelected(bean.sessionId.equals(currentSessionId));
        cBg.setOnClickListener(new SessionClickListener(this, bean));
        cBg.setOnLongClickListener(new SessionLongClickListener(this, bean, holder));
    }

    @Override
    public final int[] getItemSpacing() {
        return new int[0];
    }
}
