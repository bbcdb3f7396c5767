package beltara.ui2;

import static org.junit.Assert.*;
import static testing.AppTestSupport.*;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.prilabex.baselib.entities.beltara.BeltaRaListEntity;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.mgr.MusicProgressManage;
import com.prilabex.baselib.mgr.ObserverHub;
import com.prilabex.baselib.pop.PopMusicMakeFinish;
import com.prilabex.baselib.entities.MusicWordsSessionTimeListEntity;
import com.prilabex.baselib.entities.beltara.BeltaRaWordsEntity;
import com.prilabex.echoaiyjcq.ui.MainActivity;
import com.prilabex.libaimusic.widgets.BeltaRaMajorInputView;
import beltara.popup.BeltaRaWordsDialog;
import java.io.File;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The AI song job: from the AI music tab of the main screen, an idea or the pro mode's lyrics,
 * name and styles start a task that the polling brings to a stored, downloaded song; the AI
 * lyrics chat streams its answer from the stand-in's LLM.
 */
@RunWith(RobolectricTestRunner.class)
public class BeltaRaJobTest {

    private ActivityController<MainActivity> main;
    private String user;

    @Before
    public void setUp() {
        backend();
        freshApp();
        consentGiven();
        registered();
        user = AppStatusStore.getUserCode("test");
        backend().setVip(user, true);
        backend().setPoints(user, 100);
    }

    /** Ends the run as the process would: the screens close and the app's singletons go. */
    @After
    public void tearDown() {
        closeTimedPopups();
        backend().setVip(user, false);
        backend().setPoints(user, 0);
        if (main != null) {
            main.pause().stop().destroy();
        }
        ObserverHub.instance = null;
    }

    /** The main screen as the app opens it, on its first tab: AI music. */
    private BeltaRaFragment openAiMusicTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle(1000);
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof BeltaRaFragment) {
                return (BeltaRaFragment) f;
            }
        }
        throw new AssertionError("the AI music tab is not shown");
    }

    private static final String LYRICS = "海风吹过夏天的沙滩，浪花写下我们的名字，夕阳把影子拉得很长很长，"
            + "我们笑着奔向远方的灯塔，星光落在你的眼睛里，这一刻我想永远留下，唱给你听这首海边的歌。";

    /** Taps the item that shows the text (its nearest clickable view), in any window. */
    private static void tap(String text) {
        View v = findText(text);
        assertNotNull("shown: " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle(200);
    }

    private List<String[]> songs() {
        return backend().songsOf(user);
    }

    @Test
    public void ideaMakesStoredDownloadedSong() {
        BeltaRaFragment tab = openAiMusicTab();
        int before = songs().size();
        tab.ideaControl.ideaInputView.ideaEditText.setText("一首写给夏天海边的歌");
        tab.pointsText.performClick();
        assertTrue(idleUntil(() -> songs().size() == before + 2, 5000));
        String[] song = songs().get(before);
        assertEquals("一首写给夏天海边的歌", song[2]);

        // The started task opens the history on the Mine tab (MainActivity is singleTask).
        idle(500);
        Intent history = nextStarted();
        assertEquals(MainActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("PAGE_TO_MINE", history.getStringExtra("KEY_PAGE_TO_MAIN_TAB"));
        main.newIntent(history);

        int id = Integer.parseInt(song[0]);
        assertTrue("the done popup shows", idleUntil(() -> PopMusicMakeFinish.instance != null
                && PopMusicMakeFinish.instance.isShowing(), 60000));
        assertNotNull(findText("去查看"));
        assertTrue(idleUntil(() -> {
            BeltaRaListEntity row = MusicProgressManage.findByMusicId(id);
            return row != null && row.audioIsLoad && row.coverIsLoad && row.lrcIsLoad;
        }, 10000));
        BeltaRaListEntity row = MusicProgressManage.findByMusicId(id);
        assertEquals(100, row.taskStatus);
        assertEquals(song[1], row.musicName);
        assertTrue(new File(row.localAudioUrl).length() > 44);
        assertEquals(100 - 10, backend().points(user));
    }

    @Test
    public void proModeSendsLyricsNameAndStyles() {
        BeltaRaFragment tab = openAiMusicTab();
        BeltaRaMajorInputView pro = tab.ideaControl.majorInputView;
        tab.ideaControl.majorCard.performClick();
        idle(200);
        pro.songWordsEdit.setText(LYRICS);
        pro.songNameEdit.setText("海边的夏天");
        pro.songDescInputView.performClick();
        idle(300);
        tap("流行");
        tap("欢快");
        pro.descDialog.confirmText.performClick();
        idle(300);
        int before = songs().size();
        tab.pointsText.performClick();
        assertTrue(idleUntil(() -> songs().size() == before + 2, 5000));
        String[] song = songs().get(before);
        assertEquals("海边的夏天", song[1]);
        assertEquals(LYRICS, song[3]);
        assertEquals("流行，欢快，", song[4]);
    }

    @Test
    public void refusalsAsTheCodeMeetsThem() {
        BeltaRaFragment tab = openAiMusicTab();
        int before = songs().size();
        // Too short an idea.
        tab.ideaControl.ideaInputView.ideaEditText.setText("夏天");
        tab.pointsText.performClick();
        idle(300);
        assertEquals("灵感内容最少6个字哦，请增加灵感内容", ShadowToast.getTextOfLatestToast());
        // A word the audit flags: the illegal-input popup names it.
        tab.ideaControl.ideaInputView.ideaEditText.setText("一首关于赌博的歌曲");
        tab.pointsText.performClick();
        assertTrue(idleUntil(() -> findText("您输入的内容中包含违规内容") != null, 5000));
        assertNotNull(findText("赌博"));
        tap("我知道了");
        // Too few points: the start is refused with the backend's word.
        backend().setPoints(user, 5);
        tab.ideaControl.ideaInputView.ideaEditText.setText("一首写给夏天海边的歌");
        tab.pointsText.performClick();
        assertTrue(idleUntil(() -> "点数不足".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Pro mode without lyrics.
        tab.ideaControl.majorCard.performClick();
        idle(200);
        tab.pointsText.performClick();
        idle(300);
        assertEquals("您还没有输入歌词", ShadowToast.getTextOfLatestToast());
        assertEquals(before, songs().size());
        // An empty idea takes one of the inspirations shown.
        backend().setPoints(user, 100);
        tab.ideaControl.ideaCard.performClick();
        idle(200);
        tab.ideaControl.ideaInputView.ideaEditText.setText("");
        tab.pointsText.performClick();
        assertTrue(idleUntil(() -> songs().size() == before + 2, 5000));
        String sent = songs().get(before)[2];
        assertTrue(sent, sent.equals("适合学习时听的轻柔钢琴")
                || sent.equals("城市夜景里的电子氛围音乐"));
    }

    @Test
    public void lyricsChatStreamsAnswerAndKeepsSession() {
        BeltaRaFragment tab = openAiMusicTab();
        BeltaRaMajorInputView pro = tab.ideaControl.majorInputView;
        tab.ideaControl.majorCard.performClick();
        idle(200);
        // "Arrange lyrics" prints the structured lyrics the LLM streams; restore brings back the typed ones.
        pro.songWordsEdit.setText(LYRICS);
        pro.linearArrange.performClick();
        // The editor types the answer out character by character in real time.
        assertTrue("the arranged lyrics print", idleUntil(() -> pro.restoreText.getVisibility() == View.VISIBLE, 90000));
        assertEquals("歌词整理完成", ShadowToast.getTextOfLatestToast());
        String arranged = pro.songWordsEdit.getText().toString();
        assertTrue(arranged, arranged.startsWith("[Verse]") && arranged.contains("[Chorus]"));
        assertFalse("the song name comes from the answer", pro.songNameEdit.getText().toString().isEmpty());
        pro.restoreText.performClick();
        assertEquals(LYRICS, pro.songWordsEdit.getText().toString());

        pro.arrangeText.performClick();
        idle(500);
        BeltaRaWordsDialog chat = (BeltaRaWordsDialog) ShadowDialog.getLatestDialog();
        assertNotNull(findText("咒语"));
        chat.inputEditText.setText("夏天的海边");
        chat.sendImage.performClick();
        assertTrue("the streamed answer shows", idleUntil(() -> findText("清晨的风吹过夏天的海边") != null, 10000));
        BeltaRaWordsEntity answer = (BeltaRaWordsEntity) chat.wordsAdapter.items.get(0);
        assertEquals("夏天的海边", answer.name);
        chat.dismiss();
        idle(200);

        // A new chat lists the session from the local database.
        pro.arrangeText.performClick();
        idle(500);
        BeltaRaWordsDialog again = (BeltaRaWordsDialog) ShadowDialog.getLatestDialog();
        assertNotSame(chat, again);
        again.historyImage.performClick();
        idle(300);
        MusicWordsSessionTimeListEntity today = (MusicWordsSessionTimeListEntity) again.historyAdapter.items.get(0);
        assertEquals("今日", today.time);
        assertEquals(answer.sessionId, today.musicWordsSessionList.get(0).sessionId);
        assertEquals("夏天的海边", today.musicWordsSessionList.get(0).firstQuestion);
    }
}
