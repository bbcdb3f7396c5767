package com.prilabex.echoaiyjcq.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppTestSupport.app;
import static testing.AppTestSupport.backend;
import static testing.AppTestSupport.consentGiven;
import static testing.AppTestSupport.find;
import static testing.AppTestSupport.findText;
import static testing.AppTestSupport.follow;
import static testing.AppTestSupport.freshApp;
import static testing.AppTestSupport.idle;
import static testing.AppTestSupport.idleUntil;
import static testing.AppTestSupport.registered;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import backend.StandInBackend;
import com.prilabex.baselib.utils.SpConfig;
import com.prilabex.echoaiyjcq.IApplication;
import com.prilabex.echoaiyjcq.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The account from the settings page: phone login, logout, deleting the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    private static final String PHONE = "13800138000";

    /**
     * Kept so tests can read the code issued to PHONE and put messages and points on the server.
     */
    private StandInBackend backend;
    /**
     * Replaced when a test opens settings again after the first screen has finished.
     */
    private SettingV2Activity settings;

    @Before
    public void setUp() {
        backend = backend();
        freshApp();
        consentGiven();
        registered();
        // Built only after the app state is reset, so the screen starts from a registered user who
        // has not logged in.
        settings = Robolectric.buildActivity(SettingV2Activity.class).setup().get();
        idle(300);
    }

    /**
     * Login starts from the settings screen through the application, and follow hands back the
     * LoginActivity it started.
     */
    private LoginActivity openLogin() {
        ((IApplication) app()).startLoginActivity(settings, new Intent());
        return follow(LoginActivity.class);
    }

    private void requestCode(LoginActivity login) {
        ((EditText) find(R.id.loginEdit1)).setText(PHONE);
        find(R.id.loginText2).performClick();
        // Waits up to 3000 ms for the backend to issue a code for PHONE, so submit can then use
        // that code.
        assertTrue(idleUntil(() -> backend.issuedLoginCode(PHONE) != null, 3000));
    }

    private void submit(String code) {
        ((EditText) find(R.id.loginEdit2)).setText(code);
        ((CheckBox) find(R.id.checkBox)).setChecked(true);
        find(R.id.loginText4).performClick();
    }

    @Test
    public void loginWithTheIssuedCodeThenLogout() {
        LoginActivity login = openLogin();
        requestCode(login);
        assertTrue("resend countdown", idleUntil(
                () -> ((TextView) find(R.id.loginText2)).getText().toString().contains("秒后重新获取"), 2000));

        submit(backend.issuedLoginCode(PHONE));
        // Success shows in two ways: the login screen finishes and the user state becomes 0.
        assertTrue(idleUntil(login::isFinishing, 3000));
        assertEquals(0, SpConfig.getUserState());

        // The settings page opened again has the logout row for a logged-in user.
        settings = Robolectric.buildActivity(SettingV2Activity.class).setup().get();
        idle(300);
        TextView logout = findText("退出登录");
        assertNotNull(logout);
        ((android.view.View) logout.getParent()).performClick();
        idle(300);
        assertNotNull(findText("您确定要退出登录吗"));
        find(com.prilabex.baselib.R.id.tv_correct).performClick();
        idle(300);
        // Confirming the popup's tv_correct logs the user out, shows the toast and closes
        // settings.
        assertEquals(-1, SpConfig.getUserState());
        assertEquals("您已退出登录", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void wrongOrEmptyCodeKeepsTheUserOut() {
        LoginActivity login = openLogin();
        requestCode(login);

        submit("");
        idle(200);
        assertEquals(login.getString(R.string.string_input_verify), ShadowToast.getTextOfLatestToast());

        String issued = backend.issuedLoginCode(PHONE);
        // Picks a wrong code that cannot match the issued one: "111111" if the backend issued
        // "000000", otherwise "000000".
        submit(issued.equals("000000") ? "111111" : "000000");
        assertTrue(idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertFalse(login.isFinishing());
        assertEquals(-1, SpConfig.getUserState());
    }

    /** Taps the settings row with the given title, as a user does. */
    private static void tapRow(String title) {
        android.view.View v = findText(title);
        assertNotNull(title, v);
        // Climbs from the label to the nearest ancestor with a click listener, which is the whole
        // row.
        while (!v.hasOnClickListeners()) {
            v = (android.view.View) v.getParent();
        }
        v.performClick();
        idle(300);
    }

    @Test
    public void deletingTheAccountClearsTheUser() {
        // The user is marked logged in directly, without going through the login screen.
        SpConfig.setUserState(0);
        tapRow("注销账号");
        assertNotNull(findText("您确定要清空所有数据并注销账户吗"));
        find(com.prilabex.baselib.R.id.tv_correct).performClick();
        idle(300);
        assertEquals(-1, SpConfig.getUserState());
        assertEquals("账号注销成功", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());

        // Asked again, the page says there is no account.
        settings = Robolectric.buildActivity(SettingV2Activity.class).setup().get();
        // Once the account is deleted the state is -1, so the same row only shows the
        // not-logged-in toast.
        tapRow("注销账号");
        assertEquals("您还没有登录呢", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void messagesAndPointsHistoryShowWhatTheBackendHolds() {
        String userCode = com.prilabex.baselib.mgr.AppStatusStore.getUserCode("test");
        // The message and the 30 points are put on the server first, so each page must load them
        // from the backend.
        backend.sendMessage(userCode, "你的歌曲已生成");
        backend.grantPoints(userCode, 30, "签到赠送");

        tapRow("站内消息");
        follow(AppMessageActivity.class);
        assertTrue(idleUntil(() -> findText("你的歌曲已生成") != null, 3000));

        tapRow("点数明细");
        follow(AiConsumptionActivity.class);
        assertTrue(idleUntil(() -> findText("签到赠送") != null, 3000));
    }

    @Test
    public void personInfoEntryOpensItsDetail() {
        tapRow("个人信息收集清单");
        follow(com.prilabex.personinfolibrary.PersonInfoActivity.class);
        assertTrue(idleUntil(() -> findText("设备信息") != null, 3000));
        tapRow("设备信息");
        follow(com.prilabex.personinfolibrary.PersonInfoDetailActivity.class);
        // The entries the app collected itself, with what it holds: the channel it started with.
        assertNotNull(findText("App下载渠道"));
        // The collected-data detail shows the download channel the app started with as "official".
        assertNotNull(findText("official"));
    }
}
