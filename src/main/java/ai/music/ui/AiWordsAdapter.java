/*
 * Shows each lyric-rewrite request as a row and sends a row's request to the AI model the first
 * time that row is bound. A row whose isRequest flag is false is marked sent, and the dialog's
 * session is reset to the row's session id. The newest ten records of the adapter's list then
 * become a user/assistant chat history, which goes to AiModelUtil with a streaming callback that
 * holds the row's views. Rows already sent show their stored name, lyrics and style parameters.
 * The copy, edit and redraw buttons get listeners that hold this adapter and the row's record.
 */
package ai.music.ui;

import com.google.gson.Gson;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.base.BasePresenter;
import com.prilabex.baselib.entities.AiBaiduChatMessage;
import com.prilabex.baselib.entities.IncantationBean;
import com.prilabex.baselib.entities.beltara.BeltaRaWordsEntity;
import com.prilabex.baselib.utils.AiModelUtil;
import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.mgr.PromptTemplates;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.pay2.DeviceHelper;
import app.songs.ChatRoles;
import beltara.popup.BeltaRaWordsDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class AiWordsAdapter extends BaseRecyclerAdapter {
    /**
     * Created while the adapter is constructed, so it posts to the looper of that thread.
     */
    public final Handler handler = new Handler();
    public final Activity activity;

    public final BasePresenter presenter;

    public interface WordsListener {
    }

    /**
     * Set back to false whenever a pending request is bound.
     */
    public boolean loading = false;
    /**
     * bindItem casts this to BeltaRaWordsDialog to call resetSession, so it must be that dialog or
     * null.
     */
    public WordsListener listener;
    public FrameLayout container;

    public AiWordsAdapter(Activity activity, WordsListener listener) {
        super(activity);
        this.listener = listener;
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        this.activity = weakReference.get();
        presenter = new BasePresenter(new DeviceHelper());
    }

    @Override
    public final int getItemLayoutId(int viewType) {
        return R.layout.item_song_words_detail;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object item, int position) {
        BeltaRaWordsEntity bean = (BeltaRaWordsEntity) item;
        TextView tvInput = (TextView) holder.findView(R.id.tv_input);
        TextView tvPrint = (TextView) holder.findView(R.id.tv_print);
        ConstraintLayout cAnalysisView = (ConstraintLayout) holder.findView(R.id.c_words_analysis_view);
        TextView tvMustUse = (TextView) holder.findView(R.id.tv_must_use);
        TextView tvRedraw = (TextView) holder.findView(R.id.tv_redraw);

        TextView tvName = (TextView) holder.findView(R.id.tv_name);
        ImageView imgCopyName = (ImageView) holder.findView(R.id.img_name_copy);
        TextView tvWords = (TextView) holder.findView(R.id.tv_words);
        ImageView imgCopyWords = (ImageView) holder.findView(R.id.img_words_copy);

        TextView tvParam = (TextView) holder.findView(R.id.tv_param);
        ImageView imgCopyParam = (ImageView) holder.findView(R.id.img_param_copy);

        tvInput.setText(bean.showRequestStr());

        // isRequest true means the request already went out, so only the stored results are shown.
        // A null or empty field is shown as an empty string.
        if (bean.isRequest) {
            tvPrint.setVisibility(View.GONE);
            cAnalysisView.setVisibility(View.VISIBLE);
            tvMustUse.setVisibility(View.VISIBLE);
            tvRedraw.setVisibility(View.VISIBLE);
            tvName.setText(TextUtils.isEmpty(bean.name) ? "" : bean.name);
            tvWords.setText(TextUtils.isEmpty(bean.content) ? "" : bean.content);
            tvParam.setText(TextUtils.isEmpty(bean.param) ? "" : bean.param);
        } else {
            loading = false;
            // The flag flips before the request is made, so a later rebind of this row (after a
            // scroll or a notify) takes the branch above and does not send the request again.
            bean.isRequest = true;

            tvPrint.setVisibility(View.VISIBLE);
            cAnalysisView.setVisibility(View.GONE);
            tvMustUse.setVisibility(View.GONE);
            tvRedraw.setVisibility(View.GONE);

            // The dialog moves to the session this request belongs to before the history is read.
            if (listener != null) {
                ((BeltaRaWordsDialog) listener).resetSession(bean.sessionId);
            }
            // 请求 ai 改词，只传最近 10 条
            IncantationBean incantationBean = PromptTemplates.lyricsIncantation;
            // The prompt template is parsed from lyricsPromptJson only while no cached copy
            // exists, and the result is stored back in PromptTemplates for later binds.
            if (incantationBean == null) {
                incantationBean = new Gson().fromJson(PromptTemplates.lyricsPromptJson, IncantationBean.class);
                PromptTemplates.lyricsIncantation = incantationBean;
            }
            List<AiBaiduChatMessage> chatMessages;
            if (incantationBean == null) {
                chatMessages = null;
            } else {
                chatMessages = new ArrayList<>();
                List<BeltaRaWordsEntity> records = this.items;
                new ArrayList<>();
                // Only the newest ten records are sent. With 13 items, subList(3, 13) yields
                // records 3 to 12. The sublist is a view of items, so the list must not change
                // during this loop.
                for (BeltaRaWordsEntity record : records.size() > 10
                        ? records.subList(records.size() - 10, records.size())
                        : records) {
                    AiBaiduChatMessage userMessage = new AiBaiduChatMessage();
                    userMessage.role = ChatRoles.User.role;
                    // The template is a format string, and its placeholder receives the record's
                    // request text.
                    userMessage.content = String.format(incantationBean.getIncantation(), record.getRequestStr());
                    chatMessages.add(userMessage);
                    // A record without a stored model reply adds only the user turn, so ten
                    // records give between 10 and 20 messages.
                    if (!TextUtils.isEmpty(record.modelContent)) {
                        AiBaiduChatMessage assistantMessage = new AiBaiduChatMessage();
                        assistantMessage.role = ChatRoles.Assistant.role;
                        assistantMessage.content = record.modelContent;
                        chatMessages.add(assistantMessage);
                    }
                }
            }
            // Without a template no request is sent, and returning here also skips the button
            // wiring below for this bind.
            if (chatMessages == null) return;
            // AI 返回改词
            if (AiModelUtil.instance == null) AiModelUtil.instance = new AiModelUtil();
            // The callback is handed this adapter, the row's record and all of the row's views,
            // which it keeps for the streamed reply.
            AiModelUtil.instance.requestBeltaRaWords(chatMessages,
                    ChatRoles.System.role,
                    new BeltaRaWordsStreamCallback(this,
                            bean,
                            tvRedraw,
                            tvPrint,
                            cAnalysisView,
                            tvMustUse,
                            tvName,
                            tvWords,
                            tvParam));
        }
        // 名字
        imgCopyName.setOnClickListener(new CopyBeltaRaNameListener(this, bean));
        // 歌词
        imgCopyWords.setOnClickListener(new CopyWordsClickListener(this, bean));
        // 风格
        imgCopyParam.setOnClickListener(new AppStatusStore(this, bean));
        // 编辑
        tvMustUse.setOnClickListener(new EditClickListener(this, bean));
        // 重绘
        tvRedraw.setOnClickListener(new RedrawClickListener(this, bean));
    }

    @Override
    public final int[] getItemSpacing() {
        int padding = getDimensionPx(com.prilabex.baselib.R.dimen.dp_20);
        return new int[]{1, 0, padding};
    }
}
