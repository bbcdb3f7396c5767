package app.actions;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.pop.PopKFTeach;
import com.prilabex.echoaiyjcq.widgets.BeltaRaPersonalCenterFuncContainer;

import app.usercenter.listeners.TeachPopCallback;

/**
 * Rows of the user-center list, by kind. 3: the user id row copies the full user code (arg) to the
 * clipboard. 4: the customer-service row shows the teaching popup on the activity (arg), which
 * the container keeps so the settings screen can pause its video.
 */
public final class ContainerClickListener implements View.OnClickListener {
    public final int kind;
    public final BeltaRaPersonalCenterFuncContainer container;
    public final Object arg;

    public ContainerClickListener(int kind, BeltaRaPersonalCenterFuncContainer container, Object arg) {
        this.kind = kind;
        this.container = container;
        this.arg = arg;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            BaseBindVmActivity activity = (BaseBindVmActivity) arg;
            container.kfTeachPop = new PopKFTeach(activity, new TeachPopCallback(activity));
            container.kfTeachPop.showPopupWindow();
        } else {
            ClipboardManager clipboard = (ClipboardManager) container.context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("userCode", (String) arg));
            Toast.makeText(container.context, "用户ID已复制", Toast.LENGTH_SHORT).show();
        }
    }
}
