/*
 * Exercises the app's main screen under Robolectric on SDK 35, against a recording backend that
 * logs each request as a "METHOD path" string. Each test starts from a fresh app and runs the
 * splash as a consenting, registered user. It then builds MainActivity from the intent the splash
 * started. Tabs are switched by clicking their tab views, and jumps are replayed by taking the
 * next started intent and handing it to the running activity through controller.newIntent. The
 * page in front is read from the fragment manager as the first fragment that is not hidden. Songs
 * for the Mine tests are made by posting form requests straight to the backend with OkHttp,
 * outside the app.
 */
package com.prilabex.echoaiyjcq.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppTestSupport.*;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.listeners.PersonalCenterFragment;
import app.musicstore.BeltaRaStoreFragment;
import app.ralnerix.RalneRixHistoryFragment;
import app.ralnerix.RalneRixSingFragment;
import app.songs.PlayFromType;
import backend.StandInBackend;
import beltara.ui2.BeltaRaFragment;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.mgr.ObserverHub;
import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.net.DataService;
import com.prilabex.libaimusic.ui.BeltaRaHistoryFragment;
import com.prilabex.baselib.utils.AppNavigator;
import com.prilabex.libaimagicmv.AiMagicMvFragment;

/** The main screen with its five tabs, the pages it opens on a jump, and the Mine page. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainScreenJobTest {

    /**
     * Shared with the app through the test support; tests read its request log and set a user's
     * VIP state, points and certificates on it.
     */
    private StandInBackend backend;
    /**
     * Set by startMain and destroyed in tearDown; a test that closes the screen itself sets it to
     * null so tearDown does not destroy it a second time.
     */
    private ActivityController<MainActivity> controller;
    /**
     * The activity the controller built; its tab layout and VIP button are read directly.
     */
    private MainActivity main;

    /**
     * startMain is left to each test, so a test can set VIP and points on the backend before the
     * app starts.
     */
    @Before
    public void setUp() {
        backend = backend();
        freshApp();
    }

    /** Ends the run as the process would: the screens close and the app's singletons go. */
    @After
    public void tearDown() {
        // Null when startMain never ran or when the test already destroyed the screen.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Clearing the static hub makes the next test's app build a new one instead of reusing
        // this test's.
        ObserverHub.instance = null;
    }

    /** A registered user starts the app; the splash goes on to the main screen. */
    private void startMain() {
        // Consent and registration are recorded before the splash is built, so it goes straight on
        // to the main screen.
        consentGiven();
        registered();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The assertion fails if the splash has not finished within 4000 ms of looper time.
        assertTrue(idleUntil(splash::isFinishing, 4000));
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Building MainActivity from the splash's own intent carries over whatever extras the
        // splash put in it.
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        main = controller.get();
        // Gives the first tab time to send its requests before the test reads the log.
        idle(1000);
    }

    /**
     * Returns the first fragment, in the manager's order, that is not hidden, or null when every
     * one is hidden; with the tab pages kept in one manager, that is the page in front.
     */
    private Fragment shown() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    /**
     * Finds the tab's position from its id, clicks the tab's view as a tap would, and idles 1500
     * ms for the page to load.
     */
    private void tapTab(PlayFromType tab) {
        main.tabLayout.tabLayout.getTabAt(main.tabLayout.indexOfTab(tab.id)).view.performClick();
        idle(1500);
    }

    @Test
    public void mainScreenOpensOnItsFirstTabAndEachTabShowsItsFragment() {
        startMain();
        // The app opens on the first tab, and that page asks for pre_description as it loads.
        assertTrue(shown() instanceof BeltaRaFragment);
        assertTrue(backend.requests().contains("GET /papp/ai_audio/pre_description"));
        Class<?>[] pages = {BeltaRaFragment.class, RalneRixSingFragment.class, AiMagicMvFragment.class,
                BeltaRaStoreFragment.class, PersonalCenterFragment.class};
        // What each tab asks the backend for as it fills itself.
        String[] asks = {"", "/papp/ai_audio/cover_music/example_music_list", "/papp/ai_mv/system_sample",
                "/papp/ai_audio/sale_list", "/papp/getuserinfo"};
        // Walks the tabs from the last down to index 1. Index 0 is checked above; its empty entry
        // in asks would match any request, because every string ends with the empty string.
        for (int i = pages.length - 1; i > 0; i--) {
            // Only requests logged after this tap count, so each tab is judged by what its own
            // page asked for.
            int before = backend.requests().size();
            tapTab(PlayFromType.mainTabList.get(i));
            // The sublist is a view of the log and is read before the next tap adds to it.
            List<String> asked = backend.requests().subList(before, backend.requests().size());
            String ask = asks[i];
            assertTrue("tab " + i + " shows " + shown(), pages[i].isInstance(shown()));
            assertTrue("tab " + i + " asked " + asked, asked.stream().anyMatch(r -> r.endsWith(ask)));
        }
        // Going back to the first tab shows the same kind of page again.
        tapTab(PlayFromType.AI_MUSIC);
        assertTrue(shown() instanceof BeltaRaFragment);
    }

    @Test
    public void aJumpToTheHistoryOpensMineOnTheTabItNames() throws Exception {
        startMain();
        // The main screen is one task's single instance: a jump reaches the running one.
        ActivityInfo info = main.getPackageManager().getActivityInfo(main.getComponentName(), PackageManager.GET_META_DATA);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        // Asks for the covers page of the history; openHistory starts MainActivity, and
        // nextStarted takes that intent from the started queue.
        AppNavigator.getInstance().openHistory(PlayFromType.AI_COVER_SING.id, true);
        Intent jump = nextStarted();
        assertEquals(MainActivity.class.getName(), jump.getComponent().getClassName());
        // The jump is handed to the running activity, as the system does for a single-task
        // activity, instead of building a second one.
        controller.newIntent(jump);
        idle(1500);
        assertTrue(shown() instanceof PersonalCenterFragment);
        // The bottom bar selects Mine's position in mainTabList.
        assertEquals(PlayFromType.mainTabList.indexOf(PlayFromType.MINE), main.tabLayout.tabLayout.getSelectedTabPosition());
        PersonalCenterFragment mine = (PersonalCenterFragment) shown();
        // Inside Mine, the inner tab is AI_COVER_SING's position in mainFuncList, and the visible
        // child page is the covers history.
        assertEquals(PlayFromType.mainFuncList.indexOf(PlayFromType.AI_COVER_SING), mine.tabLayout.getSelectedTabPosition());
        assertTrue(mine.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof RalneRixHistoryFragment && !f.isHidden()));
    }

    @Test
    public void aJumpToMineShowsItsPageWhetherMineIsShownOrNot() {
        startMain();
        tapTab(PlayFromType.MINE);
        // The done popup's 去查看 on the Mine page: a jump to the tab already shown.
        AppNavigator.getInstance().openHistory(PlayFromType.AI_MUSIC.id, true);
        // Mine is already in front, and it must still switch its inner tab to the songs page.
        controller.newIntent(nextStarted());
        idle(1500);
        assertTrue("shown: " + shown(), shown() instanceof PersonalCenterFragment);
        // The selected inner tab is AI_MUSIC's position in mainFuncList.
        assertEquals(PlayFromType.mainFuncList.indexOf(PlayFromType.AI_MUSIC),
                ((PersonalCenterFragment) shown()).tabLayout.getSelectedTabPosition());
        // 我要卖歌 on the music store: a jump back to Mine, whose page was made before.
        tapTab(PlayFromType.AI_MUSIC_STORE);
        // tv_sell is looked up in the store page's own view; its click starts the jump to Mine
        // that the next lines deliver.
        shown().requireView().findViewById(com.prilabex.libmusicmarket.R.id.tv_sell).performClick();
        controller.newIntent(nextStarted());
        idle(1500);
        assertTrue("shown: " + shown(), shown() instanceof PersonalCenterFragment);
        // The bottom bar follows the jump back to the Mine tab.
        assertEquals(PlayFromType.mainTabList.indexOf(PlayFromType.MINE), main.tabLayout.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void aSecondCoversJumpToTheHistoryListsBothCovers() {
        // A VIP user with 100 points, both set on the backend before the app starts.
        String user = AppStatusStore.getUserCode("test");
        backend.setVip(user, true);
        backend.setPoints(user, 100);
        startMain();
        // Each pass makes one more cover, so after pass 1 the history must list 1 row, and after
        // pass 2, 2 rows.
        for (int made = 1; made <= 2; made++) {
            tapTab(PlayFromType.AI_COVER_SING);
            RalneRixSingFragment sing = (RalneRixSingFragment) shown();
            // Tapping create on the covers page starts a jump to Mine that carries PAGE_TO_MINE.
            sing.viewBinding.tvCreateSong.performClick();
            idle(1000);
            Intent jump = nextStarted();
            assertEquals("PAGE_TO_MINE", jump.getStringExtra("KEY_PAGE_TO_MAIN_TAB"));
            // On the second pass the jump finds Mine already made, and its list must still show
            // the new cover.
            controller.newIntent(jump);
            idle(1500);
            assertTrue("cover " + made + " shows " + shown(), shown() instanceof PersonalCenterFragment);
            // The lambda below needs an effectively final copy of the loop counter.
            int rows = made;
            // Waits up to 6000 ms, since the rows come from the backend after the jump.
            assertTrue("cover " + made + " listed", idleUntil(() -> coverRows() == rows, 6000));
        }
    }

    /** The rows of the covers history that Mine shows. */
    private int coverRows() {
        // Sums the item counts of every visible covers-history child of Mine, giving 0 if none is
        // visible; the cast needs Mine to be in front.
        return ((PersonalCenterFragment) shown()).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RalneRixHistoryFragment && f.isVisible())
                .mapToInt(f -> ((RalneRixHistoryFragment) f).adapter.items.size()).sum();
    }

    @Test
    public void mineShowsTheUsersPointsAndItsRowsOpenTheirPages() {
        startMain();
        // Points are set after the app started but before Mine opens, so Mine's own fetch brings
        // 37.
        backend.setPoints(AppStatusStore.getUserCode("test"), 37);
        tapTab(PlayFromType.MINE);
        PersonalCenterFragment mine = (PersonalCenterFragment) shown();
        // contentEquals compares the string with the TextView's CharSequence; the wait covers the
        // points fetch.
        assertTrue(idleUntil(() -> "37".contentEquals(mine.vipCardWidget.pointsText.getText()), 3000));
        assertEquals(View.VISIBLE, mine.vipCardWidget.pointsText.getVisibility());
        // An unpaid user: no membership badge, and the main screen offers the VIP page.
        assertEquals(View.GONE, mine.vipCardWidget.vipLevelText.getVisibility());
        // vipButton belongs to MainActivity, not to Mine.
        assertEquals(View.VISIBLE, main.vipButton.getVisibility());

        // The points icon opens a tips popup, which is dismissed before the settings button is
        // tapped.
        mine.vipCardWidget.pointsIcon.performClick();
        idle(300);
        assertTrue(mine.vipCardWidget.vipPointsTipsPop.isShowing());
        mine.vipCardWidget.vipPointsTipsPop.dismiss();
        idle(300);

        mine.settingsButton.performClick();
        idle(300);
        // nextStarted takes the settings screen's intent from the started queue.
        Intent settings = nextStarted();
        assertNotNull(settings);
        assertEquals(SettingV2Activity.class.getName(), settings.getComponent().getClassName());
    }

    @Test
    public void theVipCardsSpinnerStopsTurningOnceTheScreenCloses() {
        startMain();
        // The spinner turns without end: frames come with the looper's clock.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // Same as tapTab, but idles only 300 ms.
        main.tabLayout.tabLayout.getTabAt(main.tabLayout.indexOfTab(PlayFromType.MINE.id)).view.performClick();
        idle(300);
        ImageView spinner = ((PersonalCenterFragment) shown()).vipCardWidget.loadingIcon;
        // Two readings 100 ms of looper time apart must differ while the screen is open.
        float turning = spinner.getRotation();
        idle(100);
        assertNotEquals(turning, spinner.getRotation(), 0f);
        // controller is nulled so tearDown does not destroy the screen again.
        controller.pause().stop().destroy();
        controller = null;
        // After destroy, 100 ms more must leave the angle unchanged: the turning ended with the
        // screen.
        float closed = spinner.getRotation();
        idle(100);
        assertEquals(closed, spinner.getRotation(), 0f);
    }

    // ---- Mine: the copyright filter and the "not satisfied" popup ----

    @Test
    public void theCopyrightFilterListsOnlyTheUsersSongsInTheChosenState() throws IOException {
        startMain();
        String user = AppStatusStore.getUserCode("test");
        // One task makes two songs; one of them gets its certificate.
        List<MusicHistoryEntity.ResultBean.MusicListBean> made = madeSongs(user);
        // The second song listed stays uncertified and the first gets certified; listed builds a
        // set, so ids are compared, not positions.
        int plain = made.get(1).getId();
        int certified = made.get(0).getId();
        backend.certify(certified);
        tapTab(PlayFromType.MINE);
        PersonalCenterFragment mine = (PersonalCenterFragment) shown();
        BeltaRaHistoryFragment songs = (BeltaRaHistoryFragment) mine.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BeltaRaHistoryFragment).findFirst().get();
        // Before any filter, both songs are listed.
        assertTrue(idleUntil(() -> listed(songs).equals(Set.of(plain, certified)), 4000));

        mine.copyrightButton.performClick();
        idle(300);
        assertTrue(mine.copyrightPopup.isShowing());
        // The arrow by the button turns to 180 while the popup is open and back to 0 once it
        // closes.
        assertEquals(180f, mine.viewBinding.copyrightArrow.getRotation(), 0f);
        mine.copyrightPopup.radioFourth.performClick(); // 申请成功
        assertTrue(idleUntil(() -> listed(songs).equals(Set.of(certified)), 4000));
        assertEquals("申请成功", mine.copyrightButton.getText().toString());
        // The app asks music_list by GET; the test's own calls in madeSongs were POSTs.
        assertTrue(backend.requests().contains("GET /papp/ai_audio/music_list"));
        assertFalse(mine.copyrightPopup.isShowing());
        assertEquals(0f, mine.viewBinding.copyrightArrow.getRotation(), 0f);

        mine.copyrightButton.performClick();
        idle(300);
        // Opened again, the popup keeps the last choice checked.
        assertTrue(mine.copyrightPopup.radioFourth.isChecked());
        mine.copyrightPopup.radioFirst.performClick(); // 未申请
        assertTrue(idleUntil(() -> listed(songs).equals(Set.of(plain)), 4000));
        assertEquals("未申请", mine.copyrightButton.getText().toString());

        mine.copyrightButton.performClick();
        idle(300);
        mine.copyrightPopup.radioAll.performClick(); // 全部: the button shows its heading again
        assertTrue(idleUntil(() -> listed(songs).equals(Set.of(plain, certified)), 4000));
        assertEquals("版权申请状态", mine.copyrightButton.getText().toString());
    }

    @Test
    public void notSatisfiedOpensItsPopupWhichCloses() {
        startMain();
        tapTab(PlayFromType.MINE);
        PersonalCenterFragment mine = (PersonalCenterFragment) shown();
        // feedbackText opens a popup; find gives null after its button's tap, since the popup's
        // view is gone.
        mine.viewBinding.feedbackText.performClick();
        idle(300);
        View button = find(com.prilabex.echoaiyjcq.R.id.tv_rule2_btn);
        assertNotNull(button);
        button.performClick();
        idle(500);
        assertNull(find(com.prilabex.echoaiyjcq.R.id.tv_rule2_btn));
    }

    /** The ids of the songs the history list shows. */
    private static Set<Integer> listed(BeltaRaHistoryFragment songs) {
        // A set, so the comparisons ignore the list's order and repeats.
        Set<Integer> ids = new HashSet<>();
        for (Object item : songs.historyAdapter.items) {
            ids.add(((MusicHistoryEntity.ResultBean.MusicListBean) item).getId());
        }
        return ids;
    }

    /** The finished songs of the user's one task, made through the backend's own creation endpoints. */
    private List<MusicHistoryEntity.ResultBean.MusicListBean> madeSongs(String user) throws IOException {
        // 1000 points so the task can start.
        backend.setPoints(user, 1000);
        post("/papp/ai_audio/start_task", "userCode", user, "inspiration", "一首关于夏天的歌");
        // The task id is read from the first song listed rather than from start_task's answer.
        String taskId = songsOf(user).get(0).getTaskId();
        // The task is polled to done before the list is read again, so the songs returned are the
        // finished ones.
        pollSongTask(user, taskId);
        return songsOf(user);
    }

    private List<MusicHistoryEntity.ResultBean.MusicListBean> songsOf(String user) throws IOException {
        // The answer is parsed with the app's own Gson into MusicHistoryEntity.
        String json = post("/papp/ai_audio/music_list", "userCode", user);
        return DataService.getGson().fromJson(json, MusicHistoryEntity.class).getResult().getMusicList();
    }

    /**
     * fields are name, value pairs in order; an odd count throws ArrayIndexOutOfBoundsException on
     * the last name.
     */
    private String post(String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        // backend.url() is the base that the path is appended to.
        Request request = new Request.Builder().url(backend.url() + path).post(form.build()).build();
        // execute runs the call on this thread; try-with-resources closes the response once its
        // body has been read into a string.
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            return r.body().string();
        }
    }
}
