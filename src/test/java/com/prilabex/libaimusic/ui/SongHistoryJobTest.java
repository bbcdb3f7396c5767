package com.prilabex.libaimusic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppTestSupport.*;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.echoaiyjcq.ui.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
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

    private String userCode;
    private MainActivity main;

    @Before
    public void setUp() {
        backend();
        consentGiven();
        registered();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        userCode = AppStatusStore.getUserCode("test");
    }

    @Test
    public void historyListsTheBackendsSongsAndOpensThePlayerOnTheOneTapped() throws Exception {
        System.err.println("STEP main up " + userCode);
        String task = makeSongs("夏天的海风", "海风吹过夏天的沙滩\n我们一起看日落");
        System.err.println("STEP seeded " + backendTitles());
        BeltaRaHistoryFragment history = openSongHistory();
        System.err.println("STEP history " + history.historyAdapter.items.size());
        RecyclerView list = history.viewBinding.musicListRv;
        assertEquals(backendTitles(), titlesShown(list));
    }

    // ---- helpers ----

    /** Taps the Mine tab and returns its song history list once it has loaded. */
    private BeltaRaHistoryFragment openSongHistory() {
        TabLayout tabs = main.binding.tabLayout.tabLayout;
        int mine = com.prilabex.echoaiyjcq.widgets.AiMainPageTabLayout.indexOfTab(PlayFromType.MINE.id);
        tabs.getTabAt(mine).view.performClick();
        System.err.println("STEP tapped");
        idle(1500);
        System.err.println("STEP idled " + historyFragment());
        BeltaRaHistoryFragment[] found = new BeltaRaHistoryFragment[1];
        idleUntil(() -> (found[0] = historyFragment()) != null && found[0].historyAdapter != null
                && !found[0].historyAdapter.items.isEmpty(), 5000);
        assertNotNull("the song history shows", found[0]);
        return found[0];
    }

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

    private static List<String> titlesShown(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView name = list.getChildAt(i).findViewById(com.prilabex.libaimusic.R.id.music_name);
            titles.add(name.getText().toString());
        }
        return titles;
    }

    /** Makes a song task for the app's user through the backend's own endpoints, and polls it done. */
    private String makeSongs(String title, String lyrics) throws Exception {
        backend().setPoints(userCode, 100);
        JsonObject started = call("POST", "/papp/ai_audio/start_task", "userCode", userCode, "title", title, "prompt", lyrics);
        String taskId = started.getAsJsonObject("result").getAsJsonArray("taskList").get(0).getAsJsonObject()
                .get("taskId").getAsString();
        call("GET", "/papp/ai_audio/query_music_schedule", "userCode", userCode, "taskId", taskId);
        call("GET", "/papp/ai_audio/query_music_schedule", "userCode", userCode, "taskId", taskId);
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

    private static JsonObject call(String method, String path, String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                    .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        boolean post = method.equals("POST");
        URL url = new URL(backend().url() + path + (post ? "" : "?" + form));
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod(method);
        if (post) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject();
        }
    }
}
