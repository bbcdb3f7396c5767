package com.prilabex.echoaiyjcq.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppTestSupport.*;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import java.util.List;
import androidx.fragment.app.Fragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.listeners.PersonalCenterFragment;
import app.musicstore.BeltaRaStoreFragment;
import app.ralnerix.RalneRixSingFragment;
import beltara.ui2.BeltaRaFragment;
import com.prilabex.libaimagicmv.AiMagicMvFragment;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainScreenJobTest {

    /** A registered user starts the app; the splash goes on to the main screen. */
    private MainActivity startMain() {
        backend();
        online();
        consentGiven();
        registered();
        return open(new Intent(app(), MainActivity.class));
    }

    /** The phone's network is up and validated, as the app checks before it asks for user info. */
    private static void online() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private static Fragment shown(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void mainScreenOpensOnItsFirstTabAndEachTabShowsItsFragment() {
        MainActivity main = startMain();
        idle(1000);
        assertTrue(shown(main) instanceof BeltaRaFragment);
        assertTrue(backend().requests().contains("GET /papp/ai_audio/pre_description"));
        Class<?>[] pages = {BeltaRaFragment.class, RalneRixSingFragment.class, AiMagicMvFragment.class,
                BeltaRaStoreFragment.class, PersonalCenterFragment.class};
        // What each tab asks the backend for as it fills itself.
        String[] asks = {"", "/papp/ai_audio/cover_music/example_music_list", "/papp/ai_mv/system_sample",
                "/papp/ai_audio/sale_list", "/papp/getuserinfo"};
        for (int i = pages.length - 1; i > 0; i--) {
            int before = backend().requests().size();
            main.tabLayout.tabLayout.getTabAt(i).view.performClick();
            idle(1500);
            List<String> asked = backend().requests().subList(before, backend().requests().size());
            System.out.println("TAB " + i + " " + asked);
            assertTrue("tab " + i + " shows " + shown(main), pages[i].isInstance(shown(main)));
            String ask = asks[i];
            assertTrue("tab " + i + " asked " + asked, asked.stream().anyMatch(r -> r.endsWith(ask)));
        }
        main.tabLayout.tabLayout.getTabAt(0).view.performClick();
        idle(500);
        assertTrue(shown(main) instanceof BeltaRaFragment);
    }
}
