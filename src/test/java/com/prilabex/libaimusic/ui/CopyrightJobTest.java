package com.prilabex.libaimusic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppTestSupport.*;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import backend.StandInBackend;
import backend.StandInMedia;
import com.alipay.sdk.app.PayTask;
import com.prilabex.baselib.entities.LocalPictureVideoResult;
import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.ui.SelectPictureActivity;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.echoaiyjcq.ui.SplashActivity;
import com.prilabex.libaimusic.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The copyright certificate: the order (unpaid stays without a certificate), the real-name check from the
 * paid order's popup up to the liveness screen, and the certificate's preview.
 */
@RunWith(RobolectricTestRunner.class)
public class CopyrightJobTest {

    private StandInBackend backend;
    private String userCode;

    @Before
    public void setUp() {
        backend = backend();
        freshApp();
        consentGiven();
        registered();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(splash::isFinishing, 4000);
        nextStarted();
        userCode = AppStatusStore.getUserCode("test");
    }

    @Test
    public void unpaidOrderLeavesTheSongWithoutACertificate() throws IOException {
        // The popup's scrolling notice animates without end: frames come with the looper's clock.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        backend.setCopyrightFunc(userCode, true);
        MusicHistoryEntity.ResultBean.MusicListBean song = madeSong();
        tapCopyrightEntry();
        // The popup asks the song's pay state and, unpaid, shows the certificate's price.
        TextView getNow = find(R.id.tv_get_right_now);
        check(getNow != null && idleUntil(() -> getNow.getText().toString().equals("证书代办&官费 ￥19.9"), 4000));
        assertTrue(backend.requests().contains("POST /papp/check_pay"));
        find(com.prilabex.baselib.R.id.linear_ali_pay).performClick();

        android.widget.CheckBox agreed = find(R.id.cb_protocol);
        assertFalse(agreed.isChecked());
        getNow.performClick();
        idle(300);
        // The agreement is not ticked yet: it is asked first.
        String protocol = app().getString(com.prilabex.baselib.R.string.string_copyright_protocol);
        check(shownTexts().stream().anyMatch(t -> t.contains(protocol.substring(0, 12))));
        TextView agree = find(com.prilabex.baselib.R.id.tv_correct);
        assertEquals(app().getString(com.prilabex.baselib.R.string.string_agree), agree.getText().toString());
        agree.performClick();
        check(idleUntil(() -> "您已取消支付".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000));
        assertTrue(backend.requests().contains("POST /papp/addorder"));
        // Unpaid: the song stays without a certificate, at the backend and in the popup.
        MusicHistoryEntity.ResultBean.MusicListBean after = songAtBackend(song.getId());
        assertFalse(after.getIsCopyrightSuccess());
        assertEquals("", after.getCertificateUrl());
        assertTrue(getNow.isShown());
        assertFalse(find(R.id.tv_authentication).isShown());
    }

    @Test
    public void withoutTheCopyrightFunctionTheMembershipUpsellShows() throws IOException {
        madeSong();
        tapCopyrightEntry();
        TextView title = find(R.id.tv_left_title);
        check(title != null && title.isShown());
        assertEquals("会员已到期", title.getText().toString());
        assertEquals(null, find(R.id.tv_get_right_now));
    }

    @Test
    public void realNameStepsPassLivenessAndSubmitTheData() throws IOException {
        // The phone has a front camera.
        org.robolectric.Shadows.shadowOf(app().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA, true);
        android.hardware.Camera.CameraInfo front = new android.hardware.Camera.CameraInfo();
        front.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, front);
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        backend.setCopyrightFunc(userCode, true);
        MusicHistoryEntity.ResultBean.MusicListBean song = madeSong();
        // The song's copyright popup; the order is paid through the cashier.
        tapCopyrightEntry();
        TextView getNow = find(R.id.tv_get_right_now);
        check(getNow != null && idleUntil(() -> getNow.getText().toString().startsWith("证书代办&官费"), 4000));
        find(com.prilabex.baselib.R.id.linear_ali_pay).performClick();
        ((android.widget.CheckBox) find(R.id.cb_protocol)).performClick();
        cashierPays();
        getNow.performClick();
        check(idleUntil(() -> "支付成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000));
        // Asked again, the backend answers paid: the popup offers the real-name check instead of the order.
        TextView authenticate = find(R.id.tv_authentication);
        check(idleUntil(authenticate::isShown, 4000));
        assertEquals(2, backend.requests().stream().filter("POST /papp/check_pay"::equals).count());
        assertFalse(getNow.isShown());
        authenticate.performClick();
        BeltaRaAuthUserInfoActivity info = started(BeltaRaAuthUserInfoActivity.class);
        assertEquals(song.getId(), info.musicId);
        assertFalse(info.submitButton.isEnabled());
        info.cnWordAuthInput.setText("张三");
        info.cnMusicAuthInput.setText("张三");
        info.enSingerInput.setText("Zhang");
        check(info.submitButton.isEnabled());
        info.submitButton.performClick();

        BeltaRaAuthenticationActivity list = follow(BeltaRaAuthenticationActivity.class);
        idleUntil(() -> backend.requests().contains("POST /papp/authentication_List"), 2000);
        list.addAuthButton.performClick();
        BeltaRaAddAuthInfoV2Activity add = follow(BeltaRaAddAuthInfoV2Activity.class);

        EditText phone = add.phoneInput;
        phone.setText("13812345678");
        add.emailInput.setText("zhang@example.com");
        assertFalse("no ID photo yet", add.submitButton.isEnabled());

        // The ID photo: the upload area opens the picture picker, which hands back the picked file.
        add.idUploadWidget.uploadArea.performClick();
        assertEquals(SelectPictureActivity.class.getName(), nextStarted().getComponent().getClassName());
        add.idUploadWidget.onPictureSelected(picture(StandInMedia.idCardPng("李四", "11010519491231002X")));
        photoShown(add, true);
        // A wrong photo is deleted (删除 on its corner): the upload area shows again, and another photo is picked.
        add.idUploadWidget.resetButton.performClick();
        photoShown(add, false);
        add.idUploadWidget.uploadArea.performClick();
        assertEquals(SelectPictureActivity.class.getName(), nextStarted().getComponent().getClassName());
        add.idUploadWidget.onPictureSelected(picture(StandInMedia.idCardPng("张三", "11010519491231002X")));
        photoShown(add, true);

        add.submitButton.performClick();
        assertTrue(idleUntil(() -> backend.requests().contains("POST /papp/hs_scrip"), 5000));
        assertEquals("张三", add.userName);
        assertEquals("11010519491231002X", add.idCardNum);
        assertTrue(add.imageUrl.startsWith(backend.url()));
        // The liveness SDK starts with its signed certification call to the backend.
        assertTrue(idleUntil(() -> backend.requests().contains("POST /?Action=CertInit"), 4000));
        check(idleUntil(() -> backend.requests().contains("POST /?Action=CertAuth"), 10000));
        // The liveness screens: camera permission granted, the camera stand-in opens.
        org.robolectric.Shadows.shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA);
        started(com.bytedance.labcv.bytedcertsdk.activities.FaceLivePreActivity.class);
        com.bytedance.labcv.bytedcertsdk.activities.FaceLiveSDKActivity live = started(com.bytedance.labcv.bytedcertsdk.activities.FaceLiveSDKActivity.class);
        check(!live.isFinishing());
        // Standing in for the face engine (not rebuilt): the motions are done, its session code reported.
        com.bytedance.labcv.bytedcertsdk.manager.SessionHolder.InstanceHolder.getInstance().sessionCode = "session-" + System.nanoTime();
        live.onLivenessStart();
        check(idleUntil(() -> backend.requests().contains("POST /?Action=CertVerifyLive"), 5000));
        // The backend's verdict goes back to the app, which submits the checked data.
        check(idleUntil(() -> "认证成功".contentEquals(add.binding.tvAuthResult.getText()), 6000));
        assertTrue(live.isFinishing());
        // Its window would go with it: the countdown ring's real 10 s timer ends here, not inside a later test.
        live.getCountDownButton().stopCountDown();
        assertTrue(backend.requests().stream().anyMatch(r -> r.contains("/papp/submit_authentication")));
        // Back on the list, the new entry is picked and the song's data submitted: the paid song goes into review.
        add.actionButton.performClick();
        org.robolectric.Shadows.shadowOf(list).receiveResult(new Intent(list, BeltaRaAddAuthInfoV2Activity.class),
                org.robolectric.Shadows.shadowOf(add).getResultCode(), null);
        check(idleUntil(() -> list.adapter != null && !list.adapter.items.isEmpty(), 4000));
        list.submitButton.performClick();
        check(idleUntil(list::isFinishing, 4000));
        assertEquals(1, call("POST", "/papp/ai_audio/music_list", "userCode", userCode, "copyrightStatus", "2").getAsJsonObject("result")
                .getAsJsonArray("musicList").size());
    }

    @Test
    public void unreadableIdPhotoIsRefused() throws IOException {
        Intent start = new Intent(app(), BeltaRaAddAuthInfoV2Activity.class);
        start.putExtra("KEY_BUNDLE_DATA", "[]");
        BeltaRaAddAuthInfoV2Activity add = open(start);
        int before = backend.requests().size();
        add.phoneInput.setText("13812345678");
        add.emailInput.setText("zhang@example.com");
        add.idUploadWidget.onPictureSelected(picture(StandInMedia.idCardPng("", "")));
        idle(200);
        add.submitButton.performClick();
        check(idleUntil(() -> "身份证识别失败，请确认照片是否满足识别要求".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000));
        List<String> sent = backend.requests().subList(before, backend.requests().size());
        assertTrue(sent.contains("POST /papp/id_card_ocr"));
        assertFalse(sent.contains("POST /papp/hs_scrip"));
        // Another photo, whose number the check refuses; the result's button goes back to the empty upload area.
        add.idUploadWidget.resetButton.performClick();
        add.idUploadWidget.onPictureSelected(picture(StandInMedia.idCardPng("张三", "110105194912310021")));
        photoShown(add, true);
        add.submitButton.performClick();
        check(idleUntil(() -> add.actionButton.isShown() && "身份证号无效或不符合规范".contentEquals(add.binding.tvAuthResult.getText()), 10000));
        add.actionButton.performClick();
        photoShown(add, false);
        assertTrue(add.phoneInput.isShown());
    }

    @Test
    public void certificatePreviewShowsAndSaves() throws IOException {
        MusicHistoryEntity.ResultBean.MusicListBean song = madeSong();
        backend.certify(song.getId());
        MusicHistoryEntity.ResultBean.MusicListBean certified = songAtBackend(song.getId());
        assertTrue(certified.getIsCopyrightSuccess());

        // As the player's copyright entry opens it for a certified song.
        Intent intent = new Intent(app(), BeltaRaCopyrightPreviewActivity.class);
        intent.putExtra("KEY_BUNDLE_DATA", certified.getCertificateUrl());
        BeltaRaCopyrightPreviewActivity preview = open(intent);
        assertEquals(certified.getCertificateUrl(), preview.imagePath);
        // The certificate itself shows, loaded from its URL.
        android.widget.ImageView image = preview.findViewById(R.id.img_copyright_preview);
        assertTrue(idleUntil(() -> image.getDrawable() != null, 5000));

        preview.saveButton.performClick();
        File saved = new File(FileUtils2.getExternalDir("music_copyright"), FileUtils2.getFileNameWithoutQuery(certified.getCertificateUrl()));
        assertTrue(idleUntil(saved::exists, 4000));
        assertTrue(saved.length() > 0);
        assertTrue(idleUntil(() -> "已保存到相册".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 2000));
    }

    @After
    public void tearDown() {
        PayTask.cashier = null;
    }

    // ---- helpers ----

    /** The Alipay stand-in pays: the cashier answers 9000 and tells the backend, as the payment service does. */
    private void cashierPays() {
        PayTask.cashier = orderInfo -> {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("out_trade_no=([^&]+)").matcher(orderInfo);
            if (m.find()) {
                backend.orderPaid(m.group(1));
            }
            java.util.Map<String, String> result = new java.util.HashMap<>();
            result.put("resultStatus", "9000");
            return result;
        };
    }

    /** Opens the activity of this class the app started last, passing over the others it started before. */
    private static <T extends android.app.Activity> T started(Class<T> cls) {
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            Intent intent;
            while ((intent = nextStarted()) != null) {
                if (cls.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        }, 5000);
        if (found[0] == null) {
            throw new AssertionError("not started: " + cls.getSimpleName());
        }
        return open(found[0]);
    }

    /** The Mine tab's song history, as the app shows it, and its first song's copyright entry tapped. */
    private void tapCopyrightEntry() {
        com.prilabex.echoaiyjcq.ui.MainActivity main = Robolectric.buildActivity(com.prilabex.echoaiyjcq.ui.MainActivity.class).setup().get();
        idle(1000);
        com.google.android.material.tabs.TabLayout tabs = main.binding.tabLayout.tabLayout;
        tabs.getTabAt(com.prilabex.echoaiyjcq.widgets.AiMainPageTabLayout.indexOfTab(app.songs.PlayFromType.MINE.id)).view.performClick();
        BeltaRaHistoryFragment[] history = new BeltaRaHistoryFragment[1];
        check(idleUntil(() -> (history[0] = historyFragment(main)) != null && history[0].historyAdapter != null
                && !history[0].historyAdapter.items.isEmpty(), 6000));
        androidx.recyclerview.widget.RecyclerView list = history[0].viewBinding.musicListRv;
        rowAt(list, 0).findViewById(R.id.frame_get_copyright).performClick();
        idle(500);
    }

    private static BeltaRaHistoryFragment historyFragment(com.prilabex.echoaiyjcq.ui.MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof BeltaRaHistoryFragment) {
                    return (BeltaRaHistoryFragment) c;
                }
            }
        }
        return null;
    }

    private void check(boolean ok) {
        if (!ok) {
            throw new AssertionError("shown " + shownTexts() + " toast " + ShadowToast.getTextOfLatestToast()
                    + " requests " + backend.requests());
        }
    }

    /** The ID photo area as the user sees it: the photo with 删除 on its corner, or the empty upload area; submit only with a photo. */
    private static void photoShown(BeltaRaAddAuthInfoV2Activity add, boolean photo) {
        com.prilabex.libaimusic.widgets.BeltaRaCopyrightUserIdUploadWidget w = add.idUploadWidget;
        if (photo) {
            assertTrue(idleUntil(() -> w.previewImage.getDrawable() != null && add.submitButton.isEnabled(), 3000));
        } else {
            idle(200);
        }
        assertEquals(!photo, w.uploadArea.isShown());
        assertEquals(photo, w.previewImage.isShown() && w.previewImage.getDrawable() != null);
        assertEquals(photo, findText(w, "删除") != null);
        assertEquals(photo, add.submitButton.isEnabled());
    }

    private LocalPictureVideoResult picture(byte[] png) throws IOException {
        File file = new File(app().getCacheDir(), "idcard" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png);
        }
        LocalPictureVideoResult result = new LocalPictureVideoResult();
        result.filePath = file.getPath();
        result.fileName = file.getName();
        return result;
    }

    /** A finished song of this user, made at the backend as the creation job makes it. */
    private MusicHistoryEntity.ResultBean.MusicListBean madeSong() throws IOException {
        backend.setPoints(userCode, 1000);
        post("/papp/ai_audio/start_task", "userCode", userCode, "inspiration", "一首关于夏天的歌");
        List<MusicHistoryEntity.ResultBean.MusicListBean> list = songs();
        pollSongTask(userCode, list.get(0).getTaskId());
        return songs().get(0);
    }

    private MusicHistoryEntity.ResultBean.MusicListBean songAtBackend(int id) throws IOException {
        for (MusicHistoryEntity.ResultBean.MusicListBean s : songs()) {
            if (s.getId() == id) {
                return s;
            }
        }
        throw new AssertionError("no song " + id);
    }

    private List<MusicHistoryEntity.ResultBean.MusicListBean> songs() throws IOException {
        String json = post("/papp/ai_audio/music_list", "userCode", userCode);
        return DataService.getGson().fromJson(json, MusicHistoryEntity.class).getResult().getMusicList();
    }

    private String post(String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(backend.url() + path).post(form.build()).build();
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            return r.body().string();
        }
    }
}
