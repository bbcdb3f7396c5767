package app.ralnerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppTestSupport.*;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.songs.PlayFromType;
import backend.StandInBackend;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.mgr.UserBean;
import com.prilabex.baselib.ui.VipPayV2Activity;
import com.prilabex.baselib.ui.quabeVik.RalneRixPlayActivity;
import com.prilabex.echoaiyjcq.ui.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** AI cover singing, from the AI cover tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class CoverSingJobTest {
    private StandInBackend backend;
    private String userCode;
    private RalneRixSingFragment sing;
    private long startsBefore;
    private org.robolectric.android.controller.ActivityController<MainActivity> mainController;

    /** A registered user (a member or not) whose registration attributed them to the AI cover function: the main screen opens on its tab. */
    private void openCoverTab(boolean member) {
        backend = backend();
        freshApp();
        // A fresh process: the user is read again from this test's storage and the server.
        AppStatusStore.userBean = null;
        com.prilabex.baselib.utils.CommonUtils.userInfoLoaded = false;
        startsBefore = starts();
        consentGiven();
        registered();
        userCode = AppStatusStore.getUserCode("test");
        backend.setVip(userCode, member);
        backend.setPoints(userCode, 100);
        UserBean bean = AppStatusStore.getUserBean();
        bean.attributionWay = 2;
        bean.attributionAdType = 3;
        AppStatusStore.saveUserBean();
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        idleUntil(() -> backend.requests().contains("POST /papp/ai_audio/cover_music/voice_list"), 3000);
        idle(500);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RalneRixSingFragment) {
                sing = (RalneRixSingFragment) f;
            }
        }
        assertNotNull("the main screen opens on the AI cover tab", sing);
    }

    private long starts() {
        return backend.requests().stream().filter(r -> r.endsWith("/cover_music/start")).count() - startsBefore;
    }

    /** Starts a cover of the chosen voice and song and follows the app to the cover history until the polling ends the task. */
    private void coverMadeInHistory() {
        sing.viewBinding.tvCreateSong.performClick();
        idleUntil(() -> starts() == 1, 3000);
        idle(500);
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PAGE_TO_MINE", next.getStringExtra("KEY_PAGE_TO_MAIN_TAB"));
        assertEquals(PlayFromType.AI_COVER_SING.id, next.getIntExtra("KEY_PAGE_TO_HISTORY", 0));
        // The main screen (singleTask) takes the intent and shows the cover history.
        mainController.newIntent(next);
        assertTrue("the polling brings the cover to its result", idleUntil(() -> shownTexts().contains(COVER), 20000));
        assertTrue("the task was polled", backend.requests().stream().anyMatch(r -> r.endsWith("/cover_music/schedule")));
    }

    private static final String COVER = "示例歌曲一 - 示例男声";

    /** Taps the cover's row in the history and opens the cover player it starts. */
    private RalneRixPlayActivity openPlayer(String title) {
        row(title).performClick();
        idle(500);
        playerIntent = nextStarted();
        assertEquals(RalneRixPlayActivity.class.getName(), playerIntent.getComponent().getClassName());
        return open(playerIntent);
    }

    private Intent playerIntent;

    @Test
    public void chosenVoiceAndSongStartACoverThatThePollingBringsToAPlayableResult() {
        openCoverTab(true);
        assertTrue("the example voices show", shownTexts().contains("示例男声"));
        assertTrue("the example songs show", shownTexts().contains("示例歌曲一"));
        coverMadeInHistory();
        assertEquals("the cover is charged", 90, backend.points(userCode));
        RalneRixPlayActivity player = openPlayer(COVER);
        assertTrue("the cover plays", idleUntil(() -> com.prilabex.baselib.utils.AudioRecordUtils.getInstance().isPlaying, 3000));
        assertTrue(player.currentSong.getAudioUrl().endsWith(".wav"));
    }

    @Test
    public void renameAndDeleteOfACoverChangeTheBackendAndTheList() {
        openCoverTab(true);
        coverMadeInHistory();
        List<String> listed = listTexts();
        RalneRixPlayActivity player = openPlayer(COVER);
        player.binding.imgToolMore.performClick();
        idle(300);
        find(com.prilabex.baselib.R.id.tv_rename).performClick();
        idle(300);
        android.widget.EditText input = find(com.prilabex.baselib.R.id.et_input_rename);
        input.setText("夜曲翻唱");
        find(com.prilabex.baselib.R.id.tv_rename_correct).performClick();
        assertTrue("the backend keeps the new name",
                idleUntil(() -> backend.coverTitles(userCode).equals(java.util.List.of("夜曲翻唱")), 3000));
        assertTrue("the player shows the new name", idleUntil(() -> shownTexts().contains("夜曲翻唱"), 2000));

        player.binding.imgToolMore.performClick();
        idle(300);
        find(com.prilabex.baselib.R.id.tv_delete).performClick();
        idle(300);
        find(com.prilabex.baselib.R.id.tv_remind_correct).performClick();
        assertTrue("the player closes", idleUntil(player::isFinishing, 3000));
        assertTrue("the backend deletes it", backend.coverTitles(userCode).isEmpty());
        org.robolectric.Shadows.shadowOf(mainController.get()).receiveResult(playerIntent,
                org.robolectric.Shadows.shadowOf(player).getResultCode(), org.robolectric.Shadows.shadowOf(player).getResultIntent());
        idle(500);
        assertTrue("the history showed it before", listed.contains(COVER));
        assertFalse("the list no longer shows it", listTexts().contains(COVER));
        assertTrue(listTexts().isEmpty());
    }

    /** The texts of the cover history's rows. */
    private List<String> listTexts() {
        List<String> texts = new ArrayList<>();
        for (Fragment f : mainController.get().getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.isAdded() ? f.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                if (child instanceof RalneRixHistoryFragment) {
                    texts(((RalneRixHistoryFragment) child).viewBinding.coverSingList, texts);
                }
            }
        }
        return texts;
    }

    private static void texts(android.view.View v, List<String> out) {
        if (v instanceof android.widget.TextView) {
            out.add(((android.widget.TextView) v).getText().toString());
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                texts(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The list row that shows the text. */
    private static android.view.View row(String text) {
        android.view.View v = findText(text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (android.view.View) v.getParent();
        }
        return v;
    }


    @Test
    public void recordedVoiceIsUploadedUnderTheNameGiven() {
        openCoverTab(true);
        org.robolectric.Shadows.shadowOf(app()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        sing.viewBinding.aiSoundRecordWidget.binding.llMineSound.performClick();
        sing.viewBinding.aiSoundRecordWidget.binding.tvRecordSound.performClick();
        idle(300);
        find(com.prilabex.libaicoversing.R.id.tv_start_record).performClick();
        idle(300);
        // The recorder covers the main screen.
        mainController.pause().stop();
        com.prilabex.libaicoversing.RalneRixRecordVoiceActivity recorder =
                follow(com.prilabex.libaicoversing.RalneRixRecordVoiceActivity.class);
        recorder.binding.tvStartRecord.performClick();
        // The recorder stops itself after 30 s.
        idle(31_000);
        assertEquals("录制成功", ShadowToast.getTextOfLatestToast());
        recorder.binding.tvSuccess.performClick();
        com.prilabex.libaicoversing.RalneRixVoiceHandleActivity handle =
                follow(com.prilabex.libaicoversing.RalneRixVoiceHandleActivity.class);
        handle.binding.tvSureUse.performClick();
        idle(300);
        android.widget.EditText name = find(com.prilabex.libaicoversing.R.id.et_input_name);
        assertEquals("the name offered", "声音1", name.getText().toString());
        name.setText("我的歌声");
        find(com.prilabex.libaicoversing.R.id.tv_sure).performClick();
        assertTrue("the voice is uploaded", idleUntil(handle::isFinishing, 5000));
        assertTrue(recorder.isFinishing());
        assertEquals(List.of("我的歌声"), backend.voiceTitles(userCode));
        // The main screen comes back.
        mainController.restart().resume();
        assertTrue("the voice list shows the new voice", idleUntil(() -> shownTexts().contains("我的歌声"), 3000));
        assertEquals(List.of("添加声音", "我的歌声"), mineVoiceTitles());
        assertEquals("the new voice is chosen", "我的歌声", sing.viewBinding.aiSoundRecordWidget.mineAdapter.getSelectedItem().title);
    }

    @Test
    public void ownVoiceIsHeardAndChosenForACover() throws Exception {
        openCoverTab(true);
        ownVoicesUploaded("声音甲", "声音乙");
        assertEquals("the newest first", List.of("添加声音", "声音乙", "声音甲"), mineVoiceTitles());
        row("声音甲").findViewById(com.prilabex.libaicoversing.R.id.img_play_manager).performClick();
        idle(300);
        assertTrue("the voice plays", sing.soundRecordHelper.isPlaying());
        org.junit.Assert.assertArrayEquals("the user hears the voice recorded", recording, fetch(sing.soundRecordHelper.dataSource));
        row("声音甲").performClick();
        idle(300);
        sing.viewBinding.tvCreateSong.performClick();
        assertTrue("the cover is sung in the voice chosen",
                idleUntil(() -> backend.coverTitles(userCode).equals(List.of("示例歌曲一 - 声音甲")), 3000));
    }

    @Test
    public void deletedOwnVoicesLeaveTheBackendAndTheList() throws Exception {
        openCoverTab(true);
        ownVoicesUploaded("声音甲", "声音乙");
        com.prilabex.libaicoversing.widget.AiSoundRecordWidget widget = sing.viewBinding.aiSoundRecordWidget;
        widget.binding.tvManager.performClick();
        idle(300);
        assertEquals("取消", widget.binding.tvManager.getText().toString());
        row("声音乙").findViewById(com.prilabex.libaicoversing.R.id.rl_del).performClick();
        assertTrue("the backend deletes it", idleUntil(() -> backend.voiceTitles(userCode).equals(List.of("声音甲")), 3000));
        idle(300);
        assertEquals(List.of("添加声音", "声音甲"), mineVoiceTitles());
        assertFalse(shownTexts().contains("声音乙"));
        // The last own voice: the list falls back to the example voices.
        row("声音甲").findViewById(com.prilabex.libaicoversing.R.id.rl_del).performClick();
        assertTrue("the backend deletes it", idleUntil(() -> backend.voiceTitles(userCode).isEmpty(), 3000));
        idle(300);
        assertEquals("管理", widget.binding.tvManager.getText().toString());
        assertFalse(shownTexts().contains("声音甲"));
        assertTrue("the example voices show", shownTexts().contains("示例男声"));
        assertTrue("recording is offered", widget.binding.tvRecordSound.isShown());
    }

    private byte[] recording;

    /** Uploads voices as the voice screen does (a recording and a name), then the main screen comes back to its list. */
    private void ownVoicesUploaded(String... titles) throws Exception {
        recording = fetch(backend.url() + "/files/example-voice/1.wav");
        for (String title : titles) {
            okhttp3.MultipartBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                    .addFormDataPart("acsparam", app.base.SignedRequestViewModel.getEncodedAcsParam())
                    .addFormDataPart("appCode", "YOUR_APP_CODE")
                    .addFormDataPart("file", "voice.wav", okhttp3.RequestBody.create(recording, okhttp3.MediaType.parse("audio/wav")))
                    .addFormDataPart("title", title).build();
            new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().post(body).url(com.prilabex.baselib.net.BackendUrl
                    .url("https://service.example/papp/ai_audio/cover_music/upload_voice")).build()).execute().close();
        }
        mainController.pause().stop().restart().resume();
        assertTrue(idleUntil(() -> shownTexts().contains(titles[titles.length - 1]), 3000));
    }

    private static byte[] fetch(String url) throws Exception {
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            return r.body().bytes();
        }
    }

    /** The titles of the own-voice list's rows, the add row first. */
    private List<String> mineVoiceTitles() {
        List<String> titles = new ArrayList<>();
        for (Object v : sing.viewBinding.aiSoundRecordWidget.mineAdapter.items) {
            titles.add(((com.prilabex.baselib.entities.ralnerix.AiMineCoverVoiceEntity) v).title);
        }
        return titles;
    }

    @Test
    public void ownVoiceTabWithNoVoiceChosenStartsNothing() {
        openCoverTab(true);
        sing.viewBinding.aiSoundRecordWidget.binding.llMineSound.performClick();
        sing.viewBinding.tvCreateSong.performClick();
        idle(500);
        assertEquals("请选择音色", ShadowToast.getTextOfLatestToast());
        assertEquals(0, starts());
    }

    @Test
    public void nonMemberIsSentToTheMembershipPage() {
        openCoverTab(false);
        sing.viewBinding.tvCreateSong.performClick();
        idle(500);
        Intent next = nextStarted();
        assertEquals(VipPayV2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(PlayFromType.AI_COVER_SING.id, next.getIntExtra("KEY_PAGE_FROM", 0));
        assertEquals(0, starts());
        assertFalse(AppStatusStore.isHadIsVip());
    }
}
