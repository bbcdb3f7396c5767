package com.prilabex.baselib.utils;

import android.text.TextUtils;

import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.mgr.UserBean;
import com.prilabex.baselib.net.ApiConstant;
import com.prilabex.baselib.net.DataService;

import java.io.IOException;

import app.core.AppBootstrap;
import app.pay2.DeviceHelper;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

/**
 * Reports the steps of the funnels (sign-up, guide, pay, each AI function) to the event service.
 * Each funnel id is reported at its step; the ids this user has reported are kept in
 * UserBean.funnelEventReported and sent along with the attribution call (getFunnelIds).
 */
public class FunnelReporter {

    public static final int funnelId1977 = 1977;
    public static final int funnelId1978 = 1978;
    public static final int funnelId1979 = 1979;
    public static final int funnelId1980 = 1980;
    public static final int funnelId1981 = 1981;
    public static final int funnelId1982 = 1982;
    public static final int funnelId1983 = 1983;
    public static final int funnelId1984 = 1984;
    public static final int funnelId1985 = 1985;
    public static final int funnelId1986 = 1986;
    public static final int funnelId1987 = 1987;
    public static final int funnelId2029 = 2029;
    public static final int funnelId2030 = 2030;
    public static final int funnelId2031 = 2031;
    public static final int funnelId2032 = 2032;
    public static final int funnelId2033 = 2033;
    public static final int funnelId2065 = 2065;
    public static final int FUNNEL_ID1986 = funnelId1986;

    /**
     * Funnels the code names without a number: each has its own id from 3001 on.
     */
    public static final int funnelId = 3001;
    public static final int funnelId_table = 3002;
    public static final int SUPER_FUNNEL_ALBUM_COVER = 3003;
    public static final int SETTINGS_INTO_MAIN_PAGE = 3004;
    public static final int MINE_PRODUCT_WORK_BTN = 3005;
    public static final int MINE_RECORD_WORK_BTN = 3006;
    public static final int MINE_FRAGMENT_ENTER_COUNT = 3007;
    public static final int funnelGoMakeMusic = 3008;
    public static final int funnelEmptyList = 3009;
    public static final int funnelGetCopyright = 3010;
    public static final int funnelOpenVipCopyright = 3011;
    public static final int recordFunnelId = 3012;
    public static final int COUNT_ID_SONG = 3013;
    public static final int COUNT_ID_SONG_SELECT = 3014;

    public static volatile FunnelReporter instance;

    public static FunnelReporter getInstance() {
        if (instance == null) {
            synchronized (FunnelReporter.class) {
                if (instance == null) {
                    instance = new FunnelReporter();
                }
            }
        }
        return instance;
    }

    public static FunnelReporter getDefault() {
        return getInstance();
    }

    public static FunnelReporter report() {
        return getInstance();
    }

    public static FunnelReporter init() {
        return getInstance();
    }

    public void reportFunnelEvent(int step, int funnelId) {
        report(step, funnelId, false);
    }

    public void report(int step, int funnelId) {
        reportFunnelEvent(step, funnelId);
    }

    public void record(int step, int funnelId) {
        reportFunnelEvent(step, funnelId);
    }

    public void count(int step, int funnelId) {
        reportFunnelEvent(step, funnelId);
    }

    /**
     * The step is reported as inheriting the funnel the user entered earlier.
     */
    public void reportFunnelEventWithInherit(int step, int funnelId) {
        report(step, funnelId, true);
    }

    /**
     * A song the user set off has finished (the song list saw its task done): the step after
     * entering lyrics (1) and tapping generate (2) in the members' music funnel 1982.
     */
    public void track() {
        if (AppStatusStore.isHadIsVip()) {
            reportFunnelEvent(3, funnelId1982);
        }
    }

    /**
     * The funnel ids this user has reported, comma-separated.
     */
    public String getFunnelIds() {
        return AppStatusStore.getUserBean().funnelEventReported;
    }

    private void report(int step, int funnelId, boolean inherit) {
        UserBean bean = AppStatusStore.getUserBean();
        String id = String.valueOf(funnelId);
        if (!("," + bean.funnelEventReported + ",").contains("," + id + ",")) {
            bean.funnelEventReported = TextUtils.isEmpty(bean.funnelEventReported) ? id : bean.funnelEventReported + "," + id;
            AppStatusStore.saveUserBean();
        }
        FormBody body = new FormBody.Builder()
                .add("userCode", AppStatusStore.getUserCode("funnelReport"))
                .add("appCode", "echoaimusic")
                .add("channel", CommonUtils.getChannel())
                .add("versionCode", String.valueOf(CommonUtils.getVersionCode(AppBootstrap.application)))
                .add("funnelId", id)
                .add("step", String.valueOf(step))
                .add("inherit", inherit ? "1" : "0")
                .build();
        DataService.postEnqueue(ApiConstant.FUNNEL_EVENT_REPORT_URL, body, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                DeviceHelper.logError("funnel report onFailure = " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                DeviceHelper.logDebug("funnel report " + id + "_" + step + " -> " + response.body().string());
            }
        });
    }
}
