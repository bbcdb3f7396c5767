/*
 * Calls updateVipState on the fragment reached through UserInfoObserver's host; UserInfoObserver
 * runs it on the UI thread for code 0.
 */
package app.listeners;

/**
 * 更新“我的Tab”中的会员状态
 */
public final class PersonalCenterRefreshRunnable implements Runnable {
    public PersonalCenterRefreshRunnable(UserInfoObserver owner) {
        this.owner = owner;
    }

    public final UserInfoObserver owner;

    @Override
    public void run() {
        PersonalCenterFragment host = owner.host;
        host.updateVipState();
    }
}
