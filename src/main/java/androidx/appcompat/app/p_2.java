package androidx.appcompat.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.prilabex.baselib.mgr.CoverTaskPoller;
import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;
import com.prilabex.baselib.net.HttpArgResult;
import com.prilabex.baselib.pop.PopBornCoverDebug;
import com.prilabex.baselib.ui.VipPayV2Activity;
import com.prilabex.baselib.ui.quabeVik.RalneRixPlayActivity;
import com.prilabex.baselib.utils.AppNavigator;
import com.prilabex.baselib.utils.SpConfig;

import app.songs.PlayFromType;

/**
 * Merged lambdas (the minified name their callers use), picked by kind.
 * 5: five seconds after the fine-tune popup shows the born state, its task status is queried again while
 *    the popup shows (each reply that is still "born" posts the next query: the popup's polling loop).
 * 7: the cover player's "make the same" result, handled like the cover page's (app.runner.TaskRunnable 7).
 * 9: the filled input filters are set on the edit text (app.music.popup.ActionTask 1).
 */
public final class p_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public p_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5: {
                PopBornCoverDebug pop = (PopBornCoverDebug) target;
                BeltaRaCoverHistoryListEntity.ListBean bean = (BeltaRaCoverHistoryListEntity.ListBean) argument;
                if (pop.isShowing()) {
                    CoverTaskPoller.queryTaskStatus(bean.getTaskId(), true, pop);
                }
                return;
            }
            case 7: {
                RalneRixPlayActivity activity = (RalneRixPlayActivity) target;
                HttpArgResult result = (HttpArgResult) argument;
                activity.hideLoading();
                if (result == null) {
                    Toast.makeText(activity, "请检查网络后重试！", Toast.LENGTH_SHORT).show();
                } else if (result.code != 1) {
                    String msg = TextUtils.isEmpty(result.msg) ? "服务器异常，请稍后再试" : result.msg;
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    if (!TextUtils.isEmpty(result.msg) && result.msg.contains("点数不足")) {
                        activity.startActivity(new Intent(activity, VipPayV2Activity.class));
                    }
                } else {
                    SharedPreferences prefs = SpConfig.getPrefs();
                    prefs.edit().putInt("COVER_TIME", prefs.getInt("COVER_TIME", 0) + 1).commit();
                    AppNavigator.getInstance().openHistory(PlayFromType.AI_COVER_SING.id, true);
                }
                return;
            }
            case 9:
                ((EditText) target).setFilters((InputFilter[]) argument);
                return;
            default:
                break;
        }
    }
}
