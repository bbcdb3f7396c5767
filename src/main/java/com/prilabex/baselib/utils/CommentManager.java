/*
 * Decides when to show a review-prompt popup and sends the user to a store page to leave a review.
 * showCommentPopupIfNeeded stops early for a location flag, audit mode or an earlier review, then
 * acts only on the 2nd, 5th and 10th app entry. VIP users get the plain popup. Other users get the
 * plain popup from 7:00 to 20:59 and the star popup outside those hours. On Huawei devices a
 * blocking config request first runs on a pool thread, and the popup is posted to the main thread
 * only when the server allows it. goToMarketComment records the review, picks the OPPO, vivo,
 * Huawei or Honor store or a generic market intent, and may send a report for Huawei.
 */
package com.prilabex.baselib.utils;

import com.prilabex.baselib.pop.PopCommentReminder;
import com.prilabex.baselib.pop.PopCommentStarReminder;
import com.prilabex.baselib.pop.PopOppoCommentReminder;

import android.app.Activity;
import com.prilabex.baselib.net.BackendUrl;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.prilabex.baselib.mgr.AiSongManager;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.net.DataService;

import app.core.AppBootstrap;
import app.pay2.DeviceHelper;
import app.songs.FeatureKey;

import java.io.IOException;
import java.util.Calendar;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public final class CommentManager {

    /**
     * Bound to the main looper so pool-thread lambdas can hand popup display back to the UI
     * thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile so the double-checked locking in getInstance never sees a partly built instance.
     */
    public static volatile CommentManager instance;

    /**
     * Blocking POST of channel and app code, so it must run off the main thread, where Android
     * rejects network calls. It returns true only when the JSON has a "result" object, code is 1
     * and result.isShow is 1. For example, {"code":1,"result":{"isShow":0}} gives false. Errors
     * and exceptions also give false.
     */
    public static boolean isCommentVisible() {
        OkHttpClient client = DataService.getOkHttpClient();
        String channel = CommonUtils.getChannel();
        FormBody requestBody = new FormBody.Builder()
                .add("channel", channel)
                .add("appCode", "APP_CODE_PLACEHOLDER")
                .build();
        Request request = new Request.Builder()
                .post(requestBody)
                .url(BackendUrl.url("https://api.example/service/commentconfig"))
                .build();
        try {
            Response response = client.newCall(request).execute();
            String bodyStr = response.body().string();
            JSONObject responseObject = new JSONObject(bodyStr);
            JSONObject result = responseObject.optJSONObject("result");
            // Because result is checked before code, a reply without "result" returns false
            // without logging the body.
            if (result == null) {
                return false;
            }
            int code = responseObject.optInt("code");
            if (code == 1) {
                int isShow = result.optInt("isShow");
                return isShow == 1;
            }
            // Reached only when result exists but code is not 1.
            DeviceHelper.logDebug("debug json => " + bodyStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * isCommentVisible under the name the worker-thread step (d_2 kind 14) asks it by: blocking,
     * true when the comment config allows the popup.
     */
    public static boolean isRunning() {
        return isCommentVisible();
    }

    /**
     * The outer check skips locking once the instance exists; the inner check stops two threads
     * that both saw null from creating two instances.
     */
    public static CommentManager getInstance() {
        if (instance == null) {
            synchronized (CommentManager.class) {
                if (instance == null) {
                    instance = new CommentManager();
                }
            }
        }
        return instance;
    }

    public final void showCommentPopupIfNeeded() {
        Boolean commentDisabled = AppStateManager.commentDisabled;
        boolean dontGoComment;
        // The checks run in order: location flag, then audit mode, then hadCommented. The first
        // one that is true skips the popup.
        if (SpConfig.isUserLocationEnabled()) {
            DeviceHelper.logDebug("judgeDontComment 地域是一线城市");
            dontGoComment = true;
        } else if (AppStateManager.checkFunctionAvailable(FeatureKey.Audit)) {
            dontGoComment = true;
            DeviceHelper.logDebug("judgeDontComment 现在是审核模式");
        } else {
            dontGoComment = AppStateManager.getUserBean().hadCommented;
            if (dontGoComment) {
                DeviceHelper.logDebug("judgeDontComment 已经点击过评论了");
            }
        }

        if (dontGoComment) {
            return;
        }

        int appEnterCount = AppStateManager.getUserBean().appEnterCount;
        DeviceHelper.logDebug("comment 登录首页次数 = " + appEnterCount);
        // For example, a count of 3 or 11 does nothing and a count of 5 goes on. Each count is
        // checked only when this method runs.
        if (appEnterCount == 2 ||
                appEnterCount == 5 ||
                appEnterCount == 10) {
            boolean isVip = AppStateManager.isHadIsVip();
            // The hour comes from the device's local calendar, from 0 to 23.
            int hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            Executor executor = ThreadPoolManager.getInstance().getExecutor();
            if (isVip) {
                // When isHuaweiDevice() is true, the pool executor first asks the comment config
                // (isCommentVisible) and the popup shows only when it allows.
                if (CommonUtils.isHuaweiDevice()) {
                    executor.execute(() -> {
                        if (isCommentVisible()) {
                            mainHandler.post(this::showCommentPop);
                        }
                    });
                } else {
                    showCommentPop();
                }
            } else {
                // For example, hour 7 or 20 gives the plain popup, while hour 21 or 6 drops to the
                // star-popup branches below.
                if ((hourOfDay >= 7) && (hourOfDay < 21)) {
                    // Same config-gated pattern as the VIP branch: the network check on the pool
                    // thread, then the post to the main handler.
                    if (CommonUtils.isHuaweiDevice()) {
                        executor.execute(() -> {
                            if (isCommentVisible()) {
                                mainHandler.post(this::showCommentPop);
                            }
                        });
                    } else {
                        showCommentPop();
                    }
                } else if (CommonUtils.isHuaweiDevice()) {
                    // Outside daytime the Huawei path gates the star popup the same way.
                    executor.execute(() -> {
                        if (isCommentVisible()) {
                            mainHandler.post(this::showStarCommentPop);
                        }
                    });
                } else {
                    showStarCommentPop();
                }
            }
        }
    }

    /**
     * The popup is built on the application's main executor. The report call runs right away on
     * the calling thread, so it can happen before the popup is visible.
     */
    public final void showCommentPop() {
        Application application = AiSongManager.getInstance().application;
        ContextCompat.getMainExecutor(application).execute(() -> new PopCommentReminder(application).showPopupWindow());
        AppStateManager.reportDuanTian(application, "show_comment_pop_0");
    }

    public final void showStarCommentPop() {
        Application app = AiSongManager.getInstance().application;
        // The channel is read before posting. Channel "oppo" gets the OPPO variant, and any other
        // value, null included, gets the generic star popup.
        final String umChannel = AppStateManager.getUmChannel();
        ContextCompat.getMainExecutor(app).execute(() -> {
            if ("oppo".equals(umChannel)) {
                new PopOppoCommentReminder(app).showPopupWindow();
            } else {
                new PopCommentStarReminder(app).showPopupWindow();
            }
        });
        AppStateManager.reportDuanTian(app, "show_star_comment_pop_0");
    }

    /**
     * Returns -1 when the package is not installed. From API 28 it reads the long version code,
     * and on older releases it reads the int versionCode.
     */
    public static long getVersionCode(Activity appContext, String packageName) {
        PackageInfo packageInfo;
        try {
            PackageManager manager = appContext.getPackageManager();
            packageInfo = manager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }
        long versionCode = -1;
        if (packageInfo != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
        }
        return versionCode;
    }

    public static void goToMarketComment() {
        Activity currentActivity = AppBootstrap.getCurrentActivity();
        // The flag is saved before any store launch, so showCommentPopupIfNeeded stops prompting
        // even if no store opens.
        AppStateManager.getUserBean().hadCommented = true;
        AppStateManager.saveUserBean();
        String phoneBrandOrModel = CommonUtils.getPhoneBrandOrModel(1);
        try {
            String umChannel = AppStateManager.getUmChannel();
            // OPPO comes first: channel "oppo" or brand oppo/OnePlus. If openOppoMarket finds no
            // store recent enough, nothing opens and no fallback runs.
            if (isOppoChannel()) {
                openOppoMarket(currentActivity);
                return;
            }
            // Brand checks ignore case while channel checks are exact. A store app that is not
            // installed makes startActivity throw ActivityNotFoundException, which lands in the
            // outer catch.
            if (umChannel.equals("vivo") || phoneBrandOrModel.equalsIgnoreCase("vivo")) {
                Uri uri = Uri.parse("market://details?id=" + currentActivity.getPackageName() + "&th_name=need_comment");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.bbk.appstore");
                currentActivity.startActivity(intent);
                return;
            }
            String huaweiChannel = AppStateManager.getUmChannel();
            String huaweiBrand = CommonUtils.getPhoneBrandOrModel(1);
            if (huaweiChannel.equals("huawei") || huaweiBrand.equalsIgnoreCase("huawei")) {
                // Uses the Huawei store's own detail action with the package name as an extra,
                // then reports the review.
                Intent intent = new Intent("com.huawei.appmarket.intent.action.AppDetail");
                intent.setPackage("com.huawei.appmarket");
                intent.putExtra("APP_PACKAGENAME", currentActivity.getPackageName()); // 包名
                currentActivity.startActivity(intent);
                reportMarketComment();
                return;
            }
            String honorChannel = AppStateManager.getUmChannel();
            String honorBrand = CommonUtils.getPhoneBrandOrModel(1);
            if (honorChannel.equals("honor") || honorBrand.equalsIgnoreCase("honor")) {
                DeviceHelper.logDebug("dbg isChannelHonor");
                Context appContext = AppBootstrap.getCurrentActivity();
                // Stays -1 below API 28 or when the Honor store is missing, which picks the
                // details page below.
                long honorVersionCode = -1;
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        honorVersionCode = appContext.getPackageManager().getPackageInfo("com.hihonor.appmarket", PackageManager.GET_ACTIVITIES).getLongVersionCode();
                    }
                } catch (Exception ignored) {
                    // Ignore
                }
                DeviceHelper.logDebug("dbg honorVersionCode=" + honorVersionCode);
                // Honor store builds at or above this threshold open the comment page directly;
                // older builds get the details page.
                if (honorVersionCode >= 160036301) {
                    Uri uri = Uri.parse("market://comment?id=" + currentActivity.getPackageName());
                    Intent grantedIntent = new Intent(Intent.ACTION_VIEW, uri);
                    grantedIntent.setPackage("com.hihonor.appmarket");
                    currentActivity.startActivity(grantedIntent);
                } else {
                    Uri uri = Uri.parse("market://details?id=" + currentActivity.getPackageName());
                    Intent grantedIntent = new Intent(Intent.ACTION_VIEW, uri);
                    grantedIntent.setPackage("com.hihonor.appmarket");
                    currentActivity.startActivity(grantedIntent);
                }
                return;
            }
            openMarketFallback();
        } catch (Exception e) {
            try {
                openMarketFallback();
            } catch (Exception fallbackError) {
                fallbackError.printStackTrace();
            }
            e.printStackTrace();
        }
    }

    public static boolean isOppoChannel() {
        String umChannel = AppStateManager.getUmChannel();
        String phoneBrandOrModel = CommonUtils.getPhoneBrandOrModel(1);
        return umChannel.equals("oppo") ||
                phoneBrandOrModel.equalsIgnoreCase("oppo") ||
                phoneBrandOrModel.equalsIgnoreCase("OnePlus");
    }

    public static void openMarketFallback() {
        Activity activity = AppBootstrap.getCurrentActivity();
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        reportMarketComment();
    }

    /**
     * Targets the given store package explicitly with request code 100, and returns false instead
     * of throwing when the start fails.
     */
    public static boolean startMarketActivity(Activity activity, Uri uri, String packageName) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setPackage(packageName);
            intent.setData(uri);
            activity.startActivityForResult(intent, 100);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Tries com.heytap.market first, then com.oppo.market; each needs version 84000 or higher. For
     * example, a missing heytap store reads as -1, so the oppo store is checked next.
     */
    public static void openOppoMarket(Activity activity) {
        String pkgName = activity.getPackageName();
        Uri uri = Uri.parse("oaps://mk/developer/comment?pkg=" + pkgName);
        if (getVersionCode(activity, "com.heytap.market") >= 84000) {
            startMarketActivity(activity, uri, "com.heytap.market");
        } else if (getVersionCode(activity, "com.oppo.market") >= 84000) {
            startMarketActivity(activity, uri, "com.oppo.market");
        }
    }

    /**
     * Sends only when the channel is "huawei" or the brand matches huawei. enqueue makes it
     * asynchronous, and both callbacks only log, on an OkHttp thread.
     */
    public static void reportMarketComment() {
        String umChannel = AppStateManager.getUmChannel();
        String phoneBrandOrModel = CommonUtils.getPhoneBrandOrModel(1);
        if (umChannel.equals("huawei") || phoneBrandOrModel.equalsIgnoreCase("huawei")) {
            OkHttpClient client = DataService.getOkHttpClient();
            String channel = CommonUtils.getChannel();

            FormBody requestBody = new FormBody.Builder()
                    .add("channel", channel)
                    .add("appCode", "APP_CODE_PLACEHOLDER")
                    .build();
            Request request = new Request.Builder()
                    .post(requestBody)
                    .url(BackendUrl.url("https://api.example/service/commentreport"))
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    DeviceHelper.logError("report market comment failed: error -> " + e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // string() consumes the body, so it can be read only once here.
                    DeviceHelper.logDebug("report market comment succeed: json -> " + response.body().string());
                }
            });
        }
    }
}
