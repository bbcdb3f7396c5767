package androidx.core.content.res;

import android.text.TextUtils;
import android.widget.Toast;

import com.prilabex.baselib.net.HttpArgResult;
import com.prilabex.libmusicmarket.MusicStoreDetailsActivity;

import app.musicstore.ResultPoster;

/**
 * Merged lambdas (the minified name their callers use), picked by kind.
 * 13: the music store's take-off-sale reply, posted by ResultPoster: the loading PopRemovedShelves showed
 *     ends; code 1 closes the details page of the song that is no longer on sale, with RESULT_OK so that
 *     the store (GuidePageHandler 8) reloads its lists; otherwise the server's
 *     message (or a network hint) shows, as the sell popup's update reply does (ActionRunnable 3).
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public a_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        if (kind == 13) {
            MusicStoreDetailsActivity activity = ((ResultPoster) target).activity;
            HttpArgResult result = (HttpArgResult) argument;
            activity.hideLoading();
            if (result != null && result.code == 1) {
                Toast.makeText(activity, "下架成功", Toast.LENGTH_SHORT).show();
                activity.setResult(android.app.Activity.RESULT_OK); // the store's launcher reloads its lists
                activity.finish();
            } else {
                String msg = result == null || TextUtils.isEmpty(result.msg) ? "请检查网络后重试！" : result.msg;
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
