/*
 * Handles two clicks from the personal center container, chosen by kind: a logout confirmation
 * popup, or clearing the stored image/video resource paths.
 */
package app.usercenter.listeners;

import android.view.View;

import androidx.appcompat.widget.x0_2;
import androidx.core.content.ContextCompat;

import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.pop.PopReminder;
import com.prilabex.baselib.utils.ClickHandler;
import com.prilabex.echoaiyjcq.widgets.BeltaRaPersonalCenterFuncContainer;

public final class LogoutClickListener implements View.OnClickListener {
    public final int kind;
    public final BeltaRaPersonalCenterFuncContainer container;

    public LogoutClickListener(BeltaRaPersonalCenterFuncContainer container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                PopReminder reminder = new PopReminder(container.context);
                // The single button is set up before showPopup is called, and its handler receives
                // both the container and this popup.
                reminder.showSingleButton("退出登录\n\n您确定要退出登录吗", new ClickHandler(container, reminder));
                reminder.showPopup();
                break;
            default:
                // Any kind other than 0 clears the image/video path list, then queues an x0_2
                // built with 25 and the container on the main-thread executor.
                AppStatusStore.getUserBean().aiImgVideoResourcePath.clear();
                ContextCompat.getMainExecutor(container.context).execute(new x0_2(25, container));
                break;
        }
    }
}
