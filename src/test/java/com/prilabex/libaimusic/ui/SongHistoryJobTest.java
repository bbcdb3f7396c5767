/*
 * Robolectric tests that drive the Mine tab's song history through the real MainActivity against
 * the backend from the shared test support. Songs are made through the backend's HTTP endpoints
 * (makeSongs), the history list is opened by tapping the Mine tab, and rows are tapped to open the
 * player, which the tests then play, seek, rename, delete, report, share and publish from. Many
 * checks compare the rows shown with what the music_list endpoint returns for the user read in
 * setUp. Media has no real decoder here, so openPlayer reads each downloaded WAV's length and
 * feeds it to the media shadows through the durations map. Asynchronous work is awaited with
 * idleUntil on the looper's clock.
 */
package com.prilabex.libaimusic.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppTestSupport.*;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.mgr.MusicProgressManage;
import com.prilabex.baselib.utils.AudioRecordUtils;
import com.prilabex.baselib.widgets.BeltaRaPlaySeekBar;
import com.prilabex.baselib.widgets.BeltaRaShareView;
import com.prilabex.baselib.widgets.BeltaRaWordsBoardView;
import com.prilabex.baselib.pop.PopMusicAboutShareWindowV3;
import com.prilabex.baselib.ui.VipPayV2Activity;
import com.prilabex.baselib.utils.UserUtils;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.libaimusic.widgets.BeltaRaControlWidget;
import java.io.File;
import java.nio.file.Files;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.echoaiyjcq.ui.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.shadows.util.DataSource;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import app.songs.PlayFromType;

/**
 * The song history job: the Mine page's song list, the player it opens, its tools, sharing and
 * publishing, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class SongHistoryJobTest {

    /**
     * Lengths the media player shadow reports, keyed by data source; filled by openPlayer and by
     * the bottom-player test before a song is played. A source with no entry reports 0 ms. JUnit
     * makes a new test instance per test, so each test starts with an empty map.
     */
    private final Map<DataSource, Integer> durations = new HashMap<>();
    /**
     * Read once the activity has started. Every backend call, points change and VIP change in this
     * file is made for this user.
     */
    private String userCode;
    private MainActivity main;

    /**
     * The media info provider is installed before MainActivity is built, so any source the app
     * sets during startup already resolves through the durations map. The user code is read only
     * after the activity has idled for a second.
     */
    @Before
    public void setUp() {
        backend();
        // The player's views animate without end once it plays: frames come with the looper's clock.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        freshApp();
        consentGiven();
        registered();
        // The media files the shadows know are the ones the app downloaded (openPlayer); a player
        // with no source has no length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(durations.getOrDefault(source, 0), 0));
        // setup() runs create, start and resume; the idle lets the startup work queued on the
        // looper run.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        userCode = AppStatusStore.getUserCode("test");
        // The platform's player answers a length of 0 before it has a song; the shadow needs a
        // source for that.
        ShadowMediaPlayer idlePlayer = shadowOf(AudioRecordUtils.getInstance().getMediaPlayer());
        // Set only when the app has not already given the player a source, so a song loaded during
        // startup is not replaced.
        if (idlePlayer.getDataSource() == null) {
            idlePlayer.doSetDataSource(DataSource.toDataSource("no-song-yet"));
        }
    }

    @After
    public void tearDown() {
        // Closes popups left open on timers once each test ends.
        closeTimedPopups();
    }

    @Test
    public void historyListsTheBackendsSongsAndThePlayerPlaysPausesAndSeeksTheOneTapped() throws Exception {
        // One task yields two songs (the retry test waits for exactly two rows), so row 1 below
        // exists.
        makeSongs("夏天的海风", "海风吹过夏天的沙滩\n我们一起看日落");
        BeltaRaHistoryFragment history = openSongHistory();
        assertEquals(backendTitles(), titlesShown(history.viewBinding.musicListRv));

        // openPlayer also waits for the download and registers the song's length, which is why
        // totalTime below is known.
        BeltaRaPlayActivity player = openPlayer(history, 1);
        MusicHistoryEntity.ResultBean.MusicListBean song = (MusicHistoryEntity.ResultBean.MusicListBean) history.historyAdapter.items.get(1);
        assertEquals(song.getId(), player.musicId);
        AudioRecordUtils audio = AudioRecordUtils.getInstance();
        BeltaRaControlWidget control = player.musicControlWidget;

        control.playPauseButton.performClick();
        idle(300);
        assertTrue("the song plays", audio.getMediaPlayer().isPlaying());

        BeltaRaPlaySeekBar bar = control.seekBar;
        // 3000 is the length wavMillis read from the served WAV and openPlayer registered for this
        // file.
        assertEquals(3000, bar.totalTime);
        tapAt(bar, bar.getWidth() / 2f);
        idle(100);
        // The middle of the bar is second 2 of 3; the song plays on from there.
        assertEquals(2000, bar.currentTime);
        // The player runs on during the 100 ms idle, so a 500 ms window above the seek point is
        // accepted.
        assertTrue("the seek moves the player", audio.getCurrentMillis() >= 2000 && audio.getCurrentMillis() < 2500);

        // The same button toggles: the second click pauses, which is checked both on the platform
        // player and on the app's own isPaused flag.
        control.playPauseButton.performClick();
        idle(100);
        assertFalse("the song pauses", audio.getMediaPlayer().isPlaying());
        assertTrue(audio.isPaused);
    }

    @Test
    public void reopeningADownloadedSongFromTheHistoryPlaysItAndShowsItOnTheDisc() throws Exception {
        makeSongs("再听一遍", "熟悉的旋律\n又一次响起");
        BeltaRaHistoryFragment history = openSongHistory();
        MusicHistoryEntity.ResultBean.MusicListBean song = (MusicHistoryEntity.ResultBean.MusicListBean) history.historyAdapter.items.get(0);
        // The first open downloads the audio; going back leaves the file in place for the second
        // open.
        openPlayer(history, 0).backButton.performClick();
        idle(300);

        // The song's audio is downloaded now: the player plays it from there at once.
        BeltaRaPlayActivity player = openPlayer(history, 0);
        File file = new File(MusicProgressManage.buildBeltaRaPath(song.getId(), song.getAudioUrl(), song.getTitle()));
        AudioRecordUtils audio = AudioRecordUtils.getInstance();
        assertTrue("the downloaded song plays", idleUntil(() -> audio.getMediaPlayer().isPlaying(), 3000));
        // The player's source equals the cached file's absolute path, the same path
        // buildBeltaRaPath gives for this song.
        assertEquals(DataSource.toDataSource(file.getAbsolutePath()), shadowOf(audio.getMediaPlayer()).getDataSource());
        // The disc page is found by type among the player's fragments; get() throws if there is
        // none, which fails the test.
        BeltaRaDiscFragment disc = (BeltaRaDiscFragment) player.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BeltaRaDiscFragment).findFirst().get();
        assertEquals(song.getTitle(), disc.discWidget.binding.tvMusicName.getText().toString());
    }

    @Test
    public void renameAndDeleteFromThePlayerChangeTheBackendsListAndTheScreen() throws Exception {
        makeSongs("春天的花", "花开满山岗");
        BeltaRaHistoryFragment history = openSongHistory();
        MusicHistoryEntity.ResultBean.MusicListBean song = (MusicHistoryEntity.ResultBean.MusicListBean) history.historyAdapter.items.get(0);
        BeltaRaPlayActivity player = openPlayer(history, 0);

        // Menu entries are found by their shown text, so a change to those labels breaks these
        // steps.
        player.moreButton.performClick();
        idle(200);
        findText("重命名").performClick();
        idle(200);
        EditText name = find(com.prilabex.libaimusic.R.id.et_input_rename);
        name.setText("春天的新歌");
        findText("确定").performClick();
        // The quiet variant swallows request errors so the wait keeps polling; the next line
        // repeats the call with the throwing variant so a real failure surfaces.
        idleUntil(() -> backendTitlesQuietly().contains("春天的新歌"), 5000);
        assertTrue(backendTitles().contains("春天的新歌"));
        idle(300);
        // The extra idle gives the list time to reload after the rename answer.
        assertTrue(titlesShown(history.viewBinding.musicListRv).contains("春天的新歌"));

        player.moreButton.performClick();
        idle(200);
        findText("删除").performClick();
        idle(200);
        findText("确定").performClick();
        // The deletion is awaited on the backend first, then the screen is checked after a further
        // idle.
        idleUntil(() -> !backendIds().contains(song.getId()), 5000);
        assertFalse(backendIds().contains(song.getId()));
        idle(500);
        // Every remaining item is checked, so the deleted song is absent whatever position it had.
        for (Object shown : history.historyAdapter.items) {
            assertNotEquals(song.getId(), ((MusicHistoryEntity.ResultBean.MusicListBean) shown).getId());
        }
    }

    @Test
    public void manageChecksASongAndTheDeleteBarDeletesIt() throws Exception {
        makeSongs("秋天的风", "风吹落叶");
        BeltaRaHistoryFragment history = openSongHistory();
        RecyclerView rv = history.viewBinding.musicListRv;
        // The row count is taken before manage mode so the final wait can expect exactly one fewer
        // row.
        int count = history.historyAdapter.items.size();
        MusicHistoryEntity.ResultBean.MusicListBean song = (MusicHistoryEntity.ResultBean.MusicListBean) history.historyAdapter.items.get(0);

        // The main screen's manage entry switches the rows into selection mode, showing a check
        // box on each.
        main.findViewById(com.prilabex.echoaiyjcq.R.id.enterEditText).performClick();
        idle(300);
        android.widget.CheckBox check = rowAt(rv, 0).findViewById(com.prilabex.libaimusic.R.id.sel_music);
        assertTrue("the row shows its check box", check.isShown());
        // In manage mode the row's play control checks the row instead of playing it, as the next
        // line asserts.
        rowAt(rv, 0).findViewById(com.prilabex.libaimusic.R.id.music_play_control).performClick();
        assertTrue(check.isChecked());
        deleteChosenRows(main);
        assertTrue("the backend deletes it", idleUntil(() -> !backendIds().contains(song.getId()), 5000));
        assertTrue("the list no longer shows it", idleUntil(() -> history.historyAdapter.items.size() == count - 1, 3000));
    }

    @Test
    public void aReportWithNoReasonCannotBeSent() throws Exception {
        makeSongs("冬天的雪", "雪落无声");
        BeltaRaHistoryFragment history = openSongHistory();
        BeltaRaPlayActivity player = openPlayer(history, 0);

        player.moreButton.performClick();
        idle(200);
        findText("举报").performClick();
        idle(200);
        TextView submit = find(com.prilabex.baselib.R.id.tv_report_submit);
        // Submit stays disabled while the reason field is empty and is enabled as soon as text is
        // entered.
        assertFalse("submit waits for a reason", submit.isEnabled());
        ((EditText) find(com.prilabex.baselib.R.id.et_input_report)).setText("歌词不当");
        assertTrue(submit.isEnabled());
        submit.performClick();
        // The run's backend is shared: wait for this report, not an earlier test's.
        idleUntil(() -> backend().events().stream().anyMatch(e -> e.contains("/papp/result/report") && e.contains("歌词不当")), 5000);
        // The wait's result is not checked, so the same condition is asserted after it.
        assertTrue(backend().events().stream().anyMatch(e -> e.contains("/papp/result/report") && e.contains("歌词不当")));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsANonMemberToTheVipPageAndSavesTheSongAndItsLyricsForAMember() throws Exception {
        makeSongs("秋天的风", "风吹落叶黄\n我在等你");
        BeltaRaHistoryFragment history = openSongHistory();
        MusicHistoryEntity.ResultBean.MusicListBean song = (MusicHistoryEntity.ResultBean.MusicListBean) history.historyAdapter.items.get(0);
        BeltaRaPlayActivity player = openPlayer(history, 0);
        BeltaRaShareView share = player.musicControlWidget.shareView;

        share.performClick();
        idle(200);
        // nextStarted returns the next activity intent the app started; for a non-member the share
        // tap goes to the VIP page.
        assertEquals(VipPayV2Activity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull("no share popup for a non-member", share.sharePopup);

        // The user becomes a member; the app reads the user again.
        backend().setVip(userCode, true);
        // refreshUser answers asynchronously, so the stored VIP flag is awaited before sharing
        // again.
        UserUtils.refreshUser();
        assertTrue(idleUntil(AppStatusStore::isHadIsVip, 5000));
        share.performClick();
        idle(500);
        PopMusicAboutShareWindowV3 popup = share.sharePopup;
        assertTrue("the share popup shows", popup.isShowing());

        // Each check box switches what the single save button does; the label text shows which
        // file it will save.
        popup.musicCheckBox.performClick();
        assertEquals("保存音乐文件", popup.saveText.getText().toString());
        popup.saveLayout.performClick();
        // The first flag is false here, as for the song itself; the accompaniment test passes true
        // with the track URL.
        File saved = new File(MusicProgressManage.buildSongFilePath(false, false, song.getAudioUrl(), song.getTitle(), song.getId()));
        assertTrue("the song is saved", idleUntil(saved::exists, 5000));
        idle(200);
        File cached = new File(MusicProgressManage.buildBeltaRaPath(song.getId(), song.getAudioUrl(), song.getTitle()));
        // The saved copy must equal the cached download byte for byte, both paths being built from
        // the same song fields.
        assertArrayEquals(Files.readAllBytes(cached.toPath()), Files.readAllBytes(saved.toPath()));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("文件已保存到："));

        popup.lrcFileCheckBox.performClick();
        assertEquals("下载歌词文件", popup.saveText.getText().toString());
        popup.saveLayout.performClick();
        File lyrics = new File(MusicProgressManage.buildLrcFilePath(song.getId(), song.getLyricsSrtUrl(), song.getTitle()));
        assertTrue("the lyrics are saved", idleUntil(() -> lyrics.length() > 0, 5000));
        String lrc = new String(Files.readAllBytes(lyrics.toPath()), StandardCharsets.UTF_8);
        // The file's content is the failure message, so a mismatch shows what was written.
        assertTrue(lrc, lrc.contains("风吹落叶黄") && lrc.contains("我在等你"));
    }

    @Test
    public void publishFromACertifiedSongsRowSavesTheSongAndTheCertificate() throws Exception {
        makeSongs("发行的歌", "我们的歌声传四方");
        // The first id the backend lists is certified; the row checked below is item 0, the same
        // song, since the list keeps the backend's order.
        int id = backendIds().get(0);
        backend().certify(id);
        BeltaRaHistoryFragment history = openSongHistory();
        MusicHistoryEntity.ResultBean.MusicListBean song = (MusicHistoryEntity.ResultBean.MusicListBean) history.historyAdapter.items.get(0);
        RecyclerView list = history.viewBinding.musicListRv;
        View publish = rowAt(list, 0).findViewById(com.prilabex.libaimusic.R.id.tv_go_publish);
        assertEquals("a certified song can be published", View.VISIBLE, publish.getVisibility());
        publish.performClick();
        idle(500);
        // The publish page's heading wraps the song's title in book-title marks before the publish
        // label.
        assertTrue(shownTexts().contains("《" + song.getTitle() + "》发行"));

        find(com.prilabex.libaimusic.R.id.tv_download_song).performClick();
        File saved = new File(MusicProgressManage.buildSongFilePath(false, false, song.getAudioUrl(), song.getTitle(), song.getId()));
        // 44 bytes is the WAV header size wavMillis assumes, so a longer file holds audio data
        // beyond the header.
        assertTrue("the song is saved", idleUntil(() -> saved.length() > 44, 5000));
        idle(300);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("文件已保存到："));

        find(com.prilabex.libaimusic.R.id.tv_download_certificate).performClick();
        // The certificate is written under the music_copyright external folder, named by the song
        // id with a .png ending.
        File certificate = new File(FileUtils2.getExternalDir("music_copyright"), id + ".png");
        assertTrue("the certificate is saved", idleUntil(() -> certificate.length() > 0, 5000));
        idle(300);
        assertEquals("音乐版权注册证书已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePublishPagesPublishNowOpensTheSongHistory() throws Exception {
        makeSongs("要发行的歌", "唱给远方的你");
        find(com.prilabex.libaimusic.R.id.img_publish).performClick();
        // follow picks up the activity the tap started and returns it built.
        BeltaRaPublishDetailActivity detail = follow(BeltaRaPublishDetailActivity.class);
        detail.actionButton.performClick();
        // The publish-now action starts MainActivity rather than finishing back into it.
        Intent toHistory = nextStarted();
        assertEquals(MainActivity.class.getName(), toHistory.getComponent().getClassName());
        // The main screen is single-task: it takes the intent.
        main.onNewIntent(toHistory);
        idle(1500);
        // A one-element array lets the lambda keep the fragment it found, since captured locals
        // must be effectively final.
        BeltaRaHistoryFragment[] history = new BeltaRaHistoryFragment[1];
        assertTrue("the song history shows", idleUntil(() -> (history[0] = historyFragment()) != null
                && history[0].isVisible() && !history[0].historyAdapter.items.isEmpty(), 5000));
        assertEquals(backendTitles(), titlesShown(history[0].viewBinding.musicListRv));
        TabLayout tabs = main.binding.tabLayout.tabLayout;
        // The selected tab must be Mine, looked up by its id rather than a fixed position.
        assertEquals(com.prilabex.echoaiyjcq.widgets.AiMainPageTabLayout.indexOfTab(PlayFromType.MINE.id), tabs.getSelectedTabPosition());
    }

    @Test
    public void theLyricsPageShowsTheServedLrcAndFollowsTheSong() throws Exception {
        makeSongs("歌词的歌", "第一句歌词\n第二句歌词\n第三句歌词");
        BeltaRaHistoryFragment history = openSongHistory();
        BeltaRaPlayActivity player = openPlayer(history, 0);
        // Page 1 of the player's pager is the lyrics page; false jumps there without a scroll
        // animation.
        player.viewPager.setCurrentItem(1, false);
        idle(300);
        // Every fragment is scanned and the last lyrics page found is kept.
        BeltaRaPlayWordsFragment words = null;
        for (androidx.fragment.app.Fragment f : player.getSupportFragmentManager().getFragments()) {
            if (f instanceof BeltaRaPlayWordsFragment) {
                words = (BeltaRaPlayWordsFragment) f;
            }
        }
        assertNotNull("the lyrics page shows", words);
        BeltaRaWordsBoardView.WordsAdapter board = words.wordsBoard.adapter;
        assertTrue("the lyrics are loaded", idleUntil(() -> !board.items.isEmpty(), 5000));
        assertEquals(View.VISIBLE, words.lyricsLayout.getVisibility());
        List<String> lines = new ArrayList<>();
        for (Object line : board.items) {
            lines.add(((com.prilabex.baselib.entities.FileLrcEntity) line).getWords());
        }
        // containsAll rather than equality, since the board may hold lines beyond the three
        // served.
        assertTrue(lines.toString(), lines.containsAll(List.of("第一句歌词", "第二句歌词", "第三句歌词")));
        // Before playback no line is current, which the board marks with -1.
        assertEquals("no line is sung yet", -1, board.currentIndex);

        player.musicControlWidget.playPauseButton.performClick();
        idle(1500);
        // The expected index is looked up in the board's own lines, so any leading lines do not
        // shift it; 1.5 s of play reaches the first line.
        assertEquals("the line being sung is highlighted", lines.indexOf("第一句歌词"), board.currentIndex);
    }

    @Test
    public void aRowsPlayButtonPlaysItsSongInTheBottomPlayer() throws Exception {
        makeSongs("小小的歌", "一闪一闪亮晶晶");
        BeltaRaHistoryFragment history = openSongHistory();
        MusicHistoryEntity.ResultBean.MusicListBean song = (MusicHistoryEntity.ResultBean.MusicListBean) history.historyAdapter.items.get(1);
        RecyclerView list = history.viewBinding.musicListRv;
        View play = rowAt(list, 1).findViewById(com.prilabex.libaimusic.R.id.music_play_control);
        com.prilabex.baselib.widgets.BeltaRaBottomManagerWidget bottom = main.binding.musicBottomWidget;
        // The song the bottom player downloads lasts the 3 s the stand-in serves.
        String file = MusicProgressManage.buildBeltaRaPath(song.getId(), song.getAudioUrl(), song.getTitle());
        durations.put(DataSource.toDataSource(file), 3000);
        play.performClick();
        AudioRecordUtils audio = AudioRecordUtils.getInstance();
        // Both the played id and the playing state are awaited, since the download must finish
        // before playback starts.
        assertTrue("the bottom player plays the song", idleUntil(() -> audio.playedId == song.getId() && audio.getMediaPlayer().isPlaying(), 5000));
        assertEquals(View.VISIBLE, bottom.getVisibility());
        assertEquals(song.getTitle(), bottom.binding.tvMusicName.getText().toString());
        assertEquals(DataSource.toDataSource(file), shadowOf(audio.getMediaPlayer()).getDataSource());
    }

    @Test
    public void aSongMadeOnTheAiMusicTabShowsOnMineWithItsNameOnceMadeWithoutLeavingThePage() throws Exception {
        // Points and membership are set through the backend, then the user is read again so the
        // app sees membership before the tab is used.
        backend().setPoints(userCode, 100);
        // Making songs is for members (FuncUsageLimitUtils sends others to the VIP page).
        backend().setVip(userCode, true);
        UserUtils.refreshUser();
        assertTrue(idleUntil(AppStatusStore::isHadIsVip, 5000));
        // The AI music tab is found by type; get() fails the test if it is missing.
        beltara.ui2.BeltaRaFragment tab = (beltara.ui2.BeltaRaFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof beltara.ui2.BeltaRaFragment).findFirst().get();
        // The membership page the main screen opened at its start; the user closes it.
        nextStarted();
        tab.ideaControl.ideaInputView.ideaEditText.setText("一首写给夏天海边的歌");
        // The points text starts the making task for the idea entered above.
        tab.pointsText.performClick();
        Intent[] jump = new Intent[1];
        // The array keeps the intent the lambda found, as elsewhere in this file.
        assertTrue("the task opens Mine's history", idleUntil(() -> (jump[0] = nextStarted()) != null, 5000));
        assertEquals(MainActivity.class.getName(), jump[0].getComponent().getClassName());
        main.onNewIntent(jump[0]);
        // The app's own polls run on the looper's clock until the done popup comes. Its 去查看 starts a jump
        // that would load the list anew: it is left undelivered, and the rows are read as the polls left them.
        assertTrue("the done popup shows", idleUntil(() -> findText("去查看") != null, 60000));
        findText("去查看").performClick();
        // Titles are read from the backend once the songs are done, and the screen is awaited
        // until it shows all of them.
        List<String> titles = backendTitles();
        idleUntil(() -> shownTexts().containsAll(titles), 10000);
        RecyclerView list = historyFragment().viewBinding.musicListRv;
        // The task makes two songs, so the first two rows are checked.
        for (int i = 0; i < 2; i++) {
            View row = rowAt(list, i);
            TextView name = row.findViewById(com.prilabex.libaimusic.R.id.music_name);
            TextView copyright = row.findViewById(com.prilabex.libaimusic.R.id.tv_get_copyright);
            assertTrue("row " + i + " shows its name", name.isShown());
            assertEquals(titles.get(i), name.getText().toString());
            assertTrue("row " + i + " offers 获取版权", copyright.isShown() && copyright.getText().toString().equals("获取版权"));
        }
        // Once both songs are made, no row still shows the making label.
        assertFalse(shownTexts().contains("歌曲生成中…"));
    }

    // ---- helpers ----

    /** Taps the song row at the position and follows the player it opens, with its song downloaded. */
    private BeltaRaPlayActivity openPlayer(BeltaRaHistoryFragment history, int position) {
        // The row's data container opens the player; follow returns the activity it started.
        RecyclerView list = history.viewBinding.musicListRv;
        rowAt(list, position).findViewById(com.prilabex.libaimusic.R.id.container_data).performClick();
        BeltaRaPlayActivity player = follow(BeltaRaPlayActivity.class);
        // The song is read from the adapter at the same position, so its file path matches the row
        // tapped.
        MusicHistoryEntity.ResultBean.MusicListBean song = (MusicHistoryEntity.ResultBean.MusicListBean) history.historyAdapter.items.get(position);
        File file = new File(MusicProgressManage.buildBeltaRaPath(song.getId(), song.getAudioUrl(), song.getTitle()));
        // A file longer than the 44-byte header means audio has arrived; the idle after it lets
        // the player settle before its length is read.
        assertTrue("the song is downloaded", idleUntil(() -> file.length() > 44, 5000));
        idle(300);
        // The platform's media stack reads the WAV the stand-in served: its length, for the shadows.
        int millis = (int) wavMillis(file);
        // The same length goes to the metadata retriever shadow and the media player shadow, so
        // both report it for this path.
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
        durations.put(DataSource.toDataSource(file.getAbsolutePath()), millis);
        return player;
    }

    /**
     * Length of a WAV in ms, assuming the standard 44-byte header: bytes 28 to 31 hold the byte
     * rate little-endian, and the rest of the file is data. For a byte rate of 32000 and a
     * 96044-byte file, (96044 - 44) * 1000 / 32000 = 3000. The long cast on the top byte keeps a
     * rate with its high bit set from going negative. A file shorter than 32 bytes throws an index
     * error, a zero rate an ArithmeticException; read errors come out as IllegalStateException.
     */
    private static long wavMillis(File wav) throws IllegalStateException {
        try {
            byte[] b = Files.readAllBytes(wav.toPath());
            long byteRate = (b[28] & 0xff) | (b[29] & 0xff) << 8 | (b[30] & 0xff) << 16 | (long) (b[31] & 0xff) << 24;
            return (b.length - 44) * 1000L / byteRate;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sends a down and an up at the same point, halfway down the view, 50 ms apart, straight to
     * the view; the x is in the view's own coordinates.
     */
    private static void tapAt(View view, float x) {
        float y = view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Returns an empty list on any request error, so a polling wait keeps going instead of
     * aborting.
     */
    private List<String> backendTitlesQuietly() {
        try {
            return backendTitles();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Same endpoint as backendTitles, but checked exceptions are wrapped so the method can be
     * called inside lambdas.
     */
    private List<Integer> backendIds() {
        List<Integer> ids = new ArrayList<>();
        try {
            call("GET", "/papp/ai_audio/music_list", "userCode", userCode).getAsJsonObject("result")
                    .getAsJsonArray("musicList").forEach(e -> ids.add(e.getAsJsonObject().get("id").getAsInt()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return ids;
    }


    /** Taps the Mine tab and returns its song history list once it has loaded. */
    private BeltaRaHistoryFragment openSongHistory() {
        // The Mine tab is found by its id, then its view is clicked as a user tap would.
        TabLayout tabs = main.binding.tabLayout.tabLayout;
        int mine = com.prilabex.echoaiyjcq.widgets.AiMainPageTabLayout.indexOfTab(PlayFromType.MINE.id);
        tabs.getTabAt(mine).view.performClick();
        idle(1500);
        BeltaRaHistoryFragment[] found = new BeltaRaHistoryFragment[1];
        // The adapter may still be null right after the tab opens, hence the null check before
        // reading its items.
        idleUntil(() -> (found[0] = historyFragment()) != null && found[0].historyAdapter != null
                && !found[0].historyAdapter.items.isEmpty(), 5000);
        // If the wait runs out, the fragment last found is returned whether or not its list
        // loaded; only a missing fragment fails here.
        assertNotNull("the song history shows", found[0]);
        return found[0];
    }

    /**
     * Searches the child fragments of each top-level fragment only, one level deep, returning the
     * first history page found or null.
     */
    private BeltaRaHistoryFragment historyFragment() {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof BeltaRaHistoryFragment) {
                    return (BeltaRaHistoryFragment) c;
                }
            }
        }
        return null;
    }

    /**
     * Reads each adapter position's row in order, so comparing with backendTitles also checks the
     * order.
     */
    private static List<String> titlesShown(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            android.widget.TextView name = rowAt(list, i).findViewById(com.prilabex.libaimusic.R.id.music_name);
            titles.add(name.getText().toString());
        }
        return titles;
    }

    /** Makes a song task for the app's user through the backend's own endpoints, and polls it done. */
    private String makeSongs(String title, String lyrics) throws Exception {
        // Points are reset to 100 before each task so the start is not refused for lack of points.
        backend().setPoints(userCode, 100);
        JsonObject started = call("POST", "/papp/ai_audio/start_task", "userCode", userCode, "title", title, "prompt", lyrics);
        // The id of the first task in the answer is polled until the task is done.
        String taskId = started.getAsJsonObject("result").getAsJsonArray("taskList").get(0).getAsJsonObject()
                .get("taskId").getAsString();
        pollSongTask(userCode, taskId);
        return taskId;
    }

    /** The titles of the user's songs the backend holds, newest first. */
    private List<String> backendTitles() throws Exception {
        JsonArray list = call("GET", "/papp/ai_audio/music_list", "userCode", userCode)
                .getAsJsonObject("result").getAsJsonArray("musicList");
        List<String> titles = new ArrayList<>();
        list.forEach(e -> titles.add(e.getAsJsonObject().get("title").getAsString()));
        return titles;
    }

    @Test
    public void aFailedSongTasksRowRetriesAndThePollingBringsItsSongsToPlayableRows() throws Exception {
        backend().failNextSong(userCode);
        backend().setPoints(userCode, 100);
        // Started, not polled: the app's own polling meets the failure.
        call("POST", "/papp/ai_audio/start_task", "userCode", userCode, "title", "没唱成的歌", "prompt", "第一次没有唱成");
        // Points are read after the start and before the retry, so the final check isolates what
        // the retry costs.
        int points = backend().points(userCode);
        // The retry is for members (FuncUsageLimitUtils sends others to the VIP page).
        backend().setVip(userCode, true);
        UserUtils.refreshUser();
        assertTrue(idleUntil(AppStatusStore::isHadIsVip, 5000));
        BeltaRaHistoryFragment history = openSongHistory();
        RecyclerView list = history.viewBinding.musicListRv;
        // Both songs of the failed task must be marked retryable; 30 s allows for the app's own
        // polling cycle.
        assertTrue("the app polls the task to its failure", idleUntil(() -> history.historyAdapter.items.size() == 2
                && history.historyAdapter.items.stream().allMatch(i -> ((MusicHistoryEntity.ResultBean.MusicListBean) i).getIsCanRetry()), 30000));
        // The list takes no reload for 300 ms after an answer (MusicListCallback): the user reads the row first.
        idle(500);
        View row = rowAt(list, 0);
        assertEquals(View.VISIBLE, row.findViewById(com.prilabex.libaimusic.R.id.fail_view).getVisibility());
        assertEquals("生成失败", ((TextView) row.findViewById(com.prilabex.libaimusic.R.id.tv_failed_reason)).getText().toString());
        assertEquals(View.GONE, row.findViewById(com.prilabex.libaimusic.R.id.music_play_control).getVisibility());
        TextView retry = row.findViewById(com.prilabex.libaimusic.R.id.tv_retry);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals("重试", retry.getText().toString());

        // The backend is shared across tests, so only retries beyond this count belong to this
        // click.
        long retries = retriesReceived();
        retry.performClick();
        assertTrue("the retry is sent", idleUntil(() -> retriesReceived() > retries, 5000));
        // The app polls the task again until its songs are made.
        assertTrue("the songs are made", idleUntil(() -> history.historyAdapter.items.size() == 2
                && history.historyAdapter.items.stream().allMatch(i -> ((MusicHistoryEntity.ResultBean.MusicListBean) i).getIsSuccess()), 30000));
        for (int i = 0; i < 2; i++) {
            View made = rowAt(list, i);
            assertEquals(View.GONE, made.findViewById(com.prilabex.libaimusic.R.id.fail_view).getVisibility());
            assertEquals(View.VISIBLE, made.findViewById(com.prilabex.libaimusic.R.id.music_play_control).getVisibility());
        }
        assertEquals("the retry charges no points", points, backend().points(userCode));
    }

    private static long retriesReceived() {
        // Counts every request to the retry endpoint received so far, across all tests in the run.
        return backend().requests().stream().filter(q -> q.endsWith("/papp/ai_audio/retry")).count();
    }

    @Test
    public void theSharePopupDownloadsTheAccompanimentAndTheVideoForAMember() throws Exception {
        makeSongs("冬天的雪", "雪花飘落\n我在窗前");
        BeltaRaHistoryFragment history = openSongHistory();
        MusicHistoryEntity.ResultBean.MusicListBean song = (MusicHistoryEntity.ResultBean.MusicListBean) history.historyAdapter.items.get(0);
        BeltaRaPlayActivity player = openPlayer(history, 0);
        // Membership is granted after the player opens, so the share tap goes to the popup and not
        // to the VIP page.
        backend().setVip(userCode, true);
        UserUtils.refreshUser();
        assertTrue(idleUntil(AppStatusStore::isHadIsVip, 5000));
        player.musicControlWidget.shareView.performClick();
        idle(500);
        PopMusicAboutShareWindowV3 popup = player.musicControlWidget.shareView.sharePopup;
        assertTrue("the share popup shows", popup.isShowing());

        // The accompaniment: the split is started, polled to its end, and the track saved.
        assertEquals(View.VISIBLE, popup.bgmShareContainer.getVisibility());
        popup.downloadBgmText.performClick();
        // The popup's own song bean is awaited, since the split result is stored there and its
        // track URL names the saved file.
        assertTrue("the accompaniment is made", idleUntil(() -> popup.musicBean.getIsAudioTrackSuccess(), 5000));
        // The first flag is true for the accompaniment, with the track URL instead of the song's
        // audio URL.
        File track = new File(MusicProgressManage.buildSongFilePath(true, false, popup.musicBean.getAudioTrackUrl(), song.getTitle(), song.getId()));
        assertTrue("the accompaniment is saved", idleUntil(() -> track.length() > 44, 5000));
        idle(200);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("文件已保存到："));
        assertTrue(backend().requests().stream().anyMatch(q -> q.endsWith("/papp/ai_audio/start_music_split")));

        // The video: made on request, polled through the detail, downloaded and saved to the gallery.
        popup.downloadVideoText.performClick();
        // The video is named by buildSafeFileName for the song, with an .mp4 ending, in the app's
        // music folder.
        File video = new File(FileUtils2.getBeltaRaDir(), MusicProgressManage.buildSafeFileName(song.getId(), song.getTitle()) + ".mp4");
        assertTrue("the video is downloaded", idleUntil(() -> video.length() > 0, 5000));
        assertTrue(ShadowToast.showedToast("视频下载中，下载完成后自动保存至相册"));
        assertTrue("the video's finish notice shows", idleUntil(() -> com.prilabex.baselib.pop.PopMusicVideoBornFinish.instance != null
                && com.prilabex.baselib.pop.PopMusicVideoBornFinish.instance.isShowing(), 5000));
        assertTrue("the share popup closes", idleUntil(() -> !popup.isShowing(), 3000));
        org.robolectric.shadows.ShadowContentResolver gallery = shadowOf(player.getContentResolver());
        // The gallery save is checked as an insert into the external video table whose display
        // name is the downloaded file's name.
        assertTrue("the video goes to the gallery", gallery.getInsertStatements().stream().anyMatch(i ->
                i.getUri().equals(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                        && video.getName().equals(i.getContentValues().getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME))));
        assertTrue(backend().requests().stream().anyMatch(q -> q.endsWith("/papp/ai_audio/gen_audio_video")));
    }
}
