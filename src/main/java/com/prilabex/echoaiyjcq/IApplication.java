package com.prilabex.echoaiyjcq;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;

import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.mgr.AiSongManager;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.utils.AppNavigator;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.echoaiyjcq.ui.LoginActivity;
import com.prilabex.echoaiyjcq.ui.MainActivity;
import com.prilabex.libaimusic.mgr.VipCopyrightDialogHelper;
import com.prilabex.libaimusic.pop.PopGetMusicCopyright;

import app.core.AppBootstrap;
import app.pay2.DeviceHelper;

public class IApplication extends Application implements AppNavigator.NavigationListener {
    public static boolean initialized;

    @Override
    public void onCreate() {
        super.onCreate();
        final String packageName = getPackageName();
        // Application.getProcessName needs API 28, so on older devices the process check is
        // skipped and setup runs in every process.
        if (Build.VERSION.SDK_INT >= 28) {
            final String processName = Application.getProcessName();
            DeviceHelper.logDebug("wdc packageName=" + packageName);
            DeviceHelper.logDebug("wdc processName=" + processName);
            // The ffmpeg service runs in its own process and needs no app setup
            boolean defaultProcess = processName.contains(packageName + ":ffmpeg_service_process");
            if (defaultProcess) {
                return;
            }
        }
        AiSongManager.getInstance().application = this;
        AppNavigator navigator = AppNavigator.getInstance();
        navigator.listener = this;
        navigator.context = getApplicationContext();
        String firstActivity = MainActivity.class.getName();
        // 初始化 核心库
        synchronized (AppBootstrap.class) {
            // Locking on the class and checking for null makes preInit run at most once, even if
            // onCreate is reached again; MainActivity's class name is passed as the first
            // activity.
            if (AppBootstrap.instance == null) {
                (AppBootstrap.instance = new AppBootstrap()).preInit(this, firstActivity);
            }
        }
    }

    /** startLoginActivity under the name AppStatusStore calls. */
    public final void showLoginDialog(Activity activity, Intent intent) {
        startLoginActivity(activity, intent);
    }

    /** startLoginActivity under the name PopGetMusicCopyright calls. */
    public final void openPage(Activity activity, Intent intent) {
        startLoginActivity(activity, intent);
    }

    /** startCopyright under the name PopMusicAboutShareWindowV3 calls. */
    public final void requestHifiPerm(MusicHistoryEntity.ResultBean.MusicListBean bean) {
        startCopyright(bean);
    }

    public final void startLoginActivity(Activity activity, Intent intent) {
        Intent loginIntent = new Intent(activity, LoginActivity.class);
        // Copies all extras of the caller's intent onto the login intent, so the login screen
        // receives the same arguments.
        loginIntent.putExtras(intent);
        activity.startActivity(loginIntent);
    }

    public final void startCopyright(MusicHistoryEntity.ResultBean.MusicListBean bean) {
        if (AppStatusStore.isHadCopyrightFunc()) {
            FunnelReporter.getInstance().reportFunnelEventWithInherit(2, FunnelReporter.funnelId2029);
            CopyrightApplyCallback callback = new CopyrightApplyCallback(bean);
            Activity activity = AppBootstrap.getCurrentActivity();
            PopGetMusicCopyright popup = new PopGetMusicCopyright(activity);
            popup.callback = callback;
            popup.bindMusic(bean);
            popup.showPopupWindow();
        } else {
            FunnelReporter.getInstance().reportFunnelEvent(2, FunnelReporter.funnelId2033);
            VipCopyrightDialogHelper.show(() -> startCopyright(bean));
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        DeviceHelper.logError("App onTrimMemory");
    }
}
