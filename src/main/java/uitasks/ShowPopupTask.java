package uitasks;

import com.prilabex.baselib.entities.UserInfoEntity;

import app.listeners.PersonalCenterFragment;
import app.listeners.UserInfoObserver;

/**
 * A step run on the UI thread, by kind. 7: the Mine page's user info arrived (code 1), so the page
 * shows the user's state (PersonalCenterFragment.refreshUserState).
 */
public final class ShowPopupTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;

    public ShowPopupTask(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void run() {
        if (kind == 7) {
            PersonalCenterFragment.refreshUserState(((UserInfoObserver) target).host, (UserInfoEntity) data);
        }
    }
}
