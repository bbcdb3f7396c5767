package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import backend.StandInBackend;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Shared set-up of the app's Robolectric tests: the stand-in backend of the run, the app's stored
 * start state, letting the main looper and the app's own threads run, finding views in every
 * window (popups included) and following the activities the app starts.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** The stand-in backend of this run; the app's hosts point at it. */
    public static StandInBackend backend() {
        try {
            return StandInBackend.forRun();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the app's own start-up on this test's Application. Robolectric makes a new Application
     * for each test, but statics live on in the test class loader: AppBootstrap.instance, set by the
     * first test, would keep IApplication.onCreate from setting up the new one.
     */
    public static void freshApp() {
        online();
        // Robolectric's MediaPlayer plays only media it knows: every source the app plays lasts 30 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30_000, 100));
        // The process-wide state a new process starts without.
        com.prilabex.baselib.mgr.ObserverHub.instance = null;
        com.prilabex.baselib.mgr.AppStatusStore.userBean = null;
        com.prilabex.baselib.mgr.AppStatusStore.defaultTabId = -1;
        com.prilabex.baselib.mgr.AppStatusStore.progressCallback = null;
        com.prilabex.baselib.utils.CommonUtils.userInfoLoaded = false;
        com.prilabex.baselib.mgr.BeltaRaDbHolder.instance = null;
        com.prilabex.baselib.mgr.BeltaRaDbHolder.daoSession = null;
        com.prilabex.baselib.mgr.BeltaRaDbHolder.session = null;
        com.prilabex.baselib.mgr.BeltaRaDbHolder.database = null;
        app.melritro.DatabaseManager.instance = null;
        app.melritro.FigureImgDbHelper.instance = null;
        app.melritro.FigureImgDbHelper.dbName = "AiPhotoMvFigureImgEntity.db";
        try {
            // The last tap's time is on the previous test's clock.
            Field lastClick = click.ClickUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0L);
            Field pickerClick = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            pickerClick.setAccessible(true);
            pickerClick.setLong(null, 0L);
            // The app-wide audio player, which may still hold the previous test's song.
            Field audio = com.prilabex.baselib.utils.AudioRecordUtils.class.getDeclaredField("instance");
            audio.setAccessible(true);
            audio.set(null, null);
            // The file provider's roots, which name the previous test's folders.
            Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        app.core.AppBootstrap.instance = null;
        app().onCreate();
    }

    /**
     * Closes the popups that close themselves on a real 5 s timer (song made, music video made) where they
     * still show, as a test ends what it showed: their timer's later dismiss then finds them closed and does
     * nothing, instead of removing this test's window inside the next test.
     */
    public static void closeTimedPopups() {
        if (com.prilabex.baselib.pop.PopMusicMakeFinish.instance != null) {
            com.prilabex.baselib.pop.PopMusicMakeFinish.instance.dismiss();
        }
        if (com.prilabex.baselib.pop.PopMusicVideoBornFinish.instance != null) {
            com.prilabex.baselib.pop.PopMusicVideoBornFinish.instance.dismiss();
        }
    }

    /** The main screen's delete bar (shown in Mine's 管理 mode) and its confirm: the chosen history rows go. */
    public static void deleteChosenRows(com.prilabex.echoaiyjcq.ui.MainActivity main) {
        View bar = main.tabLayout.deleteButtonLayout;
        idle(300);
        org.junit.Assert.assertTrue("the delete bar shows, " + bar.getHeight() + " px high", bar.isShown() && bar.getHeight() > 0);
        bar.performClick();
        idle(300);
        find(com.prilabex.baselib.R.id.tv_remind_correct).performClick();
    }

    /** The device's active network passes the system's check, as the app's network checks ask. */
    public static void online() {
        ConnectivityManager cm = app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores the consent a first run asks for, as PopProtocol's "agree" does. */
    public static void consentGiven() {
        app().getSharedPreferences("sp_config", 0).edit().putBoolean("protocol_agree", true).commit();
    }

    /** Stores a registration time, as a user who went through the guide has. */
    public static void registered() {
        app().getSharedPreferences("sp_config", 0).edit()
                .putLong("register_time_millis", System.currentTimeMillis()).commit();
    }

    /**
     * Lets the main looper run for the given time in small steps, with short real pauses so that
     * requests on the app's own threads come back and post their results.
     */
    public static void idle(long millis) {
        long steps = Math.max(1, millis / 50);
        for (long i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles until the condition holds; gives up once the looper time has passed the given ms and
     * at least 10 s of real time have gone by (requests on a loaded machine may be slow).
     * Returns the condition.
     */
    public static boolean idleUntil(java.util.function.BooleanSupplier condition, long millis) {
        long start = System.nanoTime();
        for (long waited = 0; waited < millis || System.nanoTime() - start < 10_000_000_000L; waited += 50) {
            if (condition.getAsBoolean()) {
                return true;
            }
            idle(50);
        }
        return condition.getAsBoolean();
    }

    /** The root views of every window shown now: activities, dialogs and popups. */
    @SuppressWarnings("unchecked")
    public static List<View> windowRoots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first view with this id in any window, the newest window first, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(int id) {
        List<View> roots = windowRoots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null) {
                return (T) v;
            }
        }
        return null;
    }

    /** The first shown TextView whose text contains the given text, the newest window first, or null. */
    public static TextView findText(String text) {
        List<View> roots = windowRoots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            TextView v = findText(roots.get(i), text);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** The first shown TextView in this view (itself included) whose text contains the given text, or null. */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView v = findText(group.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Every text shown in the windows now, the newest window first. */
    public static List<String> shownTexts() {
        List<String> texts = new ArrayList<>();
        List<View> roots = windowRoots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            collectTexts(roots.get(i), texts);
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * The row at the position of a list as the screen lays it out: the list scrolls to it and the
     * page around the list scrolls it on screen, as a user would, while the looper runs. A row the
     * screen does not lay out, or lays out with no height, fails.
     */
    public static View rowAt(androidx.recyclerview.widget.RecyclerView list, int position) {
        idle(100);
        list.scrollToPosition(position);
        idle(100);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null || holder.itemView.getHeight() == 0) {
            throw new AssertionError("row " + position + " is not on the screen; the list is " + list.getWidth() + "x" + list.getHeight());
        }
        View row = holder.itemView;
        row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
        idle(100);
        return row;
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Starts the activity the app asked for with the given intent (as the system would) and lets
     * it settle.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
            idle(300);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the next activity the app started, checking its class. */
    public static <T extends Activity> T follow(Class<T> expected) {
        Intent intent = nextStarted();
        if (intent == null) {
            throw new AssertionError("no activity started; expected " + expected.getSimpleName());
        }
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", expected " + expected.getName());
        }
        return open(intent);
    }

    /** Polls a song task at the stand-in as often as it takes to end (three times), as the app's polling would. */
    public static void pollSongTask(String userCode, String taskId) throws IOException {
        for (int i = 0; i < 3; i++) {
            call("POST", "/papp/ai_audio/query_music_schedule", "userCode", userCode, "taskId", taskId);
        }
    }

    /**
     * Sends a form to the stand-in backend as another client of it would (GET puts the form in the
     * query) and returns its JSON answer: tests make a user's songs and covers through its own endpoints.
     */
    public static com.google.gson.JsonObject call(String method, String path, String... fields) throws java.io.IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                    .append(java.net.URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        boolean post = method.equals("POST");
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(backend().url() + path + (post ? "" : "?" + form)).openConnection();
        c.setRequestMethod(method);
        if (post) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (java.io.OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        try (java.io.InputStream in = c.getInputStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
