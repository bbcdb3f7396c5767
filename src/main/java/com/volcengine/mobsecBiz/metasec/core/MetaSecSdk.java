/*
 * Public entry point of the SDK, holding all of its state in static fields. init stores the
 * application context, registers numbered handlers in HandlerRegistry and runs the startup tasks
 * once. registerConfig packs an AppConfig into a positional JSON array for MatrixBridge and caches
 * the config by app ID when the bridge accepts it. getTokenResult and activate depend on that
 * cache, so the order is init (or registerConfig, which calls init itself), then registerConfig,
 * then activate. Every method except dispatchToken synchronizes on the class while it touches the
 * shared maps and flags.
 */
package com.volcengine.mobsecBiz.metasec.core;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.volcengine.mobsecBiz.matrix.MatrixBridge;
import com.volcengine.mobsecBiz.metasec.listener.ITokenObserver;
import com.volcengine.mobsecBiz.metasec.ml.MSManager;
import com.volcengine.mobsecBiz.metasec.ml.MSManagerUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import ms.bz.bd.common.AppLogSupport;
import ms.bz.bd.common.Bootstrap;
import ms.bz.bd.common.ContextHolder;
import ms.bz.bd.common.EnvInfo;
import ms.bz.bd.common.FeatureSwitch;
import ms.bz.bd.common.HandlerRegistry;
import ms.bz.bd.common.PostRegisterTask;
import ms.bz.bd.common.PreloadTask;
import ms.bz.bd.common.StartupTask;

import org.json.JSONArray;

/**
 * All members are static, so configs, observers and flags are shared by every caller in the
 * process.
 */
public final class MetaSecSdk {
    public static final int RESULT_SUCCESS = 0;
    /**
     * Configs the bridge accepted, keyed by the resolved app ID; once an ID is present, later
     * registerConfig calls for it return false without contacting the bridge.
     */
    private static final ConcurrentHashMap<String, AppConfig> configs = new ConcurrentHashMap<>();
    /**
     * Turns true only at the end of init; until then init runs its full body and getTokenResult
     * returns null.
     */
    private static volatile boolean initialized;
    /**
     * Filled by activate, mapping each activated app ID to its config's observer set;
     * updateDeviceId walks the keys and dispatchToken notifies the sets.
     */
    private static HashMap<String, Set<ITokenObserver>> tokenObservers = new HashMap<>();
    /**
     * Lets activate add the AppLog data observer at most once.
     */
    private static volatile boolean observerRegistered;
    /**
     * Set when device and install IDs have been pushed to managers, either by reportInit from
     * AppLog or by updateDeviceId; once set, updateDeviceId does nothing.
     */
    private static volatile boolean deviceIdUpdated;

    /**
     * On later calls the whole body is skipped, including the new appID; the stored context is the
     * application context, so it does not keep an Activity alive.
     */
    public static synchronized void init(Context context, String appID) {
        if (!initialized) {
            Context appContext = context.getApplicationContext();

            // Must come before the handlers, because AppSourceDirProvider reads the context from
            // ContextHolder whenever it is called.
            ContextHolder.getInstance().setContext(appContext);
            Bootstrap.start(appContext, appID);
            // The same bridge call is made once here and again after the two handlers below are
            // registered.
            MatrixBridge.call(16777217, 0, 0L, "", new byte[]{});
            HandlerRegistry.register(16777218, new SignatureBytesProvider());
            HandlerRegistry.register(16777217, new AppSourceDirProvider());
            MatrixBridge.call(16777217, 0, 0L, "", new byte[]{});
            // 注册供native层按ID查询的处理器
            HandlerRegistry.register(16777219, new CountIdManager());
            HandlerRegistry.register(16777221, new DeviceInfoProvider());
            HandlerRegistry.register(16777222, new ReflectiveIntProvider());
            HandlerRegistry.register(16777223, new ContextValueProvider());
            HandlerRegistry.register(16777224, new StatusInfoProvider());
            HandlerRegistry.register(16777225, new TimeZoneProvider());
            HandlerRegistry.register(16777226, new LocaleProvider());
            HandlerRegistry.register(16777228, new Handler0100000C());
            HandlerRegistry.register(16777232, new Handler01000010());
            HandlerRegistry.register(16777233, new Handler01000011());
            HandlerRegistry.register(16777235, new FigureListView());
            HandlerRegistry.register(16777238, new Handler01000016());
            HandlerRegistry.register(16777239, new Handler01000017());
            HandlerRegistry.register(16777241, new Handler01000019());
            HandlerRegistry.register(16777242, new Handler0100001A());
            HandlerRegistry.register(16777243, new DashScopeTask());
            HandlerRegistry.register(16777244, new LogRunnable());
            HandlerRegistry.register(16777245, new ContentAuditState());
            HandlerRegistry.register(16777246, new ObjectAnimatorHelper());
            HandlerRegistry.register(16777247, new ServiceValueProvider());
            HandlerRegistry.register(16777248, new ServiceStateProvider());
            HandlerRegistry.register(16777249, new ServiceIdProvider());
            HandlerRegistry.register(16777250, new PreferenceReader());
            HandlerRegistry.register(16777251, new PreferenceWriter());
            // IDs are not registered in numeric order, and no ID is registered twice in this
            // block, so check the whole list before adding one.
            HandlerRegistry.register(16777240, new CopyNameClickListener());
            HandlerRegistry.register(16777252, new NetworkConnectedProvider());
            HandlerRegistry.register(16777253, new UuidProvider());
            HandlerRegistry.register(16777254, new StackTraceProvider());
            HandlerRegistry.register(16777255, new ChannelUtils());
            HandlerRegistry.register(16777256, new DensityUtils());
            HandlerRegistry.register(16777257, new Handler01000029());
            HandlerRegistry.register(16777317, new Handler01000065());
            HandlerRegistry.register(16777318, new DelayedFigureUpdate());
            HandlerRegistry.register(16777261, new DelayedFigureRetry());
            HandlerRegistry.register(16777319, new CropResultCallback());
            HandlerRegistry.register(16777266, new Handler01000032());
            HandlerRegistry.register(16777320, new Handler01000068());
            HandlerRegistry.register(16777268, new Handler01000034());
            HandlerRegistry.register(16777258, new Handler0100002A());
            HandlerRegistry.register(16777259, new Handler0100002B());
            HandlerRegistry.register(16777262, new RiskKeywordScanner());
            HandlerRegistry.register(33554435, new FalseValueProvider());
            // Preload and startup tasks run only after every handler is registered; the
            // application context is then handed to the bridge.
            PreloadTask.run();
            StartupTask.run();
            MatrixBridge.call(16777219, 0, 0L, null, appContext);
            // Set last, so an exception in any earlier step leaves it false and the next init call
            // repeats the whole sequence, including the registrations.
            initialized = true;
        }
    }

    /**
     * If AppLog is available and already has both a device ID and an install ID, they are copied
     * to the manager before the init report and deviceIdUpdated is set, so a later updateDeviceId
     * call is skipped.
     */
    private static synchronized void reportInit(String appID) {
        final MSManager msManager = MSManagerUtils.get(appID);
        // With no manager for this app ID, nothing is reported and no IDs are set.
        if (msManager == null) {
            return;
        }
        if (AppLogSupport.isAvailable() && !TextUtils.isEmpty(AppLog.getDid()) && !TextUtils.isEmpty(AppLog.getIid())) {
            msManager.setBDDeviceID(AppLog.getDid());
            msManager.setInstallID(AppLog.getIid());
            deviceIdUpdated = true;
        }
        msManager.report("_init_report_" + appID);
    }

    /**
     * 为已激活的appID设置did/iid并上报，只执行一次
     *
     * @param did   传入的did
     * @param iid   传入的iid
     */
    public static void updateDeviceId(String did, String iid) {
        // Sets the given IDs and sends an update report on each activated app's manager. The flag
        // is set even when no app has been activated yet, so IDs passed before activate are
        // dropped and never replayed.
        synchronized (MetaSecSdk.class) {
            if (!deviceIdUpdated) {
                synchronized (MetaSecSdk.class) {
                    if (!deviceIdUpdated) {
                        if (tokenObservers.size() > 0) {
                            for (String appID : tokenObservers.keySet()) {
                                MSManager msManager = MSManagerUtils.get(appID);
                                if (msManager == null) {
                                    // A missing manager ends the method at once, leaving the
                                    // remaining app IDs unvisited and the flag still false.
                                    return;
                                }
                                msManager.setBDDeviceID(did);
                                msManager.setInstallID(iid);
                                msManager.report("_update_bddid_" + appID);
                            }
                        }
                        deviceIdUpdated = true;
                    }
                }
            }
        }
    }

    /**
     * 注册配置
     *
     * @param context 传入的context
     * @param config  参数配置
     * @return 是否注册成功
     * @throws NullPointerException 参数中有null
     */
    public static boolean registerConfig(Context context, AppConfig config) {
        synchronized (MetaSecSdk.class) {
            if (context == null) {
                throw new NullPointerException("context could not be null");
            }
            if (config == null) {
                throw new NullPointerException("config could not be null");
            }
            String configAppId;
            // A null or empty appID falls back to fallbackAppID; for example, appID null with
            // fallbackAppID "42" registers under "42".
            if (config.appID != null && config.appID.length() > 0) {
                configAppId = config.appID;
            } else {
                configAppId = config.fallbackAppID;
            }
            if (configAppId == null || configAppId.length() <= 0)
                throw new NullPointerException("appID must be set");
            // Registering before init runs init with an empty app ID, so callers need not call
            // init themselves.
            if (!initialized) {
                synchronized (MetaSecSdk.class) {
                    if (!initialized) {
                        init(context, "");
                        initialized = true;
                    }
                }
            }
            // A duplicate app ID returns false, the same result as a bridge rejection.
            if (!configs.containsKey(configAppId)) {
                // Positions are fixed at 15 entries: indices 0 to 9 hold toParam strings with
                // EnvInfo at index 4, 10 to 12 hold the three settings as strings, 13 holds host
                // params and 14 holds custom params.
                JSONArray configStrings = new JSONArray();
                configStrings.put(AppConfig.toParam(config.appID));
                configStrings.put(AppConfig.toParam(config.appIDOption));
                configStrings.put(AppConfig.toParam(config.fallbackAppID));
                configStrings.put(AppConfig.toParam(config.fallbackAppIDOption));
                configStrings.put(AppConfig.toParam(EnvInfo.get()));
                configStrings.put(AppConfig.toParam(config.firstOption));
                configStrings.put(AppConfig.toParam(config.secondOption));
                configStrings.put(AppConfig.toParam(config.thirdOption));
                configStrings.put(AppConfig.toParam(config.fourthOption));
                configStrings.put(AppConfig.toParam(config.fifthOption));
                configStrings.put(String.valueOf(config.firstSetting));
                configStrings.put(String.valueOf(config.secondSetting));
                configStrings.put(String.valueOf(config.thirdSetting));
                // Each map is flattened into alternating key and value strings, and entries with a
                // null or empty key are skipped; for example, {a=1, ""=2} adds only the two
                // entries from a and 1.
                JSONArray hostParamStrings = new JSONArray();
                Set<Map.Entry<String, String>> rawHostParams = config.hostParams.entrySet();
                for (Map.Entry<String, String> entry : rawHostParams) {
                    if (!TextUtils.isEmpty(entry.getKey())) {
                        hostParamStrings.put(AppConfig.toParam(entry.getKey()));
                        hostParamStrings.put(AppConfig.toParam(entry.getValue()));
                    }
                }
                configStrings.put(hostParamStrings);
                JSONArray customParamStrings = new JSONArray();
                Set<Map.Entry<String, String>> customParams = config.customParams.entrySet();
                for (Map.Entry<String, String> entry : customParams) {
                    if (!TextUtils.isEmpty(entry.getKey())) {
                        if (entry.getKey().equals("") && TextUtils.equals(entry.getValue(), "1")) {
                            FeatureSwitch.enabled = false;
                        }
                        customParamStrings.put(AppConfig.toParam(entry.getKey()));
                        customParamStrings.put(AppConfig.toParam(entry.getValue()));
                    }
                }
                configStrings.put(customParamStrings);
                int state = HandlerRegistry.state;
                // Only a true result caches the config and runs the post-register task; any other
                // outcome falls through to return false.
                if ((Boolean) MatrixBridge.call(67108865, 0, 0L, configStrings.toString(), null)) {
                    configs.put(configAppId, config);
                    PostRegisterTask.of(context).run();
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * 获取TokenResult，内有注册时传入的config
     *
     * @param appID 之前注册的appID（AppConfig里面的appID）
     * @return 返回一个TokenResult，未初始化或未注册时返回null
     * @throws NullPointerException 参数中有null
     */
    public synchronized static TokenResult getTokenResult(String appID) {
        if (appID == null) {
            throw new NullPointerException("appID must be set");
        }
        if (!initialized) {
            return null;
        }
        int state = HandlerRegistry.state;
        // The bridge is asked before the cache is checked; a null bridge result or no cached
        // config yields null, and otherwise the result is unboxed as a Long into the TokenResult.
        Object calc = MatrixBridge.call(67108866, 0, 0L, appID, null);
        if (calc == null) return null;
        AppConfig config = configs.get(appID);
        if (config == null) return null;
        return new TokenResult(config, ContextHolder.getInstance().getContext(), (Long) calc);
    }

    /**
     * 通知该appID的token观察者
     */
    public static void dispatchToken(String hex, String appID) {
        // Runs without the class lock and calls each observer directly on the caller's thread; an
        // empty token or app ID, an unactivated app ID or an empty observer set returns silently.
        if (TextUtils.isEmpty(hex) || TextUtils.isEmpty(appID)) {
            return;
        }
        if (tokenObservers.containsKey(appID)) {
            Set<ITokenObserver> tokenObserver = tokenObservers.get(appID);
            if (tokenObserver == null || tokenObserver.size() <= 0) {
                return;
            }
            for (ITokenObserver o : tokenObserver) {
                o.onTokenLoaded(hex);
            }
        }
    }

    /**
     * 激活已注册的appID，并上报初始化事件
     */
    public static synchronized void activate(String appID) {
        // Without a context stored by init, activation is skipped silently.
        if (ContextHolder.getInstance().getContext() == null) {
            return;
        }
        AppConfig config = configs.get(appID);
        // Needs both a cached config and a non-null bridge result; activating the same ID again
        // replaces its observer set and sends the init report again.
        if (getTokenResult(appID) == null || config == null) return;
        tokenObservers.put(appID, config.tokenObservers);
        // The observer is added only if AppLog is available on the first activation that gets this
        // far; the flag is set either way, so it is never retried.
        if (!observerRegistered) {
            if (AppLogSupport.isAvailable()) {
                AppLog.addDataObserver(new DataObserverAdapter());
            }
        }
        reportInit(appID);
        observerRegistered = true;
    }

    /**
     * Contract for reading a token, refreshing it synchronously or through an observer, choosing a
     * collect mode, reporting events and setting device and install IDs.
     */
    public interface TokenManager {
        /**
         * 获取token
         *
         * @return 当前的token
         */
        String getToken();

        /**
         * 更新token
         */
        String updateToken();

        /**
         * 异步更新token
         *
         * @param listener token观察者
         */
        void updateTokenAsync(ITokenObserver listener);


        /**
         * 设置收集模式
         */
        void setCollectMode(int times);

        /**
         * 上报事件
         */
        void report(String eventId);

        void setBDDeviceID(String did);

        void setInstallID(String iid);
    }


}
