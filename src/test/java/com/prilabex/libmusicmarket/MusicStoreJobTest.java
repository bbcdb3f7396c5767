package com.prilabex.libmusicmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppTestSupport.*;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.music.popup.SellMusicPopup;
import app.musicstore.BeltaRaStoreFragment;
import app.songs.PlayFromType;
import backend.StandInBackend;
import com.google.gson.JsonObject;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.mgr.ObserverHub;
import com.prilabex.baselib.ui.VipPayV2Activity;
import com.prilabex.echoaiyjcq.ui.MainActivity;
import com.prilabex.echoaiyjcq.ui.SplashActivity;
import com.prilabex.libaimusic.ui.BeltaRaHistoryFragment;
import com.prilabex.libmusicmarket.pop.PopQRCode;
import java.util.ArrayList;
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
import org.robolectric.shadows.util.DataSource;

/**
 * The music store job from the main screen's store tab: a made, certified song put up for sale from
 * the song history, the store's lists and the song's details, the owner's price change and take-down,
 * a buyer's preview and "buy".
 */
@RunWith(RobolectricTestRunner.class)
public class MusicStoreJobTest {

    private StandInBackend backend;
    private String userCode;
    /**
     * Both stay null until openStore first runs in a test; later openStore calls reuse the same
     * main screen and only switch tabs.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        backend = backend();
        freshApp();
        consentGiven();
        registered();
        // Read after freshApp and registered, and used as the seller in every test except the
        // buyer test, which lists under another user.
        userCode = AppStatusStore.getUserCode("test");
    }

    /** Closes the main screen and drops the observer hub, as the app's process end would. */
    @After
    public void tearDown() {
        if (controller != null) {
            // Runs the rest of the lifecycle in order, so the main screen does not carry into the
            // next test's windows.
            controller.pause().stop().destroy();
        }
        ObserverHub.instance = null;
        // The run's backend outlives this test: the member made here is not one for the next.
        backend.setVip(userCode, false);
        // The cached flag on the user bean is cleared too, so isHadIsVip does not start out true.
        AppStatusStore.getUserBean().hadIsVip = false;
    }

    @Test
    public void aSongPutUpForSaleShowsInTheStoreAndItsDetails() throws Exception {
        int id = makeSong(userCode, "海边的晚风", "海风吹过夏天的沙滩");
        BeltaRaStoreFragment store = openStore();
        // The song is certified but not listed yet, so its row must be absent before the sale.
        assertFalse(rows(store).contains("海边的晚风 ¥299"));

        // "Sell a song" leads to the user's song history, where the certified song offers a sale.
        store.viewBinding.sellText.performClick();
        // The sell tap starts an activity; handing that intent to the existing main screen through
        // newIntent shows the history inside it instead of opening a second screen.
        controller.newIntent(nextStarted());
        idle(1500);
        BeltaRaHistoryFragment history = historyFragment();
        assertTrue(idleUntil(() -> !history.historyAdapter.items.isEmpty(), 5000));
        // Linear search by title with no bound: a missing song ends in an
        // IndexOutOfBoundsException, not a failed assertion.
        int at = 0;
        while (!((com.prilabex.baselib.entities.beltara.MusicHistoryEntity.ResultBean.MusicListBean) history.historyAdapter.items.get(at)).getTitle().equals("海边的晚风")) {
            at++;
        }
        TextView goSale = rowAt(history.viewBinding.musicListRv, at).findViewById(com.prilabex.libaimusic.R.id.tv_go_sale);
        assertEquals("去售卖", goSale.getText().toString());
        goSale.performClick();
        idle(300);
        sell("299", "一首夏天的歌");
        // The confirmation repeats the title and the 299 price before any listing request is sent.
        assertEquals("您的歌曲《海边的晚风》\n将以299元\n上架音乐市场\n请确认是否上架", text(R.id.tv_content));
        find(com.prilabex.baselib.R.id.tv_sure).performClick();
        // The listing is checked at the backend through onSaleAt, independently of what the UI
        // shows.
        assertTrue(idleUntil(() -> "299".equals(onSaleAt(id)), 3000));

        // Reuses main and re-taps the store tab, so the lists are fetched again with the new
        // listing.
        store = openStore();
        assertEquals("海边的晚风 ¥299", rows(store).get(0));
        // fromType 2 is the extra sent for the user's own song, and its owner controls show; the
        // buyer test expects 1 for another seller's song.
        MusicStoreDetailsActivity details = openDetails(store, 0, 2);
        assertEquals("海边的晚风", details.binding.musicNameText.getText().toString());
        assertEquals("¥ 299", details.binding.musicPriceText.getText().toString());
        assertEquals("一首夏天的歌", details.binding.musicDescriptionText.getText().toString());
        assertEquals(View.VISIBLE, details.binding.clEditLayout.getVisibility());
    }

    @Test
    public void theOwnerChangesThePriceThenTakesTheSongDown() throws Exception {
        int id = makeSong(userCode, "夏天的海风", "海风吹过夏天的沙滩");
        // Listing through the endpoint skips the history path that the first test already covers.
        call("POST", "/papp/launch_music", "userCode", userCode, "musicId", "" + id, "price", "299", "description", "一首夏天的歌");
        BeltaRaStoreFragment store = openStore();
        MusicStoreDetailsActivity details = openDetails(store, 0, 2);

        // The price popup opens filled with the song; a new price goes through the confirmation.
        details.binding.tvChangePrice.performClick();
        idle(300);
        assertEquals("299", text(com.prilabex.baselib.R.id.et_input_price));
        sell("399", "一首夏天的歌");
        find(com.prilabex.baselib.R.id.tv_sure).performClick();
        // contentEquals because getText returns a CharSequence, not a String.
        assertTrue(idleUntil(() -> "¥ 399".contentEquals(details.binding.musicPriceText.getText()), 3000));
        assertEquals("399", onSaleAt(id));
        // Back in the store, which reloads its lists on the page's result.
        back(details);
        BeltaRaStoreFragment shownStore = store;
        assertTrue(idleUntil(() -> rows(shownStore).get(0).equals("夏天的海风 ¥399"), 3000));

        MusicStoreDetailsActivity shown = openDetails(store, 0, 2);
        shown.binding.tvRemovedFromShelves.performClick();
        idle(300);
        find(R.id.tv_correct).performClick();
        // Confirming the take-down closes the details page.
        assertTrue(idleUntil(shown::isFinishing, 3000));
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast());
        // Once taken down, sale_detail answers with a message and no price.
        assertEquals("歌曲已下架", saleDetail(id).get("msg").getAsString());
        back(shown);
        assertTrue(idleUntil(() -> !rows(shownStore).contains("夏天的海风 ¥399"), 3000));
    }

    @Test
    public void theOwnerHearsTheSongFromThePricePopup() throws Exception {
        int id = makeSong(userCode, "夏夜的星", "星光洒在夏夜的海面");
        call("POST", "/papp/launch_music", "userCode", userCode, "musicId", "" + id, "price", "299", "description", "一首夏天的歌");
        MusicStoreDetailsActivity details = openDetails(openStore(), 0, 2);
        details.binding.tvChangePrice.performClick();
        idle(300);

        // The popup opened from the details has no history song: its play button plays the listed song.
        ImageView play = find(com.prilabex.baselib.R.id.img_play_state);
        // The play button shows even without a history song, since the listed song is playable.
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        idle(500);
        SellMusicPopup popup = (SellMusicPopup) ShadowDialog.getLatestDialog();
        // freshApp's media info provider gives every source 30 s, so the shadow player can be
        // playing 500 ms after the tap.
        assertTrue(popup.playerHelper.isPlaying());
        assertEquals(com.prilabex.baselib.R.mipmap.movin_replay_p,
                shadowOf(play.getDrawable()).getCreatedFromResId());
        // The source is the backend's song file for this id, for example url + "/files/song/7.wav"
        // for id 7.
        assertEquals(DataSource.toDataSource(backend.url() + "/files/song/" + id + ".wav"),
                shadowOf(popup.playerHelper.mediaPlayer).getDataSource());
        // Dismissed so the popup's window does not linger into tearDown.
        popup.dismiss();
    }

    @Test
    public void aPriceOutsideTheStoresRangeIsRefused() throws Exception {
        int id = makeSong(userCode, "冬天的雪", "海风吹过夏天的沙滩");
        call("POST", "/papp/launch_music", "userCode", userCode, "musicId", "" + id, "price", "299", "description", "一首夏天的歌");
        MusicStoreDetailsActivity details = openDetails(openStore(), 0, 2);
        details.binding.tvChangePrice.performClick();
        idle(300);
        // Counting the requests first lets the later sublist hold only the requests the refused
        // attempts made.
        int asked = backend.requests().size();

        // 100 is below the store's 189 floor: a toast shows and the field is reset to 189.
        // Likewise 5000 is above 1899 and is reset to 1899.
        sell("100", "一首夏天的歌");
        assertEquals("最低金额需要为¥189元", ShadowToast.getTextOfLatestToast());
        assertEquals("189", text(com.prilabex.baselib.R.id.et_input_price));
        sell("5000", "一首夏天的歌");
        assertEquals("最大金额为¥1899元", ShadowToast.getTextOfLatestToast());
        assertEquals("1899", text(com.prilabex.baselib.R.id.et_input_price));
        // No confirmation dialog appears, no launch request is sent, and the price stays 299.
        assertNull(findText("上架音乐市场"));
        assertFalse(backend.requests().subList(asked, backend.requests().size()).stream()
                .anyMatch(r -> r.contains("launch")));
        assertEquals("299", onSaleAt(id));
    }

    @Test
    public void aBuyerHearsThePreviewAndBuyThroughVipOrCustomerService() throws Exception {
        // A seller other than userCode makes the current user a buyer: the row shows a buy button
        // and the details open with fromType 1.
        String seller = "seller-1";
        int id = makeSong(seller, "秋天的落叶", "落叶飘在风里");
        call("POST", "/papp/launch_music", "userCode", seller, "musicId", "" + id, "price", "520", "description", "秋天");
        BeltaRaStoreFragment store = openStore();
        View row = rowAt(store.viewBinding.songsList, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_buy_btn).getVisibility());
        MusicStoreDetailsActivity details = openDetails(store, 0, 1);
        assertEquals(View.VISIBLE, details.binding.clInterestsLayout.getVisibility());

        details.binding.imgMusicPlayStaus.performClick();
        idle(500);
        // Plays because of the 30 s media info set in freshApp.
        assertTrue(details.audioPlayer.isPlaying());

        // Not a member: "buy" leads to the VIP page.
        details.binding.tvBuyBtn.performClick();
        idle(300);
        assertEquals(VipPayV2Activity.class.getName(), nextStarted().getComponent().getClassName());
        // Once a member (the Mine page fetches the user's state), "buy" shows the customer-service
        // code, fetched from the backend.
        backend.setVip(userCode, true);
        details.finish();
        main.tabLayout.tabLayout.getTabAt(main.tabLayout.indexOfTab(PlayFromType.MINE.id)).view.performClick();
        assertTrue(idleUntil(AppStatusStore::isHadIsVip, 3000));
        // A fresh details page, so it reads the member state now cached.
        details = openDetails(openStore(), 0, 1);
        details.binding.tvBuyBtn.performClick();
        assertTrue(idleUntil(() -> find(R.id.img_qr_code) != null, 3000));
        // The request for the image shows the QR code came from the backend.
        assertTrue(backend.requests().stream().anyMatch(r -> r.contains("/kf-file/kefu_code.png")));
    }

    @Test
    public void theMinePageListsTheUsersShelves() throws Exception {
        int id = makeSong(userCode, "春天的花", "花开在春天");
        call("POST", "/papp/launch_music", "userCode", userCode, "musicId", "" + id, "price", "199", "description", "春天");
        openStore();
        main.tabLayout.tabLayout.getTabAt(main.tabLayout.indexOfTab(PlayFromType.MINE.id)).view.performClick();
        idle(1500);
        app.listeners.PersonalCenterFragment mine = null;
        // The last matching fragment wins; shown is a final copy of mine for the lambda, since
        // mine is reassigned.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.listeners.PersonalCenterFragment) {
                mine = (app.listeners.PersonalCenterFragment) f;
            }
        }
        app.listeners.PersonalCenterFragment shown = mine;
        assertTrue(idleUntil(() -> shown.selfSaleView.adapter.items.stream()
                .anyMatch(e -> ((com.prilabex.libaimusic.entities.BeltaRaSaleEntity.SaleEntity) e).title.equals("春天的花")), 3000));
        int at = 0;
        // Same unbounded search by title as in the history test.
        while (!((com.prilabex.libaimusic.entities.BeltaRaSaleEntity.SaleEntity) mine.selfSaleView.adapter.items.get(at)).title.equals("春天的花")) {
            at++;
        }
        // The user opens the page's sales tab to see the shelves.
        mine.saleTabText.performClick();
        View row = rowAt(mine.selfSaleView.recyclerView, at);
        assertEquals("春天的花", ((TextView) row.findViewById(com.prilabex.libaimusic.R.id.music_name)).getText().toString());
        assertEquals("￥199", ((TextView) row.findViewById(com.prilabex.libaimusic.R.id.tv_sale_price)).getText().toString());
        // The count of songs on sale is the shelves' length.
        assertEquals(mine.selfSaleView.adapter.items.size() + "首", mine.saleInfoWidget.originalPriceText.getText().toString());
    }

    @Test
    public void theSaleListLoadsItsNextPageWhenScrolledToItsEnd() throws Exception {
        for (int i = 0; i < 12; i++) {
            int id = makeSong(userCode, "歌" + i, "词" + i);
            // Song i is listed at 200 + i, so prices run from 200 for 歌0 to 211 for 歌11.
            call("POST", "/papp/launch_music", "userCode", userCode, "musicId", "" + id, "price", "" + (200 + i), "description", "描述");
        }
        // The newest twelve on sale are these; a page holds ten, the hot list six.
        BeltaRaStoreFragment store = openStore();
        // Newest first, ten per page in hotAdapter, which feeds songsList and so rows();
        // saleAdapter holds six.
        assertEquals(10, store.hotAdapter.items.size());
        assertEquals(6, store.saleAdapter.items.size());
        assertEquals("歌11 ¥211", rows(store).get(0));
        assertFalse(rows(store).contains("歌0 ¥200"));
        androidx.core.widget.NestedScrollView scroll = store.viewBinding.scrollView;
        // Scrolling the page to its content's bottom asks for the next page, after which 歌0
        // becomes the twelfth row, index 11.
        scroll.scrollTo(0, scroll.getChildAt(0).getBottom());
        assertTrue(idleUntil(() -> store.hotAdapter.items.size() > 10, 3000));
        assertEquals("歌0 ¥200", rows(store).get(11));
    }

    // ---- helpers ----

    /** Starts the app as a registered user and opens the main screen's store tab. */
    private BeltaRaStoreFragment openStore() {
        // Only on a test's first call: the splash finishes, and the intent it started opens the
        // main screen.
        if (main == null) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertTrue(idleUntil(splash::isFinishing, 4000));
            controller = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup();
            main = controller.get();
            idle(1000);
        }
        main.tabLayout.tabLayout.getTabAt(main.tabLayout.indexOfTab(PlayFromType.AI_MUSIC_STORE.id)).view.performClick();
        idle(1500);
        BeltaRaStoreFragment store = null;
        // The last matching fragment wins, as in the Mine test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BeltaRaStoreFragment) {
                store = (BeltaRaStoreFragment) f;
            }
        }
        assertNotNull(store);
        BeltaRaStoreFragment shown = store;
        // The wait's result is ignored: with no sale_list request after 2 s the store is returned
        // anyway, and rows get 500 ms more to bind.
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.endsWith("sale_list")), 2000);
        idle(500);
        return shown;
    }

    /** Taps a row of the sale list and opens the details page it starts. */
    private MusicStoreDetailsActivity openDetails(BeltaRaStoreFragment store, int row, int fromType) {
        rowAt(store.viewBinding.songsList, row).performClick();
        Intent intent = nextStarted();
        // An absent extra reads as 0, which matches neither 1 nor 2.
        assertEquals(fromType, intent.getIntExtra("MusicFromType", 0));
        MusicStoreDetailsActivity details = open(intent);
        // The page counts as loaded once its details item is set from the backend's reply.
        assertTrue(idleUntil(() -> details.musicDetailsItem != null, 3000));
        return details;
    }

    /** Leaves the details page; the store's launcher gets its result. */
    private void back(MusicStoreDetailsActivity details) {
        details.finish();
        // Robolectric looks up the request by this intent, which names the details class; the
        // result carries its code and no data.
        org.robolectric.Shadows.shadowOf(main).receiveResult(new Intent(main, MusicStoreDetailsActivity.class),
                org.robolectric.Shadows.shadowOf(details).getResultCode(), null);
        idle(500);
    }

    /** Fills the sell popup and taps its submit button. */
    private void sell(String price, String description) {
        ((EditText) find(com.prilabex.baselib.R.id.et_input_price)).setText(price);
        ((EditText) find(com.prilabex.baselib.R.id.et_input_description)).setText(description);
        find(com.prilabex.baselib.R.id.tv_get_right_now).performClick();
        // Lets a toast or the confirmation dialog show before the caller checks for it.
        idle(300);
    }

    /** The sale list's rows as shown: "title ¥price". */
    private static List<String> rows(BeltaRaStoreFragment store) {
        List<String> rows = new ArrayList<>();
        // Counts from hotAdapter but reads views from songsList; rowAt scrolls each row into view
        // so off-screen rows are laid out too.
        for (int i = 0; i < store.hotAdapter.getItemCount(); i++) {
            View row = rowAt(store.viewBinding.songsList, i);
            rows.add(((TextView) row.findViewById(R.id.tv_song_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_song_price)).getText());
        }
        return rows;
    }

    private BeltaRaHistoryFragment historyFragment() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                // Hidden fragments are skipped, since the tab fragments stay attached while
                // hidden.
                if (c instanceof BeltaRaHistoryFragment && !c.isHidden()) {
                    return (BeltaRaHistoryFragment) c;
                }
            }
        }
        throw new AssertionError("no song history shown");
    }

    private static String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    /** The song's price in the store as a buyer asks the backend for it, or "" when it is not on sale. */
    private String onSaleAt(int id) {
        JsonObject detail = saleDetail(id);
        // Gives "" when the reply has no price, for example after a take-down.
        return detail.has("price") ? detail.get("price").getAsString() : "";
    }

    /** The song's sale details as a buyer asks the backend for them. */
    private JsonObject saleDetail(int id) {
        JsonObject reply;
        try {
            // Asked as the user "buyer", not as the owner.
            reply = call("POST", "/papp/ai_audio/sale_detail", "userCode", "buyer", "id", "" + id);
        } catch (Exception e) {
            // Unchecked, so the lambdas passed to idleUntil can call this without handling
            // IOException.
            throw new IllegalStateException(e);
        }
        // Unwraps "result" only when it is an object; otherwise the whole reply is returned, which
        // is how the take-down test reads "msg".
        return reply.get("result") != null && reply.get("result").isJsonObject() ? reply.getAsJsonObject("result") : reply;
    }

    /** Makes a finished song for a user through the backend's own endpoints and certifies it; returns its id. */
    private int makeSong(String user, String title, String lyrics) throws Exception {
        // Gives the user 100 points before starting the task.
        backend.setPoints(user, 100);
        JsonObject task = call("POST", "/papp/ai_audio/start_task", "userCode", user, "title", title, "prompt", lyrics)
                .getAsJsonObject("result").getAsJsonArray("taskList").get(0).getAsJsonObject();
        pollSongTask(user, task.get("taskId").getAsString());
        // Certifies by the song's id, not its taskId, and the same id is returned for listing.
        backend.certify(task.get("id").getAsInt());
        return task.get("id").getAsInt();
    }
}
