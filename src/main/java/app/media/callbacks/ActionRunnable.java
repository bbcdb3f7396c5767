package app.media.callbacks;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.prilabex.baselib.entities.UserInfoEntity;
import com.prilabex.baselib.utils.ReminderTask;

import app.core.AppBootstrap;
import app.listeners.PersonalCenterFragment;
import app.music.popup.SellMusicPopup;
import app.music.popup.SellUpdateCallback;

/**
 * A deferred UI step, chosen by kind. 3: the answer to changing a listed song's price (target the
 * SellUpdateCallback, argument the parsed response), handled as a new listing's answer is. 5: shows
 * the user's VIP info on the Mine page's card (target the PersonalCenterFragment, argument the
 * UserInfoEntity). Kinds 0 and 6 (posted by the music control widget and the idea input) are not
 * known from their callers and do nothing.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionRunnable(int kind, Object target) {
        this(kind, target, null);
    }

    public ActionRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                SellUpdateCallback updateCallback = (SellUpdateCallback) target;
                JSONObject response = (JSONObject) argument;
                if (updateCallback.popup.loadingView != null) {
                    updateCallback.popup.loadingView.dismiss();
                }
                Integer code = response.getInteger("code");
                String message = response.getString("msg");
                // Code 1 closes the popup and hands its callback the new price and description;
                // code 2 shows the server's reminder; any other code shows the message, or a fixed
                // text when it is empty.
                if (code != null && code == 1) {
                    updateCallback.popup.dismiss();
                    SellMusicPopup.SellCallback sellCallback = updateCallback.popup.callback;
                    if (sellCallback != null) {
                        sellCallback.onSubmit(updateCallback.popup.price, updateCallback.popup.description);
                    }
                } else if (code != null && code == 2) {
                    Activity currentActivity = AppBootstrap.getCurrentActivity();
                    currentActivity.runOnUiThread(new ReminderTask(currentActivity, updateCallback.popup, message));
                } else {
                    Context context = updateCallback.popup.context;
                    Toast.makeText(context, TextUtils.isEmpty(message) ? "请检查网络后重试！" : message, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 5: {
                PersonalCenterFragment fragment = (PersonalCenterFragment) target;
                fragment.vipCardWidget.setVipInfo((UserInfoEntity) argument);
                break;
            }
            default:
                break;
        }
    }
}
