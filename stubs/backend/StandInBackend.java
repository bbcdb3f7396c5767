/*
 * Stand-in for the app's backend servers, which cannot be reached here: the app server (/papp/...,
 * /aibox/..., /collect/...), the callback/tracking/event/log hosts (/service/..., /tracking/...,
 * /translationao), the upload and media hosts, the LLM chat-completion service behind the AI
 * lyrics, and the certification service the liveness/real-name SDK signs its calls for
 * (POST /?Action=..., answered by StandInCert). It is a plain local HTTP server (the JDK's com.sun.net.httpserver) on 127.0.0.1 that
 * answers the endpoints the app's code calls, in the {code, msg, result} shape (code 1 = success)
 * that the app's entity classes parse, computes its results from what each request carries, and
 * keeps what it is given in memory (users, song tasks, covers, voices, MVs, figures, orders, sale
 * listings, messages, points). Generation tasks move on as the app polls them (one step a poll; a song
 * task stays making for two polls, so it ends on its third) and end with files the stand-in makes itself
 * (StandInMedia). Payment and sign-in are billing and sign-in services: orders stay unpaid, and a
 * login code is checked against the one issued here.
 *
 * The app reaches it through the one setting read by com.prilabex.baselib.net.BackendUrl: the
 * system property "echoai.backend" (or the environment variable ECHOAI_BACKEND) set to url().
 * Start by hand:  java -cp <classpath> backend.StandInBackend [port]   (default 8080; 0 = free port)
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * All mutable state below is guarded by this object's monitor: the public test methods are
 * synchronized, and handle takes the same lock around route, so HTTP worker threads and test code
 * never touch the maps at once. Songs, covers, voices, MVs, figures, orders, records and tasks all
 * draw their ids from the one nextId counter. Ids are therefore unique across kinds and rise with
 * creation order, which the newest-first lists and the id cursors depend on.
 */
public final class StandInBackend {

    /** The system property com.prilabex.baselib.net.BackendUrl reads; set it to url(). */
    public static final String PROPERTY = "echoai.backend";

    /** Points charged when a task starts (also reported in the user info). */
    static final int SONG_POINTS = 10;
    /**
     * Cover starts charge COVER_POINTS and submit_mv charges MV_POINTS. getuserinfo reports them
     * as musicCoverConsumerPoints and magicUsePoints. Every handler charges only after its other
     * checks pass, so a refused request costs no points.
     */
    static final int COVER_POINTS = 10;
    static final int MV_POINTS = 20;
    /**
     * Items per page for the lists here. A cursor page stops after 10 items and reports more only
     * when an 11th eligible item exists. sale_list uses it to number its pages, and
     * points_use_record uses it only as the default size.
     */
    static final int PAGE_SIZE = 10;
    /**
     * user(String) substitutes this key for a null or empty code. Every anonymous request of a run
     * therefore shares this one User, with its points, messages and tasks.
     */
    static final String DEVICE_USER = "SI100000";
    /** Words the stand-in's text audit does not pass. */
    static final List<String> RISK_WORDS = Arrays.asList("赌博", "毒品", "暴力");

    /**
     * serializeNulls keeps the "result": null of fail() and ok(null) in the JSON instead of
     * dropping the key. disableHtmlEscaping stops Gson writing characters such as =, & and < as
     * unicode escapes, which would otherwise alter the out_trade_no=...&total_amount=... body that
     * addorder returns.
     */
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /**
     * Unseeded, so login codes, WeChat codes, trade-number suffixes and nonces differ from run to
     * run. A test reads them back through issuedLoginCode, issueWeChatCode or the responses.
     */
    private final Random random = new Random();
    private HttpServer server;
    private ExecutorService executor;
    private String baseUrl;
    /**
     * Pre-incremented at each use, so the first id handed out is 1001. Lists that sort or page by
     * id work because a record made later always gets a larger id.
     */
    private int nextId = 1000;
    /**
     * Read only when user(String) creates a User, so changing it later leaves the balances of
     * existing users alone.
     */
    private int initialPoints;
    /** The operators' switches for the magic MV, which only a test sets: maintenance, and the next MV's failure. */
    private boolean mvRepair;
    /**
     * Consumed by the next submit_mv that passes all its checks: the value is copied into that
     * Mv's failing flag and then reset, so only that one MV fails.
     */
    private boolean failNextMv;

    // ---- state kept in memory ----
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<Integer, Song> songs = new LinkedHashMap<>();
    private final Map<Integer, Cover> covers = new LinkedHashMap<>();
    private final Map<Integer, Voice> voices = new LinkedHashMap<>();
    private final Map<Integer, Mv> mvs = new LinkedHashMap<>();
    private final Map<Integer, Figure> figures = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<Integer, Authentication> authentications = new LinkedHashMap<>();
    /**
     * Maps a phone to the last code issued for it. A new getauthcode replaces the entry and a
     * successful checkcode removes it, so each code logs in only once.
     */
    private final Map<String, String> loginCodes = new LinkedHashMap<>();
    /**
     * Filled by issueWeChatCode. wxloginai removes the code it accepts, so each code works only
     * once.
     */
    private final List<String> wxCodes = new ArrayList<>();
    /**
     * Path to bytes for everything uploaded: PUT bodies, ID-card pictures and MV input files.
     * file() serves these paths before generating anything, and submit_mv compares pictures found
     * here against rejectedPictures.
     */
    private final Map<String, byte[]> stored = new LinkedHashMap<>();
    /** Pictures the content review finds against the rules (rejectPicture). */
    private final List<byte[]> rejectedPictures = new ArrayList<>();
    /**
     * Holds "method path fields" strings from the tracking family; the song family's report_task
     * and setting_info entries leave the method out. requests, below, logs the method and path of
     * every call.
     */
    private final List<String> events = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();
    /** The certification service the liveness/real-name SDK calls (POST /?Action=...). */
    private final StandInCert cert = new StandInCert();

    /**
     * One per user code, created on first use by user(String). Each family handler resolves its
     * User before it looks at the request, so even a failing call creates the caller.
     */
    static final class User {
        String userCode;
        int points;
        String phone = "";
        String nickName = "";
        boolean wx;
        /** A membership a test sets (setVip); one bought is vipType/vipUntil, granted only by orderPaid. */
        boolean vip;
        /** The copyright certificate function (isCopyright): bought, so only a test sets it (setCopyrightFunc). */
        boolean copyrightFunc;
        long regTime = System.currentTimeMillis();
        /**
         * beltaRaUseCount grows on every reportaiboxusecount call, and aiToolUseCount only when
         * reportType is above 0. userInfo reports both in pUserAiBoxExpVO, and aiToolUseCount also
         * as jisbsqUseCount.
         */
        int beltaRaUseCount;
        int aiToolUseCount;
        /**
         * Set by /service/commentreport. From then on, commentconfig answers isShow 0 for this
         * user.
         */
        boolean commentReported;
        final List<String[]> messages = new ArrayList<>(); // {date, time, text}
        /**
         * Raised by each message and reported as istip. readtip sets it to 0 but keeps the
         * messages.
         */
        int unread;
        /**
         * The change is negative for a charge, and the balance is the point total after the
         * change.
         */
        final List<Object[]> pointRecords = new ArrayList<>(); // {id, change, balance, date, notes}
        int vipType; // 0 none, 1 week, 2 month, 3 quarter, 4 year, 5 forever
        long vipUntil; // end of a timed membership (ms)
        boolean subscribed; // a monthly subscription renews
        final List<String> refundReasons = new ArrayList<>();
        int orderLookups; // order numbers looked up on the VIP transfer screen that no order has
    }

    static final class Song {
        int id;
        String userCode;
        String taskId;
        String title;
        String prompt;
        String inspiration;
        String description;
        /**
         * 0 means instrumental: songMap then reports instrumentalMusic true, startSongTask stores
         * no lyrics, and no lyrics file URL is given. It defaults to 1 when the request omits it.
         */
        int absoluteMusic;
        int mode;
        /**
         * 0 queued, 50 making, 100 done, 500 failed. advance(Song) moves it forward, and retry
         * puts a failed task back to 0.
         */
        int taskStatus;
        String addTime;
        int channel;
        /**
         * The two split fields and videoStatus each go 0 none, 50 asked for, 100 done. A split
         * finishes on its next get_music_split poll, and the share video on the next music_detail.
         */
        int splitStatus;
        int hifiSplitStatus;
        int videoStatus;
        int like;
        int promptLike;
        /**
         * 1 while listed in the market. Only a finished, certified song can be listed, and its
         * price then matches the price pattern of launch_music.
         */
        int sellStatus;
        String price = "";
        String saleDescription = "";
        int clickNum;
        /**
         * 0 none, 50 in review after submit_copyright, 100 certified (set by certify). The Mine
         * page's filter in music_list also matches 500.
         */
        int copyrightStatus;
        boolean fails; // the generator fails it once (failNextSong); a retry makes it
        int makingPolls; // the polls it has stayed making (advance)
    }

    static final class Cover {
        int id;
        String userCode;
        String taskId;
        int musicId;
        int voiceId;
        String title;
        int status = -1; // -1 queued, 0 making, 1 failed, 2 done, 3 cancelled (the app's codes)
        String addTime;
        int debugStatus; // the fine-tune: 0 none, 50 being made, 100 done (the app's codes)
        boolean fails; // the generator fails it once (failNextCover); a retry makes it
    }

    static final class Voice {
        int id;
        String userCode;
        String title;
        /**
         * The uploaded file, kept as received. file() serves it at /files/voice/<id>.wav.
         */
        byte[] audio;
        String addTime;
    }

    static final class Mv {
        int id;
        String userCode;
        /**
         * Holds a user song id, a cover id when musicType is 2, or -1 to -3 for an example song;
         * submit_mv accepts only these.
         */
        int audioId;
        int musicType = 1; // 2: audioId is one of the user's covers
        int genType;
        int templateId; // genType 1: one of MV_TEMPLATES, by position from 1
        /**
         * The raw imgUrls text as sent, comma-separated.
         */
        String faces = "";
        int sysAvatar;
        int customAvatar;
        String title;
        int status = 4; // 4 queued, 1 making, 2 done, 3 failed (the app offers a retry)
        boolean failing; // the generator fails this MV once
        String addTime;
    }

    static final class Figure {
        int id;
        int profileId;
        String userCode;
        String prompt;
        int taskStatus; // 0 queued, 50 making, 100 done
        String createTime;
    }

    static final class Order {
        String tradeNo;
        int orderId;
        String userCode;
        int goodsGroupId;
        /**
         * Recorded as the request sent it; addorder does not compare it with the goods' price.
         */
        String price;
        String payType;
        int musicId;
        String addTime;
        /**
         * Set only by orderPaid.
         */
        boolean paid;
    }

    static final class Authentication {
        int id;
        String userCode;
        String name;
        /**
         * Kept in full; only authenticationMap masks it.
         */
        String idNum;
        String phone;
        String email;
        String idCardImgUrl;
    }

    // ---- lifecycle ----

    /** Starts the server on 127.0.0.1 at the given port (0 = a free port). */
    public synchronized StandInBackend start(int port) throws IOException {
        // A second start while the server is running does nothing and returns this.
        if (server != null) {
            return this;
        }
        // Binding to the loopback address keeps the server off other interfaces. The pool's
        // threads are daemons, so they do not keep the JVM alive. baseUrl is read from the bound
        // address, so a requested port of 0 still yields the port actually chosen.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        return this;
    }

    /**
     * stop(0) closes at once without waiting for exchanges in progress, and shutdownNow interrupts
     * the worker threads. baseUrl is left as it was, so url() still gives the old address.
     */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The scheme, host and port to point the app at, e.g. http://127.0.0.1:43127. */
    public synchronized String url() {
        return baseUrl;
    }

    /**
     * The one shared instance for the JVM; nothing in this class stops it.
     */
    private static StandInBackend forRun;

    /**
     * The stand-in of this test run: started on a free port the first time it is asked for, with
     * the setting (system property PROPERTY) pointed at it, so that every request of the run goes
     * to 127.0.0.1.
     */
    public static synchronized StandInBackend forRun() throws IOException {
        // The property is set once, right after start has filled url(), so it exists only from the
        // first call on.
        if (forRun == null) {
            forRun = new StandInBackend().start(0);
            System.setProperty(PROPERTY, forRun.url());
        }
        return forRun;
    }

    public static void main(String[] args) throws IOException {
        // With no argument the port is 8080. A non-numeric argument makes Integer.parseInt throw
        // before anything starts.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInBackend backend = new StandInBackend().start(port);
        System.out.println("Stand-in backend at " + backend.url());
        System.out.println("Point the app at it with -D" + PROPERTY + "=" + backend.url());
    }

    // ---- what tests may read or set ----

    /** Points a user gets when the stand-in first sees them (default 0). */
    public synchronized void setInitialPoints(int points) {
        initialPoints = points;
    }

    public synchronized void setPoints(String userCode, int points) {
        user(userCode).points = points;
    }

    /** Makes a user a member (for a test: the stand-in's billing leaves every order unpaid). */
    public synchronized void setVip(String userCode, boolean vip) {
        // The flag alone makes isVip true. getuserinfo then reports vipType as at least 1, and no
        // expiry unless an order set vipUntil.
        user(userCode).vip = vip;
    }

    /** Puts the magic MV function under maintenance (the user info's mvRepair), as the operators do. */
    public synchronized void setMvRepair(boolean on) {
        // Only reported, as mvRepair in getuserinfo; submit_mv takes MVs while it is on.
        mvRepair = on;
    }

    /** The generator fails the next MV submitted, once: a retry makes it. */
    public synchronized void failNextMv() {
        failNextMv = true;
    }

    /** Gives a user the copyright certificate function (for a test: billing here grants nothing). */
    public synchronized void setCopyrightFunc(String userCode, boolean on) {
        user(userCode).copyrightFunc = on;
    }

    /** The songs made for a user, oldest first: {id, title, inspiration, lyrics, description}. */
    public synchronized List<String[]> songsOf(String userCode) {
        // Each entry puts the lyrics (the prompt field) fourth and the description tags last.
        // Calling it for an unseen code creates that user, and an empty code reads the device
        // user's songs.
        List<String[]> out = new ArrayList<>();
        for (Song s : songs.values()) {
            if (s.userCode.equals(user(userCode).userCode)) {
                out.add(new String[]{String.valueOf(s.id), s.title, s.inspiration, s.prompt, s.description});
            }
        }
        return out;
    }

    /** The titles of a user's voices and of their covers, oldest first. */
    public synchronized List<String> voiceTitles(String userCode) {
        // Reads only the voices map; cover titles come from coverTitles.
        List<String> out = new ArrayList<>();
        for (Voice v : voices.values()) {
            if (v.userCode.equals(user(userCode).userCode)) {
                out.add(v.title);
            }
        }
        return out;
    }

    /** The user's next cover fails in the generator (for a test: nothing in the app can cause it); a retry makes it. */
    public synchronized void failNextCover(String userCode) {
        // A set, so several calls before the next cover start still fail just one cover. The cover
        // start removes the code as it reads the flag.
        coverFailures.add(user(userCode).userCode);
    }

    private final java.util.Set<String> coverFailures = new java.util.HashSet<>();

    /** The user's next song task fails in the generator (for a test: nothing in the app can cause it); a retry makes it. */
    public synchronized void failNextSong(String userCode) {
        // startSongTask removes the code from this set and passes the failure to both songs of the
        // task it makes.
        songFailures.add(user(userCode).userCode);
    }

    private final java.util.Set<String> songFailures = new java.util.HashSet<>();

    public synchronized List<String> coverTitles(String userCode) {
        List<String> out = new ArrayList<>();
        for (Cover c : covers.values()) {
            if (c.userCode.equals(user(userCode).userCode)) {
                out.add(c.title);
            }
        }
        return out;
    }

    public synchronized int points(String userCode) {
        return user(userCode).points;
    }

    /** Sends the user a site message, as the operators do. */
    public synchronized void sendMessage(String userCode, String text) {
        message(user(userCode), text);
    }

    /** Grants the user points with a note, recorded in the points history. */
    public synchronized void grantPoints(String userCode, int points, String notes) {
        User u = user(userCode);
        u.points += points;
        // The record id comes from nextId like every other id. A negative amount lowers the
        // balance, and nothing checks it against zero.
        u.pointRecords.add(new Object[]{++nextId, points, u.points, now(), notes});
    }

    /** The login code last issued for a phone number (sent by SMS in the real service), or null. */
    public synchronized String issuedLoginCode(String phone) {
        return loginCodes.get(phone);
    }

    /** Issues a WeChat authorization code that /papp/wxloginai will accept once. */
    public synchronized String issueWeChatCode() {
        // Codes pile up until used, so issuing several leaves all of them valid for one login
        // each.
        String code = "wx" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        wxCodes.add(code);
        return code;
    }

    /** Method and path of every request received, in order. */
    public synchronized List<String> requests() {
        // A copy taken under the lock, so the caller can iterate it while requests keep arriving.
        return new ArrayList<>(requests);
    }

    /** What each MV of a user was asked to be made from, oldest first. */
    public synchronized List<String> mvInputs(String userCode) {
        List<String> list = new ArrayList<>();
        for (Mv mv : mvs.values()) {
            // Compares the code as given, unlike songsOf: it creates no user, and an empty code
            // matches nothing, although anonymous MVs are stored under DEVICE_USER.
            if (mv.userCode.equals(userCode)) {
                list.add("genType=" + mv.genType + " templateId=" + mv.templateId + " faces=" + mv.faces
                        + " sysAvatar=" + mv.sysAvatar + " customAvatar=" + mv.customAvatar);
            }
        }
        return list;
    }

    /** The song each MV of a user was asked to be made with (its title, id and musicType), oldest first. */
    public synchronized List<String> mvSongs(String userCode) {
        List<String> list = new ArrayList<>();
        for (Mv mv : mvs.values()) {
            if (mv.userCode.equals(userCode)) {
                list.add(mv.title + " musicId=" + mv.audioId + " musicType=" + mv.musicType);
            }
        }
        return list;
    }

    /** Tracking, attribution, report and log calls received (path and fields), in order. */
    public synchronized List<String> events() {
        return new ArrayList<>(events);
    }

    /** The refund reasons a user sent from the cancel-renewal page. */
    public synchronized List<String> refundReasons(String userCode) {
        return new ArrayList<>(user(userCode).refundReasons);
    }

    public synchronized List<String> userCodes() {
        return new ArrayList<>(users.keySet());
    }

    /**
     * Grants a song its copyright certificate, as the service does once the certificate is paid and
     * issued; orders here stay unpaid, so only a test may do this.
     */
    public synchronized void certify(int musicId) {
        // The song must exist. Status 100 gives certificateUrl in songMap, and launch_music
        // requires it before a song can be listed.
        songs.get(musicId).copyrightStatus = 100;
    }

    /**
     * Makes the content review find an uploaded picture with these bytes against the rules, as the
     * service's review does: an MV asked of it is refused (submit_mv answers code 3 with the
     * picture's index in imgUrls). The stand-in reviews no picture by itself, so only a test may.
     */
    public synchronized void setPictureRejected(byte[] content, boolean rejected) {
        // Pictures are compared by content, so removing matches first keeps one copy per picture.
        // The clone keeps a later change to the caller's array from altering what is rejected.
        rejectedPictures.removeIf(p -> Arrays.equals(p, content));
        if (rejected) {
            rejectedPictures.add(content.clone());
        }
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        // StandInRequest reads the request outside the lock. Only logging and route hold it, so a
        // slow upload body does not hold up other threads' access to the state.
        try {
            StandInRequest req = new StandInRequest(ex);
            synchronized (this) {
                // Certification calls all go to "/", so the logged line adds the Action parameter
                // to tell them apart.
                String action = req.path.equals("/") ? req.str("Action") : "";
                requests.add(req.method + " " + req.path + (action.isEmpty() ? "" : "?Action=" + action));
            }
            String p = req.path;
            // Chat completions are answered before route and outside the lock, because the
            // streamed reply writes the response itself. These paths never reach route's checks or
            // the events list.
            if (p.endsWith("/chat/completions")) {
                chat(ex, req);
                return;
            }
            Object answer;
            synchronized (this) {
                answer = route(req);
            }
            // route's answer decides the reply. A two-element byte[][] made by file(String,
            // byte[]) means a file (content type, bytes); null means an unknown path; anything
            // else is JSON.
            if (answer instanceof byte[][]) {
                byte[][] file = (byte[][]) answer;
                send(ex, 200, new String(file[0], StandardCharsets.US_ASCII), file[1]);
            } else if (answer == null) {
                send(ex, 404, "application/json; charset=utf-8",
                        gson.toJson(fail("stand-in: no such endpoint " + p)).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8",
                    gson.toJson(fail("stand-in error: " + e)).getBytes(StandardCharsets.UTF_8));
        } finally {
            // Ends the exchange on every path, including the streamed chat and the 404 and 500
            // answers.
            ex.close();
        }
    }

    private Object route(StandInRequest r) {
        String p = r.path;
        // Any PUT, on any path, is an upload: the body is kept under its path, and the answer
        // gives the URL that serves it back. The STS token answers name baseUrl as the endpoint,
        // so uploads arrive here.
        if ("PUT".equals(r.method)) {
            stored.put(p, r.body);
            return ok(Collections.singletonMap("url", baseUrl + p));
        }
        // Placed after the PUT check and before the file checks. "/" with an Action field goes to
        // StandInCert, which also gets the stored uploads.
        if (p.equals("/") && r.fields.containsKey("Action")) {
            return cert.handle(r, baseUrl, stored);
        }
        // Stored paths are checked before the API prefixes, so any path once PUT is served back as
        // a file from then on, whatever it looks like.
        if (p.startsWith("/files/") || p.startsWith("/kf-file/") || stored.containsKey(p)) {
            return file(p);
        }
        // cover_music and the sale_ paths share the /papp/ai_audio/ prefix, so they must be
        // matched before the general song branch below.
        if (p.startsWith("/papp/ai_audio/cover_music/")) {
            return coverFamily(r, p.substring("/papp/ai_audio/cover_music/".length()));
        }
        if (p.startsWith("/papp/ai_audio/sale_") || p.equals("/papp/my_shelves") || p.equals("/papp/launch_music")
                || p.equals("/papp/update_launchMusic")) {
            return marketFamily(r, p);
        }
        if (p.startsWith("/papp/ai_audio/") || p.startsWith("/papp/ai_video/")) {
            // indexOf('/', 6) skips "/papp/" and finds the slash after ai_audio or ai_video. So
            // "/papp/ai_audio/music/planb_tags" gives "music/planb_tags", and
            // "/papp/ai_video/gen_audio_video" gives "gen_audio_video".
            return songFamily(r, p.substring(p.indexOf('/', 6) + 1));
        }
        if (p.startsWith("/papp/mv_") || p.startsWith("/papp/ai_mv/") || p.equals("/papp/submit_mv")
                || p.equals("/papp/update_img") || p.equals("/papp/retry_img") || p.equals("/papp/del_userprofile")
                || p.equals("/papp/get_tos_sts") || p.equals("/papp/get_oss_token")) {
            // The op keeps any further segment, as in "ai_mv/system_sample", which matches how
            // mvFamily writes its cases.
            return mvFamily(r, p.substring("/papp/".length()));
        }
        switch (p) {
            case "/papp/hs_scrip":
            case "/papp/id_card_ocr":
            case "/papp/submit_authentication":
            case "/papp/authentication_List":
            case "/papp/authentication_result":
            case "/papp/del_authentication":
            case "/papp/submit_copyright":
                return copyrightFamily(r, p.substring("/papp/".length()));
            case "/papp/listgoods":
            case "/papp/pointslistgoods":
            case "/papp/addorder":
            case "/papp/check_pay":
            case "/papp/check_order":
            case "/papp/replace_user_vip":
            case "/papp/vipsigngivepoints":
            case "/papp/logrefundreason":
            case "/papp/ai_box/order_refund":
                return orderFamily(r, p.substring("/papp/".length()));
            case "/papp/getuserinfo":
            case "/papp/reportaiboxusecount":
            case "/papp/v2/getauthcode":
            case "/papp/v2/checkcode":
            case "/papp/wxloginai":
            case "/papp/usertiplist":
            case "/papp/readtip":
            case "/aibox/points_use_record":
            case "/collect/collectlist":
                return userFamily(r, p);
            default:
                break;
        }
        // The tracking family answers ok(null) for any path under /service/ or /tracking/ it has
        // no case for, so those paths never give 404.
        if (p.startsWith("/service/") || p.startsWith("/tracking/") || p.equals("/translationao")
                || p.equals("/papp/auditintofeedback") || p.equals("/papp/result/report")
                || p.equals("/papp/ali/text_audit_v3") || p.equals("/aicamera/img_audit")) {
            return trackingFamily(r, p);
        }
        // Other GETs are tried as files, such as an agreement page or any .png. A non-GET that
        // matched nothing returns null, which handle turns into a 404.
        if ("GET".equals(r.method)) {
            return file(p);
        }
        return null;
    }

    // ---- users, login, messages, points ----

    private Object userFamily(StandInRequest r, String p) {
        // Resolved before the switch, so even a failed login call creates the requesting user.
        User u = user(r);
        switch (p) {
            case "/papp/getuserinfo":
                return ok(userInfo(u));
            case "/papp/reportaiboxusecount":
                // Every report counts toward beltaRaUseCount; only a reportType above 0 also
                // counts as an AI tool use.
                if (r.num("reportType", 0) > 0) {
                    u.aiToolUseCount++;
                }
                u.beltaRaUseCount++;
                return ok(null);
            case "/papp/v2/getauthcode": {
                String phone = r.any("phone", "phoneNum", "mobile");
                // Exactly 11 digits starting with 1, such as 13812345678; mask depends on this
                // length.
                if (!phone.matches("1\\d{10}")) {
                    return fail("请输入正确的手机号");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                loginCodes.put(phone, code);
                System.out.println("stand-in backend: login code for " + phone + " is " + code);
                return ok(new LinkedHashMap<String, Object>());
            }
            case "/papp/v2/checkcode": {
                String phone = r.any("phone", "phoneNum", "mobile");
                String code = r.any("code", "authCode", "verifyCode", "smsCode");
                String issued = loginCodes.get(phone);
                // A wrong code leaves the issued one in place, so the user can try again; only a
                // match removes it.
                if (issued == null || !issued.equals(code)) {
                    return fail("验证码错误");
                }
                loginCodes.remove(phone);
                // The phone is bound to whichever user sent the request, which is the device user
                // when no code is given.
                u.phone = phone;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userCode", u.userCode);
                m.put("phone", mask(phone));
                return ok(m);
            }
            case "/papp/wxloginai": {
                String code = r.str("code");
                // List.remove returns false for a code never issued or already used, which makes
                // each code single-use.
                if (!wxCodes.remove(code)) {
                    return fail("微信授权失败");
                }
                u.wx = true;
                if (u.nickName.isEmpty()) {
                    // Takes the last four characters of the user code, so SI100000 ends in 0000.
                    // Math.max covers codes shorter than four characters.
                    u.nickName = "微信用户" + u.userCode.substring(Math.max(0, u.userCode.length() - 4));
                }
                return ok(userInfo(u));
            }
            case "/papp/usertiplist": {
                List<Object> list = new ArrayList<>();
                // Walks backwards so the newest message comes first.
                for (int i = u.messages.size() - 1; i >= 0; i--) {
                    String[] m = u.messages.get(i);
                    Map<String, Object> e = new LinkedHashMap<>();
                    e.put("dateStr", m[0]);
                    e.put("timeStr", m[1]);
                    e.put("tip", m[2]);
                    list.add(e);
                }
                return ok(list);
            }
            case "/papp/readtip":
                // Only the unread count is cleared; the messages stay listed.
                u.unread = 0;
                return ok(null);
            case "/aibox/points_use_record": {
                // lastId is an exclusive cursor. Records are walked newest first, and those with
                // an id at or above lastId are skipped. With records 1003, 1007 and 1012, lastId
                // 1012 and size 2 yield 1007 and then 1003. size is at least 1, and 0 or a missing
                // lastId starts at the newest record.
                int lastId = r.num("lastId", 0);
                int size = Math.max(1, r.num("size", PAGE_SIZE));
                List<Object> list = new ArrayList<>();
                for (int i = u.pointRecords.size() - 1; i >= 0 && list.size() < size; i--) {
                    Object[] rec = u.pointRecords.get(i);
                    if (lastId > 0 && (Integer) rec[0] >= lastId) {
                        continue;
                    }
                    Map<String, Object> e = new LinkedHashMap<>();
                    e.put("id", rec[0]);
                    e.put("changePoints", rec[1]);
                    e.put("balancePoints", rec[2]);
                    e.put("date", rec[3]);
                    e.put("notes", rec[4]);
                    list.add(e);
                }
                return ok(list);
            }
            case "/collect/collectlist": {
                // The catalogue of what the app collects, by category; the app shows, for each
                // entry it has collected itself, what it holds locally.
                List<Object> personal = new ArrayList<>();
                personal.add(collect("手机号", "登录账号", "手机号登录"));
                personal.add(collect("微信昵称", "登录账号", "微信登录"));
                List<Object> device = new ArrayList<>();
                device.add(collect("OAID", "识别设备，统计使用情况", "首次启动"));
                device.add(collect("App下载渠道", "统计下载来源", "首次启动"));
                device.add(collect("App版本号", "提示版本更新", "每次启动"));
                List<Object> categories = new ArrayList<>();
                categories.add(category("个人资料", personal));
                categories.add(category("设备信息", device));
                return ok(Collections.singletonList(category("个人信息收集清单", categories)));
            }
            default:
                return null;
        }
    }

    private Map<String, Object> userInfo(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userCode", u.userCode);
        m.put("points", u.points);
        m.put("phoneNum", mask(u.phone));
        m.put("isbindPhone", u.phone.isEmpty() ? 0 : 1);
        m.put("nickName", u.nickName);
        m.put("headUrl", u.wx ? baseUrl + "/files/avatar/" + u.userCode + ".png" : "");
        m.put("isVip", isVip(u) ? 1 : 0);
        // At least 1 while the user is a member, so a member made by setVip, whose vipType is
        // still 0, reports 1.
        m.put("vipType", isVip(u) ? Math.max(u.vipType, 1) : 0);
        m.put("haveSubed", u.subscribed ? 1 : 0);
        m.put("showReplaceVip", isVip(u) ? 0 : 1); // the VIP transfer entry, for a user without VIP
        // Empty for a forever membership and for a user who never bought one. Otherwise vipUntil
        // is shown as a date and time in the JVM's default zone.
        m.put("vipExpireTime", u.vipType == 5 || u.vipUntil == 0 ? ""
                : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(u.vipUntil)));
        m.put("regTime", day(u.regTime));
        m.put("isNewUser", System.currentTimeMillis() - u.regTime < 24L * 3600 * 1000 ? 1 : 0);
        m.put("isCopyright", u.copyrightFunc ? 1 : 0);
        m.put("mvRepair", mvRepair ? 1 : 0);
        m.put("istip", u.unread);
        m.put("kfLink", "");
        m.put("musicCoverConsumerPoints", COVER_POINTS);
        m.put("generateAudioConsumerPoints", SONG_POINTS);
        m.put("magicUsePoints", MV_POINTS);
        m.put("jisbsqUseCount", u.aiToolUseCount);
        Map<String, Object> exp = new LinkedHashMap<>();
        exp.put("subOnOff", 0);
        exp.put("useBeltaRaCount", u.beltaRaUseCount);
        exp.put("useTotalBeltaRaCount", u.beltaRaUseCount);
        exp.put("useAiTool", u.aiToolUseCount);
        exp.put("useTotalAiTool", u.aiToolUseCount);
        exp.put("aitype", 0);
        m.put("pUserAiBoxExpVO", exp);
        return m;
    }

    private static Map<String, Object> collect(String name, String purpose, String scene) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("purpose", purpose);
        m.put("scene", scene);
        return m;
    }

    private static Map<String, Object> category(String name, List<Object> children) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        // The top level holds its children under towChildList and every other category under
        // threeChildList; the key is chosen by the top level's fixed name.
        m.put(name.equals("个人信息收集清单") ? "towChildList" : "threeChildList", children);
        return m;
    }

    // ---- AI songs ----

    private Object songFamily(StandInRequest r, String op) {
        User u = user(r);
        switch (op) {
            case "pre_inspiration":
                // type 1 gives the instrumental set of ideas; any other type gives the vocal set.
                return ok(inspirations(r.num("type", 0)));
            case "pre_description":
            case "music/planb_tags":
            case "instrumental/planb_tags":
            case "rec_genre_emotion":
                // All four ops get the same groups. Only an op starting with "instrumental" swaps
                // the third group for instruments.
                return ok(descriptionTags(op.startsWith("instrumental")));
            case "get_incantation": {
                List<Object> list = new ArrayList<>();
                // Ids are separated by |. An id that is not a number becomes 0.
                for (String id : r.str("ids").split("\\|")) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", parseInt(id, 0));
                    m.put("incantation", "请围绕【%s】写一首歌词，先给出歌名，再按主歌、副歌、桥段分段写出歌词。");
                    m.put("systemContent", "");
                    m.put("addTime", now());
                    list.add(m);
                }
                // A single id gets the object itself, and several get a list. The text keeps %s
                // inside 【】, the same brackets lyricsReply takes its topic from.
                return ok(list.size() == 1 ? list.get(0) : list);
            }
            case "inspiration/start_task":
            case "master/start_task":
            case "start_task":
                return startSongTask(r, u, op.startsWith("inspiration"));
            case "query_music_schedule": {
                // Both songs of a task advance together, one step per poll, and the answer shows
                // their new state.
                List<Song> task = songsOfTask(r.str("taskId"));
                if (task.isEmpty()) {
                    return fail("任务不存在");
                }
                List<Object> list = new ArrayList<>();
                for (Song s : task) {
                    advance(s);
                    list.add(songMap(s));
                }
                return ok(Collections.singletonMap("taskList", list));
            }
            case "music_list": {
                List<Song> mine = new ArrayList<>();
                // The Mine page's copyright filter: -1 all, 0 none, 1 paid but not applied (-1 here),
                // 2 in review, 3 certified, 4 refused.
                int state = r.num("copyrightStatus", -1);
                // status[state] maps the filter index to a stored code. A song whose certificate
                // is paid but not yet applied for counts as -1 instead of 0, so filter 1 finds it
                // and filter 0 does not. Filter 2, for example, keeps songs with status 50.
                int[] status = {0, -1, 50, 100, 500};
                for (Song s : songs.values()) {
                    int code = s.copyrightStatus == 0 && copyrightPaid(u, s.id) ? -1 : s.copyrightStatus;
                    if (s.userCode.equals(u.userCode) && (state < 0 || state > 4 || code == status[state])) {
                        mine.add(s);
                    }
                }
                // The map's order is oldest first; reversing it gives the newest-first order that
                // page() expects.
                Collections.reverse(mine);
                return ok(page(mine, r.str("lastTime"), "musicList", "next"));
            }
            case "music_detail": {
                // id is preferred, and musicId is the fallback.
                Song s = songs.get(r.num("id", r.num("musicId", -1)));
                if (s == null) {
                    return fail("歌曲不存在");
                }
                if (s.videoStatus == 50) {
                    s.videoStatus = 100; // the share video (gen_audio_video) is polled through the detail
                }
                return ok(songMap(s));
            }
            case "del": {
                // Ids the user does not own, or that do not exist, are skipped without error; the
                // answer echoes the ids as sent.
                for (int id : ids(r.str("ids"))) {
                    Song s = songs.get(id);
                    if (s != null && s.userCode.equals(u.userCode)) {
                        songs.remove(id);
                    }
                }
                return ok(r.str("ids"));
            }
            case "retry": {
                List<Song> task = songsOfTask(r.str("taskId"));
                if (task.isEmpty()) {
                    return fail("任务不存在");
                }
                for (Song s : task) {
                    // A task is retried only when every song in it has failed.
                    if (s.taskStatus != 500) {
                        return fail("任务无需重试");
                    }
                }
                for (Song s : task) {
                    // Back to queued. The next poll resets makingPolls, and advance cleared the
                    // fails flag when the task failed, so a retry ends done.
                    s.taskStatus = 0;
                    s.addTime = now();
                }
                return ok(Collections.singletonMap("taskList", songMaps(task)));
            }
            case "modify_title": {
                Song s = songs.get(r.num("id", -1));
                if (s == null) {
                    return fail("歌曲不存在");
                }
                if (r.str("title").trim().isEmpty()) {
                    return fail("请输入音乐名称");
                }
                s.title = r.str("title").trim();
                return ok(s.title);
            }
            case "like_or_dislike": {
                Song s = songs.get(r.num("id", r.num("musicId", -1)));
                if (s == null) {
                    return fail("歌曲不存在");
                }
                int v = r.num("likeOrDislike", 0);
                // type 1 rates the lyrics; anything else rates the audio.
                if (r.num("type", 0) == 1) {
                    s.promptLike = v;
                } else {
                    s.like = v;
                }
                return ok(v);
            }
            case "start_music_split": {
                Song s = songs.get(r.num("musicId", r.num("id", -1)));
                if (s == null || s.taskStatus != 100) {
                    return fail("歌曲不存在");
                }
                if (r.num("isHifi", 0) == 1) {
                    // A finished split stays at 100. Otherwise asking marks it 50, and the next
                    // get_music_split poll finishes it.
                    s.hifiSplitStatus = s.hifiSplitStatus == 100 ? 100 : 50;
                } else {
                    s.splitStatus = s.splitStatus == 100 ? 100 : 50;
                }
                return ok(s.id);
            }
            case "get_music_split": {
                // 50 making -> 100 done, one step per poll
                Song s = songs.get(r.num("musicId", r.num("id", -1)));
                if (s == null) {
                    return fail("歌曲不存在");
                }
                boolean hifi = r.num("isHifi", 0) == 1;
                if (hifi && s.hifiSplitStatus == 50) {
                    s.hifiSplitStatus = 100;
                } else if (!hifi && s.splitStatus == 50) {
                    s.splitStatus = 100;
                }
                int status = hifi ? s.hifiSplitStatus : s.splitStatus;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", s.id);
                m.put("audioId", s.id);
                m.put("userCode", s.userCode);
                m.put("appCode", "echoaimusic");
                m.put("isHifi", hifi ? 1 : 0);
                m.put("status", status);
                m.put("audioUrl", baseUrl + "/files/song/" + s.id + ".wav");
                // Each track URL follows its own kind's status, not isHifi, so a finished plain
                // split still shows while the hifi split is in progress.
                m.put("audioTrackUrl", s.splitStatus == 100 ? baseUrl + "/files/track/" + s.id + ".wav" : "");
                m.put("audioTrackUrlHifi", s.hifiSplitStatus == 100 ? baseUrl + "/files/track/" + s.id + "-hifi.wav" : "");
                m.put("addTime", s.addTime);
                m.put("updateTime", now());
                m.put("startTime", s.addTime);
                m.put("result", status == 100 ? "success" : "");
                return ok(m);
            }
            case "gen_audio_video": {
                Song s = songs.get(r.num("id", -1));
                if (s == null || s.taskStatus != 100) {
                    return fail("歌曲不存在");
                }
                // Only a finished song qualifies. The video then finishes on the next music_detail
                // call for it.
                if (s.videoStatus != 100) {
                    s.videoStatus = 50;
                }
                return ok(true);
            }
            case "report_task":
            case "setting_info":
                events.add(r.path + " " + r.fields);
                return ok(null);
            case "inspiration_list": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("labelName", "灵感");
                m.put("defaultContent", "");
                List<Object> list = new ArrayList<>();
                for (Song s : songs.values()) {
                    // Lists the user's songs that carry an inspiration, oldest first, since
                    // nothing reverses this list.
                    if (s.userCode.equals(u.userCode) && s.inspiration != null && !s.inspiration.isEmpty()) {
                        list.add(songMap(s));
                    }
                }
                m.put("inspirationList", list);
                return ok(m);
            }
            default:
                return null;
        }
    }

    private Object startSongTask(StandInRequest r, User u, boolean fromInspiration) {
        String inspiration = r.str("inspiration").trim();
        String lyrics = r.str("prompt").trim();
        String description = r.str("description").trim();
        String title = r.str("title").trim();
        // A request with no inspiration, lyrics or description fails before any points are
        // charged.
        if (inspiration.isEmpty() && lyrics.isEmpty() && description.isEmpty()) {
            return fail("请输入创作内容");
        }
        // SONG_POINTS is charged once for the whole task, even though it makes two songs.
        if (!charge(u, SONG_POINTS, "AI写歌")) {
            return fail("点数不足");
        }
        // With nextId at 1000, the task is task1001 and its songs get ids 1002 and 1003.
        String taskId = "task" + (++nextId);
        boolean fails = songFailures.remove(u.userCode);
        List<Song> made = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Song s = new Song();
            s.id = ++nextId;
            s.userCode = u.userCode;
            s.taskId = taskId;
            s.inspiration = inspiration;
            s.description = description;
            s.absoluteMusic = r.num("absoluteMusic", 1);
            s.mode = r.num("mode", 0);
            s.channel = fromInspiration ? 1 : 0;
            // The base title is the request's title; failing that, titleFrom of the inspiration,
            // then of the lyrics, then of the description. The second song gets " (2)" appended.
            String base = !title.isEmpty() ? title : titleFrom(!inspiration.isEmpty() ? inspiration : lyrics.isEmpty() ? description : lyrics);
            s.title = i == 0 ? base : base + " (" + (i + 1) + ")";
            // An instrumental song (absoluteMusic 0) stores no lyrics. A vocal song keeps the
            // lyrics sent, or gets lyricsFrom its title and the inspiration, or the description
            // when there is no inspiration.
            s.prompt = s.absoluteMusic == 0 ? "" : !lyrics.isEmpty() ? lyrics : lyricsFrom(s.title, inspiration.isEmpty() ? description : inspiration);
            s.addTime = now();
            s.fails = fails;
            songs.put(s.id, s);
            made.add(s);
        }
        return ok(Collections.singletonMap("taskList", songMaps(made)));
    }

    /**
     * On as the app polls: 0 queued -> 50 making for two polls -> 100 done (files and lyrics ready), or 500 failed
     * (failNextSong), on the third poll: a task ends on a later poll, as a server's does, not on two sent back to back.
     */
    private void advance(Song s) {
        // Trace: poll 1 moves 0 to 50 and zeroes makingPolls. Poll 2 raises it to 1 and returns.
        // Poll 3 raises it to 2, the branches below run, and the song ends as 500 or 100. Zeroing
        // on the first step gives a retried task its full three polls again. States 100 and 500
        // match no branch and stay as they are.
        if (s.taskStatus == 0) {
            s.taskStatus = 50;
            s.makingPolls = 0;
        } else if (s.taskStatus == 50 && ++s.makingPolls < 2) {
            return;
        } else if (s.taskStatus == 50 && s.fails) {
            s.fails = false;
            s.taskStatus = 500;
        } else if (s.taskStatus == 50) {
            s.taskStatus = 100;
            // users.get can find no user, and message then keeps nothing.
            message(users.get(s.userCode), "你的歌曲《" + s.title + "》已生成");
        }
    }

    private Map<String, Object> songMap(Song s) {
        boolean done = s.taskStatus == 100;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.id);
        m.put("taskId", s.taskId);
        m.put("title", s.title);
        m.put("prompt", s.prompt);
        m.put("inspiration", s.inspiration);
        m.put("labelContent", s.description);
        m.put("tags", s.description);
        m.put("musicGenre", "");
        m.put("musicEmotions", "");
        m.put("rhythm", "");
        m.put("instrument", "");
        m.put("timbre", "");
        m.put("absoluteMusic", s.absoluteMusic);
        m.put("instrumentalMusic", s.absoluteMusic == 0);
        m.put("mode", s.mode);
        m.put("must", 1);
        m.put("isMaster", 1);
        m.put("channel", s.channel);
        m.put("taskStatus", s.taskStatus);
        m.put("status", done ? 1 : 0);
        m.put("canRetry", s.taskStatus == 500 ? 1 : 0);
        m.put("failReason", s.taskStatus == 500 ? "生成失败" : "");
        m.put("failureReason", s.taskStatus == 500 ? "生成失败" : "");
        m.put("addTime", s.addTime);
        // The song id as text. The app sends it back as lastTime, and page() skips ids at or above
        // it.
        m.put("lastTime", String.valueOf(s.id));
        m.put("duration", done ? 3 : 0);
        // 44 + 8000 * 3 * 2 = 48044, a size built from the 3-second duration reported beside it.
        m.put("audioSize", done ? 44 + 8000 * 3 * 2 : 0);
        m.put("audioUrl", done ? baseUrl + "/files/song/" + s.id + ".wav" : "");
        m.put("coverUrl", baseUrl + "/files/cover/" + s.id + ".png");
        m.put("lyricsSrtUrl", done && s.absoluteMusic != 0 ? baseUrl + "/files/lrc/" + s.id + ".lrc" : "");
        m.put("lyricsSrtStatus", done ? 100 : 0);
        m.put("audioTrackStatus", s.splitStatus);
        m.put("audioTrackUrl", s.splitStatus == 100 ? baseUrl + "/files/track/" + s.id + ".wav" : "");
        m.put("trackHifiStatus", s.hifiSplitStatus);
        m.put("audioTrackHifiUrl", s.hifiSplitStatus == 100 ? baseUrl + "/files/track/" + s.id + "-hifi.wav" : "");
        m.put("videoTaskStatus", s.videoStatus);
        m.put("videoTaskId", s.videoStatus == 0 ? "" : "video" + s.id);
        m.put("videoUrl", s.videoStatus == 100 ? baseUrl + "/files/video/" + s.id + ".mp4" : "");
        m.put("audioLikeOrDislike", s.like);
        m.put("promptLikeOrDislike", s.promptLike);
        m.put("sellStatus", s.sellStatus);
        m.put("copyrightStatus", s.copyrightStatus);
        m.put("certificateUrl", s.copyrightStatus == 100 ? baseUrl + "/files/certificate/" + s.id + ".png" : "");
        m.put("auditStatus", 1);
        m.put("outdated", 0);
        // 1 when a paid 2xx order exists for this song but no certificate has been applied for
        // yet.
        m.put("waitApply", s.copyrightStatus == 0 && copyrightPaid(user(s.userCode), s.id) ? 1 : 0);
        m.put("type", 1);
        return m;
    }

    private List<Object> songMaps(List<Song> list) {
        List<Object> out = new ArrayList<>();
        for (Song s : list) {
            out.add(songMap(s));
        }
        return out;
    }

    private List<Song> songsOfTask(String taskId) {
        List<Song> out = new ArrayList<>();
        for (Song s : songs.values()) {
            if (s.taskId.equals(taskId)) {
                out.add(s);
            }
        }
        return out;
    }

    private Object inspirations(int type) {
        String[][] tags = type == 1
                ? new String[][]{{"纯音乐", "轻松的钢琴曲", "适合学习时听的轻柔钢琴"}, {"氛围", "夜晚的城市", "城市夜景里的电子氛围音乐"}}
                : new String[][]{{"亲情", "写给父母", "一首写给父母的温暖歌曲"}, {"爱情", "初次相遇", "关于初次相遇的甜蜜情歌"},
                {"宠物", "我的小狗", "关于小狗的欢快童谣"}};
        List<Object> list = new ArrayList<>();
        for (String[] t : tags) {
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("showContent", t[1]);
            content.put("inputContent", t[2]);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("tag", t[0]);
            // The icon file name is the absolute value of the tag's hash code, so the same tag
            // always gets the same URL.
            m.put("icon", baseUrl + "/files/icon/" + Math.abs(t[0].hashCode()) + ".png");
            m.put("contents", Collections.singletonList(content));
            list.add(m);
        }
        return Collections.singletonMap("inspirationList", list);
    }

    private List<Object> descriptionTags(boolean instrumental) {
        String[][] tags = {{"风格", "流行", "摇滚", "电子", "民谣"}, {"情绪", "欢快", "温暖", "伤感", "激昂"},
                {instrumental ? "乐器" : "人声", instrumental ? "钢琴" : "男声", instrumental ? "吉他" : "女声"}};
        List<Object> list = new ArrayList<>();
        int type = 0;
        for (String[] t : tags) {
            List<Object> contents = new ArrayList<>();
            for (int i = 1; i < t.length; i++) {
                Map<String, Object> c = new LinkedHashMap<>();
                // type is the group's position, 0 to 2, and every entry of a group shares it.
                c.put("type", type);
                c.put("description", t[i]);
                contents.add(c);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("tag", t[0]);
            m.put("contents", contents);
            list.add(m);
            type++;
        }
        return list;
    }

    // ---- AI covers (voices, songs to sing, cover tasks) ----

    private Object coverFamily(StandInRequest r, String op) {
        User u = user(r);
        switch (op) {
            case "example_voice_list": {
                List<Object> list = new ArrayList<>();
                String[] names = {"示例男声", "示例女声", "示例童声"};
                for (int i = 0; i < names.length; i++) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    // Example voices have ids -1 to -3, which voiceTitle maps back to these names;
                    // uploaded voices have positive ids.
                    m.put("id", -(i + 1));
                    m.put("title", names[i]);
                    m.put("audioUrl", baseUrl + "/files/example-voice/" + (i + 1) + ".wav");
                    m.put("coverUrl", baseUrl + "/files/example-voice/" + (i + 1) + ".png");
                    list.add(m);
                }
                return ok(list);
            }
            case "voice_list": {
                List<Object> list = new ArrayList<>();
                for (Voice v : voices.values()) {
                    if (v.userCode.equals(u.userCode)) {
                        list.add(voiceMap(v));
                    }
                }
                Collections.reverse(list);
                return ok(list);
            }
            case "upload_voice": {
                StandInRequest.Upload file = r.files.get("file");
                // The upload must be a multipart field named file holding at least one byte.
                if (file == null || file.bytes.length == 0) {
                    return fail("请上传声音文件");
                }
                Voice v = new Voice();
                v.id = ++nextId;
                v.userCode = u.userCode;
                // A blank title falls back to the default name.
                v.title = r.str("title").trim().isEmpty() ? "我的声音" : r.str("title").trim();
                v.audio = file.bytes;
                v.addTime = now();
                voices.put(v.id, v);
                return ok(voiceMap(v));
            }
            case "del_voice": {
                Voice v = voices.get(r.num("voiceId", 0));
                if (v == null || !v.userCode.equals(u.userCode)) {
                    return fail("声音不存在");
                }
                voices.remove(v.id);
                return ok(v.id);
            }
            case "example_music_list": {
                List<Object> list = new ArrayList<>();
                String[] titles = {"示例歌曲一", "示例歌曲二", "示例歌曲三"};
                for (int i = 0; i < titles.length; i++) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", -(i + 1));
                    m.put("title", titles[i]);
                    m.put("type", 0);
                    m.put("audioUrl", baseUrl + "/files/example-song/" + (i + 1) + ".wav");
                    m.put("coverUrl", baseUrl + "/files/example-song/" + (i + 1) + ".png");
                    list.add(m);
                }
                return ok(list);
            }
            case "music_list": {
                List<Song> done = new ArrayList<>();
                for (Song s : songs.values()) {
                    // Only finished songs are offered for a cover.
                    if (s.userCode.equals(u.userCode) && s.taskStatus == 100) {
                        done.add(s);
                    }
                }
                Collections.reverse(done);
                // This list reports more as isNext, where the song family's music_list uses next.
                return ok(page(done, r.str("lastTime"), "musicList", "isNext"));
            }
            case "start": {
                int musicId = r.num("musicId", 0);
                int voiceId = r.num("voiceId", 0);
                String songTitle = songTitle(musicId);
                if (songTitle == null) {
                    return fail("歌曲不存在");
                }
                // Voice 0, the example voices -1 to -3, and any other id that is not positive all
                // pass. voiceTitle gives 0 and unknown ids the original-voice name.
                if (voiceId > 0 && !voices.containsKey(voiceId)) {
                    return fail("声音不存在");
                }
                // Charged only after the song and voice checks.
                if (!charge(u, COVER_POINTS, "AI翻唱")) {
                    return fail("点数不足");
                }
                Cover c = new Cover();
                c.id = ++nextId;
                c.taskId = "cover" + c.id;
                c.userCode = u.userCode;
                c.musicId = musicId;
                c.voiceId = voiceId;
                c.title = songTitle + " - " + voiceTitle(voiceId);
                // Set.remove both reads and clears this user's one-time failure.
                c.fails = coverFailures.remove(u.userCode);
                c.addTime = now();
                covers.put(c.id, c);
                return ok(coverMap(c));
            }
            case "schedule": {
                Cover c = coverOf(r);
                if (c == null) {
                    return fail("任务不存在");
                }
                advance(c);
                return ok(coverMap(c));
            }
            case "record_list": {
                List<Cover> mine = new ArrayList<>();
                for (Cover c : covers.values()) {
                    if (c.userCode.equals(u.userCode)) {
                        // Listing moves every cover of the user on by one step, just as schedule
                        // does.
                        advance(c);
                        mine.add(c);
                    }
                }
                Collections.reverse(mine);
                // The same id cursor as page(): covers with an id at or above lastTime are
                // skipped, and an empty lastTime starts at the newest.
                int last = parseInt(r.str("lastTime"), Integer.MAX_VALUE);
                List<Object> list = new ArrayList<>();
                boolean more = false;
                for (Cover c : mine) {
                    if (c.id >= last) {
                        continue;
                    }
                    if (list.size() == PAGE_SIZE) {
                        more = true;
                        break;
                    }
                    list.add(coverMap(c));
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("infoList", list);
                m.put("isNext", more);
                return ok(m);
            }
            case "retry": {
                Cover c = coverOf(r);
                if (c == null) {
                    return fail("任务不存在");
                }
                // Only a failed cover (1) can be retried. It goes back to queued with fails
                // already cleared, so it then completes.
                if (c.status != 1) {
                    return fail("任务无需重试");
                }
                c.status = -1;
                return ok(coverMap(c));
            }
            case "cancel": {
                Cover c = coverOf(r);
                if (c == null) {
                    return fail("任务不存在");
                }
                // Any cover not done becomes cancelled, including failed and already cancelled
                // ones.
                if (c.status == 2) {
                    return fail("任务已完成");
                }
                c.status = 3;
                return ok(coverMap(c));
            }
            case "batch_del": {
                for (int id : ids(r.str("ids"))) {
                    Cover c = covers.get(id);
                    if (c != null && c.userCode.equals(u.userCode)) {
                        covers.remove(id);
                    }
                }
                return ok(r.str("ids"));
            }
            case "modify_title": {
                Cover c = covers.get(r.num("id", -1));
                if (c == null) {
                    return fail("歌曲不存在");
                }
                if (r.str("title").trim().isEmpty()) {
                    return fail("请输入音乐名称");
                }
                c.title = r.str("title").trim();
                return ok(c.title);
            }
            case "task_debug": {
                Cover c = covers.get(r.num("id", -1));
                if (c == null) {
                    return fail("歌曲不存在");
                }
                // The fine-tune needs a finished cover.
                if (c.status != 2) {
                    return fail("翻唱未完成");
                }
                // The fine-tune is made as the app polls the task (schedule).
                if (c.debugStatus != 100) {
                    c.debugStatus = 50;
                }
                return ok(coverMap(c));
            }
            default:
                return null;
        }
    }

    /**
     * Matches taskId first; when no cover has it, the id field is used.
     */
    private Cover coverOf(StandInRequest r) {
        String taskId = r.str("taskId");
        for (Cover c : covers.values()) {
            if (c.taskId.equals(taskId)) {
                return c;
            }
        }
        return covers.get(r.num("id", -1));
    }

    private void advance(Cover c) {
        // Two polls: -1 to 0, then 0 to 1 (failed once) or 2 (done, with a message). Only after
        // that does a poll move a requested fine-tune from 50 to 100.
        if (c.status == -1) {
            c.status = 0;
        } else if (c.status == 0 && c.fails) {
            c.status = 1;
            c.fails = false;
        } else if (c.status == 0) {
            c.status = 2;
            message(users.get(c.userCode), "你的翻唱《" + c.title + "》已完成");
        } else if (c.debugStatus == 50) {
            c.debugStatus = 100;
        }
    }

    private Map<String, Object> coverMap(Cover c) {
        boolean done = c.status == 2;
        int queued = 0;
        for (Cover o : covers.values()) {
            // Counts queued covers of all users made before this one. With two earlier covers
            // still queued, queueCount is 2 and waitMin 3. A cover being made gives waitMin 1, and
            // any other state 0.
            if (o.status == -1 && o.id < c.id) {
                queued++;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("taskId", c.taskId);
        m.put("musicId", c.musicId);
        m.put("voiceId", c.voiceId);
        m.put("title", c.title);
        m.put("prompt", "");
        m.put("tags", "");
        m.put("status", c.status);
        m.put("addTime", c.addTime);
        m.put("lastTime", String.valueOf(c.id));
        m.put("duration", done ? 3 : 0);
        m.put("audioUrl", done ? baseUrl + "/files/coversong/" + c.id + ".wav" : "");
        // The picture of the song that was sung, not of the cover itself.
        m.put("coverUrl", baseUrl + "/files/cover/" + c.musicId + ".png");
        // Lyrics exist only for a finished cover of a user song; example songs, with negative ids,
        // have none.
        m.put("lyricsSrtUrl", done && songs.containsKey(c.musicId) ? baseUrl + "/files/lrc/" + c.musicId + ".lrc" : "");
        m.put("lyricsSrtStatus", done ? 100 : 0);
        m.put("queueCount", c.status == -1 ? queued : 0);
        m.put("waitMin", c.status == -1 ? queued + 1 : c.status == 0 ? 1 : 0);
        m.put("debugStatus", c.debugStatus);
        if (c.debugStatus == 100) {
            m.put("debugHighPitchUrl", baseUrl + "/files/cover-debug/" + c.id + "-high.wav");
            m.put("debugLowPitchUrl", baseUrl + "/files/cover-debug/" + c.id + "-low.wav");
            m.put("debugTime", c.addTime);
        }
        return m;
    }

    private Map<String, Object> voiceMap(Voice v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", v.id);
        m.put("title", v.title);
        m.put("audioUrl", baseUrl + "/files/voice/" + v.id + ".wav");
        // The app plays an own voice from "url" and offers it for a cover with status 1 (2: no sound, 3: failed).
        m.put("url", baseUrl + "/files/voice/" + v.id + ".wav");
        m.put("status", 1);
        m.put("coverUrl", "");
        m.put("addTime", v.addTime);
        return m;
    }

    private String songTitle(int musicId) {
        // -1 to -3 are the example songs, so -2 gives index 1. Any other id looks up a user song
        // and gives null when there is none.
        if (musicId < 0 && musicId >= -3) {
            return new String[]{"示例歌曲一", "示例歌曲二", "示例歌曲三"}[-musicId - 1];
        }
        Song s = songs.get(musicId);
        return s == null ? null : s.title;
    }

    private String voiceTitle(int voiceId) {
        if (voiceId < 0 && voiceId >= -3) {
            return new String[]{"示例男声", "示例女声", "示例童声"}[-voiceId - 1];
        }
        Voice v = voices.get(voiceId);
        return v == null ? "原声" : v.title;
    }

    // ---- magic MV and figures ----

    /** The MV templates the stand-in serves (genType 1), ids 1.. in this order. */
    static final String[] MV_TEMPLATES = {"城市夜景", "森林漫步", "海边日落"};

    private Object mvFamily(StandInRequest r, String op) {
        User u = user(r);
        switch (op) {
            case "ai_mv/system_sample": {
                List<Object> templates = new ArrayList<>();
                List<Object> avatars = new ArrayList<>();
                String[] names = MV_TEMPLATES;
                // Templates and preset avatars are built in the same loop, so both get ids 1 to 3
                // and line up with MV_TEMPLATES by position.
                for (int i = 0; i < names.length; i++) {
                    Map<String, Object> t = new LinkedHashMap<>();
                    t.put("id", i + 1);
                    t.put("name", names[i]);
                    t.put("assetUrl", baseUrl + "/files/template/" + (i + 1) + ".mp4");
                    t.put("coverImg", baseUrl + "/files/template/" + (i + 1) + ".png");
                    t.put("assetUrlList", Collections.singletonList(baseUrl + "/files/template/" + (i + 1) + ".png"));
                    templates.add(t);
                    Map<String, Object> a = new LinkedHashMap<>();
                    a.put("id", i + 1);
                    a.put("name", "形象" + (i + 1));
                    a.put("assetType", 1);
                    a.put("assetUrl", baseUrl + "/files/avatar-preset/" + (i + 1) + ".png");
                    a.put("coverImg", baseUrl + "/files/avatar-preset/" + (i + 1) + ".png");
                    a.put("assetUrlList", Collections.singletonList(baseUrl + "/files/avatar-preset/" + (i + 1) + ".png"));
                    avatars.add(a);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("mvTemplate", templates);
                m.put("precutAvatarList", avatars);
                return ok(m);
            }
            case "mv_music_list": {
                // type 1: the user's songs (type 1), 2: their covers made (type 2), 0: both; newest first
                int type = r.num("type", 0);
                List<Map<String, Object>> mine = new ArrayList<>();
                for (Song s : songs.values()) {
                    if (type != 2 && s.userCode.equals(u.userCode) && s.taskStatus == 100) {
                        mine.add(songMap(s));
                    }
                }
                for (Cover c : covers.values()) {
                    if (type != 1 && c.userCode.equals(u.userCode) && c.status == 2) {
                        Map<String, Object> m = coverMap(c);
                        m.put("type", 2);
                        mine.add(m);
                    }
                }
                // Song and cover ids come from the same counter and never collide, so one
                // descending sort merges the two kinds newest first. Cover entries get type 2
                // added to coverMap's keys.
                mine.sort((a, b) -> (Integer) b.get("id") - (Integer) a.get("id"));
                int last = parseInt(r.str("lastTime"), Integer.MAX_VALUE);
                List<Object> list = new ArrayList<>();
                boolean more = false;
                for (Map<String, Object> m : mine) {
                    if ((Integer) m.get("id") >= last) {
                        continue;
                    }
                    if (list.size() == PAGE_SIZE) {
                        more = true;
                        break;
                    }
                    list.add(m);
                }
                Map<String, Object> page = new LinkedHashMap<>();
                page.put("isNext", more);
                page.put("musicList", list);
                return ok(page);
            }
            case "submit_mv": {
                int audioId = parseInt(r.any("audioId", "musicId", "id"), 0);
                int musicType = r.num("musicType", 1);
                Cover cover = covers.get(audioId);
                // A cover (musicType 2) must be the user's own finished cover. Otherwise the id
                // must name a user song or an example song, -1 to -3.
                if (musicType == 2 ? cover == null || cover.status != 2 || !cover.userCode.equals(u.userCode)
                        : !songs.containsKey(audioId) && songTitle(audioId) == null) {
                    return fail("请选择歌曲");
                }
                int templateId = r.num("templateId", 0);
                // genType defaults to 1, the template MV. Its templateId must lie between 1 and
                // MV_TEMPLATES.length, and it needs pictures or a preset or custom avatar.
                if (r.num("genType", 1) == 1 && (templateId < 1 || templateId > MV_TEMPLATES.length)) {
                    return fail("模板不存在");
                }
                if (r.num("genType", 1) == 1 && r.str("imgUrls").isEmpty()
                        && r.num("sysAvatar", 0) <= 0 && r.num("customAvatar", 0) <= 0) {
                    return fail("请上传主角照片");
                }
                // Each URL's path is looked up in stored, so only pictures uploaded here by PUT
                // can match, and the first rejected one ends the request. A rejected second
                // picture gives result 1 and the number 2 in the message. A URL that URI.create
                // cannot parse throws, and handle answers that with a 500.
                String[] urls = r.str("imgUrls").isEmpty() ? new String[0] : r.str("imgUrls").split(",");
                for (int i = 0; i < urls.length; i++) {
                    byte[] picture = stored.get(java.net.URI.create(urls[i].trim()).getPath());
                    for (byte[] rejected : rejectedPictures) {
                        if (picture != null && Arrays.equals(picture, rejected)) {
                            // the review's answer: code 3, the offending picture's index in result
                            Map<String, Object> m = fail("第" + (i + 1) + "张图片违规，请更换图片");
                            m.put("code", 3);
                            m.put("result", i);
                            return m;
                        }
                    }
                }
                // Charged only after every check and the picture review, so a refused MV costs
                // nothing.
                if (!charge(u, MV_POINTS, "AI MV")) {
                    return fail("点数不足");
                }
                Mv mv = new Mv();
                mv.templateId = templateId;
                mv.faces = r.str("imgUrls");
                mv.sysAvatar = r.num("sysAvatar", 0);
                mv.customAvatar = r.num("customAvatar", 0);
                mv.id = ++nextId;
                mv.userCode = u.userCode;
                mv.audioId = audioId;
                mv.musicType = musicType;
                mv.genType = r.num("genType", 1);
                String t = r.str("title").trim();
                // A blank title takes the cover's title, or the song's.
                mv.title = t.isEmpty() ? musicType == 2 ? cover.title : songTitle(audioId) : t;
                mv.addTime = now();
                mv.failing = failNextMv;
                failNextMv = false;
                mvs.put(mv.id, mv);
                // Each file uploaded with the request is kept under /files/mv-input/<mv id>/<field
                // name>, where file() serves it.
                for (Map.Entry<String, StandInRequest.Upload> f : r.files.entrySet()) {
                    stored.put("/files/mv-input/" + mv.id + "/" + f.getKey(), f.getValue().bytes);
                }
                return ok(mvMap(mv));
            }
            case "mv_record": {
                int id = r.num("id", 0);
                List<Object> list = new ArrayList<>();
                boolean more = false;
                // With an id, that one MV moves a step and is returned. The list form moves
                // nothing.
                if (id > 0) {
                    Mv mv = mvs.get(id);
                    if (mv == null) {
                        return fail("任务不存在");
                    }
                    advance(mv);
                    list.add(mvMap(mv));
                } else {
                    int lastId = r.num("lastId", 0);
                    List<Mv> mine = new ArrayList<>();
                    for (Mv mv : mvs.values()) {
                        if (mv.userCode.equals(u.userCode)) {
                            mine.add(mv);
                        }
                    }
                    Collections.reverse(mine);
                    for (Mv mv : mine) {
                        // lastId is an exclusive id cursor over the user's MVs, newest first; 0
                        // starts at the newest.
                        if (lastId > 0 && mv.id >= lastId) {
                            continue;
                        }
                        if (list.size() == PAGE_SIZE) {
                            more = true;
                            break;
                        }
                        list.add(mvMap(mv));
                    }
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("next", more);
                m.put("list", list);
                return ok(m);
            }
            case "mv_retry": {
                Mv mv = mvs.get(r.num("id", -1));
                if (mv == null) {
                    return fail("任务不存在");
                }
                if (mv.status != 3) {
                    return fail("任务无需重试");
                }
                // Back to queued (4). advance cleared failing when the MV failed, so the retry
                // completes.
                mv.status = 4;
                return ok(mvMap(mv));
            }
            case "mv_del": {
                for (int id : ids(r.str("ids"))) {
                    Mv mv = mvs.get(id);
                    if (mv != null && mv.userCode.equals(u.userCode)) {
                        mvs.remove(id);
                    }
                }
                return ok(r.str("ids"));
            }
            case "mv_profile_prompts":
                return ok(Arrays.asList("穿白色衬衫，站在海边微笑", "穿西装，在城市街头", "穿汉服，在古风庭院"));
            case "mv_profile_imgs": {
                // The profile id can come as id, userProfileId or profileId, preferred in that
                // order.
                int profileId = r.num("id", r.num("userProfileId", r.num("profileId", 0)));
                List<Object> list = new ArrayList<>();
                List<Figure> mine = new ArrayList<>();
                for (Figure f : figures.values()) {
                    if (f.userCode.equals(u.userCode) && (profileId == 0 || f.profileId == profileId)) {
                        mine.add(f);
                    }
                }
                // A profile seen for the first time gets two figures, queued at status 0. Profile
                // 0 lists all of the user's figures and adds none.
                if (mine.isEmpty() && profileId > 0) {
                    // a figure's first pictures are drawn from two of the stand-in's prompts
                    mine.add(newFigure(u, profileId, "穿白色衬衫，站在海边微笑"));
                    mine.add(newFigure(u, profileId, "穿西装，在城市街头"));
                }
                for (Figure f : mine) {
                    list.add(figureMap(f));
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("imgList", list);
                m.put("points", u.points);
                return ok(m);
            }
            case "mv_profile_img_byid": {
                Figure f = figures.get(r.num("id", r.num("imgId", -1)));
                if (f == null) {
                    return fail("形象不存在");
                }
                advance(f);
                return ok(figureMap(f));
            }
            case "update_img": {
                Figure f = figures.get(r.num("imgId", -1));
                if (f == null) {
                    // An unknown imgId makes a new figure for the profile. A known one takes the
                    // new prompt and starts over from queued.
                    f = newFigure(u, r.num("profileId", 0), r.str("prompt"));
                } else {
                    f.prompt = r.str("prompt");
                    f.taskStatus = 0;
                }
                return ok(figureMap(f));
            }
            case "retry_img": {
                Figure f = figures.get(r.num("id", -1));
                if (f == null) {
                    return fail("形象不存在");
                }
                f.taskStatus = 0;
                return ok(figureMap(f));
            }
            case "del_userprofile": {
                int profileId = r.num("id", r.num("userProfileId", -1));
                // Removes every figure of that profile for this user. The answer is the profile id
                // even when nothing matched.
                figures.values().removeIf(f -> f.userCode.equals(u.userCode) && f.profileId == profileId);
                return ok(profileId);
            }
            case "get_tos_sts":
            case "get_oss_token": {
                Map<String, Object> m = new LinkedHashMap<>();
                // Placeholder credentials tied to the user code, set to expire one hour from now.
                m.put("accessKeyId", "stand-in-" + u.userCode);
                m.put("accessKeySecret", "stand-in");
                m.put("secretAccessKey", "stand-in");
                m.put("securityToken", "stand-in-token");
                m.put("sessionToken", "stand-in-token");
                String exp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT)
                        .format(new Date(System.currentTimeMillis() + 3600_000L));
                m.put("expiration", exp);
                // the form TosUploadHelper.StsTokenCallback parses (yyyy-MM-dd HH:mm:ss)
                m.put("expiredTime", day(System.currentTimeMillis() + 3600_000L));
                // The endpoint is this server, so uploads made with these credentials return as
                // PUTs, which route stores.
                m.put("endpoint", baseUrl);
                return ok(m);
            }
            default:
                return null;
        }
    }

    private void advance(Mv mv) {
        // Two polls: queued 4 becomes making 1, then failed 3 once when failing is set, otherwise
        // done 2 with a message.
        if (mv.status == 4) {
            mv.status = 1;
        } else if (mv.status == 1 && mv.failing) {
            mv.failing = false;
            mv.status = 3;
        } else if (mv.status == 1) {
            mv.status = 2;
            message(users.get(mv.userCode), "你的MV《" + mv.title + "》已生成");
        }
    }

    private Map<String, Object> mvMap(Mv mv) {
        boolean done = mv.status == 2;
        int queued = 0;
        for (Mv o : mvs.values()) {
            if (o.status == 4 && o.id < mv.id) {
                queued++;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", mv.id);
        m.put("audioId", mv.audioId);
        m.put("title", mv.title);
        m.put("genType", mv.genType);
        m.put("status", mv.status);
        m.put("addTime", mv.addTime);
        m.put("video", done ? baseUrl + "/files/mv/" + mv.id + ".mp4" : "");
        m.put("cover", baseUrl + "/files/mvcover/" + mv.id + ".png");
        m.put("coverUrl", baseUrl + "/files/mvcover/" + mv.id + ".png");
        m.put("imageUrl", baseUrl + "/files/mvcover/" + mv.id + ".png");
        // musicType 2 plays the cover and a known song plays its own file. Anything else is taken
        // as an example song, so audioId -2 gives /files/example-song/2.wav.
        m.put("audioUrl", mv.musicType == 2 ? baseUrl + "/files/coversong/" + mv.audioId + ".wav"
                : songs.containsKey(mv.audioId) ? baseUrl + "/files/song/" + mv.audioId + ".wav"
                : baseUrl + "/files/example-song/" + (-mv.audioId) + ".wav");
        m.put("failNotes", null);
        m.put("queueCount", mv.status == 4 ? queued : 0);
        m.put("waitMin", mv.status == 4 ? queued + 1 : mv.status == 1 ? 1 : 0);
        return m;
    }

    private Figure newFigure(User u, int profileId, String prompt) {
        Figure f = new Figure();
        f.id = ++nextId;
        f.profileId = profileId;
        f.userCode = u.userCode;
        f.prompt = prompt;
        f.createTime = now();
        figures.put(f.id, f);
        return f;
    }

    private void advance(Figure f) {
        // Figures never fail: they go from 0 to 50 to 100 over two polls of mv_profile_img_byid.
        if (f.taskStatus == 0) {
            f.taskStatus = 50;
        } else if (f.taskStatus == 50) {
            f.taskStatus = 100;
        }
    }

    private Map<String, Object> figureMap(Figure f) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", f.id);
        m.put("profileId", f.profileId);
        m.put("prompt", f.prompt);
        m.put("createTime", f.createTime);
        m.put("taskStatus", f.taskStatus);
        m.put("imgUrl", f.taskStatus == 100 ? baseUrl + "/files/figure/" + f.id + ".png" : "");
        m.put("auditResult", "");
        m.put("failReason", "");
        m.put("canRetry", 0);
        return m;
    }

    // ---- music market ----

    private Object marketFamily(StandInRequest r, String p) {
        User u = user(r);
        switch (p) {
            case "/papp/ai_audio/sale_rec_list": {
                List<Song> onSale = onSale();
                // onSale is newest first and List.sort is stable, so songs with equal clicks stay
                // newest first; at most six are shown.
                onSale.sort((a, b) -> b.clickNum - a.clickNum);
                List<Object> list = new ArrayList<>();
                for (Song s : onSale.subList(0, Math.min(6, onSale.size()))) {
                    list.add(saleMap(s, u));
                }
                return ok(list);
            }
            case "/papp/ai_audio/sale_list": {
                int page = Math.max(1, r.num("page", 1));
                List<Song> onSale = onSale();
                List<Object> list = new ArrayList<>();
                // Pages count from 1, and lower values are raised to 1. Page 2 covers indexes 10
                // to 19, and isNext says whether anything lies beyond them.
                int from = (page - 1) * PAGE_SIZE;
                for (int i = from; i < Math.min(onSale.size(), from + PAGE_SIZE); i++) {
                    list.add(saleMap(onSale.get(i), u));
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("isNext", onSale.size() > from + PAGE_SIZE);
                m.put("aiAudioSaleList", list);
                return ok(m);
            }
            case "/papp/ai_audio/sale_detail": {
                Song s = songs.get(r.num("id", -1));
                if (s == null || s.sellStatus != 1) {
                    return fail("歌曲已下架");
                }
                // Each detail view counts as a click, and clicks order sale_rec_list.
                s.clickNum++;
                return ok(saleMap(s, u));
            }
            case "/papp/my_shelves": {
                List<Object> list = new ArrayList<>();
                int sellCount = 0;
                for (Song s : songs.values()) {
                    if (s.userCode.equals(u.userCode) && s.sellStatus == 1) {
                        sellCount++;
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("id", s.id);
                        m.put("musicId", s.id);
                        m.put("userCode", s.userCode);
                        m.put("title", s.title);
                        m.put("cover", baseUrl + "/files/cover/" + s.id + ".png");
                        m.put("audioUrl", baseUrl + "/files/song/" + s.id + ".wav");
                        m.put("lyrics", s.prompt);
                        m.put("tags", s.description);
                        // Only a listed song reaches this, and listing checked the price against
                        // the price pattern, so it parses. It is rounded to whole units, so
                        // "19.90" gives 20.
                        m.put("price", (int) Math.round(Double.parseDouble(s.price)));
                        m.put("description", s.saleDescription);
                        m.put("auditStatus", 100); // listed at once: the sale audit passed
                        list.add(m);
                    }
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("sellCount", sellCount);
                m.put("soldCount", 0); // nothing is ever paid for here, so nothing is sold
                m.put("revenue", 0f);
                m.put("musicList", list);
                return ok(m);
            }
            case "/papp/launch_music":
            case "/papp/update_launchMusic": {
                Song s = songs.get(r.num("musicId", -1));
                if (s == null || !s.userCode.equals(u.userCode)) {
                    return fail("歌曲不存在");
                }
                if (s.taskStatus != 100) {
                    return fail("歌曲尚未生成完成");
                }
                if (s.copyrightStatus != 100) {
                    return fail("请先获取歌曲版权"); // the store sells certified songs only
                }
                // launch_music always lists; update_launchMusic takes sellStatus, so 0 withdraws
                // the song. "/papp/update_launchMusic" does not end with "launch_music", which is
                // what tells the two apart.
                int sell = p.endsWith("launch_music") ? 1 : r.num("sellStatus", 1);
                if (sell == 1) {
                    String price = r.str("price").trim();
                    // Digits with at most two decimals: 19, 19.9 and 19.90 pass, while 19.999 and
                    // .5 do not. A withdrawal skips this and keeps the old price and description.
                    if (!price.matches("\\d+(\\.\\d{1,2})?")) {
                        return fail("请输入正确的价格");
                    }
                    s.price = price;
                    s.saleDescription = r.str("description");
                }
                s.sellStatus = sell;
                return ok(saleMap(s, u));
            }
            default:
                return null;
        }
    }

    private List<Song> onSale() {
        List<Song> out = new ArrayList<>();
        for (Song s : songs.values()) {
            if (s.sellStatus == 1) {
                out.add(s);
            }
        }
        Collections.reverse(out);
        return out;
    }

    private Map<String, Object> saleMap(Song s, User viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.id);
        m.put("title", s.title);
        m.put("price", s.price);
        m.put("clickNum", s.clickNum);
        m.put("audioUrl", baseUrl + "/files/song/" + s.id + ".wav");
        m.put("cover", baseUrl + "/files/cover/" + s.id + ".png");
        m.put("description", s.saleDescription);
        m.put("lyrics", s.prompt);
        // Tags are split on ASCII or full-width commas and on whitespace. An empty description
        // gives an empty array.
        m.put("tags", s.description.isEmpty() ? new String[0] : s.description.split("[,，\\s]+"));
        m.put("isOwner", s.userCode.equals(viewer.userCode) ? 1 : 0);
        m.put("sellStatus", s.sellStatus);
        return m;
    }

    // ---- goods and orders (billing: orders stay unpaid) ----

    static final int ORDER_TRIES = 3; // order numbers a user may look up in vain on the VIP transfer screen

    private Object orderFamily(StandInRequest r, String op) {
        User u = user(r);
        switch (op) {
            case "listgoods": {
                int v = r.num("v", 2);
                List<Object> list = new ArrayList<>();
                if (r.fields.containsKey("addSub") || !r.fields.containsKey("v")) {
                    // Without "v" it is the cancel-renewal page: the subscription shows only to a subscriber.
                    for (Object[] g : VIP_GOODS) {
                        if (!r.fields.containsKey("addSub") && (Integer) g[3] == 1 && !u.subscribed) {
                            continue;
                        }
                        list.add(goods((Integer) g[0], (Integer) g[1], (Integer) g[2], (Integer) g[3], (String) g[4],
                                (String) g[5], (String) g[6], (Integer) g[7]));
                    }
                } else {
                    list.add(goods(200 + v, 0, 0, 0, "版权证书", v == 1 ? "29.90" : "19.90", "39.90", 0));
                }
                return ok(list);
            }
            case "pointslistgoods": {
                List<Object> list = new ArrayList<>();
                int[][] items = {{301, 100}, {302, 500}, {303, 1200}};
                for (int[] it : items) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("goodsgroupId", it[0]);
                    m.put("points", it[1]);
                    // Ten points per unit of money, so 500 points cost 50.0.
                    m.put("price", it[1] / 10f);
                    m.put("xvPayOnOff", 0);
                    list.add(m);
                }
                return ok(list);
            }
            case "addorder": {
                String payType = r.str("payType").isEmpty() ? "alipay" : r.str("payType");
                // goodsgroupId is required; price and musicId are stored as sent.
                if (r.num("goodsgroupId", 0) == 0) {
                    return fail("商品不存在");
                }
                Order o = new Order();
                o.orderId = ++nextId;
                // The order id plus four random digits: order 1012 with 37 gives SI10120037. The
                // trade number is the key in the orders map.
                o.tradeNo = "SI" + o.orderId + String.format("%04d", random.nextInt(10000));
                o.userCode = u.userCode;
                o.goodsGroupId = r.num("goodsgroupId", 0);
                o.price = r.str("price");
                o.payType = payType;
                o.musicId = r.num("musicId", 0);
                o.addTime = now();
                orders.put(o.tradeNo, o);
                String body;
                // A payType containing wx or wechat, in any letter case, gets the WeChat-style
                // field map. Everything else, including the default alipay, gets the query-string
                // form.
                if (payType.toLowerCase().contains("wx") || payType.toLowerCase().contains("wechat")) {
                    Map<String, Object> wx = new LinkedHashMap<>();
                    wx.put("appid", "stand-in");
                    wx.put("partnerid", "stand-in");
                    wx.put("prepayid", o.tradeNo);
                    wx.put("packagevalue", "Sign=WXPay");
                    wx.put("noncestr", Long.toHexString(random.nextLong()));
                    wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    wx.put("sign", "stand-in");
                    // PayManager.sendWeChatPay reads "{key=value, ...}", the form a map prints in.
                    body = wx.toString();
                } else {
                    body = "out_trade_no=" + o.tradeNo + "&total_amount=" + o.price + "&subject=goods" + o.goodsGroupId;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("body", body);
                m.put("pay_type", payType);
                m.put("payType", payType);
                m.put("order_id", o.orderId);
                m.put("tradeNo", o.tradeNo);
                m.put("isPopPay", false);
                return ok(m);
            }
            case "check_pay": {
                // HttpResult<Integer> (CheckPayCallback): 1 = the user has a paid copyright order (goods 20x) for the music.
                return ok(copyrightPaid(u, r.num("musicId", -1)) ? 1 : 0);
            }
            case "check_order": {
                // The VIP transfer screen: an unknown number counts against the user's tries; a paid
                // order's VIP is in use by its buyer, so no transfer of it is left (as replace_user_vip).
                Order o = orders.get(r.str("tradeNo"));
                if (o != null && !o.paid) {
                    return fail("订单未支付");
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("status", o == null ? 0 : 1);
                m.put("totalNum", ORDER_TRIES);
                // Only a number no order has counts against the tries, and the count left never
                // drops below 0, so after three unknown numbers canTryNum is 0. A paid order
                // reports the tries left without using one.
                m.put("canTryNum", Math.max(0, ORDER_TRIES - (o == null ? ++u.orderLookups : u.orderLookups)));
                m.put("totalCanReplaceNum", 1);
                m.put("canReplaceNum", 0);
                if (o != null) {
                    m.put("tradeNo", o.tradeNo);
                    m.put("orderId", o.orderId);
                    m.put("uniqueId", o.userCode);
                    m.put("points", user(o.userCode).points);
                    m.put("brand", "");
                }
                return ok(m);
            }
            case "replace_user_vip": {
                if (r.str("tradeNo").isEmpty()) {
                    // The cancel-renewal page: the subscription becomes permanent VIP.
                    if (!u.subscribed) {
                        return fail("您没有自动续费的订阅");
                    }
                    u.subscribed = false;
                    u.vipType = 5;
                    return ok("已升级为永久会员");
                }
                Order o = orders.get(r.str("tradeNo"));
                // A trade number never transfers: unknown, used and unpaid orders each get a
                // failure.
                return fail(o == null ? "订单不存在" : o.paid ? "订单已使用" : "订单未支付");
            }
            case "logrefundreason":
                u.refundReasons.add(r.str("reason"));
                return ok(null);
            case "ai_box/order_refund": {
                // isAllRefund 1: the paid VIP is refunded and ends; 0: the subscription becomes permanent VIP.
                if (r.num("isAllRefund", 0) == 1) {
                    if (!isVip(u)) {
                        return fail("没有可退款的会员订单");
                    }
                    u.subscribed = false;
                    u.vip = false;
                    u.vipType = 0;
                    u.vipUntil = 0;
                    return ok("退款申请已提交");
                }
                if (!u.subscribed) {
                    return fail("您没有自动续费的订阅");
                }
                u.subscribed = false;
                u.vipType = 5;
                return ok("已升级为永久会员");
            }
            case "vipsigngivepoints":
                // Always refused, members included.
                return fail("仅会员可领取");
            default:
                return null;
        }
    }

    /** The VIP goods: id, period, periodType (1 day, 2 month, 3 year, 4 forever), isAgreement, tag, price, oPrice, points. */
    static final Object[][] VIP_GOODS = {
            {101, 1, 2, 1, "连续包月", "25.00", "30.00", 300},
            {102, 1, 2, 0, "月卡", "30.00", "45.00", 300},
            {103, 1, 3, 0, "年卡", "198.00", "360.00", 3000},
            {104, 0, 4, 0, "永久会员", "298.00", "999.00", 5000}};

    /**
     * The payment service's notice that an order was paid (what Alipay or WeChat Pay send the app
     * server): a VIP order makes its user a member for the goods' period and adds its points; a
     * copyright order makes check_pay answer 1 for its music.
     * Orders stay unpaid unless a test's pay stand-in sends this.
     */
    public synchronized void orderPaid(String tradeNo) {
        Order o = orders.get(tradeNo);
        // Unknown or already paid orders are ignored, so a repeated notice grants nothing twice.
        if (o == null || o.paid) {
            return;
        }
        o.paid = true;
        User u = user(o.userCode);
        for (Object[] g : VIP_GOODS) {
            if ((Integer) g[0] != o.goodsGroupId) {
                continue;
            }
            int period = (Integer) g[1];
            int periodType = (Integer) g[2];
            long day = 24L * 3600 * 1000;
            // periodType 1 counts days, 2 counts 30-day months, and anything else counts 365-day
            // years. The forever item has period 0, so it adds no time and relies on vipType 5.
            // Goods 103, for example, adds 365 days.
            long length = periodType == 1 ? period * day : periodType == 2 ? period * 30 * day : period * 365 * day;
            // Forever gives 5, a year 4, three or more months 3, fewer months 2, and days 1.
            u.vipType = periodType == 4 ? 5 : periodType == 3 ? 4 : periodType == 2 ? (period >= 3 ? 3 : 2) : 1;
            // Time is added after the later of now and the current end, so buying the month card
            // twice gives 60 days.
            u.vipUntil = Math.max(u.vipUntil, System.currentTimeMillis()) + length;
            // |= keeps an existing subscription when an item without one is bought.
            u.subscribed |= (Integer) g[3] == 1;
            u.points += (Integer) g[7];
            u.pointRecords.add(new Object[]{++nextId, g[7], u.points, now(), "开通会员赠送"});
        }
    }

    /** Whether the user has a paid copyright order (goods 20x) for the music. */
    private boolean copyrightPaid(User u, int musicId) {
        for (Order o : orders.values()) {
            // goodsGroupId / 100 == 2 matches the certificate ids 200 to 299.
            if (o.paid && o.userCode.equals(u.userCode) && o.musicId == musicId && o.goodsGroupId / 100 == 2) {
                return true;
            }
        }
        return false;
    }

    private static boolean isVip(User u) {
        // Three ways in: a test's vip flag, a forever membership (vipType 5), or an end time still
        // in the future.
        return u.vip || u.vipType == 5 || u.vipUntil > System.currentTimeMillis();
    }

    private static Map<String, Object> goods(int id, int period, int periodType, int isAgreement, String tag,
                                             String price, String oPrice, int points) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goodsgroupId", id);
        m.put("period", period);
        m.put("periodType", periodType);
        // isAgreement is normalised to 0 or 1, and the prices become floats, so "25.00" gives
        // 25.0.
        m.put("isAgreement", isAgreement == 0 ? 0 : 1);
        m.put("tag", tag);
        m.put("price", Float.parseFloat(price));
        m.put("oPrice", Float.parseFloat(oPrice));
        m.put("pricePercent", "");
        m.put("points", points);
        m.put("payType", "alipay");
        m.put("xvPayOnOff", 0);
        return m;
    }

    // ---- copyright and real-name verification ----

    private Object copyrightFamily(StandInRequest r, String op) {
        User u = user(r);
        switch (op) {
            case "hs_scrip": {
                // A temporary key the certification stand-in (StandInCert) knows: the liveness SDK
                // signs its requests with it. Times in the form BeltaRaCopyrightManager parses.
                StandInCert.Credential key = cert.issue(u.userCode);
                // The Z pattern writes the zone offset in a form like +0800; times use the JVM's
                // default zone.
                SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT);
                JsonObject credentials = new JsonObject();
                credentials.addProperty("AccessKeyId", key.accessKey);
                credentials.addProperty("SecretAccessKey", key.secretKey);
                credentials.addProperty("SessionToken", key.sessionToken);
                credentials.addProperty("CurrentTime", iso.format(new Date()));
                credentials.addProperty("ExpiredTime", iso.format(new Date(key.expires)));
                JsonObject role = new JsonObject();
                role.addProperty("AssumedRoleId", u.userCode);
                role.addProperty("Trn", "stand-in");
                JsonObject auth = new JsonObject();
                auth.add("AssumedRoleUser", role);
                auth.add("Credentials", credentials);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("authId", ++nextId);
                // The whole credential JSON is sent hex-encoded as scrip.
                m.put("scrip", StandInRequest.hex(auth.toString()));
                return ok(m);
            }
            case "id_card_ocr": {
                StandInRequest.Upload file = r.files.get("file");
                if (file == null || file.bytes.length == 0) {
                    return fail("请上传身份证照片");
                }
                // The picture is kept under its own path, so idCardImgUrl serves it back with the
                // image/jpeg type.
                String key = "/files/idcard/" + (++nextId) + ".jpg";
                stored.put(key, file.bytes);
                // No text is read off the picture here: a card is recognized when its picture carries
                // the holder's name and number (PNG text chunks "name" and "idNum").
                Map<String, String> card = StandInMedia.pngText(file.bytes);
                boolean read = !card.getOrDefault("name", "").isEmpty() && !card.getOrDefault("idNum", "").isEmpty();
                JsonObject ocr = new JsonObject();
                ocr.addProperty("status", read ? 1 : 0);
                ocr.addProperty("idCardNum", read ? card.get("idNum") : "");
                ocr.addProperty("userName", read ? card.get("name") : "");
                ocr.addProperty("idCardImgUrl", baseUrl + key);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("result", StandInRequest.hex(ocr.toString()));
                m.put("idCardImgUrl", baseUrl + key);
                return ok(m);
            }
            case "submit_authentication": {
                String name = r.str("name").trim();
                String idNum = r.str("idNum").trim();
                // 17 digits followed by a digit, X or x, 18 characters in all; authenticationMap's
                // masking relies on that length.
                if (name.isEmpty() || !idNum.matches("\\d{17}[\\dXx]")) {
                    return fail("请填写正确的姓名和身份证号");
                }
                Authentication a = new Authentication();
                a.id = ++nextId;
                a.userCode = u.userCode;
                a.name = name;
                a.idNum = idNum;
                a.phone = r.str("phone");
                a.email = r.str("email");
                a.idCardImgUrl = r.str("idCardImgUrl");
                authentications.put(a.id, a);
                return ok(authenticationMap(a));
            }
            case "authentication_List": {
                List<Object> list = new ArrayList<>();
                for (Authentication a : authentications.values()) {
                    if (a.userCode.equals(u.userCode)) {
                        list.add(authenticationMap(a));
                    }
                }
                return ok(list);
            }
            case "authentication_result":
                // Always status 0, whatever was submitted.
                return ok(Collections.singletonMap("status", 0));
            case "del_authentication": {
                // HttpResult<Integer> (DeleteAuthCallback): how many records were deleted.
                int deleted = 0;
                for (int id : ids(r.str("ids"))) {
                    Authentication a = authentications.get(id);
                    if (a != null && a.userCode.equals(u.userCode)) {
                        authentications.remove(id);
                        deleted++;
                    }
                }
                return ok(deleted);
            }
            case "submit_copyright": {
                Song s = songs.get(r.num("musicId", -1));
                Authentication a = authentications.get(r.num("authenticationId", -1));
                // Checked in this order: the song must be the user's own, then a real-name record
                // must exist, then a paid certificate order.
                if (s == null || !s.userCode.equals(u.userCode)) {
                    return fail("歌曲不存在");
                }
                if (a == null) {
                    return fail("请先完成实名认证");
                }
                // The certificate is sold through an order: a paid one puts the song in review (50).
                if (!copyrightPaid(u, s.id)) {
                    return fail("请先支付版权证书费用");
                }
                // In review. Only certify moves it on to 100.
                s.copyrightStatus = 50;
                return ok(null);
            }
            default:
                return null;
        }
    }

    private static Map<String, Object> authenticationMap(Authentication a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("appCode", "echoaimusic");
        m.put("userCode", a.userCode);
        m.put("name", a.name);
        // Keeps the first 3 and last 4 of the 18 characters, with 11 stars between them.
        m.put("idNum", a.idNum.substring(0, 3) + "***********" + a.idNum.substring(14));
        return m;
    }

    // ---- attribution, tracking, reports, logs ----

    private Object trackingFamily(StandInRequest r, String p) {
        // Every call is logged first, including paths that only fall through to ok(null).
        events.add(r.method + " " + p + " " + r.fields);
        switch (p) {
            case "/service/attributioninit": {
                User u = user(r);
                // Each attribution call adds a welcome message and raises the unread count, even
                // when it is repeated.
                message(u, "欢迎使用，开始创作你的第一首歌吧");
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("reportStatus", 0);
                m.put("isOpenRealName", 0);
                m.put("isFirstCity", 0);
                m.put("acs_userid", u.userCode);
                m.put("testFlag", 0);
                m.put("activeTestId", 0);
                m.put("attributionWay", 0);
                m.put("aiType", 0);
                m.put("acs_reg_time", u.regTime);
                // A number derived from the user code's hash, so it stays the same for the run.
                m.put("userID", (long) Math.abs(u.userCode.hashCode()));
                return ok(m);
            }
            case "/service/oppoaia": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("code", 1);
                m.put("msg", "");
                m.put("paramvalue", 0);
                m.put("result", Collections.singletonMap("adtype", 0));
                // Built already in the response shape, with the extra paramvalue field, so it does
                // not go through ok().
                return m;
            }
            case "/service/commentconfig": {
                User u = user(r);
                boolean hasWork = false;
                for (Song s : songs.values()) {
                    // The prompt shows only to a user who has a finished song and has not reported
                    // yet.
                    hasWork |= s.userCode.equals(u.userCode) && s.taskStatus == 100;
                }
                return ok(Collections.singletonMap("isShow", hasWork && !u.commentReported ? 1 : 0));
            }
            case "/service/commentreport":
                user(r).commentReported = true;
                return ok(null);
            case "/service/getteststatusv2":
                return ok(Collections.singletonMap("testStatus", 0));
            case "/papp/ali/text_audit_v3": {
                String text = r.any("text", "content", "prompt");
                // Only text containing % is decoded. If decoding fails, as with a lone %, the raw
                // text is audited.
                if (text.contains("%")) {
                    try {
                        text = java.net.URLDecoder.decode(text, "UTF-8");
                    } catch (IOException | IllegalArgumentException ignored) {
                        // not URL-encoded after all
                    }
                }
                List<String> risk = new ArrayList<>();
                for (String w : RISK_WORDS) {
                    // A plain substring match for each listed word, so a word inside longer text
                    // also fails. label and netEaseSuggestion change together, to 1 and 2.
                    if (text.contains(w)) {
                        risk.add(w);
                    }
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("isPass", risk.isEmpty());
                m.put("contentType", r.num("type", 1));
                m.put("label", risk.isEmpty() ? 0 : 1);
                m.put("netEaseSuggestion", risk.isEmpty() ? 0 : 2);
                m.put("riskWords", risk);
                return ok(m);
            }
            case "/aicamera/img_audit":
                return ok(Collections.singletonMap("isPass", true));
            default:
                return ok(null);
        }
    }

    // ---- the LLM chat completion (streamed) ----

    private void chat(HttpExchange ex, StandInRequest r) throws IOException {
        String prompt = "";
        // The prompt is the content of the last message whose role is not system. With no usable
        // messages it stays empty, and lyricsReply falls back to its default topic.
        if (r.json != null && r.json.has("messages") && r.json.get("messages").isJsonArray()) {
            JsonArray messages = r.json.getAsJsonArray("messages");
            for (JsonElement e : messages) {
                if (e.isJsonObject() && e.getAsJsonObject().has("content")
                        && !"system".equals(str(e.getAsJsonObject(), "role"))) {
                    prompt = str(e.getAsJsonObject(), "content");
                }
            }
        }
        String text = lyricsReply(prompt);
        // Paths starting /rpc/ get the flat result/is_end form, and all others get the choices
        // form.
        boolean baidu = r.path.startsWith("/rpc/");
        // Streaming is the default; only "stream": false asks for one JSON answer.
        boolean stream = r.json == null || !r.json.has("stream") || r.json.get("stream").getAsBoolean();
        List<String> pieces = new ArrayList<>();
        // The lookbehind splits after each newline and keeps it, so "a\nb\n" gives "a\n" and
        // "b\n", and each lyric line becomes one chunk.
        for (String line : text.split("(?<=\n)")) {
            pieces.add(line);
        }
        if (!stream) {
            Map<String, Object> m = new LinkedHashMap<>();
            if (baidu) {
                m.put("result", text);
                m.put("is_end", true);
            } else {
                Map<String, Object> message = new LinkedHashMap<>();
                message.put("role", "assistant");
                message.put("content", text);
                Map<String, Object> choice = new LinkedHashMap<>();
                choice.put("index", 0);
                choice.put("message", message);
                choice.put("finish_reason", "stop");
                m.put("choices", Collections.singletonList(choice));
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(m).getBytes(StandardCharsets.UTF_8));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        // A length of 0 starts a chunked body of unknown length, so events can be written as they
        // are made.
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            String id = "chat" + System.nanoTime();
            for (int i = 0; i < pieces.size(); i++) {
                boolean last = i == pieces.size() - 1;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", id);
                if (baidu) {
                    m.put("object", "chat.completion");
                    m.put("created", System.currentTimeMillis() / 1000);
                    m.put("sentence_id", i);
                    m.put("is_end", last);
                    m.put("is_truncated", false);
                    m.put("result", pieces.get(i));
                    m.put("need_clear_history", false);
                    m.put("finish_reason", last ? "normal" : "");
                } else {
                    Map<String, Object> delta = new LinkedHashMap<>();
                    delta.put("role", "assistant");
                    delta.put("content", pieces.get(i));
                    Map<String, Object> choice = new LinkedHashMap<>();
                    choice.put("index", 0);
                    choice.put("delta", delta);
                    // as the service sends it: null until the last chunk
                    choice.put("finish_reason", last ? "stop" : null);
                    m.put("object", "chat.completion.chunk");
                    m.put("created", System.currentTimeMillis() / 1000);
                    m.put("choices", Collections.singletonList(choice));
                }
                out.write(("data: " + gson.toJson(m) + "\n\n").getBytes(StandardCharsets.UTF_8));
                // Flushing after each event lets the client receive the lines one at a time.
                out.flush();
            }
            // The choices form ends with a [DONE] line. The /rpc/ form marks its last chunk with
            // is_end true instead.
            if (!baidu) {
                out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * Lyrics written from the prompt: its topic (the text in 【】 when there is one) gives the title
     * and runs through each line.
     */
    static String lyricsReply(String prompt) {
        String topic = prompt == null ? "" : prompt.trim();
        // The topic is the text between the first 【 and the next 】, or else the whole prompt. It
        // is cut to 12 characters, and an empty topic becomes 今天. The get_incantation text with
        // 我的小狗 in the brackets gives 我的小狗 as both topic and title.
        int a = topic.indexOf('【');
        int b = topic.indexOf('】', a + 1);
        if (a >= 0 && b > a) {
            topic = topic.substring(a + 1, b).trim();
        }
        if (topic.length() > 12) {
            topic = topic.substring(0, 12);
        }
        if (topic.isEmpty()) {
            topic = "今天";
        }
        String title = titleFrom(topic);
        return "《" + title + "》\n"
                + "[Verse]\n"
                + "清晨的风吹过" + topic + "\n"
                + "我把心事写进旋律\n"
                + "[Chorus]\n"
                + topic + "，你是我的歌\n"
                + "唱给世界听\n"
                + "[Verse]\n"
                + "夜晚的灯照亮" + topic + "\n"
                + "每一步都有回音\n"
                + "[Chorus]\n"
                + topic + "，你是我的歌\n"
                + "唱到天明\n";
    }

    // ---- files ----

    private Object file(String p) {
        // Uploaded bytes take precedence over everything else, with a type chosen by extension.
        byte[] data = stored.get(p);
        String name = p.substring(p.lastIndexOf('/') + 1);
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        String stem = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        if (data != null) {
            return file(mime(ext), data);
        }
        if (p.startsWith("/files/voice/")) {
            // The stem is the id, so /files/voice/1005.wav serves voice 1005's uploaded audio. An
            // unknown id gives 404.
            Voice v = voices.get(parseInt(stem, -1));
            return v == null ? null : file("audio/wav", v.audio);
        }
        if (p.startsWith("/files/lrc/")) {
            Song s = songs.get(parseInt(stem, -1));
            if (s == null) {
                return null;
            }
            // An instrumental song has no lyrics, so its inspiration supplies the text.
            String text = s.prompt == null || s.prompt.isEmpty() ? s.inspiration : s.prompt;
            return file("text/plain; charset=utf-8", StandInMedia.lrc(s.title, text).getBytes(StandardCharsets.UTF_8));
        }
        if (p.startsWith("/files/song/")) {
            Song s = songs.get(parseInt(stem, -1));
            // Song audio exists only once the task is done; before that the path gives 404.
            if (s == null || s.taskStatus != 100) {
                return null;
            }
            return file("audio/wav", StandInMedia.wav(s.title + s.prompt, 3));
        }
        // Any other path is generated from its extension, with the path as the input. A path
        // without an extension gets an agreement page only when it is a single segment matching
        // the pattern, such as /UserAgreement.
        switch (ext) {
            case "wav":
            case "mp3":
            case "m4a":
            case "aac":
                return file("audio/wav", StandInMedia.wav(p, 3));
            case "png":
            case "jpg":
            case "jpeg":
            case "webp":
                // Every image extension is served as a PNG.
                return file("image/png", StandInMedia.png(p, 64, 64));
            case "mp4":
                return file("video/mp4", StandInMedia.mp4(3000));
            case "lrc":
                return file("text/plain; charset=utf-8", StandInMedia.lrc(stem, stem).getBytes(StandardCharsets.UTF_8));
            case "html":
                return file("text/html; charset=utf-8", StandInMedia.html(stem, "stand-in page"));
            default:
                break;
        }
        if (p.matches("/\\w*(Agreement|Privacy)\\w*")) {
            return file("text/html; charset=utf-8", StandInMedia.html(stem, "stand-in agreement text"));
        }
        return null;
    }

    private static String mime(String ext) {
        switch (ext) {
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "mp4":
                return "video/mp4";
            case "wav":
                return "audio/wav";
            case "mp3":
                return "audio/mpeg";
            case "zip":
                return "application/zip";
            default:
                return "application/octet-stream";
        }
    }

    private static byte[][] file(String type, byte[] data) {
        // The content type comes first, as ASCII, then the data; handle turns the type back into a
        // string.
        return new byte[][]{type.getBytes(StandardCharsets.US_ASCII), data};
    }

    // ---- helpers ----

    private User user(StandInRequest r) {
        return user(r.userCode().isEmpty() ? "" : r.userCode());
    }

    private User user(String code) {
        // A request that names no user (a first start, before attribution, or a blob without a
        // user code) speaks for the one device user of this run.
        String key = code == null || code.isEmpty() ? DEVICE_USER : code;
        User u = users.get(key);
        if (u == null) {
            u = new User();
            u.userCode = key;
            // The balance at creation is whatever initialPoints holds at that moment.
            u.points = initialPoints;
            users.put(key, u);
        }
        return u;
    }

    private boolean charge(User u, int points, String notes) {
        // All or nothing. With 25 points, a charge of 10 leaves 15 and records -10 with balance
        // 15; with 5 points nothing changes and the result is false.
        if (u.points < points) {
            return false;
        }
        u.points -= points;
        u.pointRecords.add(new Object[]{++nextId, -points, u.points, now(), notes});
        return true;
    }

    private void message(User u, String text) {
        // Callers pass users.get(...), which can be null, and then no message is kept.
        if (u == null) {
            return;
        }
        Date d = new Date();
        // A new SimpleDateFormat each time, since one instance must not be shared between threads;
        // date and time go into separate fields.
        u.messages.add(new String[]{new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(d),
                new SimpleDateFormat("HH:mm", Locale.ROOT).format(d), text});
        u.unread++;
    }

    /** A page of songs after the cursor (a song id, as sent back in lastTime), newest first. */
    private Map<String, Object> page(List<Song> newestFirst, String lastTime, String listKey, String nextKey) {
        // A missing or non-numeric lastTime means no cursor. The loop stops at the 11th eligible
        // song, so more is true only when something lies beyond this page. With 12 songs, page one
        // has 10 and more true, and the next call with the 10th song's id gets 2 and false.
        int last = parseInt(lastTime, Integer.MAX_VALUE);
        List<Object> list = new ArrayList<>();
        boolean more = false;
        for (Song s : newestFirst) {
            if (s.id >= last) {
                continue;
            }
            if (list.size() == PAGE_SIZE) {
                more = true;
                break;
            }
            list.add(songMap(s));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(nextKey, more);
        m.put(listKey, list);
        return m;
    }

    private static Map<String, Object> ok(Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        // code 1 is success and 0 failure; submit_mv's review sets 3 on a fail map.
        m.put("code", 1);
        m.put("msg", "");
        m.put("result", result);
        return m;
    }

    private static Map<String, Object> fail(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("msg", msg);
        m.put("result", null);
        return m;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // -1 tells HttpExchange there is no body; otherwise the exact length is declared.
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }

    private static List<Integer> ids(String text) {
        List<Integer> out = new ArrayList<>();
        // Splits on commas, pipes and whitespace and drops anything that is not a number.
        // Integer.MIN_VALUE marks a dropped item, so that value itself is dropped too.
        for (String s : text.split("[,|\\s]+")) {
            int v = parseInt(s, Integer.MIN_VALUE);
            if (v != Integer.MIN_VALUE) {
                out.add(v);
            }
        }
        return out;
    }

    private static int parseInt(String s, int def) {
        try {
            // null is treated as empty, which fails to parse and gives def.
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // A missing key or JSON null gives "", a primitive gives its text, and an object or array
        // gives its JSON.
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A title from the first words of a text (up to 8 characters, stopping at punctuation). */
    static String titleFrom(String text) {
        String t = text == null ? "" : text.trim();
        // Cuts at each listed mark found after the first character, so the text ends before the
        // earliest such mark: "写给父母的歌，温暖" gives 写给父母的歌. A mark at position 0 stays. The result is
        // then capped at 8 characters, and becomes 无题 when empty.
        for (String stop : Arrays.asList("，", "。", ",", ".", "\n", "！", "？", "!", "?")) {
            int i = t.indexOf(stop);
            if (i > 0) {
                t = t.substring(0, i);
            }
        }
        if (t.length() > 8) {
            t = t.substring(0, 8);
        }
        return t.isEmpty() ? "无题" : t;
    }

    /** Lyrics for a vocal song started without any: verses that carry the request's text. */
    static String lyricsFrom(String title, String text) {
        String topic = titleFrom(text);
        // The request's text, through titleFrom, opens the verse, and the full song title is the
        // chorus line.
        return "[Verse]\n" + topic + "在心里发光\n风把故事轻轻唱\n[Chorus]\n" + title + "\n是我写给你的歌\n";
    }

    private static String mask(String phone) {
        // 13812345678 gives 138****5678. Fewer than 11 characters gives an empty string, as for a
        // user with no phone.
        return phone == null || phone.length() < 11 ? "" : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    private static String now() {
        // Formats the time in the JVM's default zone, with a fresh formatter per call for the same
        // threading reason as in message.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }
}
