/*
 * Keeps app-wide state in static fields and persists one UserBean as JSON in SharedPreferences
 * through SpConfig. getUserBean loads it lazily on first use. Most getters and setters work on
 * that cached instance, and the mutators call saveUserBean to write it back. Feature checks
 * combine the bean's umChannel with the audit value from SpConfig. The reporting methods build a
 * query string or form body from the user code, version code and channel, then enqueue it on
 * DataService's OkHttp client and only log the result. History tab status and figure picture
 * drafts are kept under their own preference keys.
 */
package com.prilabex.baselib.mgr;

import com.google.gson.Gson;

import android.app.Activity;
import com.prilabex.baselib.net.BackendUrl;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import app.core.AppBootstrap;
import app.helper.AppUtils;
import app.pay2.DeviceHelper;
import app.songs.FeatureKey;
import app.songs.PlayFromType;
import callback.IndexCallback;
import callback.ProgressCallback;
import callback.ResultCallback2;
import callback.TextCallback;

import com.prilabex.baselib.entities.CollectInfo;
import com.prilabex.baselib.entities.FigurePicEntity;
import com.prilabex.baselib.entities.GoodsEntity;
import com.prilabex.baselib.entities.HistoryTabStatusEntity;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.utils.AppNavigator;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.DeviceInfo;
import com.prilabex.baselib.utils.DialogUtils;
import com.prilabex.baselib.utils.SpConfig;
import com.prilabex.echoaiyjcq.IApplication;
import com.prilabex.echoaiyjcq.ui.SplashActivity;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class AppStatusStore {
    /**
     * Cached bean. It is null until getUserBean loads it, and saveUserBean writes nothing while it
     * is null.
     */
    public static UserBean userBean;

    public static Boolean cachedFlag;
    /**
     * The chained assignment sets cachedFlag to false first and then copies that value into flag,
     * so both start false.
     */
    public static Boolean flag = cachedFlag = false;

    public static boolean murekaFlag = false;
    public static TextCallback textCallback;

    public static IndexCallback indexCallback;

    public static ProgressCallback progressCallback;

    /** Set by the song history page when it (re)loads its list. */
    public static callback.StatusCallback statusCallback;

    public static ResultCallback2 resultCallback;

    public static GoodsEntity goods = null;

    public static GoodsEntity selectedGoods = null;

    public static int defaultTabId = -1;

    /**
     * One-shot: the subscribe popup refreshes the page after it is dismissed.
     */
    public static boolean refreshAfterDismiss;

    /**
     * The "do not remind again" choices of the MV guide and the record-voice tips.
     */
    public static boolean notRemind;

    public static boolean noWarnTip;

    /**
     * The guide activity and the personal-center fragment on screen, kept by themselves.
     */
    public static Activity currentActivity;

    public static androidx.fragment.app.Fragment currentFragment;

    /**
     * Does nothing when no page has registered progressCallback.
     */
    public static void refreshTabs() {
        if (progressCallback == null) {
            return;
        }
        progressCallback.onRefresh();
    }

    /**
     * Unlike reportLog, the user code comes from the caller instead of getUserCode, so this never
     * loads or creates one. String.format inserts every value as given, without URL encoding.
     */
    public static void sendLogWithUserCode(String action, String usercode, String defineParam) {
        String param = String.format("?usercode=%s&versioncode=%s&channel=%s&action=%s&time=%s&appcode=%s&defineParam=%s", usercode, String.valueOf(CommonUtils.getVersionCode(AppBootstrap.application)), CommonUtils.getChannel(), action, System.currentTimeMillis(), "echoaimusic", defineParam);
        DeviceHelper.logDebug("devuser applu log orbit 上报参数 param => $param");

        final Request request = new Request.Builder()
                .get()
                .url(BackendUrl.url("https://log.example:8082/translationao") + param)
                .build();
        // Fire-and-forget: a failure is only logged, and on success the whole body is read as a
        // string just to log it.
        DataService.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                DeviceHelper.logError("log orbit onFailure = " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                DeviceHelper.logDebug("log orbit response = " + response.body().string());
            }
        });
    }

    public static void reportError(String method, String msg) {
        reportErrorWithParam(method, msg, "");
    }

    public static void reportErrorWithParam(String method, String msg, String defineParam) {
        // Messages longer than 400 characters are cut before encoding, so a 1000-character message
        // sends only its first 400. A null or empty msg sends an empty msg field.
        if (!TextUtils.isEmpty(msg) && msg.length() > 400) {
            msg = msg.substring(0, 400);
        }
        // defineParam is appended raw after the msg value, so it must begin with "&" to form its
        // own field.
        reportLog(AppBootstrap.application, "requestError", "&method=" + method + "&msg=" + (TextUtils.isEmpty(msg) ? "" : CommonUtils.encodeParam(msg)) + defineParam);
    }
    /**
     * Shows a reminder dialog. Confirming launches the launcher with the permissions. Cancelling
     * finishes AppBootstrap's current activity when isExit is true, which is not necessarily the
     * activity passed in. Cancelling with isExit false does nothing.
     */
    public static void requestPermission(Activity activity, androidx.activity.result.ActivityResultLauncher<String[]> launcher, String content, boolean isExit, String... permissions) {
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        Activity currentActivity = activityWeakReference.get();

        DialogUtils.showReminder(new WeakReference<>(currentActivity).get(), content, "开始授权", "取消", false, new DialogUtils.ConfirmCallback() {
            @Override
            public void onConfirm(boolean onOff) {
                if (onOff) {
                    launcher.launch(permissions);
                } else if (isExit) { //退出应用
                    AppBootstrap.getCurrentActivity().finish();
                }
            }
        });
    }

    /**
     * Counts are keyed by the tab id as a string, and a tab never counted reads as 0.
     */
    public static int getPageUseCount(int pageTabId) {
        Integer value = getUserBean().funcUseCountMap.get(String.valueOf(pageTabId));
        if (value == null) {
            return 0;
        }
        return value;
    }

    /**
     * Increments the stored count and persists it: an absent entry becomes 1 and 4 becomes 5. The
     * log shows the count before the increment.
     */
    public static void countPageUse(int pageTabId) {
        HashMap<String, Integer> map = getUserBean().funcUseCountMap;
        Integer value = map.get(String.valueOf(pageTabId));
        int count = value == null ? 0 : value;
        DeviceHelper.logDebug("dbg pageTabId=" + pageTabId + ",useCount=" + count);
        map.put(String.valueOf(pageTabId), count + 1);
        saveUserBean();
    }

    /**
     * @param pageTabId 页面tabId
     * @param useCount  该tab使用次数
     */
    public static void setPageUseCount(int pageTabId, int useCount) {
        // Overwrites the count outright and never reads the old value.
        HashMap<String, Integer> map = getUserBean().funcUseCountMap;
        DeviceHelper.logDebug("dbg pageTabId=" + pageTabId + ",useCount=" + useCount);
        map.put(String.valueOf(pageTabId), useCount);
        saveUserBean();
    }

    /**
     * Vip is only granted on the vivo channel, through isVipAllowed. Login and SecondVipPop
     * require the huawei channel, and WaterMark requires oppo. The audit value is read with a
     * default of 1, so when nothing is stored it never counts as 0 here.
     */
    public static boolean checkFunctionAvailable(FeatureKey featureKey) {
        if (featureKey == FeatureKey.Vip) {
            if (getUmChannel().equals("vivo")) {
                return isVipAllowed();
            }
            return false;
        }

        if (featureKey == FeatureKey.Login) {
            return isHuaweiChannel() && (SpConfig.getAuditOrDefault(1) == 0 || androidx.appcompat.widget.j_2.a_6 == 1);
        }

        if (featureKey == FeatureKey.WaterMark) {
            return getUmChannel().equals("oppo") && SpConfig.getAuditOrDefault(1) == 0;
        }

        // For Audit on any channel other than vivo, huawei or oppo, none of these branches
        // returns, and the check falls through to the final line.
        if (featureKey == FeatureKey.Audit) {
            if (getUmChannel().equals("vivo")) {
                return isVipAllowed();
            }
            if (isHuaweiChannel()) {
                return SpConfig.getAuditOrDefault(1) == 0 || androidx.appcompat.widget.j_2.a_6 == 1;
            }
            if (getUmChannel().equals("oppo")) {
                return SpConfig.getAuditOrDefault(1) == 0;
            }
        }

        if (featureKey == FeatureKey.SecondVipPop) {
            return isHuaweiChannel() && SpConfig.getAuditOrDefault(1) == 0;
        }

        // Any other key, and Audit on an unlisted channel such as "xiaomi", is available only when
        // the audit value is 0.
        return SpConfig.getAuditOrDefault(1) == 0;
    }

    /**
     * True when a proxy or VPN is active or the audit value is 0. Here the default is 0, unlike
     * the other checks, so an unset value counts as allowed.
     */
    public static boolean isVipAllowed() {
        Activity activity = AppBootstrap.getCurrentActivity();
        boolean isFreeAccessible = CommonUtils.isProxyEnabled(activity) || CommonUtils.isVpnConnected(activity);
        return isFreeAccessible || SpConfig.getAuditOrDefault(0) == 0 || androidx.appcompat.widget.j_2.a_6 == 1;
    }

    public static boolean getMurekaSwitch() {
        return getUserBean().murekaSwitch;
    }

    public static boolean isHadCopyrightFunc() {
        return getUserBean().hadCopyrightFunc;
    }

    //todo 归因方式
    public static boolean isAttributionWayEnabled() {
        // Only attributionWay values 1 and 2 enable it; 0 or any other value gives false.
        return getUserBean().attributionWay == 1 || getUserBean().attributionWay == 2;
    }

    public static boolean isChannelNotZero() {
        // True when SpConfig's user state equals 0.
        return SpConfig.getUserState() == 0;
    }

    public static boolean jumpToMarket() {
        // Requires a user state other than 0, plus one of these: the huawei channel,
        // attributionWay 1, or the toutiao or moying channel. It then casts AppNavigator's
        // listener to IApplication to show the login dialog over the current activity with an
        // empty Intent. The cast throws if the listener is of another type. Returns true only when
        // the dialog was requested.
        if ((isHuaweiChannel() || getUserBean().attributionWay == 1 || "toutiao".equals(getUmChannel()) || "moying".equals(getUmChannel())) && !isChannelNotZero()) {
            AppNavigator.NavigationListener delegate = AppNavigator.getInstance().listener;
            Activity activity = AppBootstrap.getCurrentActivity();
            Intent intent = new Intent();
            ((IApplication) delegate).showLoginDialog(activity, intent);
            return true;
        } else {
            return false;
        }
    }

    public static boolean isSubOnOff() {
        return getUserBean().subOnOff;
    }

    public static boolean isHadIsVip() {
        return getUserBean().hadIsVip;
    }

    public static boolean isHuaweiChannel() {
        return getUmChannel().equals("huawei");
    }

    public static boolean isTestChannel() {
        // Reads the build channel from CommonUtils, not the stored umChannel that the other
        // channel checks use.
        return CommonUtils.getChannel().equals("mytiaoshi");
    }

    /**
     * Callers compare with getUmChannel().equals(...), so this must be non-null for them.
     */
    public static String getUmChannel() {
        return getUserBean().umChannel;
    }

    /**
     * Removes only "\n" and ASCII spaces; tabs and "\r" still count. For example, "a b\nc" gives
     * 3.
     */
    public static int countNonBlankChars(String str) {
        String result = str.replaceAll("\n", "").replaceAll(" ", "");
        return result.length();
    }

    /**
     * True when content contains any of eleven fixed phrases. Splitting them over three ifs gives
     * the same result as one OR. A null content throws.
     */
    public static boolean containsViolation(String content) {
        if (content.contains("违反法律法规") || content.contains("根据相关法律") || content.contains("造成负面影响") || content.contains("为您提供帮助") || content.contains("让人感到不适")) {
            return true;
        }

        if (content.contains("由于您") || content.contains("提供具体的") || content.contains("我建议您") || content.contains("反动")) {
            return true;
        }

        if (content.contains("不能提供") || content.contains("无法提供")) {
            return true;
        }
        return false;
    }

    /**
     * On the first read with nothing stored, a default entity is written so later reads find saved
     * data.
     */
    public static HistoryTabStatusEntity loadHistoryTabStatus() {
        String json = SpConfig.getPrefs().getString("history_tab_status_data", "");
        if (TextUtils.isEmpty(json)) {
            HistoryTabStatusEntity entity = new HistoryTabStatusEntity();
            saveHistoryTabStatus(entity);
            return entity;
        }
        Gson gson = new Gson();
        HistoryTabStatusEntity entity = gson.fromJson(json, HistoryTabStatusEntity.class);
        return entity;
    }

    public static void saveHistoryTabStatus(HistoryTabStatusEntity entity) {
        Gson gson = new Gson();
        String json = gson.toJson(entity);
        // commit writes synchronously, while the other keys here use apply.
        SpConfig.getPrefs().edit().putString("history_tab_status_data", json).commit();
    }

    /**
     * Returns null when no draft is stored. saveFigurePicMaking(null) stores "", which reads back
     * as null here.
     */
    public static FigurePicEntity loadFigurePicMaking() {
        String json = SpConfig.getPrefs().getString("figure_pic_making_data", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Gson gson = new Gson();
        FigurePicEntity entity = gson.fromJson(json, FigurePicEntity.class);
        return entity;
    }

    public static void saveFigurePicMaking(FigurePicEntity entity) {
        if (entity == null) {
            SpConfig.getPrefs().edit().putString("figure_pic_making_data", "").apply();
        } else {
            Gson gson = new Gson();
            String json = gson.toJson(entity);
            SpConfig.getPrefs().edit().putString("figure_pic_making_data", json).apply();
        }
    }

    /**
     * Always replaces the entry with a new CollectInfo. The count restarts at 1 when there was no
     * entry or the string changed, stays 1 for the "App版本号" key, and otherwise grows by 1. For
     * example, the same string with a stored count of 2 becomes 3, and a new string becomes 1.
     */
    public static void updateCollect(String currentUmChannel, String collectStr) {
        HashMap<String, CollectInfo> personalDataMap = getUserBean().personalCollect;
        CollectInfo collectInfo = personalDataMap.get(currentUmChannel);
        CollectInfo temp = new CollectInfo();
        if (collectInfo == null || !collectStr.equals(collectInfo.getCollectStr())) {
            temp.setCollectCount(1);
        } else if (currentUmChannel.equals("App版本号")) {
            temp.setCollectCount(1);
        } else {
            temp.setCollectCount(collectInfo.getCollectCount() + 1);
        }
        temp.setCollectStr(collectStr);
        personalDataMap.put(currentUmChannel, temp);
        saveUserBean();
    }

    /**
     * Falls back to "无" when the entry is absent, its count is 0 or its string is empty.
     */
    public static String getCollectStr(String key) {
        CollectInfo info = getUserBean().personalCollect.get(key);
        if (info != null && info.getCollectCount() != 0 && !TextUtils.isEmpty(info.getCollectStr())) {
            return info.getCollectStr();
        }
        return "无";
    }

    /**
     * The first call reads the "userBean" JSON. An empty value creates and saves a new bean. A
     * parse failure also creates and saves a new bean, overwriting the bad JSON, and reports the
     * raw JSON as getUserBeanError. Later calls return the same cached instance, so every caller
     * shares its changes, and those changes last only after saveUserBean.
     */
    public static UserBean getUserBean() {
        if (userBean == null) {
            String json = SpConfig.getPrefs().getString("userBean", "");
            if (json.isEmpty()) {
                userBean = new UserBean();
                saveUserBean();
            } else {
                try {
                    Gson gson = new Gson();
                    userBean = gson.fromJson(json, UserBean.class);
                } catch (Exception e) {
                    userBean = new UserBean();
                    saveUserBean();
                    reportLog(AppBootstrap.application, "getUserBeanError", "&msg=" + CommonUtils.encodeParam(json));
                }
            }
        }
        return userBean;
    }

    //todo 埋点操作记录
    public static void reportBehavior(int eventId) {
        int frontTag = getUserBean().frontTag;
        DeviceHelper.logDebug("devuser 是否可以上报 -> " + (getUserBean().reportState == 1 ? true : false));
        AiSongManager manager = AiSongManager.getInstance();
        FormBody smsRequestBody = new FormBody.Builder()
                .add("userCode", getUserCode("behaviorReport"))
                .add("appCode", "echoaimusic")
                .add("regShortDate", new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(SpConfig.getRegisterTimeMillis())))
                .add("fromType", String.valueOf(frontTag))
                .add("eventID", String.valueOf(eventId))
                .add("dramaID", String.valueOf(0))
                .add("sort", String.valueOf(SystemClock.elapsedRealtime()))
                .add("versionCode", String.valueOf(CommonUtils.getVersionCode(manager.application)))
                .build();

        final Request smsRequest = new Request.Builder()
                .post(smsRequestBody)
                .url(BackendUrl.url("https://callback.example") + "/service/paybehavelog")
                .build();

        DataService.getOkHttpClient()
                .newCall(smsRequest)
                .enqueue(new BehaviorReportCallback(frontTag, eventId));
    }

    /**
     * Only 1 turns the switch on; any other value turns it off.
     */
    public static void setSubOnOff(int subOnOff) {
        if (subOnOff == 1) {
            getUserBean().subOnOff = true;
        } else {
            getUserBean().subOnOff = false;
        }
        saveUserBean();
    }

    /**
     * The URL is chosen by substring, tested in order. A name matching none of the three gets the
     * subscription URL with subOGoodsPrice appended. A null or empty name throws
     * NullPointerException.
     */
    public static String getAgreementUrl(String name) {
        if (TextUtils.isEmpty(name)) {
            throw new NullPointerException("请传入协议名称");
        }
        if (name.contains("用户协议")) {
            return BackendUrl.url("https://terms.example/AiUserAgreement?a=echoaimusic");
        } else if (name.contains("隐私政策")) {
            return BackendUrl.url("https://terms.example/privacyAgreement?a=echoaimusic&t=5");
        } else if (name.contains("会员服务协议")) {
            return BackendUrl.url("https://terms.example/PayAgreement?a=echoaimusic");
        } else {
            //===============================【订阅功能URL】==========================================
            return BackendUrl.url("https://terms.example/vipAgreement?a=echoaimusic&sub_p=") + getUserBean().subOGoodsPrice;
        }
    }
    public static void saveUserBean() {
        if (userBean != null) {
            Gson gson = new Gson();
            String json = gson.toJson(userBean);
            // apply writes asynchronously, so a read straight after may still see the old stored
            // JSON. The cached bean already holds the new values.
            SpConfig.getPrefs().edit().putString("userBean", json).apply();
        }
    }
    // Uses the cached code, else the stored one, else builds one from device info
    public static String getUserCode(String usingWay) {
        // usingWay is only logged.
        DeviceHelper.logDebug("dbg getMoyingUserCode_way=" + usingWay);
        String uid = getUserBean().userCode;
        if (TextUtils.isEmpty(uid)) {
            String value = SpConfig.getPrefs().getString("user_code", "");
            if (TextUtils.isEmpty(value)) {
                Application application = AiSongManager.getInstance().application;
                String DUID = DeviceInfo.getDuid(application);
                value = DeviceInfo.buildUserCode(DUID, DeviceInfo.getSecondId(application), DeviceInfo.getThirdId(application), DeviceInfo.getFourthId(application));
            }
            // A code found under "user_code", or newly built, is copied into the bean and saved,
            // so later calls return it from the bean. A built code is not written under
            // "user_code".
            getUserBean().userCode = value;
            saveUserBean();
            return value;
        } else {
            CommonUtils.getChannel().equals("moying");
            return uid;
        }
    }

    // 上报日志
    public static void reportLog(ContextWrapper context, String action) {
        reportLog(context, action, "");
    }

    // 上报日志
    public static void reportLog(Context context, String action, String defineParam) {
        // On the first report, getUserCode may create and save the user code. defineParam is
        // appended as given, without encoding.
        String param = String.format("?usercode=%s&versioncode=%s&channel=%s&action=%s&time=%s&appcode=%s&defineParam=%s", getUserCode("logDuanTian"), String.valueOf(CommonUtils.getVersionCode(context)), CommonUtils.getChannel(), action, System.currentTimeMillis(), "echoaimusic", defineParam);
        DeviceHelper.logDebug("devuser applu log orbit 上报参数 param => $param");

        final Request request = new Request.Builder()
                .get()
                .url(BackendUrl.url("https://log.example:8082/translationao") + param)
                .build();
        DataService.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                DeviceHelper.logError("log orbit onFailure = " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                DeviceHelper.logDebug("log orbit response = " + response.body().string());
            }
        });
    }

    public static void reportOaid(SplashActivity activity, HashMap<String, String> oaiMap) {
        String userCode = getUserCode("logDuanTian");
        String versionCode = String.valueOf(CommonUtils.getVersionCode(activity));
        String channel = CommonUtils.getChannel();
        String action = "initOaid";
        StringBuilder builder = new StringBuilder(String.format("?usercode=%s&versioncode=%s&channel=%s&action=%s&time=%s&appcode=%s", userCode, versionCode, channel, action, System.currentTimeMillis(), "echoaimusic"));
        // Each oaiMap entry is appended raw as key=value. HashMap order is not fixed, so parameter
        // order can vary between runs. An empty map sends only the fixed fields.
        for (Map.Entry<String, String> set : oaiMap.entrySet()) {
            builder.append("&").append(set.getKey()).append("=").append(set.getValue());
        }
        DeviceHelper.logDebug("devuser applu log orbit 上报参数 param => $param");

        final Request request = new Request.Builder()
                .get()
                .url(BackendUrl.url("https://log.example:8082/translationao") + builder)
                .build();
        DataService.getOkHttpClient().newCall(request).enqueue(new AppUtils());
    }

    /**
     * Maps fromType, matched against the PlayFromType names, to one of three status getters. Any
     * other type returns "", and a null fromType throws.
     */
    public static String getAiStatus(String fromType) {
        HistoryTabStatusEntity entity = loadHistoryTabStatus();
        if (fromType.equals(PlayFromType.AI_MUSIC.name)) {
            return entity.getBeltaRaStatus();
        }

        if (fromType.equals(PlayFromType.AI_COVER_SING.name)) {
            return entity.getRalneRixStatus();
        }

        if (fromType.equals(PlayFromType.AI_MAGIC_MV.name)) {
            return entity.getAiMVStatus();
        }
        return "";
    }

    /**
     * Resets a matching type to its default only when its status is 2. The entity is saved back in
     * every case, even when nothing changed.
     */
    public static void resetDefaultAiStatus(String fromType) {
        HistoryTabStatusEntity entity = loadHistoryTabStatus();
        if (fromType.equals(PlayFromType.AI_MUSIC.name)) {
            if (entity.beltaRaStatus == 2) {
                entity.saveBeltaRaDefaultStatus();
            }
        }

        if (fromType.equals(PlayFromType.AI_COVER_SING.name)) {
            if (entity.ralneRixStatus == 2) {
                entity.saveRalneRixDefaultStatus();
            }
        }

        if (fromType.equals(PlayFromType.AI_MAGIC_MV.name)) {
            if (entity.aiMVStatus == 2) {
                entity.saveAiMVDefaultStatus();
            }
        }
        saveHistoryTabStatus(entity);
    }

    /** The user bean under the name MainActivity reads (it holds appEnterCount, attributionAdType, hadCommented). */
    public static UserBean getAppData() {
        return getUserBean();
    }

    /** saveUserBean under the name MainActivity calls. */
    public static void saveAppData() {
        saveUserBean();
    }

    /** isAttributionWayEnabled under the name MainActivity calls. */
    public static boolean isAdAttributed() {
        return isAttributionWayEnabled();
    }

    /** isHadIsVip under the name MainActivity calls. */
    public static boolean isVip() {
        return isHadIsVip();
    }

    /** Whether the user has already left a comment. */
    public static boolean hasCommented() {
        return getUserBean().hadCommented;
    }

    /**
     * Re-armed by MainActivity.initData; the payment result clears it before posting the comment
     * task, so that task runs at most once per arming.
     */
    public static boolean canShowComment;

    /**
     * reportLog under the name ShowToastTask uses.
     */
    public static void sendCommand(Context context, String action, String defineParam) {
        reportLog(context, action, defineParam);
    }
}
