/*
 * Checks where the splash sends each kind of start under Robolectric: a first run that agrees to
 * the consent popup, a first run that refuses it, and a user who already consented and registered.
 * Each test starts from a fresh app on the recording backend and builds SplashActivity. It then
 * idles the looper and reads the next started intent, the preferences or the backend's events to
 * see where the app went.
 */
package com.prilabex.echoaiyjcq.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testing.AppTestSupport.backend;
import static testing.AppTestSupport.consentGiven;
import static testing.AppTestSupport.find;
import static testing.AppTestSupport.findText;
import static testing.AppTestSupport.follow;
import static testing.AppTestSupport.idle;
import static testing.AppTestSupport.idleUntil;
import static testing.AppTestSupport.nextStarted;
import static testing.AppTestSupport.registered;

import android.content.Intent;
import backend.StandInBackend;
import com.prilabex.baselib.R;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.echoaiyjcq.IApplication;
import com.prilabex.echoaiyjcq.ui.guide.GuideActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.AppTestSupport;

/** The start: the launcher, the consent popup, and on to the guide or the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    private StandInBackend backend;

    @Before
    public void setUp() {
        backend = backend();
        AppTestSupport.freshApp();
    }

    @Test
    public void firstRunAgreeEndsInGuideWithUserRegistered() {
        // A first run: no consent is recorded, so the popup shows.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(200);
        assertNotNull("consent popup shows both agreements", findText("《用户协议》和《隐私政策》"));

        find(R.id.tv_protocol_agree).performClick();
        // The set-up after consent reads the device ids and tells the splash it is done.
        assertTrue(idleUntil(() -> IApplication.initialized, 3000));
        assertTrue(idleUntil(splash::isFinishing, 4000));
        // The agreement is stored in sp_config under protocol_agree; false is the default if it
        // was never written.
        assertTrue(AppTestSupport.app().getSharedPreferences("sp_config", 0).getBoolean("protocol_agree", false));
        // A first run moves on to the guide, not the main screen.
        follow(GuideActivity.class);
        String userCode = AppStatusStore.getUserCode("test");
        // Waits up to 5000 ms for an attributioninit post that names this user code and carries
        // official.
        assertTrue(idleUntil(() -> backend.events().stream().anyMatch(e -> e.startsWith("POST /service/attributioninit")
                && e.contains(userCode) && e.contains("official")), 5000));
        assertTrue(backend.userCodes().contains(userCode));
    }

    @Test
    public void firstRunDisagreeClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(200);
        // Refusing finishes the splash and starts nothing.
        find(R.id.tv_protocol_disagree).performClick();
        idle(200);
        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void consentedRegisteredUserGoesToMain() {
        consentGiven();
        registered();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(idleUntil(splash::isFinishing, 4000));
        // With consent already recorded, the popup's text is nowhere shown.
        assertNull("no consent popup", findText("《用户协议》"));
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
