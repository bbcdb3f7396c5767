/*
 * Robolectric tests that drive the AI cover tab of the main screen from the user's side and check
 * both the screens and the backend's records of covers, voices, points and requests. Most tests
 * start with openCoverTab, which signs a user in and keeps the tab's fragment in sing. From there
 * they make a cover with coverMadeInHistory and open it with openPlayer, or add own songs and
 * voices through the backend's endpoints and reopen the main screen so the tab reloads them.
 * starts() counts cover starts relative to startsBefore, so tests can assert how many the UI
 * itself sent.
 */
package app.ralnerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppTestSupport.*;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.songs.PlayFromType;
import com.prilabex.libaicoversing.widget.AiPerfectMusicWidget;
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
    /**
     * The backend for one test, set in openCoverTab; every count, balance and title list the tests
     * check is read from it.
     */
    private StandInBackend backend;
    private String userCode;
    private RalneRixSingFragment sing;
    /**
     * Cover starts the backend had seen before this test's user existed, plus any that helpers
     * sent directly. starts() subtracts this baseline.
     */
    private long startsBefore;
    /**
     * Kept so tests can deliver new intents and results, cycle the main screen's lifecycle, or
     * swap in a fresh instance in reopenMain.
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> mainController;

    /** A registered user (a member or not) whose registration attributed them to the AI cover function: the main screen opens on its tab. */
    private void openCoverTab(boolean member) {
        // Every helper below reads this field, so openCoverTab must run first in each test.
        backend = backend();
        freshApp();
        // A fresh process: the user is read again from this test's storage and the server.
        AppStatusStore.userBean = null;
        com.prilabex.baselib.utils.CommonUtils.userInfoLoaded = false;
        // The baseline is taken before the user registers, so only this test's starts are counted
        // from here on.
        startsBefore = starts();
        consentGiven();
        registered();
        // The code saved at registration. Every backend query and assertion in the tests is keyed
        // by it.
        userCode = AppStatusStore.getUserCode("test");
        // Membership and a balance of 100 points are set on the server before the main screen
        // loads the user. The tests then read a charged cover as 100 falling to 90.
        backend.setVip(userCode, member);
        backend.setPoints(userCode, 100);
        UserBean bean = AppStatusStore.getUserBean();
        bean.attributionWay = 2;
        bean.attributionAdType = 3;
        // The attribution values must be saved before MainActivity is built, because the screen
        // reads the stored bean when it chooses its first tab.
        AppStatusStore.saveUserBean();
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        // The voice-list request shows the tab has begun loading. The extra 500 ms lets the
        // answers reach the lists; the wait's own result is not checked.
        idleUntil(() -> backend.requests().contains("POST /papp/ai_audio/cover_music/voice_list"), 3000);
        idle(500);
        // If more than one RalneRixSingFragment is attached, the last one in the manager's order
        // is kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RalneRixSingFragment) {
                sing = (RalneRixSingFragment) f;
            }
        }
        assertNotNull("the main screen opens on the AI cover tab", sing);
    }

    private long starts() {
        // Counts requests whose path ends in /cover_music/start, minus the baseline. For example,
        // with a baseline of 0, coverOfOwnSong sends one start and raises the baseline to 1, so
        // one more start from the UI still gives 2 − 1 = 1.
        return backend.requests().stream().filter(r -> r.endsWith("/cover_music/start")).count() - startsBefore;
    }

    /** Starts a cover of the chosen voice and song and follows the app to the cover history until the polling ends the task. */
    private void coverMadeInHistory() {
        // Uses the voice and song the tab has already selected, which are the first example voice
        // and song unless a test picked others.
        sing.viewBinding.tvCreateSong.performClick();
        // Waits for exactly one new start, then gives the app 500 ms to handle the answer and
        // launch its next screen.
        idleUntil(() -> starts() == 1, 3000);
        idle(500);
        Intent next = nextStarted();
        // After a start, the app does not open a new screen; it sends MainActivity an intent that
        // asks for the mine tab and the AI cover history.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PAGE_TO_MINE", next.getStringExtra("KEY_PAGE_TO_MAIN_TAB"));
        assertEquals(PlayFromType.AI_COVER_SING.id, next.getIntExtra("KEY_PAGE_TO_HISTORY", 0));
        // The main screen (singleTask) takes the intent and shows the cover history.
        mainController.newIntent(next);
        // Polling can take several rounds, so this wait is longer than the others. The row's title
        // joins the song and voice titles with " - ", as the backend's cover titles in other tests
        // show.
        assertTrue("the polling brings the cover to its result", idleUntil(() -> shownTexts().contains(COVER), 20000));
        // Checked after the title appears, to prove the result came from polling the task and not
        // from the start's answer.
        assertTrue("the task was polled", backend.requests().stream().anyMatch(r -> r.endsWith("/cover_music/schedule")));
    }

    /**
     * The title the default example song and example voice give a cover. The tests use it to find
     * its row and to check what the player shows.
     */
    private static final String COVER = "示例歌曲一 - 示例男声";

    /** Taps the cover's row in the history and opens the cover player it starts. */
    private RalneRixPlayActivity openPlayer(String title) {
        // The disc turns without end once the cover plays: frames come with the looper's clock.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // row() needs the title to sit inside a RecyclerView row of the history; the tap on the
        // whole row starts the player.
        row(title).performClick();
        idle(500);
        // Stored because the delete test returns the player's result to the main screen under this
        // same intent.
        playerIntent = nextStarted();
        assertEquals(RalneRixPlayActivity.class.getName(), playerIntent.getComponent().getClassName());
        // open is a helper of the test support; it is given the started intent and returns the
        // RalneRixPlayActivity for it.
        return open(playerIntent);
    }

    /**
     * Null until openPlayer runs. It is only read after a player has been opened.
     */
    private Intent playerIntent;

    @Test
    public void chosenVoiceAndSongStartACoverThatThePollingBringsToAPlayableResult() {
        // A member with 100 points, so neither the membership page nor a points shortage gets in
        // the way of the start.
        openCoverTab(true);
        assertTrue("the example voices show", shownTexts().contains("示例男声"));
        assertTrue("the example songs show", shownTexts().contains("示例歌曲一"));
        coverMadeInHistory();
        // 100 points before the start and 90 after, so one cover costs 10 points on this backend.
        assertEquals("the cover is charged", 90, backend.points(userCode));
        RalneRixPlayActivity player = openPlayer(COVER);
        assertTrue("the cover plays", idleUntil(() -> com.prilabex.baselib.utils.AudioRecordUtils.getInstance().isPlaying, 3000));
        // The player's song points at the cover's result file, not at the example song's source.
        assertTrue(player.currentSong.getAudioUrl().endsWith(".wav"));
    }

    @Test
    public void renameAndDeleteOfACoverChangeTheBackendAndTheList() {
        openCoverTab(true);
        coverMadeInHistory();
        // Taken before the player opens, to show later that the row existed and then went away.
        List<String> listed = listTexts();
        RalneRixPlayActivity player = openPlayer(COVER);
        renameInPlayer(player, "夜曲翻唱");
        // The backend's list holds exactly one title, so the rename replaced the old name and did
        // not add a second cover.
        assertTrue("the backend keeps the new name",
                idleUntil(() -> backend.coverTitles(userCode).equals(java.util.List.of("夜曲翻唱")), 3000));
        assertTrue("the player shows the new name", idleUntil(() -> shownTexts().contains("夜曲翻唱"), 2000));

        // The delete path runs from the more-menu, through tv_delete, to the confirm button
        // tv_remind_correct.
        player.binding.imgToolMore.performClick();
        idle(300);
        find(com.prilabex.baselib.R.id.tv_delete).performClick();
        idle(300);
        find(com.prilabex.baselib.R.id.tv_remind_correct).performClick();
        assertTrue("the player closes", idleUntil(player::isFinishing, 3000));
        // Checked only after the player finishes, by which point the delete request has been
        // answered.
        assertTrue("the backend deletes it", backend.coverTitles(userCode).isEmpty());
        // Robolectric does not deliver a finished activity's result by itself. The player's result
        // code and intent are passed to the main screen by hand, so the history can react and
        // reload.
        org.robolectric.Shadows.shadowOf(mainController.get()).receiveResult(playerIntent,
                org.robolectric.Shadows.shadowOf(player).getResultCode(), org.robolectric.Shadows.shadowOf(player).getResultIntent());
        idle(500);
        assertTrue("the history showed it before", listed.contains(COVER));
        assertFalse("the list no longer shows it", listTexts().contains(COVER));
        // The history holds no other covers in this test, so once the row goes its list shows no
        // text at all.
        assertTrue(listTexts().isEmpty());
    }

    @Test
    public void coverRenamedWithAnAmpersandKeepsTheWholeName() {
        openCoverTab(true);
        coverMadeInHistory();
        RalneRixPlayActivity player = openPlayer(COVER);
        // The ampersand would split a form field if it were not encoded. The check is that the
        // backend stores the whole name, including the part after it.
        renameInPlayer(player, "夜曲 & 晨曲");
        assertTrue("the backend keeps the whole name",
                idleUntil(() -> backend.coverTitles(userCode).equals(java.util.List.of("夜曲 & 晨曲")), 3000));
    }

    /** Renames the cover the player plays through its more-menu's rename popup. */
    private void renameInPlayer(RalneRixPlayActivity player, String name) {
        // The rename popup appears only after the more-menu, so each tap is followed by an idle to
        // let the popup show.
        player.binding.imgToolMore.performClick();
        idle(300);
        find(com.prilabex.baselib.R.id.tv_rename).performClick();
        idle(300);
        ((android.widget.EditText) find(com.prilabex.baselib.R.id.et_input_rename)).setText(name);
        find(com.prilabex.baselib.R.id.tv_rename_correct).performClick();
    }

    /** The manifest marks no debuggable build: the app's requests and the answers leave no body in the log. */
    @Test
    public void requestsOfAReleaseBuildLeaveNoBodyInTheLog() {
        // A list that is copy-on-write, because the handler may be called from OkHttp's worker
        // threads while the test thread reads it at the end.
        List<String> logged = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Java's logger for this name receives the OkHttp client's log lines, so this handler sees
        // whatever the app's HTTP logging writes.
        java.util.logging.Logger okHttpLog = java.util.logging.Logger.getLogger("okhttp3.OkHttpClient");
        java.util.logging.Handler handler = new java.util.logging.Handler() {
            @Override public void publish(java.util.logging.LogRecord r) { logged.add(String.valueOf(r.getMessage())); }
            @Override public void flush() {}
            @Override public void close() {}
        };
        // The handler is removed in finally, so a failing openCoverTab cannot leave it attached
        // for later tests in the same process.
        okHttpLog.addHandler(handler);
        try {
            openCoverTab(true);
        } finally {
            okHttpLog.removeHandler(handler);
        }
        // The user's code is sent with every request, so any logged request or answer body would
        // contain it.
        assertFalse("no body with the user's code is logged", logged.stream().anyMatch(m -> m.contains(userCode)));
    }

    @Test
    public void manageChecksACoverAndTheDeleteBarDeletesIt() {
        openCoverTab(true);
        coverMadeInHistory();
        MainActivity main = mainController.get();
        // enterEditText switches the history into manage mode; after that, a tap on a row checks
        // it instead of opening the player.
        main.findViewById(com.prilabex.echoaiyjcq.R.id.enterEditText).performClick();
        idle(300);
        row(COVER).performClick();
        idle(300);
        // deleteChosenRows is a test-support helper given the main activity; it deletes the
        // checked rows from the delete bar.
        deleteChosenRows(main);
        assertTrue("the backend deletes it", idleUntil(() -> backend.coverTitles(userCode).isEmpty(), 3000));
        // The backend deletes first and the list refreshes afterwards, so the second wait allows
        // for that delay.
        assertTrue("the list no longer shows it", idleUntil(() -> !listTexts().contains(COVER), 3000));
    }

    /** The texts of the cover history's rows. */
    private List<String> listTexts() {
        // Returns an empty list when no history fragment is attached, which is why the delete test
        // can assert an empty history.
        List<String> texts = new ArrayList<>();
        for (Fragment f : mainController.get().getSupportFragmentManager().getFragments()) {
            // getChildFragmentManager throws on a fragment that is not attached to a host.
            // Fragments that are not added are skipped with an empty list instead.
            for (Fragment child : f.isAdded() ? f.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                if (child instanceof RalneRixHistoryFragment) {
                    texts(((RalneRixHistoryFragment) child).viewBinding.coverSingList, texts);
                }
            }
        }
        return texts;
    }

    /**
     * Collects text depth-first in child order. EditText and Button are TextViews too, so their
     * text is included, and a TextView's own contents are not searched further.
     */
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
        // findText is a test-support helper; this climb starts from the view it returns for the
        // text.
        android.view.View v = findText(text);
        // Stops at the view whose parent is the RecyclerView, which is the row itself. The text
        // must be inside such a list, or the climb runs off the top of the view tree.
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (android.view.View) v.getParent();
        }
        return v;
    }

    // --- The cover player (its pages, controls and report) and a failed cover in the history ---

    @Test
    public void coverPlayerShowsItsDiscAndWordsPagesAndItsControlsPauseSeekAndSwitchCovers() throws Exception {
        // The own song's cover is made before the example cover, so the history lists the example
        // cover first and the own song's cover second.
        openCoverTab(true);
        // The two lyric lines are separated by a newline. The words page later shows them as two
        // entries.
        String lyricsCover = coverOfOwnSong("晚风之歌", "晚风轻轻吹\n星光照我归");
        coverMadeInHistory();
        RalneRixPlayActivity player = openPlayer(COVER);
        com.prilabex.baselib.utils.AudioRecordUtils audio = com.prilabex.baselib.utils.AudioRecordUtils.getInstance();
        assertTrue("the cover plays", idleUntil(() -> audio.isPlaying, 3000));
        com.prilabex.baselib.widgets.RalneRixControlWidget control = player.controlWidget;
        // The backend's cover lasts 3 s, which the seek bar shows as its total time.
        assertEquals("the seek bar shows the cover's length", "00:03", control.seekBar.totalTimeText);
        com.prilabex.baselib.ui.quabeVik.RalneRixPlayDiscFragment disc = page(player, 0);
        assertEquals(COVER, disc.binding.tvTitle.getText().toString());
        // The animator runs on frames from the paused Choreographer, so it can report running
        // while the test advances the clock.
        assertTrue("the disc turns", idleUntil(() -> disc.rotationAnimator.isRunning(), 2000));

        // The user swipes to the words page: a cover of an example song has no lyrics.
        player.viewPager.setCurrentItem(1, false);
        idle(300);
        // page() resolves the pager's fragment at position 1. The swipe above makes sure that page
        // is the one showing.
        com.prilabex.baselib.ui.quabeVik.RalneRixPlayWordsFragment words = page(player, 1);
        assertEquals(COVER, words.binding.tvSongTitle.getText().toString());
        assertEquals("纯音乐，请欣赏", words.binding.tvLyrics.getText().toString());

        // One tap pauses and the next resumes. Both the player utility's flags and the
        // MediaPlayer's own state are checked, so the two cannot disagree.
        control.playImageView.performClick();
        idle(300);
        assertTrue("the cover pauses", audio.isPaused && !audio.getMediaPlayer().isPlaying());
        // The disc's animator is paused rather than ended, so it carries on from the same angle
        // when playback resumes.
        assertTrue("the disc stops", disc.rotationAnimator.isPaused());
        control.playImageView.performClick();
        idle(300);
        assertTrue("the cover plays on", audio.isPlaying && audio.getMediaPlayer().isPlaying());
        assertFalse(disc.rotationAnimator.isPaused());

        // A tap on the seek bar's track at two thirds of the cover.
        float x = control.seekBar.trackWidth * 2 / 3f;
        // Down and up at the same x count as a tap at that point of the track. With a 3 s cover, a
        // position two thirds along maps to 2000 ms.
        control.seekBar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, 1, 0));
        control.seekBar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, 1, 0));
        idle(100);
        assertEquals("00:02", control.seekBar.currentTimeText);
        // Rounds the player's position down to whole seconds: anything from 2000 to 2999 ms counts
        // as 2000, which allows for the clock moving on after the seek.
        assertEquals("the cover plays from the time tapped", 2000, audio.getCurrentMillis() / 1000 * 1000);

        // The next cover of the history: the own song's cover, whose lyrics the words page shows.
        assertTrue(control.nextImageView.isEnabled());
        // The next button moves through the history's covers in list order, from the example cover
        // to the own song's cover.
        control.nextImageView.performClick();
        assertTrue(idleUntil(() -> audio.isPlaying, 3000));
        assertEquals(lyricsCover, player.currentSong.getTitle());
        assertEquals(lyricsCover, disc.binding.tvTitle.getText().toString());
        // DataSource.toDataSource turns the URL into the form the MediaPlayer shadow records, so
        // the two can be compared directly.
        assertEquals("its own recording plays", org.robolectric.shadows.util.DataSource.toDataSource(player.currentSong.getAudioUrl()),
                org.robolectric.Shadows.shadowOf(audio.getMediaPlayer()).getDataSource());
        assertEquals(lyricsCover, words.binding.tvSongTitle.getText().toString());
        // The words load after the song changes. One entry per lyric line gives 2.
        assertTrue("the lyrics are loaded", idleUntil(() -> words.wordsBoard.adapter.items.size() == 2, 5000));
        assertEquals(List.of("晚风轻轻吹", "星光照我归"), lines(words.wordsBoard));
        // When timed lines are present, the scroll view that holds plain lyrics text is hidden.
        assertEquals(android.view.View.GONE, words.binding.nestedWordsScrollView.getVisibility());
        // The previous cover, from the first: round to the last.
        control.previousImageView.performClick();
        // The two taps are not separated by idling. The first goes from the own song's cover back
        // to the first cover, and the second wraps from the first cover round to the last, which
        // is the own song's cover again.
        control.previousImageView.performClick();
        assertTrue(idleUntil(() -> audio.isPlaying, 3000));
        assertEquals(lyricsCover, player.currentSong.getTitle());
        control.previousImageView.performClick();
        // A third step back returns to the example cover. Its words page shows the same text as
        // before, so the lyrics are reset when songs switch.
        assertTrue(idleUntil(() -> audio.isPlaying, 3000));
        assertEquals(COVER, player.currentSong.getTitle());
        assertEquals("纯音乐，请欣赏", words.binding.tvLyrics.getText().toString());
    }

    @Test
    public void reportOfACoverSendsItsTaskAndTheReasonGiven() {
        openCoverTab(true);
        coverMadeInHistory();
        RalneRixPlayActivity player = openPlayer(COVER);
        player.binding.imgToolMore.performClick();
        idle(300);
        find(com.prilabex.baselib.R.id.tv_report).performClick();
        idle(300);
        // The submit view is found before a reason is typed, so the test can check that it stays
        // disabled while the input is empty.
        android.widget.TextView submit = find(com.prilabex.baselib.R.id.tv_report_submit);
        assertFalse("submit waits for a reason", submit.isEnabled());
        ((android.widget.EditText) find(com.prilabex.baselib.R.id.et_input_report)).setText("声音刺耳");
        submit.performClick();
        // backend.events() records each report with its parameters. The wait looks for the one
        // carrying this reason.
        assertTrue(idleUntil(() -> backend.events().stream().anyMatch(e -> e.contains("/papp/result/report") && e.contains("声音刺耳")), 5000));
        String sent = backend.events().stream().filter(e -> e.contains("/papp/result/report") && e.contains("声音刺耳")).findFirst().get();
        String task = player.currentSong.getTaskId();
        // The report puts the cover's task id in both chatId and reportContent, and includes the
        // user's code. The sent string is the failure message, so a mismatch shows the whole
        // request.
        assertTrue(sent, sent.contains("chatId=" + task) && sent.contains("reportContent=" + task) && sent.contains("type=10")
                && sent.contains("userCode=" + userCode));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedCoverShowsInTheHistoryAndItsRetryMakesIt() {
        openCoverTab(true);
        // The next cover this user starts fails. The polling still ends the task, and the history
        // then shows the failed row.
        backend.failNextCover(userCode);
        coverMadeInHistory();
        android.view.View failed = row(COVER);
        assertTrue("the row offers a retry", failed.findViewById(com.prilabex.libaicoversing.R.id.tv_retry_item).isShown());
        assertTrue(failed.findViewById(com.prilabex.libaicoversing.R.id.tv_del_item).isShown());
        // A failed row has no play control at all, not just a hidden one, so findViewById returns
        // null.
        assertEquals("no play control", null, failed.findViewById(com.prilabex.libaicoversing.R.id.music_play_control));
        failed.performClick();
        idle(300);
        // nextStarted() gives null here, so tapping a failed row starts no activity.
        assertEquals("a failed cover opens no player", null, nextStarted());
        // The balance stays at 90 after the failure, so the charge taken at the start is not
        // refunded.
        assertEquals("the points stay charged", 90, backend.points(userCode));

        failed.findViewById(com.prilabex.libaicoversing.R.id.tv_retry_item).performClick();
        // The retry goes to /cover_music/retry and not to /cover_music/start, so starts() is
        // unchanged by it.
        assertTrue(idleUntil(() -> backend.requests().stream().anyMatch(r -> r.endsWith("/cover_music/retry")), 3000));
        // The wait needs both the title and a play control, since the failed row already showed
        // the same title.
        assertTrue("the polling brings the cover to its result", idleUntil(() -> shownTexts().contains(COVER)
                && row(COVER).findViewById(com.prilabex.libaicoversing.R.id.music_play_control) != null, 20000));
        // Still 90 after the retry, so only the first start was charged.
        assertEquals("the retry is not charged", 90, backend.points(userCode));
        openPlayer(COVER);
        assertTrue("the cover plays", idleUntil(() -> com.prilabex.baselib.utils.AudioRecordUtils.getInstance().isPlaying, 3000));
    }

    /** A song of the user's own with these lyrics, made through the backend, and a cover of it, made there too; returns its title. */
    private String coverOfOwnSong(String title, String lyrics) throws Exception {
        // Starts a song task whose prompt is the lyrics, then waits for it with pollSongTask
        // before the song's id is used as the cover's music.
        com.google.gson.JsonObject started = call("POST", "/papp/ai_audio/start_task", "userCode", userCode, "title", title, "prompt", lyrics);
        com.google.gson.JsonObject song = started.getAsJsonObject("result").getAsJsonArray("taskList").get(0).getAsJsonObject();
        pollSongTask(userCode, song.get("taskId").getAsString());
        // voiceId is passed as "-1", exactly as written here; the cover's title is read from the
        // start's answer.
        com.google.gson.JsonObject cover = call("POST", "/papp/ai_audio/cover_music/start", "userCode", userCode,
                "musicId", song.get("id").getAsString(), "voiceId", "-1").getAsJsonObject("result");
        // The task's schedule is polled twice here, as the app would poll it, before the test goes
        // on to read the history.
        for (int i = 0; i < 2; i++) {
            call("POST", "/papp/ai_audio/cover_music/schedule", "userCode", userCode, "taskId", cover.get("taskId").getAsString());
        }
        // The direct start above went to /cover_music/start, so the baseline is raised to keep
        // starts() counting only the UI's starts.
        startsBefore++;
        // Resets the balance so the example cover's charge still takes it from 100 to 90.
        backend.setPoints(userCode, 100);
        return cover.get("title").getAsString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(RalneRixPlayActivity player, int position) {
        // The caller's variable type picks T. The cast is unchecked, so a wrong type fails with a
        // ClassCastException where the result is assigned.
        return (T) ((RalneRixPlayActivity.RalneRixPagerAdapter) player.viewPager.getAdapter()).fragments.get(position);
    }

    private static List<String> lines(com.prilabex.baselib.widgets.BeltaRaWordsBoardView board) {
        List<String> lines = new ArrayList<>();
        for (Object line : board.adapter.items) {
            // Each board item is expected to be a FileLrcEntity; its words are one lyric line.
            lines.add(((com.prilabex.baselib.entities.FileLrcEntity) line).getWords());
        }
        return lines;
    }


    @Test
    public void recordedVoiceIsUploadedUnderTheNameGiven() {
        openCoverTab(true);
        // The permission is granted before the record buttons are tapped, so the recorder opens
        // without a permission prompt.
        org.robolectric.Shadows.shadowOf(app()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // Switches the voice widget to the user's own voices before asking to record.
        sing.viewBinding.aiSoundRecordWidget.binding.llMineSound.performClick();
        sing.viewBinding.aiSoundRecordWidget.binding.tvRecordSound.performClick();
        idle(300);
        find(com.prilabex.libaicoversing.R.id.tv_start_record).performClick();
        idle(300);
        // The recorder covers the main screen.
        mainController.pause().stop();
        // follow is a test-support helper given the activity class; it returns the activity that
        // was started, which the test then drives.
        com.prilabex.libaicoversing.RalneRixRecordVoiceActivity recorder =
                follow(com.prilabex.libaicoversing.RalneRixRecordVoiceActivity.class);
        recorder.binding.tvStartRecord.performClick();
        // The recorder stops itself after 30 s.
        idle(31_000);
        // After 31 s of looper time, the recorder's own 30 s limit has passed and it has reported
        // success.
        assertEquals("录制成功", ShadowToast.getTextOfLatestToast());
        recorder.binding.tvSuccess.performClick();
        com.prilabex.libaicoversing.RalneRixVoiceHandleActivity handle =
                follow(com.prilabex.libaicoversing.RalneRixVoiceHandleActivity.class);
        handle.binding.tvSureUse.performClick();
        idle(300);
        android.widget.EditText name = find(com.prilabex.libaicoversing.R.id.et_input_name);
        // The default name offered is the one checked here; the test replaces it before
        // confirming.
        assertEquals("the name offered", "声音1", name.getText().toString());
        name.setText("我的歌声");
        find(com.prilabex.libaicoversing.R.id.tv_sure).performClick();
        // The voice screen finishes once the upload's answer arrives, and the recorder below it
        // finishes with it.
        assertTrue("the voice is uploaded", idleUntil(handle::isFinishing, 5000));
        assertTrue(recorder.isFinishing());
        assertEquals(List.of("我的歌声"), backend.voiceTitles(userCode));
        // The main screen comes back.
        mainController.restart().resume();
        assertTrue("the voice list shows the new voice", idleUntil(() -> shownTexts().contains("我的歌声"), 3000));
        // The add row always comes first in the own-voice adapter, ahead of the uploaded voices.
        assertEquals(List.of("添加声音", "我的歌声"), mineVoiceTitles());
        assertEquals("the new voice is chosen", "我的歌声", sing.viewBinding.aiSoundRecordWidget.mineAdapter.getSelectedItem().title);
    }

    @Test
    public void ownVoiceIsHeardAndChosenForACover() throws Exception {
        openCoverTab(true);
        ownVoicesUploaded("声音甲", "声音乙");
        // Voices are listed newest first: the second upload comes before the first.
        assertEquals("the newest first", List.of("添加声音", "声音乙", "声音甲"), mineVoiceTitles());
        row("声音甲").findViewById(com.prilabex.libaicoversing.R.id.img_play_manager).performClick();
        idle(300);
        assertTrue("the voice plays", sing.soundRecordHelper.isPlaying());
        // The helper's data source is fetched over HTTP and compared byte for byte with the file
        // that was uploaded.
        org.junit.Assert.assertArrayEquals("the user hears the voice recorded", recording, fetch(sing.soundRecordHelper.dataSource));
        // A tap on the row chooses the voice; the earlier tap on its play button only played it.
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
        // In manage mode the manager button's text changes; at the end of the test it is checked
        // back at its first text.
        assertEquals("取消", widget.binding.tvManager.getText().toString());
        row("声音乙").findViewById(com.prilabex.libaicoversing.R.id.rl_del).performClick();
        // Deleting a row sends the delete to the backend; the list is compared only after the
        // backend holds just the other voice.
        assertTrue("the backend deletes it", idleUntil(() -> backend.voiceTitles(userCode).equals(List.of("声音甲")), 3000));
        idle(300);
        assertEquals(List.of("添加声音", "声音甲"), mineVoiceTitles());
        assertFalse(shownTexts().contains("声音乙"));
        // The last own voice: the list falls back to the example voices.
        row("声音甲").findViewById(com.prilabex.libaicoversing.R.id.rl_del).performClick();
        assertTrue("the backend deletes it", idleUntil(() -> backend.voiceTitles(userCode).isEmpty(), 3000));
        idle(300);
        // With no own voices left, manage mode ends by itself and the example voices show.
        assertEquals("管理", widget.binding.tvManager.getText().toString());
        assertFalse(shownTexts().contains("声音甲"));
        assertTrue("the example voices show", shownTexts().contains("示例男声"));
        assertTrue("recording is offered", widget.binding.tvRecordSound.isShown());
    }

    @Test
    public void reRecordOfAFailedVoiceDeletesItAfterTheTipsWereClosedOnce() throws Exception {
        openCoverTab(true);
        ownVoicesUploaded("声音甲");
        com.prilabex.libaicoversing.widget.AiSoundRecordWidget widget = sing.viewBinding.aiSoundRecordWidget;
        // The server reports the voice's upload failed (the stand-in marks none failed).
        ((com.prilabex.baselib.entities.ralnerix.AiMineCoverVoiceEntity) widget.mineAdapter.items.get(1)).setStatus(3);
        // The status is changed in the adapter's item and only then redrawn, so the row shows its
        // failed state without any request to the backend.
        widget.mineAdapter.refreshUi();
        idle(300);
        // The add row opens the recording tips; the user closes them.
        rowAt(widget.binding.rvMineSoundList, 0).performClick();
        // The close step matters: the re-record path is tested after the recording tips were
        // closed once.
        idle(300);
        find(com.prilabex.libaicoversing.R.id.img_close).performClick();
        idle(300);
        // The failed voice's row shows the re-record text. The tap lands on its failure-reason
        // view, inside the row.
        row("重新录制").findViewById(com.prilabex.libaicoversing.R.id.cl_voice_fail_reason).performClick();
        idle(300);
        find(com.prilabex.libaicoversing.R.id.tv_start_record).performClick();
        // Starting the new recording removes the failed voice from the backend.
        assertTrue("the failed voice is deleted", idleUntil(() -> backend.voiceTitles(userCode).isEmpty(), 3000));
    }

    private byte[] recording;

    /** Uploads voices as the voice screen does (a recording and a name), then the main screen comes back to its list. */
    private void ownVoicesUploaded(String... titles) throws Exception {
        // The same bytes are uploaded for every title, and are kept so later checks can compare
        // what the user hears.
        recording = fetch(backend.url() + "/files/example-voice/1.wav");
        for (String title : titles) {
            // Builds the same multipart form the voice screen sends, with the signed acsparam, the
            // app code, the WAV file and the title.
            okhttp3.MultipartBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                    .addFormDataPart("acsparam", app.base.SignedRequestViewModel.getEncodedAcsParam())
                    .addFormDataPart("appCode", "YOUR_APP_CODE")
                    .addFormDataPart("file", "voice.wav", okhttp3.RequestBody.create(recording, okhttp3.MediaType.parse("audio/wav")))
                    .addFormDataPart("title", title).build();
            // BackendUrl.url is given the service URL and the request goes where it returns. The
            // response is closed at once, since only the upload's effect on the backend matters.
            new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().post(body).url(com.prilabex.baselib.net.BackendUrl
                    .url("https://service.example/papp/ai_audio/cover_music/upload_voice")).build()).execute().close();
        }
        // Cycles the main screen through the background and back, so the tab reloads its voice
        // list.
        mainController.pause().stop().restart().resume();
        // Waits for the last title to appear. With no titles at all, the array index here would be
        // out of bounds.
        assertTrue(idleUntil(() -> shownTexts().contains(titles[titles.length - 1]), 3000));
    }

    private static byte[] fetch(String url) throws Exception {
        // try-with-resources closes the response after the whole body has been read into memory.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            return r.body().bytes();
        }
    }

    /** The titles of the own-voice list's rows, the add row first. */
    private List<String> mineVoiceTitles() {
        List<String> titles = new ArrayList<>();
        // Each adapter item, including the add row, is cast to AiMineCoverVoiceEntity.
        for (Object v : sing.viewBinding.aiSoundRecordWidget.mineAdapter.items) {
            titles.add(((com.prilabex.baselib.entities.ralnerix.AiMineCoverVoiceEntity) v).title);
        }
        return titles;
    }

    @Test
    public void ownVoiceTabWithNoVoiceChosenStartsNothing() {
        openCoverTab(true);
        // Switches to own voices; the user has none yet, so no voice is selected.
        sing.viewBinding.aiSoundRecordWidget.binding.llMineSound.performClick();
        sing.viewBinding.tvCreateSong.performClick();
        idle(500);
        assertEquals("请选择音色", ShadowToast.getTextOfLatestToast());
        // The check is made on the app side, so no start request reaches the backend.
        assertEquals(0, starts());
    }

    @Test
    public void nonMemberIsSentToTheMembershipPage() {
        openCoverTab(false);
        // Tapping create as a non-member opens the membership page, with the AI cover page id as
        // its origin, and sends no start.
        sing.viewBinding.tvCreateSong.performClick();
        idle(500);
        Intent next = nextStarted();
        assertEquals(VipPayV2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(PlayFromType.AI_COVER_SING.id, next.getIntExtra("KEY_PAGE_FROM", 0));
        assertEquals(0, starts());
        // The stored flag still says the user has never been a member.
        assertFalse(AppStatusStore.isHadIsVip());
    }

    // --- The song side and the start conditions ---

    @Test
    public void pickedExampleSongIsTheCoversSong() {
        openCoverTab(true);
        // Picks the second example song in place of the first, which is selected by default.
        rowOf(sing.viewBinding.aiPerfectMusicWidget.binding.rvExampleSongList, "示例歌曲二").performClick();
        sing.viewBinding.tvCreateSong.performClick();
        assertTrue(idleUntil(() -> starts() == 1, 3000));
        idle(300);
        assertEquals(List.of("示例歌曲二 - 示例男声"), backend.coverTitles(userCode));
    }

    @Test
    public void pickedRecentSongIsTheCoversSong() throws Exception {
        openCoverTab(true);
        // One song task makes two songs. The tab shows them as the title and the title with "
        // (2)".
        makeSongs("晚风之歌");
        // Songs made through the backend appear only after the tab reloads its lists.
        reopenMain();
        AiPerfectMusicWidget songs = sing.viewBinding.aiPerfectMusicWidget;
        assertEquals("a few songs of the user's own show beside the examples", android.view.View.VISIBLE,
                songs.binding.rvMineSongList.getVisibility());
        assertTrue(shownTexts().containsAll(List.of("示例歌曲一", "晚风之歌 (2)", "晚风之歌")));
        // With only two own songs, the more button stays hidden.
        assertEquals(android.view.View.GONE, sing.viewBinding.tvSongsMore.getVisibility());
        rowOf(songs.binding.rvMineSongList, "晚风之歌").performClick();
        sing.viewBinding.tvCreateSong.performClick();
        assertTrue(idleUntil(() -> starts() == 1, 3000));
        idle(300);
        assertEquals(List.of("晚风之歌 - 示例男声"), backend.coverTitles(userCode));
    }

    @Test
    public void ownSongPickedAmongMoreSongsIsTheCoversSong() throws Exception {
        openCoverTab(true);
        // Six tasks of two songs each give the user twelve songs.
        for (String title : new String[]{"一号歌", "二号歌", "三号歌", "四号歌", "五号歌", "六号歌"}) {
            makeSongs(title);
        }
        reopenMain();
        AiPerfectMusicWidget songs = sing.viewBinding.aiPerfectMusicWidget;
        // The tab shows just five recent songs; the rest can be reached through the more popup.
        assertEquals("five of the twelve songs show", 5, songs.recentAdapter.items.size());
        sing.viewBinding.tvSongsMore.performClick();
        androidx.recyclerview.widget.RecyclerView more = find(com.prilabex.baselib.R.id.rv_songs_list);
        // The popup loads ten per page, and scrolling far down asks for the second page, which
        // brings the count to twelve.
        assertTrue("the popup lists the first page", idleUntil(() -> more.getAdapter().getItemCount() == 10, 3000));
        more.scrollBy(0, 5000);
        assertTrue("scrolling down loads the next page", idleUntil(() -> more.getAdapter().getItemCount() == 12, 3000));
        // The first song made is the oldest, so it is found only once the second page has loaded.
        rowOf(more, "一号歌").performClick();
        find(com.prilabex.baselib.R.id.tv_sure).performClick();
        idle(300);
        // The song confirmed in the popup moves to the first place in the recent list, where it
        // becomes the chosen song.
        assertEquals("一号歌", songs.recentAdapter.items.get(0).title);
        sing.viewBinding.tvCreateSong.performClick();
        assertTrue(idleUntil(() -> starts() == 1, 3000));
        idle(300);
        assertEquals(List.of("一号歌 - 示例男声"), backend.coverTitles(userCode));
    }

    @Test
    public void songListThatFailedToLoadLeavesNoSongAndStartsNothing() throws Exception {
        openCoverTab(true);
        String url = backend.url();
        int closed;
        // Binding port 0 gets a free port. Closing the socket when the try ends leaves that port
        // with nothing listening, so connections to it are refused.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // The app is opened again while its server cannot be reached, and reached again later.
        System.setProperty(StandInBackend.PROPERTY, "http://127.0.0.1:" + closed);
        // The property is restored in finally, so later calls and tests go back to the live
        // backend even if the wait fails.
        try {
            reopenMain();
            assertTrue("the example songs are hidden", idleUntil(() ->
                    sing.viewBinding.aiPerfectMusicWidget.binding.exampleSongsLayout.getVisibility() == android.view.View.GONE, 3000));
        } finally {
            System.setProperty(StandInBackend.PROPERTY, url);
        }
        // The song list has now failed to load, so no song is chosen.
        sing.viewBinding.tvCreateSong.performClick();
        idle(500);
        assertEquals("请选择翻唱歌曲", ShadowToast.getTextOfLatestToast());
        assertEquals(0, starts());
    }

    @Test
    public void songRemovedMeanwhileIsMetWithTheServersAnswer() throws Exception {
        openCoverTab(true);
        // The songs are deleted after the tab has loaded and selected them, so the app starts a
        // cover for a song that no longer exists.
        List<String> ids = makeSongs("消失的歌");
        reopenMain();
        call("POST", "/papp/ai_audio/del", "userCode", userCode, "ids", String.join(",", ids));
        sing.viewBinding.tvCreateSong.performClick();
        assertTrue(idleUntil(() -> "歌曲不存在".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // The start request is sent this time. The server's answer is what stops it, with no cover
        // made and the balance left at 100.
        assertEquals(1, starts());
        assertTrue(backend.coverTitles(userCode).isEmpty());
        assertEquals(100, backend.points(userCode));
    }

    @Test
    public void tooFewPointsAreMetWithTheMembershipPage() {
        openCoverTab(true);
        // Five points is less than the 10 a cover costs.
        backend.setPoints(userCode, 5);
        sing.viewBinding.tvCreateSong.performClick();
        assertTrue(idleUntil(() -> "点数不足".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertEquals(VipPayV2Activity.class.getName(), nextStarted().getComponent().getClassName());
        // The server refuses the start without charging, and the app opens the membership page.
        assertEquals(5, backend.points(userCode));
        assertTrue(backend.coverTitles(userCode).isEmpty());
    }

    @Test
    public void fineTuneOfACoverOffersItsTwoVersions() {
        openCoverTab(true);
        coverMadeInHistory();
        RalneRixPlayActivity player = openPlayer(COVER);
        openFineTuneVersions(player);
        // Opening the versions sends a task_debug request for the cover.
        assertTrue(backend.requests().stream().anyMatch(r -> r.endsWith("/cover_music/task_debug")));
        assertEquals(2, player.controlWidget.scheduleView.debugPopup.debugAdapter.getItemCount());
    }

    @Test
    public void aFineTuneVersionOnASlowSourcePlaysWithoutHoldingTheScreen() {
        openCoverTab(true);
        coverMadeInHistory();
        RalneRixPlayActivity player = openPlayer(COVER);
        openFineTuneVersions(player);
        com.prilabex.baselib.pop.PopBornCoverDebug popup = player.controlWidget.scheduleView.debugPopup;
        // The version's server takes 5 s to answer.
        String url = ((com.prilabex.baselib.entities.ralnerix.RalneRixDebugEntity) popup.debugAdapter.items.get(0)).musicUrl;
        // Robolectric's MediaPlayer shadow gives this source a 30 s length and a 5000 ms
        // preparation delay.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(url),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(30_000, 5000));
        // Uses the uptime clock that Robolectric advances, so a synchronous prepare would show up
        // as at least 5000 ms passing during the tap.
        long tapped = android.os.SystemClock.uptimeMillis();
        rowAt(popup.debugList, 0).findViewById(com.prilabex.baselib.R.id.img_music_play).performClick();
        assertTrue("the tap returns at once", android.os.SystemClock.uptimeMillis() - tapped < 5000);
        // Waits longer than the 5 s preparation, so playback can begin once it finishes.
        assertTrue("the version plays", idleUntil(() -> com.prilabex.baselib.utils.AudioPlayerManager.instance.isPlaying, 8000));
    }

    /** The player's fine-tune asks whether the user is unhappy with the cover; the answer lists its versions. */
    private void openFineTuneVersions(RalneRixPlayActivity player) {
        // A tap on the schedule view asks whether the user is unhappy with the cover. Confirming
        // with tv_correct loads the versions.
        player.controlWidget.scheduleView.performClick();
        assertTrue(idleUntil(() -> shownTexts().contains("对当前翻唱不满意？"), 3000));
        find(com.prilabex.baselib.R.id.tv_correct).performClick();
        // Loading the versions waits on the backend, so this wait allows up to 10 s.
        assertTrue("the versions show", idleUntil(() -> shownTexts().contains("下载你觉得更好的版本"), 10000));
    }

    /** The user leaves the main screen and opens it again: the tab loads its lists anew. */
    private void reopenMain() {
        // Destroys the old screen before building the new one, so its fragments are not picked up
        // by the loop below.
        mainController.pause().stop().destroy();
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        for (Fragment f : mainController.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof RalneRixSingFragment) {
                sing = (RalneRixSingFragment) f;
            }
        }
        // The user's own songs have been answered (or failed).
        idleUntil(() -> sing.viewBinding.aiPerfectMusicWidget.showMode != 0, 3000);
        // After showMode changes, a short idle lets the remaining lists settle before tests read
        // them.
        idle(500);
    }

    /** The row of a list whose title is the text, scrolled into view. */
    private static android.view.View rowOf(androidx.recyclerview.widget.RecyclerView list, String title) {
        // Walks every adapter position, binding rows through rowAt, and returns the first row
        // whose texts include the title.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            List<String> texts = new ArrayList<>();
            android.view.View row = rowAt(list, i);
            texts(row, texts);
            if (texts.contains(title)) {
                return row;
            }
        }
        // Reached when no position holds the title, so the test fails with that title in its
        // message.
        throw new AssertionError("no row " + title);
    }

    /** Makes a song task (two songs) for the user through the backend's own endpoints; returns the songs' ids. */
    private List<String> makeSongs(String title) throws Exception {
        // Tops up the balance before and after the task, so song-making never runs short and the
        // cover tests still begin at 100.
        backend.setPoints(userCode, 100);
        com.google.gson.JsonObject started = call("POST", "/papp/ai_audio/start_task", "userCode", userCode, "title", title, "prompt", title);
        List<String> ids = new ArrayList<>();
        String taskId = null;
        // Collects every song's id; the loop keeps the last entry's taskId, which is the one
        // polled below.
        for (com.google.gson.JsonElement e : started.getAsJsonObject("result").getAsJsonArray("taskList")) {
            ids.add(e.getAsJsonObject().get("id").getAsString());
            taskId = e.getAsJsonObject().get("taskId").getAsString();
        }
        pollSongTask(userCode, taskId);
        backend.setPoints(userCode, 100);
        return ids;
    }
}
