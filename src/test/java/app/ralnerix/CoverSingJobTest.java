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
import com.prilabex.echoaiyjcq.ui.MainActivity;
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
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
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

    @Test
    public void chosenVoiceAndSongStartACoverAndOpenTheCoverHistory() {
        openCoverTab(true);
        assertTrue("the example voices show", shownTexts().contains("示例男声"));
        assertTrue("the example songs show", shownTexts().contains("示例歌曲一"));

        sing.viewBinding.tvCreateSong.performClick();
        idleUntil(() -> starts() == 1, 3000);
        idle(500);

        assertEquals("the cover is charged", 90, backend.points(userCode));
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PAGE_TO_MINE", next.getStringExtra("KEY_PAGE_TO_MAIN_TAB"));
        assertEquals(PlayFromType.AI_COVER_SING.id, next.getIntExtra("KEY_PAGE_TO_HISTORY", 0));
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
