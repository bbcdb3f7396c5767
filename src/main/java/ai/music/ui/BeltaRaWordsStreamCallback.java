/*
 * Each call from the stream either reports a failure or adds a chunk to the running reply, then
 * posts its UI work to the adapter's activity. The adapter's loading flag stays true until the end
 * chunk, and that flag is what the redraw button checks. The end chunk runs finish, which parses
 * the whole text, writes the entity to the database and swaps the typing view for the parsed view.
 */
package ai.music.ui;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.db.greendao.DaoMaster;
import com.prilabex.baselib.entities.AiBaiduChatStreamResult;
import com.prilabex.baselib.entities.beltara.BeltaRaWordsEntity;
import com.prilabex.baselib.mgr.AppManager;
import com.prilabex.baselib.mgr.DbManager;
import com.prilabex.baselib.mgr.DbOpenHelper;
import com.prilabex.baselib.net.Contact;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.stats.constants.ResultCode;

/**
 * Streams one lyrics reply into its row: each chunk is typed into tvPrint as it arrives. At the
 * end the reply is split into name (the 《》 title), lyrics and style (the text after the last
 * "参数" label), kept on the entity with the raw reply, stored, and shown in the row's analysis
 * view. The adapter's loading view goes away with the first chunk or a failure.
 */
public final class BeltaRaWordsStreamCallback implements Contact.BeltaRaWordsCallBack {
    public final AiWordsAdapter owner;
    public final BeltaRaWordsEntity bean;
    public final TextView tvRedraw;
    public final TextView tvPrint;
    public final ConstraintLayout analysisView;
    public final TextView tvMustUse;
    public final TextView tvName;
    public final TextView tvWords;
    public final TextView tvParam;
    /**
     * Holds the chunks of one reply and is never cleared, so each request needs its own callback
     * instance.
     */
    private final StringBuilder reply = new StringBuilder();

    public BeltaRaWordsStreamCallback(AiWordsAdapter owner, BeltaRaWordsEntity bean, TextView tvRedraw,
                                      TextView tvPrint, ConstraintLayout analysisView, TextView tvMustUse,
                                      TextView tvName, TextView tvWords, TextView tvParam) {
        this.owner = owner;
        this.bean = bean;
        this.tvRedraw = tvRedraw;
        this.tvPrint = tvPrint;
        this.analysisView = analysisView;
        this.tvMustUse = tvMustUse;
        this.tvName = tvName;
        this.tvWords = tvWords;
        this.tvParam = tvParam;
    }

    @Override
    public final void onBeltaRaWordResult(int code, AiBaiduChatStreamResult result) {
        // A failed code or a missing result ends the stream. Loading is cleared and the redraw
        // button is shown so the user can ask again.
        if (code != ResultCode.Success.code || result == null) {
            owner.activity.runOnUiThread(() -> {
                owner.loading = false;
                hideLoading();
                tvRedraw.setVisibility(View.VISIBLE);
                Toast.makeText(owner.activity, "歌词生成失败，请重试", Toast.LENGTH_SHORT).show();
            });
            return;
        }
        if (result.result != null) {
            reply.append(result.result);
        }
        // The text is copied to a string before posting. The UI thread therefore shows the reply
        // as it stood at this chunk, even if more chunks arrive first.
        String text = reply.toString();
        boolean end = result.is_end;
        owner.activity.runOnUiThread(() -> {
            owner.loading = !end;
            hideLoading();
            tvPrint.setText(text);
            if (end) {
                finish(text, result.need_clear_history);
            }
        });
    }

    private void hideLoading() {
        if (owner.container != null) {
            owner.container.setVisibility(View.GONE);
        }
    }

    /**
     * Example: for "《夜歌》 line one 参数：流行 钢琴" the name is 夜歌 and the param is 流行 钢琴, with the
     * leading colon and spaces dropped. The content is "line one", with the title and the param
     * part removed. With no 参数 in the text, the param is empty and the whole text is the body.
     */
    private void finish(String text, boolean refused) {
        // A reply flagged need_clear_history stores an empty modelContent. Name, lyrics and style
        // are still parsed from the text.
        bean.modelContent = refused ? "" : text;
        Matcher name = Pattern.compile("《(.+?)》").matcher(text);
        bean.name = name.find() ? name.group(1) : "";
        String body = text;
        int paramAt = text.lastIndexOf("参数");
        if (paramAt >= 0) {
            String param = text.substring(paramAt + 2).replaceFirst("^[：:\\s]+", "").trim();
            bean.param = param;
            body = text.substring(0, paramAt);
        } else {
            bean.param = "";
        }
        // find(0) resets the matcher and finds the first title again. replace then removes that
        // title from the body wherever it appears.
        if (name.find(0)) {
            body = body.replace(name.group(), "");
        }
        bean.content = body.trim();
        // The DAO session is created the first time it is needed, from the application's writable
        // database, and is kept in DbManager for later calls.
        if (DbManager.daoSession == null) {
            DbManager.daoSession = new DaoMaster(new DbOpenHelper(AppManager.getInstance().application).getWritableDb()).newSession();
        }
        DbManager.daoSession.getBeltaRaWordsEntityDao().insertOrReplace(bean);

        tvPrint.setVisibility(View.GONE);
        analysisView.setVisibility(View.VISIBLE);
        tvMustUse.setVisibility(View.VISIBLE);
        tvRedraw.setVisibility(View.VISIBLE);
        tvName.setText(bean.name);
        tvWords.setText(bean.content);
        tvParam.setText(bean.param);
    }
}
