package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.prilabex.baselib.utils.DeviceInfo;
import com.prilabex.baselib.utils.SpConfig;
import com.prilabex.baselib.utils.UserAgentLoader;
import com.prilabex.baselib.viewmodel.LifecycleOwnerHolder;
import com.prilabex.echoaiyjcq.IApplication;

import app.helper.AppUtils;
import oaid.IdProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's core setup. preInit (from IApplication) keeps the Application, tracks the activities
 * through the activity lifecycle and starts the app-wide lifecycle owner; what may run only after
 * the user agreed to the protocol runs in initAfterProtocolAgreed, at once if the agreement is
 * already stored, else when PopProtocol's agree button is tapped.
 */
public final class AppBootstrap implements Application.ActivityLifecycleCallbacks {

    public static AppBootstrap instance;

    public static Application application;

    public static Context appContext;

    /**
     * The class name of the app's main activity, given to preInit.
     */
    public static String mainActivityName;

    /**
     * App-wide LifecycleOwner and ViewModelStoreOwner: view models shared across screens (the
     * audio play state) live in it, and observers tied to it stay active while the app runs.
     */
    public static final LifecycleOwnerHolder lifecycleViewModel = new LifecycleOwnerHolder();

    /**
     * lifecycleViewModel under the name some callers use.
     */
    public static final LifecycleOwnerHolder INSTANCE = lifecycleViewModel;

    /**
     * The application context under the name some callers use.
     */
    public static Context context;

    /**
     * Set while the bottom player bar is shown; lists and pages leave room for it.
     */
    public static boolean initialized;

    public static boolean bottomWidgetVisible;

    public static boolean statusBarInit;

    private static boolean protocolInitDone;

    private static WeakReference<Activity> currentActivity;

    private static final List<Activity> activities = new ArrayList<>();

    public final void preInit(Application app, String mainActivity) {
        application = app;
        appContext = app.getApplicationContext();
        core.ActivityTracker.appContext = appContext;
        context = appContext;
        mainActivityName = mainActivity;
        app.registerActivityLifecycleCallbacks(this);
        lifecycleViewModel.startLifecycle();
        if (SpConfig.getPrefs().getBoolean("protocol_agree", false)) {
            initAfterProtocolAgreed();
        }
    }

    /**
     * The setup that reads device data: the WebView user agent (built on the main thread).
     */
    public static synchronized void initAfterProtocolAgreed() {
        if (protocolInitDone) {
            return;
        }
        protocolInitDone = true;
        new Handler(Looper.getMainLooper()).post(new UserAgentLoader());
        new Thread(AppBootstrap::initDeviceIds, "device-ids").start();
    }

    /**
     * The device ids, read off the main thread: the phone maker's OAID where its service gives
     * one, then the user code built from the ids. IApplication.initialized tells the splash, which
     * waits for it, that they are done.
     */
    private static void initDeviceIds() {
        IdProvider vendor = AppUtils.createVendorHelper();
        String oaid = vendor != null ? vendor.getOaid(appContext) : null;
        DeviceInfo.setOaid(appContext, oaid, new DeviceInfo.OaidCallback() {
            @Override
            public void onSaved() {
            }

            @Override
            public void onSkipped() {
            }
        });
        DeviceInfo.initUserCode(appContext);
        IApplication.initialized = true;
    }

    public static Activity getCurrentActivity() {
        WeakReference<Activity> ref = currentActivity;
        return ref != null ? ref.get() : null;
    }

    /**
     * The last created activity that is not destroyed yet.
     */
    public static Activity getTopActivity() {
        synchronized (activities) {
            return activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }

    public static Context getContext() {
        return appContext;
    }

    private static void setCurrent(Activity activity) {
        if (getCurrentActivity() != activity) {
            currentActivity = new WeakReference<>(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (activities) {
            activities.add(activity);
        }
        setCurrent(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        setCurrent(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setCurrent(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (activities) {
            activities.remove(activity);
        }
        if (getCurrentActivity() == activity) {
            Activity top = getTopActivity();
            currentActivity = top != null ? new WeakReference<>(top) : null;
        }
    }
}
