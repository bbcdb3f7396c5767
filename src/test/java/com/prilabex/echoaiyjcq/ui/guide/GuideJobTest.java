/*
 * Walks the app's onboarding flows under Robolectric, with frames tied to the looper clock and a
 * fixed media length. The flows are the ten-step questionnaire from GuideActivity to the main
 * screen, the older player guide to its listener screen, and the sex/age step left without a
 * choice. Each step is reached by waiting for its fragment to be visible, tagged with its class
 * name and index, then tapping views of its binding once they are shown and clickable. Afterwards
 * the backend's events since setUp are filtered into funnel steps and compared with the expected
 * order.
 */
package com.prilabex.echoaiyjcq.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppTestSupport.*;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.BaseBindFragment2;
import app.guide.GuideChoiceFunFragment;
import app.guide.GuideSexAgeFragment;
import backend.StandInBackend;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.echoaiyjcq.databinding.*;
import com.prilabex.echoaiyjcq.ui.MainActivity;
import com.prilabex.echoaiyjcq.ui.guide.test.*;
import com.prilabex.echoaiyjcq.R;
import com.prilabex.echoaiyjcq.ui.guide.test.GuidePrintLoadActivity;
import com.prilabex.echoaiyjcq.ui.guide.test.GuideWelcomeTestBActivity;
import com.prilabex.echoaiyjcq.ui.guide.test.SecondGuideTestBActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GuideJobTest {

    private StandInBackend backend;
    /**
     * Size of the backend's event log at the end of setUp; the questionnaire test reads only the
     * events after it.
     */
    private int eventsBefore;

    @Before
    public void setUp() {
        backend = backend();
        // Frames come as the looper's clock moves on: the guide's lists scroll without end, and a
        // frame that moved the clock itself would keep the looper busy for ever.
        ShadowChoreographer.setPaused(true);
        // Frames are 16 ms apart. Below, MediaInfo(10000, 100) gives every source a 10000 ms
        // duration and a 100 ms preparation delay.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // Robolectric's media player decodes nothing: every source it is given plays 10 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 100));
        freshApp();
        consentGiven();
        // Taken after freshApp and consentGiven, so their events are left out.
        eventsBefore = backend.events().size();
    }

    /** The binding of the questionnaire step now shown (SecondGuideTestBActivity tags it by class and index). */
    @SuppressWarnings("unchecked")
    private static <B> B step(SecondGuideTestBActivity guide, Class<?> cls, int index) {
        // Waits up to 5000 ms for the fragment whose tag is the class name followed by the index;
        // step 1 of the yes/no class, for example, is tagged with its class name and 1.
        assertTrue("step " + index + " " + cls.getSimpleName(), idleUntil(() -> {
            Fragment f = guide.getSupportFragmentManager().findFragmentByTag(cls.getName() + index);
            return f != null && f.isVisible();
        }, 5000));
        // The counter shows the index plus one out of ten: index 0 shows 1/10, index 9 shows
        // 10/10.
        assertEquals((index + 1) + "/10", guide.binding.textView.getText().toString());
        // The unchecked cast trusts the caller to name the binding of that fragment class; a wrong
        // type shows up as a ClassCastException at the caller's assignment.
        return (B) ((BaseBindFragment2<?>) guide.getSupportFragmentManager()
                .findFragmentByTag(cls.getName() + index)).getViewBinding();
    }

    /** Waits until the view is shown and takes taps, then taps it as the user does. */
    private static void tap(View v) {
        // Waits up to 30000 ms, since some answers take taps only after their question has
        // printed; the message names the view's resource entry.
        assertTrue("view " + v.getResources().getResourceEntryName(v.getId()) + " ready",
                idleUntil(() -> v.isShown() && v.hasOnClickListeners(), 30000));
        v.performClick();
        // 700 ms for the move to the next step.
        idle(700);
    }

    /** The funnel steps reported to the backend for the given funnels, in order, as "funnel:step". */
    private static List<String> funnelSteps(List<String> events, String... funnels) {
        // Keeps only reportevent posts whose funnel id is among those asked for, in log order; an
        // event with funnelId=2065, step=3 becomes 2065:3.
        List<String> steps = new ArrayList<>();
        for (String e : events) {
            Matcher m = Pattern.compile("funnelId=(\\d+), step=(\\d+)").matcher(e);
            if (e.startsWith("POST /service/reportevent") && m.find() && Arrays.asList(funnels).contains(m.group(1))) {
                steps.add(m.group(1) + ":" + m.group(2));
            }
        }
        return steps;
    }

    @Test
    public void questionnaireFromGuideEndsInMain() {
        // The questionnaire is reached through the welcome screen, which finishes on its own
        // within 20000 ms.
        open(new Intent(app(), GuideActivity.class));
        idle(3000);
        GuideWelcomeTestBActivity welcome = follow(GuideWelcomeTestBActivity.class);
        assertTrue(idleUntil(welcome::isFinishing, 20000));
        SecondGuideTestBActivity guide = follow(SecondGuideTestBActivity.class);

        // Steps 0 to 9 come in this order; the same yes/no class serves steps 1, 3 and 5, told
        // apart by the index in the tag.
        FragmentGuideSexAgeBinding sexAge = step(guide, GuideSexAgeFragment.class, 0);
        assertTrue(idleUntil(sexAge.radioButton::isShown, 20000));
        // The radio choice is made before the text that moves on to step 1.
        sexAge.radioButton.performClick();
        tap(sexAge.textView1);
        FragmentGuideYesOrNoBinding yesNo = step(guide, GuideYesOrNoFragment.class, 1);
        tap(yesNo.textView1);
        FragmentGuideMusicTypeBinding musicType = step(guide, GuideMusicTypeFragment.class, 2);
        tap(musicType.firstText);
        yesNo = step(guide, GuideYesOrNoFragment.class, 3);
        tap(yesNo.textView2);
        FragmentGuideCopyrightSaleTestBBinding sale = step(guide, GuideCopyrightSaleFragment.class, 4);
        tap(sale.nextButton);
        yesNo = step(guide, GuideYesOrNoFragment.class, 5);
        tap(yesNo.textView1);
        FragmentGuideAutoVideo1v1Binding video = step(guide, GuideAutoVideoFragment.class, 6);
        tap(video.optionButton1);
        FragmentGuideMusicModelTestBBinding model = step(guide, GuideMusicModelFragment.class, 7);
        tap(model.secondText);
        // After step 7 a loading screen runs and must finish within 40000 ms before step 8 shows.
        GuidePrintLoadActivity load = follow(GuidePrintLoadActivity.class);
        assertTrue(idleUntil(load::isFinishing, 40000));
        FragmentGuideAutoVideo4v3Binding video2 = step(guide, GuideAutoVideoFragment2.class, 8);
        tap(video2.nextButton);
        FragmentGuideChoiceFunBinding fun = step(guide, GuideChoiceFunFragment.class, 9);
        tap(fun.nextButton);
        // After step 9 the engine screen finishes and starts the main screen.
        GuideSoulLoadEngineActivity engine = follow(GuideSoulLoadEngineActivity.class);
        assertTrue(idleUntil(engine::isFinishing, 30000));
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // What the user answered is kept (the gender on the user), and the backend was told of each
        // step: the registration, the guide funnel's steps and the yes/no questions, the activation.
        assertEquals(1, AppStatusStore.getUserBean().gender);
        String userCode = AppStatusStore.getUserCode("test");
        List<String> events = backend.events().subList(eventsBefore, backend.events().size());
        assertTrue(events.stream().anyMatch(e -> e.startsWith("POST /service/attributioninit") && e.contains(userCode)));
        // Funnel 2065 runs from step 0 to 12 in order, except steps 2, 4 and 6, which are reported
        // under 3003 in their place.
        assertEquals(Arrays.asList("2065:0", "2065:1", "3003:2", "2065:3", "3003:4", "2065:5", "3003:6", "2065:7",
                "2065:8", "2065:9", "2065:10", "2065:11", "2065:12"), funnelSteps(events, "2065", "3003"));
        // Exactly one activation post in the whole run.
        assertEquals(1, events.stream().filter(e -> e.startsWith("POST /tracking/activate")).count());
    }

    /** The binding of the shown fragment of this class in the activity. */
    @SuppressWarnings("unchecked")
    private static <B> B shown(androidx.fragment.app.FragmentActivity activity, Class<?> cls) {
        // Matches the exact class, not subclasses, among visible fragments; the supplier is read
        // again after the wait, so it returns the fragment that ended the wait.
        java.util.function.Supplier<Fragment> f = () -> activity.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x.getClass() == cls && x.isVisible()).findFirst().orElse(null);
        assertTrue(cls.getSimpleName() + " shown", idleUntil(() -> f.get() != null, 5000));
        return (B) ((BaseBindFragment2<?>) f.get()).getViewBinding();
    }

    @Test
    public void olderPlayerGuideReachesItsListenerScreen() {
        // The older flow starts at GuidePlayerActivity; its three questions are found by fragment
        // class alone, with no index.
        GuidePlayerActivity player = open(new Intent(app(), GuidePlayerActivity.class));
        tap(player.binding.btnJumpLoadEngine);
        SecondAbTestGuideActivity guide = follow(SecondAbTestGuideActivity.class);
        FragmentGuideHadEmotionBinding emotion = shown(guide, app.guide.EmotionGuideFragment.class);
        tap(emotion.secondOptionButton);
        FragmentGuideMusicStyleBinding style = shown(guide, app.guide.GuideMusicStyleFragment.class);
        tap(style.thirdText);
        FragmentGuidePresentMusicBinding present = shown(guide, app.guide.GuidePresentMusicFragment.class);
        tap(present.firstText);
        GuideAbTestSoulLoadEngineActivity engine = follow(GuideAbTestSoulLoadEngineActivity.class);
        assertTrue(idleUntil(engine::isFinishing, 30000));
        GuideAbTestListenerActivity listener = follow(GuideAbTestListenerActivity.class);
        // The listener screen plays the song the present step picked (its order number).
        assertNotNull(findText("喀什之夜"));
        tap(listener.binding.titleText);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen is told it came from the guide.
        assertTrue(main.getBooleanExtra("KEY_FROM_GUIDE", false));
    }

    @Test
    public void sexAgeStepLeftWithoutChoiceMovesOnWithNoGenderKept() {
        // The questionnaire screen is opened directly, without the welcome.
        SecondGuideTestBActivity guide = open(new Intent(app(), SecondGuideTestBActivity.class));
        FragmentGuideSexAgeBinding sexAge = step(guide, GuideSexAgeFragment.class, 0);
        // Until the question is printed the answers take no taps and the guide stays on its first step.
        sexAge.textView1.performClick();
        idle(700);
        assertEquals("1/10", guide.binding.textView.getText().toString());
        // tap waits until textView2 takes clicks, that is, until the question has printed.
        tap(sexAge.textView2);
        step(guide, GuideYesOrNoFragment.class, 1);
        // Moving on without a choice keeps gender 0.
        assertEquals(0, AppStatusStore.getUserBean().gender);
        assertEquals(View.VISIBLE, guide.binding.robotImageView.getVisibility());
    }
}
