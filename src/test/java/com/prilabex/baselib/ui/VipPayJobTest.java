package com.prilabex.baselib.ui;

import static org.junit.Assert.*;
import static testing.AppTestSupport.*;

import android.content.Intent;
import android.view.View;
import com.alipay.sdk.app.PayTask;
import com.prilabex.baselib.R;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.mgr.PayDialogManager;
import com.prilabex.echoaiyjcq.ui.MainActivity;
import com.prilabex.echoaiyjcq.ui.RenewalResultActivity;
import com.prilabex.echoaiyjcq.ui.RenewalUnsubscribeActivityV2;
import com.prilabex.echoaiyjcq.ui.SplashActivity;
import app.songs.PlayFromType;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The VIP job: the pay page from the main screen, paying, the VIP gate, and unsubscribing with a refund. */
@RunWith(RobolectricTestRunner.class)
public class VipPayJobTest {

    @Before
    public void setUp() {
        backend();
        consentGiven();
        registered();
        // A new process: no user state or pay popup manager cached from an earlier test.
        AppStatusStore.userBean = null;
        PayDialogManager.instance = null;
        freshApp();
    }

    @After
    public void tearDown() {
        PayTask.cashier = null;
    }

    @Test
    public void goodsShowWithPricesAndUnpaidPaymentLeavesNoVip() {
        VipPayV2Activity page = payPageFromMainButton(main());
        List<String> texts = shownTexts();
        assertTrue(texts.toString(), texts.contains("298"));      // the forever goods
        assertTrue(texts.toString(), texts.contains("¥45"));      // the month goods' original price
        assertTrue(texts.toString(), texts.contains("7折优惠"));   // 30 of 45, the month goods selected

        pay(page);

        assertTrue(backend().requests().contains("POST /papp/addorder"));
        assertEquals("您已取消支付", ShadowToast.getTextOfLatestToast());
        assertFalse(AppStatusStore.isVip());
        assertFalse(page.isFinishing());
    }

    @Test
    public void paidByTheTestsCashierTurnsTheUserVip() {
        VipPayV2Activity page = payPageFromMainButton(main());
        List<String> paid = cashierPays(true);

        pay(page);

        assertEquals(1, paid.size());
        assertTrue(paid.get(0), paid.get(0).contains("subject=goods102"));
        assertEquals("恭喜您已成为尊贵的VIP用户", ShadowToast.getTextOfLatestToast());
        assertTrue(AppStatusStore.isVip());
        assertTrue(page.isFinishing());
    }

    @Test
    public void paidAnswerTheServerNeverConfirmedEndsInThePayErrorPopup() {
        VipPayV2Activity page = payPageFromMainButton(main());
        cashierPays(false);

        pay(page);
        PayDialogManager dialogs = PayDialogManager.instance;
        assertTrue("the pay check popup", dialogs.correctPopup != null && dialogs.correctPopup.isShowing());
        idle(8000);

        assertNotNull("the pay error popup", find(R.id.tv_click_server));
        assertFalse(AppStatusStore.isVip());
        long checks = backend().requests().stream().filter("POST /papp/getuserinfo"::equals).count();
        assertTrue("user info asked again on each check: " + checks, checks >= 4);
    }

    @Test
    public void vipOnlyActionByANonVipOpensThePayPage() {
        MainActivity main = main();
        int before = backend().requests().size();
        View generate = find(com.prilabex.libaimusic.R.id.tv_born_song);
        generate.performClick();
        Intent next = startedOf(VipPayV2Activity.class);
        assertEquals(PlayFromType.AI_MUSIC.id, next.getIntExtra("KEY_PAGE_FROM", -1));
        assertFalse(backend().requests().subList(before, backend().requests().size()).stream().anyMatch(r -> r.contains("start_task")));
    }

    @Test
    public void unsubscribingWithAReasonReachesTheResultScreen() {
        MainActivity main = main();
        VipPayV2Activity page = payPageFromMainButton(main);
        cashierPays(true);
        pay(page);
        assertTrue(AppStatusStore.isVip());

        // The Mine page's "自动续费设置" row opens this screen (the Mine page itself does not settle here yet).
        RenewalUnsubscribeActivityV2 renewal = open(new Intent(app(), RenewalUnsubscribeActivityV2.class));
        idle(1000);
        renewal.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof renewal.RenewalCancelFragment).findFirst()
                .map(f -> ((renewal.RenewalCancelFragment) f).binding.textView6).get().performClick();
        idle(300);
        find(com.prilabex.echoaiyjcq.R.id.tv_vip).performClick();
        idle(300);
        ((View) findText("功能未满足").getParent()).performClick();
        find(com.prilabex.echoaiyjcq.R.id.tv_confirm).performClick();
        idle(300);
        findText("确定取消").performClick();
        idle(500);

        RenewalResultActivity result = follow(RenewalResultActivity.class);
        idleUntil(() -> result.binding.constraintLayout1.getVisibility() == View.VISIBLE, 5000);
        assertTrue(renewal.isFinishing());
        assertEquals(List.of("功能未满足"), backend().refundReasons(AppStatusStore.getUserCode("test")));
        assertTrue(backend().requests().contains("POST /papp/ai_box/order_refund"));
        assertEquals(ShadowToast.getTextOfLatestToast(), View.VISIBLE, result.binding.constraintLayout1.getVisibility());
    }

    @Test
    public void olderPayPageShowsItsGoodsAndSendsItsOrder() {
        main();
        // Nothing in the app starts the older page; it is declared and opens when started.
        VipPayActivity page = open(new Intent(app(), VipPayActivity.class));
        idle(1500);
        List<String> texts = shownTexts();
        assertTrue(texts.toString(), texts.contains("318"));   // the month goods' price roll
        assertTrue(texts.toString(), texts.contains("¥45"));   // its original price

        // The order goes out with the channel the app started with (null before the manifest named one).
        page.protocolView.protocolCheckBox.performClick();
        page.payButton.performClick();
        idle(2000);
        assertTrue(backend().requests().contains("POST /papp/addorder"));
        assertEquals("您已取消支付", ShadowToast.getTextOfLatestToast());
        assertFalse(AppStatusStore.isVip());
    }

    @Test
    public void transferLooksUpOrderNumbersAsTheServerKnowsThem() throws Exception {
        // A logged-in user (the login itself is AccountJobTest's): the transfer entry is theirs.
        com.prilabex.baselib.utils.SpConfig.setUserState(0);
        main();
        // A VIP bought on another phone: one order left unpaid, one paid.
        String unpaid = orderOnAnotherPhone();
        String paid = orderOnAnotherPhone();
        backend().orderPaid(paid);

        // Settings' "个人信息收集清单" row opens the list (AccountJobTest); its "个人资料" entry holds the transfer.
        open(new Intent(app(), com.prilabex.personinfolibrary.PersonInfoActivity.class));
        assertTrue(idleUntil(() -> findText("个人资料") != null, 3000));
        View row = findText("个人资料");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        com.prilabex.personinfolibrary.PersonInfoDetailActivity detail =
                follow(com.prilabex.personinfolibrary.PersonInfoDetailActivity.class);
        assertEquals(View.VISIBLE, detail.binding.tvTransfer.getVisibility());
        detail.binding.tvTransfer.performClick();
        com.prilabex.personinfolibrary.TransferVipActivity transfer =
                follow(com.prilabex.personinfolibrary.TransferVipActivity.class);

        lookUp(transfer, "SI00000000");
        assertEquals("2", ((android.widget.TextView) find(com.prilabex.personinfolibrary.R.id.tv_all_times)).getText().toString());
        transfer.cannotFindOrderTipPop.dismiss();

        lookUp(transfer, unpaid);
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());

        lookUp(transfer, paid);
        assertTrue(transfer.cannotTransferTipPop.isShowing());
        assertEquals("VIP及点数转移仅支持1次,当前第",
                ((android.widget.TextView) find(com.prilabex.personinfolibrary.R.id.tv_total_times)).getText().toString());
        assertEquals(3, backend().requests().stream().filter("POST /papp/check_order"::equals).count());
        assertFalse(transfer.isFinishing());
    }

    // ---- helpers ----

    private MainActivity main() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = open(startedOf(MainActivity.class));
        idle(3000);
        // A non-VIP user without points is shown the pay page once at the start: leave it.
        while (nextStarted() != null) {
        }
        return main;
    }

    private VipPayV2Activity payPageFromMainButton(MainActivity main) {
        main.vipButton.performClick();
        VipPayV2Activity page = open(startedOf(VipPayV2Activity.class));
        idle(1500);
        return page;
    }

    /** The next start of the given screen the app asks for, within a few seconds; other starts are passed over. */
    private static Intent startedOf(Class<?> screen) {
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            for (Intent i; found[0] == null && (i = nextStarted()) != null; ) {
                if (i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        }, 5000);
        assertNotNull("no start of " + screen.getSimpleName(), found[0]);
        return found[0];
    }

    /** Ticks the protocol box and taps the pay button, as the user does. */
    private void pay(VipPayV2Activity page) {
        if (!page.protocolView.protocolCheckBox.isChecked()) {
            page.protocolView.protocolCheckBox.performClick();
        }
        page.payButton.performClick();
        idle(2000);
    }

    /**
     * Sets the Alipay stand-in to paid: the cashier answers 9000, and when notice is true it tells
     * the backend that the order was paid, as the payment service does. Returns the orders paid.
     */
    private List<String> cashierPays(boolean notice) {
        List<String> paid = new java.util.ArrayList<>();
        PayTask.cashier = orderInfo -> {
            paid.add(orderInfo);
            Matcher m = Pattern.compile("out_trade_no=([^&]+)").matcher(orderInfo);
            if (notice && m.find()) {
                backend().orderPaid(m.group(1));
            }
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            return result;
        };
        return paid;
    }
    /** Types an order number on the transfer screen and taps confirm. */
    private static void lookUp(com.prilabex.personinfolibrary.TransferVipActivity transfer, String number) {
        transfer.binding.etOrderNumber.setText(number);
        transfer.binding.tvConfirm.performClick();
        idle(1000);
    }

    /** An Alipay order placed at the backend by another phone's user; its trade number. */
    private static String orderOnAnotherPhone() throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                new java.net.URL(backend().url() + "/papp/addorder").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write("userCode=another-phone&goodsgroupId=104&payType=ali&price=298.0".getBytes());
        String answer = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("out_trade_no=([A-Z0-9]+)").matcher(answer);
        assertTrue(answer, m.find());
        return m.group(1);
    }
}
