/*
 * Drives the main screen's Magic MV tab under Robolectric against the recording backend, from
 * picking pictures to a played MV. A content provider registered under the media authority serves
 * rows built from PNG files the test writes, so the app's picture picker lists them. Activities
 * the app starts are built from the started intents and tracked in a list. They are destroyed once
 * finishing, and their results are handed back to the screen that started them. Tests check the
 * backend's request log, the MV inputs and songs it recorded, the local figure store, and what the
 * screens show.
 */
package com.prilabex.libaimagicmv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppTestSupport.*;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.prilabex.baselib.entities.aimv.AiMvPictureEntity;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.ui.CropMultiplePicActivity;
import com.prilabex.baselib.ui.VipPayV2Activity;
import com.prilabex.libaimagicmv.databinding.AiMvTopMusicWidgetLayoutBinding;
import java.io.File;
import java.util.List;
import mv.ai.MVAiSongsFragment;
import mv.ai.RalneRixFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MagicMvJobTest {

    /** The phone's media store as the picker reads it: the pictures the test put on the device. */
    public static class MediaStoreStandIn extends android.content.ContentProvider {
        /**
         * Static, so it outlives each test object; putPictures clears it before adding.
         */
        static final java.util.List<java.io.File> files = new java.util.ArrayList<>();

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // A null projection gets the full column list written here.
            String[] cols = projection != null ? projection : new String[]{"_id", "_data", "mime_type", "width", "height", "_size", "_display_name", "bucket_id", "bucket_display_name", "date_added", "duration", "orientation"};
            android.database.MatrixCursor c = new android.database.MatrixCursor(cols);
            // One row per file, in list order.
            for (int i = 0; i < files.size(); i++) {
                java.io.File f = files.get(i);
                Object[] row = new Object[cols.length];
                for (int k = 0; k < cols.length; k++) {
                    switch (cols[k]) {
                        // Ids start at 1: the first file has _id 1.
                        case "_id": row[k] = i + 1; break;
                        case "_data": row[k] = f.getAbsolutePath(); break;
                        case "mime_type": row[k] = "image/png"; break;
                        // Every picture is reported as 64 by 64, the size putPictures writes.
                        case "width": case "height": row[k] = 64; break;
                        case "_size": row[k] = f.length(); break;
                        case "_display_name": row[k] = f.getName(); break;
                        // Every row reports bucket id 1 and the same bucket name.
                        case "bucket_id": row[k] = 1L; break;
                        case "bucket_display_name": row[k] = "Camera"; break;
                        // Grows by one per file, so each row's value differs.
                        case "date_added": row[k] = 1700000000L + i; break;
                        // count carries the number of files on every row.
                        case "count": row[k] = files.size(); break;
                        // Any other column reads 0.
                        default: row[k] = 0;
                    }
                }
                c.addRow(row);
            }
            return c;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, android.os.Bundle queryArgs, android.os.CancellationSignal signal) {
            // one page holds every picture; the picker's later pages are empty
            String sqlLimit = queryArgs == null ? null : queryArgs.getString(android.content.ContentResolver.QUERY_ARG_SQL_LIMIT);
            // Any page after the first is empty: an offset above 0, or an SQL limit text that does
            // not end in offset 0. A limit of "60 offset 60" gets an empty cursor, while "60
            // offset 0" gets every file.
            if (queryArgs != null && (queryArgs.getInt(android.content.ContentResolver.QUERY_ARG_OFFSET, 0) > 0
                    || sqlLimit != null && !sqlLimit.matches(".*offset 0\\s*$"))) {
                // The empty cursor keeps the asked columns, or _id alone when none were asked for.
                return new android.database.MatrixCursor(projection != null ? projection : new String[]{"_id"});
            }
            // The first page goes to the five-argument query, which ignores selection, arguments
            // and order.
            return query(uri, projection, null, null, null);
        }

        @Override
        public String getType(android.net.Uri uri) {
            // Every uri is typed as a PNG picture.
            return "image/png";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            // Writes change nothing: insert returns no uri, and delete and update report 0 rows.
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /** Hands what the finished activity set back to the activity that started it for a result. */
    private static void returnResult(android.app.Activity starter, android.app.Activity finished) {
        // Intents from the queue that do not match are dropped as the loop reads past them.
        org.robolectric.shadows.ShadowActivity.IntentForResult started;
        while ((started = shadowOf(starter).getNextStartedActivityForResult()) != null) {
            if (started.intent.getComponent().getClassName().equals(finished.getClass().getName())) {
                shadowOf(starter).receiveResult(started.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                return;
            }
        }
        throw new AssertionError("not started for a result: " + finished);
    }

    /** Puts n pictures (small PNG files) on the device's media store. */
    private static void putPictures(int n) throws java.io.IOException {
        // Clearing first lets a test that calls this again, like the 21-picture test, replace the
        // three from setUp.
        MediaStoreStandIn.files.clear();
        // The files go under DCIM in the app's external files dir; mkdirs does nothing if the dir
        // exists.
        java.io.File dir = new java.io.File(app().getExternalFilesDir(null), "DCIM");
        dir.mkdirs();
        for (int i = 0; i < n; i++) {
            android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
            // Adding i to the fill colour gives each picture different pixels, so the files differ
            // in bytes, and the refused-picture tests pick out a picture by its bytes.
            bm.eraseColor(0xff3366cc + i);
            java.io.File f = new java.io.File(dir, "photo" + i + ".png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
                bm.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            MediaStoreStandIn.files.add(f);
        }
    }

    @Before
    public void setUp() throws Exception {
        // Under the media authority, the app's media store queries reach this provider.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        // Three pictures by default; a test may replace them.
        putPictures(3);
        // New users start with 100 points; an MV costs 20, so a user goes from 100 to 80.
        backend().setInitialPoints(100);
        consentGiven();
        registered();
        freshApp();
    }

    /**
     * Built by openMvTab or by the test itself; destroyed in tearDown.
     */
    private org.robolectric.android.controller.ActivityController<com.prilabex.echoaiyjcq.ui.MainActivity> main;
    /**
     * The main activity, which starts the picker and crop screens for a result and so is the one
     * that receives their results.
     */
    private android.app.Activity host;

    @org.junit.After
    public void tearDown() {
        // Also called mid-test to close the app before reopening it; VIP is turned off, so
        // member() must be called again afterwards.
        closeTimedPopups();
        backend().setVip(AppStatusStore.getUserCode("test"), false);
        if (main != null) {
            main.pause().stop().destroy();
        }
        // The reopened app then builds a new hub.
        com.prilabex.baselib.mgr.ObserverHub.instance = null;
    }

    /** The main screen as the app opens it; the user taps the Magic MV tab. */
    private AiMagicMvFragment openMvTab() {
        // Built without an intent, as a launcher start would be; the splash plays no part.
        main = Robolectric.buildActivity(com.prilabex.echoaiyjcq.ui.MainActivity.class).setup();
        host = main.get();
        idle(1000);
        // indexOfTab is called statically here with the tab id.
        int mv = com.prilabex.echoaiyjcq.widgets.AiMainPageTabLayout.indexOfTab(app.songs.PlayFromType.AI_MAGIC_MV.id);
        main.get().binding.tabLayout.tabLayout.getTabAt(mv).view.performClick();
        idle(1000);
        // Returns the first visible AiMagicMvFragment among the top-level fragments.
        for (androidx.fragment.app.Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof AiMagicMvFragment && f.isVisible()) {
                return (AiMagicMvFragment) f;
            }
        }
        throw new AssertionError("the Magic MV tab is not shown");
    }

    /** Picks every picture on the device through the picker and the multi-crop screen. */
    private void pickAndCropAll(AiMagicMvFragment mv) {
        // The image permission is granted before the picker opens.
        shadowOf(app()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        AiMvTopMusicWidgetLayoutBinding top = mv.viewBinding.mvTopWidget.binding;
        // llPhotoMv switches the top widget to the photo side; its upload button opens a guide
        // popup that holds tv_start_upload.
        top.llPhotoMv.performClick();
        idle(300);
        top.tvUploadPicPhoto.performClick();
        idle(500);
        find(R.id.tv_start_upload).performClick();
        idle(500);
        // start builds the picker from the app's started intent; 1500 ms lets its grid load.
        Activity picker = start(nextStarted());
        idle(1500);
        RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.recycler);
        // The grid holds one cell per file the provider serves.
        assertEquals("the picker lists the device's pictures", MediaStoreStandIn.files.size(), grid.getAdapter().getItemCount());
        // Only laid-out children are checked; with three pictures, all of them are on screen.
        for (int i = 0; i < grid.getChildCount(); i++) {
            grid.getChildAt(i).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
            idle(100);
        }
        picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        idle(1000);
        // Completing the pick starts the multi-crop screen with the picked pictures.
        Activity crop = start(nextStarted());
        assertEquals(CropMultiplePicActivity.class, crop.getClass());
        crop.findViewById(com.prilabex.baselib.R.id.tv_sure_btn).performClick();
        idle(300);
        // the first use of an AI function asks to agree to its rules
        find(com.prilabex.baselib.R.id.tv_correct).performClick();
        assertTrue(idleUntil(crop::isFinishing, 5000));
        // The host started the crop screen for a result, so the result goes back to it;
        // closeFinished then destroys the crop screen.
        returnResult(host, crop);
        closeFinished();
        idle(500);
    }

    private final List<org.robolectric.android.controller.ActivityController<? extends Activity>> opened = new java.util.ArrayList<>();

    /** Starts the screen the app asked for, as the system does. */
    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) {
        try {
            // Builds the class named by the intent's component, with that intent, and runs setup;
            // the controller is kept so closeFinished can destroy it. An intent with no component
            // throws NullPointerException.
            org.robolectric.android.controller.ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            opened.add(c);
            idle(300);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The system ends the screens that finished. */
    private void closeFinished() {
        // Iterator.remove takes finishing screens out of the list while it is walked.
        for (java.util.Iterator<org.robolectric.android.controller.ActivityController<? extends Activity>> it = opened.iterator(); it.hasNext(); ) {
            org.robolectric.android.controller.ActivityController<? extends Activity> c = it.next();
            if (c.get().isFinishing()) {
                c.pause().stop().destroy();
                it.remove();
            }
        }
    }

    private static void member() {
        // paid, as only a test may set: making an MV needs membership
        AppStatusStore.getUserBean().hadIsVip = true;
        // The backend must know the user as VIP too; tearDown turns this off.
        backend().setVip(AppStatusStore.getUserCode("test"), true);
    }

    @Test
    public void photosAndSongSubmitAnMv() {
        AiMagicMvFragment mv = openMvTab();
        member();
        pickAndCropAll(mv);
        // The widget's live list, read again after later taps.
        List<AiMvPictureEntity> pictures = mv.viewBinding.mvTopWidget.pictureEntities;
        // the three pictures, then the empty slot that adds more
        assertEquals(4, pictures.size());
        for (AiMvPictureEntity p : pictures.subList(0, 3)) {
            assertNotEquals("each picked picture comes back cropped", p.imgRealUrl, p.croppedImgUrl);
            assertTrue(new File(p.croppedImgUrl).length() > 0);
        }
        // The first example song is chosen before create.
        mv.viewBinding.songWidget.binding.rvExampleSongList.getChildAt(0).performClick();
        idle(300);
        int before = backend().requests().size();
        // On the photo side, create sends submit_mv with no template list in between.
        mv.viewBinding.createSongLayout.performClick();
        assertTrue(idleUntil(() -> backend().requests().subList(before, backend().requests().size()).contains("POST /papp/submit_mv"), 3000));
        idle(1000);
        List<String> sent = backend().requests().subList(before, backend().requests().size());
        // Counts the PUT requests logged before submit_mv: one per cropped picture, so 3.
        assertEquals("the cropped pictures are uploaded before the request", 3,
                sent.subList(0, sent.indexOf("POST /papp/submit_mv")).stream().filter(r -> r.startsWith("PUT ")).count());
        // Some user on the backend has 80 points: 100 at the start less the MV's 20.
        assertTrue("the MV's points are charged", backend().userCodes().stream().anyMatch(u -> backend().points(u) == 80));
        seeMadeMvPlay();

        // the pictures were saved as a figure: the reopened app lists it, and its screen shows them
        tearDown();
        // The figure must now come from storage, since tearDown closed the app.
        AiMagicMvFragment again = openMvTab();
        again.viewBinding.mvTopWidget.binding.llPhotoMv.performClick();
        idle(300);
        // The figure list lives on the top widget; its items are the saved figures.
        aimv.ui.MvFigureAdapter figures = again.viewBinding.mvTopWidget.figureAdapter;
        assertEquals("the saved figure is listed", 1, figures.items.size());
        RecyclerView rv = again.viewBinding.mvTopWidget.binding.rvPhotoPrefabricateList;
        // "edit", then the figure opens its screen
        again.viewBinding.mvTopWidget.binding.tvPhotoEidtFigure.performClick();
        rowAt(rv, 0).performClick();
        idle(300);
        // The figure's screen is started by the app and built here.
        Activity manage = start(nextStarted());
        assertEquals(PhotoMVFigureManageActivity.class, manage.getClass());
        assertEquals("the figure's pictures", 3, ((PhotoMVFigureManageActivity) manage).photoAdapter.getItemCount());
    }

    @Test
    public void templateWithOneFaceSubmitsAnMv() {
        AiMagicMvFragment mv = openMvTab();
        member();
        assertEquals("the Magic MV tab opens on the template side", 1001, mv.viewBinding.mvTopWidget.editMode);
        pickOneFace(mv);
        mv.viewBinding.songWidget.binding.rvExampleSongList.getChildAt(0).performClick();
        idle(300);
        mv.viewBinding.createSongLayout.performClick();
        idle(500);
        // the templates the backend serves; the user previews the second one and uses it
        assertNotNull("the template list shows", mv.templatePopup);
        RecyclerView templates = mv.templatePopup.templateList;
        assertEquals(3, templates.getAdapter().getItemCount());
        // The second template's preview button, then the preview's use button, selects it:
        // selectedIndex becomes 1.
        rowAt(templates, 1).findViewById(R.id.tv_watch_video).performClick();
        idle(500);
        find(com.prilabex.baselib.R.id.use_prompt_btn).performClick();
        idle(300);
        assertEquals(1, mv.templatePopup.templateAdapter.selectedIndex);
        int before = backend().requests().size();
        // createText on the template popup sends the MV.
        mv.templatePopup.createText.performClick();
        assertTrue(idleUntil(() -> backend().requests().subList(before, backend().requests().size()).contains("POST /papp/submit_mv"), 3000));
        idle(1000);
        List<String> sent = backend().requests().subList(before, backend().requests().size());
        // The single picked face is the only upload.
        assertEquals("the face is uploaded before the request", 1,
                sent.subList(0, sent.indexOf("POST /papp/submit_mv")).stream().filter(r -> r.startsWith("PUT ")).count());
        List<String> made = backend().mvInputs(AppStatusStore.getUserCode("test"));
        // The last recorded input names the second template's id 2, one uploaded face url, and no
        // avatars.
        assertTrue(made.get(made.size() - 1), made.get(made.size() - 1).matches("genType=1 templateId=2 faces=http://\\S+ sysAvatar=0 customAvatar=0"));
        seeMadeMvPlay();
    }

    @Test
    public void templateWithoutAPictureTakesTheChosenProtagonist() {
        AiMagicMvFragment mv = openMvTab();
        member();
        // no picture uploaded: the user picks the second of the protagonists listed instead
        RecyclerView faces = mv.viewBinding.mvTopWidget.binding.rvPrefabricateList;
        assertEquals(3, faces.getAdapter().getItemCount());
        // Picks protagonist row 1 and the first song, and opens the template list.
        chooseProtagonistAndSong(mv, 1);
        int before = backend().requests().size();
        mv.templatePopup.createText.performClick();
        assertTrue(idleUntil(() -> backend().requests().subList(before, backend().requests().size()).contains("POST /papp/submit_mv"), 3000));
        // With a listed protagonist, nothing is uploaded.
        assertFalse("nothing is uploaded", backend().requests().subList(before, backend().requests().size())
                .stream().anyMatch(r -> r.startsWith("PUT ")));
        List<String> made = backend().mvInputs(AppStatusStore.getUserCode("test"));
        // the user's own protagonists (assetType 1) go as customAvatar; the first template is chosen
        assertEquals("genType=1 templateId=1 faces= sysAvatar=0 customAvatar=2", made.get(made.size() - 1));
    }

    /** Mine's 管理 on the MVs history: each row shows its unchosen mark, a tapped row is chosen, and delete removes it. */
    @Test
    public void manageMarksTheMvsAndDeletesTheChosenOne() {
        AiMagicMvFragment mv = openMvTab();
        member();
        chooseProtagonistAndSong(mv, 1);
        mv.templatePopup.createText.performClick();
        assertTrue(idleUntil(() -> backend().requests().contains("POST /papp/submit_mv"), 3000));
        idle(1000);
        // The started jump to the history is delivered to the running main screen.
        main.newIntent(nextStarted());
        // Waits up to 30000 ms for the done popup that the polling brings.
        assertTrue(idleUntil(() -> findText("您制作的歌曲MV已完成，") != null, 30000));
        AiMvHistoryFragment list = mvHistory();
        RecyclerView rv = list.viewBinding.musicListRv;
        assertEquals(1, list.adapter.items.size());

        // enterEditText on the main screen puts the history in manage mode, where rows show a
        // selection mark.
        main.get().findViewById(com.prilabex.echoaiyjcq.R.id.enterEditText).performClick();
        idle(300);
        android.widget.ImageView mark = rowAt(rv, 0).findViewById(R.id.img_select_state);
        assertTrue("the row shows its mark", mark.isShown());
        // The marks are told apart by the resource their drawable was made from: login_n for
        // unchosen, login_s for chosen.
        assertEquals(com.prilabex.baselib.R.mipmap.login_n, shadowOf(mark.getDrawable()).getCreatedFromResId());
        rowAt(rv, 0).performClick();
        idle(300);
        assertEquals(com.prilabex.baselib.R.mipmap.login_s, shadowOf(((android.widget.ImageView) rowAt(rv, 0)
                .findViewById(R.id.img_select_state)).getDrawable()).getCreatedFromResId());

        // Deletes the chosen rows through the main screen.
        deleteChosenRows(main.get());
        assertTrue("the backend deletes it", idleUntil(() -> backend().requests().contains("POST /papp/mv_del"), 3000));
        assertTrue("the list no longer shows it", idleUntil(() -> list.adapter.items.isEmpty(), 3000));
    }

    /** Picks the listed protagonist at the index and the first example song, then taps generate: the template list opens. */
    private void chooseProtagonistAndSong(AiMagicMvFragment mv, int face) {
        // The protagonist row is laid out and tapped by position.
        rowAt(mv.viewBinding.mvTopWidget.binding.rvPrefabricateList, face).performClick();
        mv.viewBinding.songWidget.binding.rvExampleSongList.getChildAt(0).performClick();
        idle(300);
        mv.viewBinding.createSongLayout.performClick();
        idle(500);
    }

    /** Uploads one picture on the template side: the guide, the picker, then the face's frame. */
    private void pickOneFace(AiMagicMvFragment mv) {
        shadowOf(app()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        // The template side's upload button opens the same guide popup.
        mv.viewBinding.mvTopWidget.binding.tvUploadPicMagic.performClick();
        idle(500);
        find(R.id.tv_start_upload).performClick();
        idle(500);
        Activity picker = start(nextStarted());
        idle(1500);
        RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.recycler);
        // one picture is taken as soon as it is tapped
        grid.getChildAt(0).performClick();
        idle(1000);
        // A single pick goes to the restore screen, not to the multi-crop screen.
        Activity restore = start(nextStarted());
        assertEquals(com.prilabex.baselib.ui.AiPicSingRestoreActivity.class, restore.getClass());
        ((com.prilabex.baselib.ui.AiPicSingRestoreActivity) restore).confirmButton.performClick();
        idle(300);
        // the first use of an AI function asks to agree to its rules
        find(com.prilabex.baselib.R.id.tv_correct).performClick();
        assertTrue(idleUntil(restore::isFinishing, 5000));
        returnResult(host, restore);
        closeFinished();
        idle(500);
        // imagePath is the saved framed face; its file must not be empty.
        String face = mv.viewBinding.mvTopWidget.imagePath;
        assertTrue("the framed face is saved", new File(face).length() > 0);
        assertEquals("the face shows in place of the upload button", android.view.View.VISIBLE,
                mv.viewBinding.mvTopWidget.binding.clUploadedView.getVisibility());
    }

    /** The started MV opens the MVs history on Mine; the polling brings it done, and it plays. */
    private void seeMadeMvPlay() {
        // The next started intent must be the jump to Mine made when the MV was sent.
        Intent history = nextStarted();
        assertEquals(com.prilabex.echoaiyjcq.ui.MainActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("PAGE_TO_MINE", history.getStringExtra("KEY_PAGE_TO_MAIN_TAB"));
        main.newIntent(history);
        seeDoneMvPlay();
    }

    /** The polling brings the MV done (its popup shows), and it plays from the MVs history. */
    private void seeDoneMvPlay() {
        // 30000 ms of looper time for the polling to finish the MV.
        assertTrue("the done popup shows ", idleUntil(() -> findText("您制作的歌曲MV已完成，") != null, 30000));
        AiMvHistoryFragment list = mvHistory();
        assertNotNull("the MVs history shows", list);
        // Then the first history row must carry a video url, waiting up to 10000 ms.
        assertTrue(idleUntil(() -> !list.adapter.items.isEmpty()
                && !android.text.TextUtils.isEmpty(((com.prilabex.baselib.entities.aimv.BeltaRaMvListEntity.ListBean) list.adapter.items.get(0)).getVideo()), 10000));
        RecyclerView rv = list.viewBinding.musicListRv;
        rowAt(rv, 0).performClick();
        idle(300);
        // Tapping the row starts AiMvSongPlayActivity.
        Activity player = open(nextStarted());
        assertEquals(AiMvSongPlayActivity.class, player.getClass());
        idle(500);
        android.widget.VideoView video = ((AiMvSongPlayActivity) player).binding.videoView;
        com.prilabex.baselib.entities.aimv.BeltaRaMvListEntity.ListBean made = (com.prilabex.baselib.entities.aimv.BeltaRaMvListEntity.ListBean) list.adapter.items.get(0);
        // The VideoView was given the made MV's url.
        assertEquals("the player plays the made MV's video", made.getVideo(), shadowOf(video).getVideoPath());
        // the platform's player has the video ready
        android.media.MediaPlayer mp = new android.media.MediaPlayer();
        try {
            // A separate MediaPlayer is prepared on the same url; IOException means the source
            // could not be read.
            mp.setDataSource(made.getVideo());
            mp.prepare();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // Calling the VideoView's prepared listener, as the platform does once a video is ready,
        // is what starts the playback here.
        shadowOf(video).getOnPreparedListener().onPrepared(mp);
        idle(600);
        assertTrue("the video plays", video.isPlaying());
        // a member may share it: the video is fetched first
        ((AiMvSongPlayActivity) player).binding.tvShare.performClick();
        // Sharing first shows the download toast.
        assertEquals("开始下载，请保持网络稳定", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Each poll takes one started intent from the queue, so intents ahead of the chooser are
        // used up.
        assertTrue("the fetched video is offered to share", idleUntil(() -> {
            Intent sheet = nextStarted();
            return sheet != null && Intent.ACTION_CHOOSER.equals(sheet.getAction());
        }, 10000));
    }

    /**
     * Looks at the children of each top-level fragment, since the history sits inside Mine;
     * returns the first visible one, or null.
     */
    private AiMvHistoryFragment mvHistory() {
        for (androidx.fragment.app.Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof AiMvHistoryFragment && c.isVisible()) {
                    return (AiMvHistoryFragment) c;
                }
            }
        }
        return null;
    }

    // ---- a figure's picture the review refuses; the figure screen's save reminder ----

    /** An MV of the picked pictures saves them as a figure; the app, opened again, shows the figure. */
    private AiMagicMvFragment mvFromSavedFigure() {
        // The first MV saves the picked pictures as a figure. The app is then closed and reopened,
        // and member() is called again because tearDown turned VIP off.
        AiMagicMvFragment mv = openMvTab();
        member();
        pickAndCropAll(mv);
        mv.viewBinding.songWidget.binding.rvExampleSongList.getChildAt(0).performClick();
        idle(300);
        int before = backend().requests().size();
        mv.viewBinding.createSongLayout.performClick();
        assertTrue(idleUntil(() -> backend().requests().subList(before, backend().requests().size()).contains("POST /papp/submit_mv"), 10000));
        idle(1500);
        tearDown();
        AiMagicMvFragment again = openMvTab();
        member();
        again.viewBinding.mvTopWidget.binding.llPhotoMv.performClick();
        idle(300);
        // The reopened photo side starts with the figure's pictures chosen.
        assertTrue("the figure's pictures are chosen", again.viewBinding.mvTopWidget.hasFigureImages());
        return again;
    }

    /** Taps "make" (a song chosen), and waits for the backend's answer. */
    private void makeMv(AiMagicMvFragment mv) {
        // Counts only requests after the tap; waits up to 10000 ms for submit_mv, then 1000 ms
        // more.
        int before = backend().requests().size();
        mv.viewBinding.createSongLayout.performClick();
        assertTrue(idleUntil(() -> backend().requests().subList(before, backend().requests().size()).contains("POST /papp/submit_mv"), 10000));
        idle(1000);
    }

    /** The figure's screen the app started (past the history the first MV opened, and a share sheet). */
    private PhotoMVFigureManageActivity figureScreen() {
        Intent next;
        // Takes started intents, such as the history jump or a share chooser with no component,
        // until one names the figure's screen, then builds that screen.
        while ((next = nextStarted()) != null && !PhotoMVFigureManageActivity.class.getName().equals(
                next.getComponent() == null ? null : next.getComponent().getClassName())) {
        }
        assertNotNull("the figure's screen opens", next);
        return (PhotoMVFigureManageActivity) start(next);
    }

    /** On the figure's screen, only the picture at marked (-1: none) shows as against the rules. */
    private static void assertMarked(RecyclerView rv, int marked) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // A marked value of -1 never equals an index, so every row must then hide the mark.
            assertEquals("picture " + i, i == marked, rowAt(rv, i).findViewById(com.prilabex.baselib.R.id.c_not_standardized).isShown());
        }
    }

    /**
     * Bytes of the picture the backend refuses, kept so acceptRejected can lift the refusal after
     * the test; null when no picture was refused.
     */
    private byte[] rejected;

    @org.junit.After
    public void acceptRejected() {
        // Runs after each test and acts only when makeMvRefusing set a picture.
        if (rejected != null) {
            backend().setPictureRejected(rejected, false);
        }
    }

    /** The backend's review refuses the figure's picture at index; the user makes the MV of the figure. */
    private void makeMvRefusing(AiMagicMvFragment mv, int index) throws java.io.IOException {
        // The cropped file's bytes pick out the picture for the backend's review.
        rejected = java.nio.file.Files.readAllBytes(new File(mv.viewBinding.mvTopWidget.pictureEntities.get(index).croppedImgUrl).toPath());
        backend().setPictureRejected(rejected, true);
        mv.viewBinding.songWidget.binding.rvExampleSongList.getChildAt(0).performClick();
        idle(300);
        makeMv(mv);
    }

    @Test
    public void aFigurePictureTheReviewRefusesIsNamedMarkedAndDeleted() throws Exception {
        AiMagicMvFragment mv = mvFromSavedFigure();
        com.prilabex.libaimagicmv.widget.AiMvProtagonistWidget top = mv.viewBinding.mvTopWidget;
        // All of a figure's pictures share this id, and the store is queried by it.
        long figureId = top.pictureEntities.get(0).figureId;
        // How many MVs the backend recorded before this one, to show that the refused MV adds
        // none.
        int made = backend().mvInputs(AppStatusStore.getUserCode("test")).size();
        // the review finds the figure's second picture against the rules
        makeMvRefusing(mv, 1);
        assertEquals("no MV is made", made, backend().mvInputs(AppStatusStore.getUserCode("test")).size());
        // The popup names the picture at index 1 as the second.
        android.widget.TextView named = findText("您的形象中第2张图片违规");
        assertNotNull("the popup names the picture", named);
        List<com.prilabex.baselib.entities.aimv.AiPhotoMvFigureImgEntity> stored = top.figureDao.queryByFigureId(figureId);
        // In the store, the refused picture has isViolation 1 and the others 0.
        assertEquals("the picture is marked", java.util.Arrays.asList(0, 1, 0),
                stored.stream().map(p -> p.isViolation).collect(java.util.stream.Collectors.toList()));

        // the popup's button opens the figure's screen, which marks the picture
        named.getRootView().findViewById(com.prilabex.baselib.R.id.tv_remind_correct).performClick();
        idle(300);
        // The popup's button, found from its own root view, started the figure's screen;
        // figureScreen takes it past other started intents.
        PhotoMVFigureManageActivity manage = figureScreen();
        RecyclerView rv = manage.binding.rvFigure;
        assertMarked(rv, 1);
        // the user deletes it, and leaves: the screen asks to save, and the user saves
        rv.getChildAt(1).findViewById(com.prilabex.baselib.R.id.img_close).performClick();
        idle(300);
        // Row 1 was just removed, and with that change, leaving opens a save reminder instead of
        // finishing.
        manage.binding.imgPageClose.performClick();
        idle(300);
        assertFalse("the screen stays until the user answers", manage.isFinishing());
        // tv_remind_correct saves; the screen then finishes with a result for the host.
        find(com.prilabex.baselib.R.id.tv_remind_correct).performClick();
        idle(300);
        assertTrue(manage.isFinishing());
        returnResult(host, manage);
        closeFinished();
        idle(500);
        stored = top.figureDao.queryByFigureId(figureId);
        // Two pictures are left, and none of them is marked.
        assertEquals(2, stored.size());
        assertTrue(stored.stream().noneMatch(p -> p.isViolation == 1));
        assertEquals("the MV page takes the figure's two pictures", 2, top.pictureEntities.size());

        // the MV is made of what is left (the page, reloaded, is back on its template side)
        top.binding.llPhotoMv.performClick();
        idle(300);
        // Back on the photo side, the MV is made of the figure as it now stands.
        makeMv(mv);
        List<String> inputs = backend().mvInputs(AppStatusStore.getUserCode("test"));
        assertEquals(made + 1, inputs.size());
        // genType 2, template 0 and two uploaded face urls: the two pictures left.
        assertTrue(inputs.get(inputs.size() - 1), inputs.get(inputs.size() - 1).matches("genType=2 templateId=0 faces=http://\\S+,http://\\S+ sysAvatar=0 customAvatar=0"));
    }

    @Test
    public void aRefusedPictureCroppedAgainLosesItsMarkOnlyWhenSaved() throws Exception {
        AiMagicMvFragment mv = mvFromSavedFigure();
        AiMvTopMusicWidgetLayoutBinding top = mv.viewBinding.mvTopWidget.binding;
        long figureId = mv.viewBinding.mvTopWidget.pictureEntities.get(0).figureId;
        // The third picture, index 2, is refused.
        makeMvRefusing(mv, 2);
        android.widget.TextView named = findText("您的形象中第3张图片违规");
        assertNotNull(named);
        // the user closes the popup: the MV page stays
        named.getRootView().findViewById(R.id.img_close).performClick();
        idle(300);
        assertNull(findText("您的形象中第3张图片违规"));
        // Takes every started intent and checks that none opened the figure's screen.
        for (Intent started; (started = nextStarted()) != null; ) {
            assertNotEquals(PhotoMVFigureManageActivity.class.getName(), started.getComponent() == null ? null : started.getComponent().getClassName());
        }

        // later, "edit" and the figure open its screen, which shows the mark
        top.tvPhotoEidtFigure.performClick();
        // Edit mode, then the figure's row, opens its screen.
        rowAt(top.rvPhotoPrefabricateList, 0).performClick();
        idle(300);
        PhotoMVFigureManageActivity manage = figureScreen();
        RecyclerView rv = manage.binding.rvFigure;
        assertMarked(rv, 2);
        // cropped again, the picture loses its mark
        rv.getChildAt(2).findViewById(com.prilabex.baselib.R.id.c_crop).performClick();
        idle(300);
        CropMultiplePicActivity crop = (CropMultiplePicActivity) start(nextStarted());
        // The crop screen opens on the picture that was tapped.
        assertEquals(2, crop.currentPosition);
        // The window runs from x 16 to 64 at full height.
        dragCrop(crop, new android.graphics.Rect(16, 0, 64, 64));
        // The figure's screen started the crop, so the result goes to it.
        confirmCrop(manage, crop);
        assertMarked(rv, -1);
        // The screen's list holds the new crop before any save.
        assertEquals(16, manage.photoAdapter.items.get(2).corpLeft);
        // leaving, the user does not save: the figure keeps its mark and its old crop
        manage.binding.imgPageClose.performClick();
        idle(300);
        // tv_remind_cancel leaves without saving.
        find(com.prilabex.baselib.R.id.tv_remind_cancel).performClick();
        idle(300);
        assertTrue(manage.isFinishing());
        // Read back from the store: picture 2 keeps its mark and its old crop.
        com.prilabex.baselib.entities.aimv.AiPhotoMvFigureImgEntity kept = manage.figureDao.queryByFigureId(figureId).get(2);
        assertEquals(1, kept.isViolation);
        assertNotEquals(16, kept.corpLeft);
    }

    @Test
    public void noMembershipStopsTheMv() {
        // member() is not called, so the user is not VIP.
        AiMagicMvFragment mv = openMvTab();
        mv.viewBinding.songWidget.binding.rvExampleSongList.getChildAt(0).performClick();
        idle(300);
        int before = backend().requests().size();
        mv.viewBinding.createSongLayout.performClick();
        idle(300);
        Intent next = nextStarted();
        // A non-member's create starts the membership page instead.
        assertEquals("a user who is no member is sent to membership", VipPayV2Activity.class.getName(), next.getComponent().getClassName());
        assertFalse(backend().requests().subList(before, backend().requests().size()).contains("POST /papp/submit_mv"));
    }

    @Test
    public void maintenanceShowsTheRepairNoticeAndSendsNothing() {
        // the operators put the magic MV under maintenance: the user info says so
        backend().setMvRepair(true);
        // The finally puts the backend back, since its state carries over to later tests.
        try {
            AiMagicMvFragment mv = openMvTab();
            member();
            mv.viewBinding.songWidget.binding.rvExampleSongList.getChildAt(0).performClick();
            idle(300);
            // The create label switches to the maintenance text once the user info reports it.
            assertEquals("功能维护中", mv.viewBinding.bornMvText.getText().toString());
            int before = backend().requests().size();
            mv.viewBinding.createSongLayout.performClick();
            idle(500);
            assertNotNull("the repair notice shows", find(R.id.tv_repair_msg));
            // templatePopup stays null: no template list was made.
            assertNull("no template list", mv.templatePopup);
            List<String> sent = backend().requests().subList(before, backend().requests().size());
            // Neither submit_mv nor any upload was sent.
            assertFalse(sent.toString(), sent.stream().anyMatch(r -> r.contains("submit_mv") || r.startsWith("PUT ")));
            find(R.id.tv_i_know).performClick();
            idle(500);
            assertNull("the notice is closed", find(R.id.tv_repair_msg));
        } finally {
            backend().setMvRepair(false);
        }
    }

    @Test
    public void aFailedMvIsShownAsFailedAndARetryMakesIt() {
        AiMagicMvFragment mv = openMvTab();
        member();
        String user = AppStatusStore.getUserCode("test");
        // Points before the MV; the failed MV must leave them 20 lower.
        int points = backend().points(user);
        // the generator will fail the next MV
        backend().failNextMv();
        chooseProtagonistAndSong(mv, 0);
        mv.templatePopup.createText.performClick();
        // peekNextStartedActivity waits without taking the intent, which nextStarted then takes.
        assertTrue(idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null, 3000));
        Intent history = nextStarted();
        assertEquals("PAGE_TO_MINE", history.getStringExtra("KEY_PAGE_TO_MAIN_TAB"));
        main.newIntent(history);
        idle(500);
        AiMvHistoryFragment list = mvHistory();
        assertNotNull("the MVs history shows", list);
        // The dot shows while the MV is being made.
        assertEquals("while the MV is made, its tab marks it", android.view.View.VISIBLE, mvTabDot().getVisibility());
        // Waits up to 30000 ms for the first row's status to become 3, the failure this test
        // expects.
        assertTrue("the polling brings the failure", idleUntil(() -> !list.adapter.items.isEmpty()
                && ((com.prilabex.baselib.entities.aimv.BeltaRaMvListEntity.ListBean) list.adapter.items.get(0)).getStatus() == 3, 30000));
        idle(1000);
        // A failed MV brings no done popup.
        assertNull("no done popup", findText("您制作的歌曲MV已完成，"));
        assertEquals("the MVs tab of Mine no longer marks an MV being made", android.view.View.INVISIBLE, mvTabDot().getVisibility());
        assertEquals("the MV's points stay charged", points - 20, backend().points(user));
        // The adapter gives the row its failure view type.
        assertEquals("the row is shown failed", list.adapter.getTypeFailure(), list.adapter.getItemViewType(0));
        android.widget.TextView remake = rowAt(list.viewBinding.musicListRv, 0).findViewById(R.id.tv_faile_re_make);
        assertEquals("重新制作", remake.getText().toString());

        // under maintenance the retry shows the repair notice and sends nothing
        backend().setMvRepair(true);
        try {
            // After the repair flag is set, Mine reads maintenance from the user info.
            main.pause().resume(); // Mine reads the user info again
            idle(1000);
            int before = backend().requests().size();
            // The retry is stopped before any mv_retry request.
            remake.performClick();
            idle(500);
            assertNotNull("the repair notice shows", find(R.id.tv_repair_msg));
            assertFalse(backend().requests().subList(before, backend().requests().size()).contains("POST /papp/mv_retry"));
            find(R.id.tv_i_know).performClick();
            idle(500);
        } finally {
            backend().setMvRepair(false);
        }
        // The user info is read again after the repair flag is cleared.
        main.pause().resume();
        idle(1000);
        int before = backend().requests().size();
        // The retry button is looked up again from row 0, not taken from remake.
        rowAt(list.viewBinding.musicListRv, 0).findViewById(R.id.tv_faile_re_make).performClick();
        assertTrue(idleUntil(() -> backend().requests().subList(before, backend().requests().size()).contains("POST /papp/mv_retry"), 3000));
        seeDoneMvPlay();
        // The retry is free: points stay 20 below where they started.
        assertEquals("the retry costs no points", points - 20, backend().points(user));
    }

    /** The mark on Mine's MVs tab (a dot while an MV is being made). */
    private android.view.View mvTabDot() {
        // Scans Mine's tabs for the custom view whose title equals the MV type's name and returns
        // its dot; every tab needs a custom view with a tab_title.
        for (androidx.fragment.app.Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof app.listeners.PersonalCenterFragment) {
                com.google.android.material.tabs.TabLayout tabs = ((app.listeners.PersonalCenterFragment) f).tabLayout;
                for (int i = 0; i < tabs.getTabCount(); i++) {
                    android.view.View v = tabs.getTabAt(i).getCustomView();
                    if (app.songs.PlayFromType.AI_MAGIC_MV.name.equals(((android.widget.TextView) v.findViewById(com.prilabex.echoaiyjcq.R.id.tab_title)).getText().toString())) {
                        return v.findViewById(com.prilabex.echoaiyjcq.R.id.dot_view);
                    }
                }
            }
        }
        throw new AssertionError("Mine's MVs tab is not shown");
    }

    @Test
    public void cropOfAPictureOfUnknownSizeTakesTheDecodedSize() {
        // the picker may not know a picture's size: the crop frame takes the picture's own (64x64)
        Intent intent = new Intent(app(), com.prilabex.baselib.ui.CropPicActivity.class)
                .putExtra("param_key", MediaStoreStandIn.files.get(0).getAbsolutePath());
        // The intent carries only the file's path, so the frame's size has to come from the
        // decoded file.
        com.prilabex.baselib.ui.CropPicActivity crop = (com.prilabex.baselib.ui.CropPicActivity) start(intent);
        android.view.ViewGroup.LayoutParams frame = crop.binding.cropFrame.getLayoutParams();
        // A 64 by 64 picture is square, so width equals height.
        assertEquals("a square picture gets a square frame", frame.width, frame.height);
        assertTrue(frame.width > 0);
    }

    // ---- too many photos, no song, a picture cropped again ----

    /** In the picker the app started, taps the checks of the pictures from..to-1, then its done button. */
    private Activity pickInPicker(int from, int to) {
        // Each position is scrolled into view first, since findViewHolderForAdapterPosition gives
        // null for a row that is not laid out.
        Activity picker = start(nextStarted());
        idle(1500);
        RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.recycler);
        // from is inclusive and to is exclusive: pickInPicker(3, 21) taps positions 3 to 20, which
        // is 18 pictures.
        for (int i = from; i < to; i++) {
            grid.scrollToPosition(i);
            idle(100);
            grid.findViewHolderForAdapterPosition(i).itemView.findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
            idle(100);
        }
        return picker;
    }

    /** The picker's done button: the crop screen opens with the picked pictures. */
    private CropMultiplePicActivity donePicking(Activity picker) {
        picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        idle(1000);
        return (CropMultiplePicActivity) start(nextStarted());
    }

    /** The crop screen's "done" (agreeing to the AI rules the first time); its result goes back to the starter. */
    private void confirmCrop(Activity starter, CropMultiplePicActivity crop) {
        crop.findViewById(com.prilabex.baselib.R.id.tv_sure_btn).performClick();
        idle(300);
        // The rules popup shows only on the first AI use, so it is agreed to only when shown.
        android.view.View agree = find(com.prilabex.baselib.R.id.tv_correct);
        if (agree != null && agree.isShown()) {
            agree.performClick();
        }
        assertTrue(idleUntil(crop::isFinishing, 5000));
        // The result goes to whichever screen started the crop: the host or the figure's screen.
        returnResult(starter, crop);
        closeFinished();
        idle(500);
    }

    @Test
    public void theAddSlotPicksOnlyUpToTwentyPictures() throws Exception {
        // 21 pictures replace the three from setUp.
        putPictures(21);
        AiMagicMvFragment mv = openMvTab();
        shadowOf(app()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        AiMvTopMusicWidgetLayoutBinding top = mv.viewBinding.mvTopWidget.binding;
        top.llPhotoMv.performClick();
        idle(300);
        top.tvUploadPicPhoto.performClick();
        idle(500);
        find(R.id.tv_start_upload).performClick();
        idle(500);
        // Three pictures are picked and cropped first.
        confirmCrop(host, donePicking(pickInPicker(0, 3)));
        List<AiMvPictureEntity> pictures = mv.viewBinding.mvTopWidget.pictureEntities;
        assertEquals("three pictures and the slot that adds more", 4, pictures.size());

        // the add slot opens the picker for what is left of 20: the 18th picture is refused
        rowAt(top.rvPhotoChoseList, 3).findViewById(R.id.view_parent).performClick();
        idle(300);
        // 20 allowed minus 3 chosen leaves 17, so of the 18 tapped, the picker refuses the 18th
        // with a toast naming 17.
        Activity picker = pickInPicker(3, 21);
        assertEquals("最多只能选择17张图片", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        CropMultiplePicActivity crop = donePicking(picker);
        // Only the 17 accepted pictures go to the crop screen.
        assertEquals(17, crop.pictures.size());
        confirmCrop(host, crop);
        // 3 + 17 = 20 fills the limit, so no add slot is appended.
        assertEquals("twenty pictures, and no slot to add more", 20, pictures.size());
        for (AiMvPictureEntity p : pictures) {
            assertFalse(android.text.TextUtils.isEmpty(p.imgRealUrl));
        }
        assertEquals(20, top.rvPhotoChoseList.getAdapter().getItemCount());
    }

    @Test
    public void withNoSongListedTheMvAsksForASong() {
        // Built here rather than by openMvTab, so the backend URL can be swapped before the tab
        // loads.
        main = Robolectric.buildActivity(com.prilabex.echoaiyjcq.ui.MainActivity.class).setup();
        host = main.get();
        idle(1000);
        // the server does not answer while the Magic MV tab loads its songs: none is chosen
        String backend = System.getProperty(com.prilabex.baselib.net.BackendUrl.PROPERTY);
        System.setProperty(com.prilabex.baselib.net.BackendUrl.PROPERTY, "http://127.0.0.1:9");
        try {
            int tab = com.prilabex.echoaiyjcq.widgets.AiMainPageTabLayout.indexOfTab(app.songs.PlayFromType.AI_MAGIC_MV.id);
            main.get().binding.tabLayout.tabLayout.getTabAt(tab).view.performClick();
            idle(1000);
        } finally {
            System.setProperty(com.prilabex.baselib.net.BackendUrl.PROPERTY, backend);
        }
        AiMagicMvFragment mv = null;
        // Keeps the last visible MV fragment found; mv stays null if none is shown.
        for (androidx.fragment.app.Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof AiMagicMvFragment && f.isVisible()) {
                mv = (AiMagicMvFragment) f;
            }
        }
        member();
        // With no songs loaded, the example list is hidden and no song is chosen.
        assertFalse("no example songs are shown", mv.viewBinding.songWidget.binding.exampleSongsLayout.isShown());
        int before = backend().requests().size();
        mv.viewBinding.createSongLayout.performClick();
        idle(300);
        // Create stops with a toast before any request is sent.
        assertEquals("请选择您要生成MV的歌曲", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(backend().requests().subList(before, backend().requests().size()).contains("POST /papp/submit_mv"));
    }

    /** The crop screen's picture loaded; the user drags the crop window to the given place. */
    private static void dragCrop(CropMultiplePicActivity crop, android.graphics.Rect to) {
        // getCropRect is null until the picture has loaded; waits up to 3000 ms.
        assertTrue(idleUntil(() -> crop.binding.cropImageView.getCropRect() != null, 3000));
        idle(200);
        // setCropRect puts the window where a drag would.
        crop.binding.cropImageView.setCropRect(to);
    }

    @Test
    public void aPictureCroppedAgainComesBackWithItsNewCrop() throws Exception {
        AiMagicMvFragment mv = openMvTab();
        member();
        pickAndCropAll(mv);
        AiMvPictureEntity second = mv.viewBinding.mvTopWidget.pictureEntities.get(1);
        // The old crop's path, to check that a new file is made.
        String before = second.croppedImgUrl;
        // a picture of the list opens the crop screen at it
        RecyclerView chosen = mv.viewBinding.mvTopWidget.binding.rvPhotoChoseList;
        // rl_crop_pic on row 1 opens the crop screen at position 1.
        rowAt(chosen, 1).findViewById(R.id.rl_crop_pic).performClick();
        idle(300);
        CropMultiplePicActivity crop = (CropMultiplePicActivity) start(nextStarted());
        assertEquals(1, crop.currentPosition);
        // the 3:4 window to the picture's right edge
        dragCrop(crop, new android.graphics.Rect(16, 0, 64, 64));
        confirmCrop(host, crop);
        // The picture keeps the window's left and right edges.
        assertEquals(16, second.corpLeft);
        assertEquals(64, second.corpRight);
        assertNotEquals(before, second.croppedImgUrl);
        android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(second.croppedImgUrl, size);
        // The cropped file is 64 - 16 = 48 wide and 64 tall, the 3 by 4 window.
        assertEquals(48, size.outWidth);
        assertEquals(64, size.outHeight);

        // the MV saves the pictures as a figure, with their crops
        mv.viewBinding.songWidget.binding.rvExampleSongList.getChildAt(0).performClick();
        idle(300);
        int sent = backend().requests().size();
        mv.viewBinding.createSongLayout.performClick();
        assertTrue(idleUntil(() -> backend().requests().subList(sent, backend().requests().size()).contains("POST /papp/submit_mv"), 10000));
        idle(1500);
        // Closes and reopens the app, so the figure comes back from storage.
        tearDown();
        AiMagicMvFragment again = openMvTab();
        AiMvTopMusicWidgetLayoutBinding top = again.viewBinding.mvTopWidget.binding;
        top.llPhotoMv.performClick();
        idle(300);
        top.tvPhotoEidtFigure.performClick();
        rowAt(top.rvPhotoPrefabricateList, 0).performClick();
        idle(300);
        Intent next;
        // Skips started intents that have no component.
        while ((next = nextStarted()) != null && next.getComponent() == null) {
            // the share sheet of another run's player
        }
        PhotoMVFigureManageActivity manage = (PhotoMVFigureManageActivity) start(next);
        // Picture 1 of the figure keeps left edge 16.
        assertEquals("the figure keeps the new crop", 16, manage.photoAdapter.items.get(1).corpLeft);

        // on the figure's screen, a picture's crop button crops it again
        RecyclerView rv = manage.binding.rvFigure;
        rowAt(rv, 0).findViewById(com.prilabex.baselib.R.id.c_crop).performClick();
        idle(300);
        crop = (CropMultiplePicActivity) start(nextStarted());
        assertEquals(0, crop.currentPosition);
        // The window runs from 0 to 48 across, at full height.
        dragCrop(crop, new android.graphics.Rect(0, 0, 48, 64));
        String figureBefore = manage.photoAdapter.items.get(0).croppedImgUrl;
        // The figure's screen started this crop, so its result goes there.
        confirmCrop(manage, crop);
        com.prilabex.baselib.entities.aimv.AiPhotoMvFigureImgEntity first = manage.photoAdapter.items.get(0);
        assertEquals(0, first.corpLeft);
        assertEquals(48, first.corpRight);
        assertNotEquals(figureBefore, first.croppedImgUrl);
        // saved, the figure holds it
        manage.binding.tvSave.performClick();
        idle(300);
        // After tvSave, the store's picture 0 has right edge 48.
        assertEquals(48, manage.figureDao.queryByFigureId(manage.figureId).get(0).corpRight);
    }

    // ---- the song side: the user's own songs and covers, the more-songs popup ----

    @Test
    public void coverPickedAmongMoreSongsIsTheMvsSong() throws Exception {
        String user = AppStatusStore.getUserCode("test");
        // Four songs and twelve covers are made through the backend before the tab opens.
        AiMagicMvFragment mv = openMvTabWithOwnSongs(user);
        openMoreSongs(mv);
        // The popup's pager holds the songs page first and the covers page second.
        MVAiSongsFragment songsPage = (MVAiSongsFragment) mv.moreSongsPopup.adapter.fragments.get(0);
        RalneRixFragment coversPage = (RalneRixFragment) mv.moreSongsPopup.adapter.fragments.get(1);
        // The four songs from the two tasks.
        assertTrue("the AI songs page lists the four songs", idleUntil(() -> songsPage.adapter != null && songsPage.adapter.getItemCount() == 4, 3000));
        rowOf(songsPage.viewBinding.rvData, "一号歌").performClick();
        // the covers page: its first ten, and the next page as the user scrolls down
        mv.moreSongsPopup.outerTabLayout.getTabAt(1).view.performClick();
        idle(300);
        assertEquals(1, mv.moreSongsPopup.outerViewPager.getCurrentItem());
        RecyclerView covers = coversPage.viewBinding.dataList;
        // The covers page's first load: 10 rows.
        assertTrue(idleUntil(() -> covers.getAdapter().getItemCount() == 10, 3000));
        // Scrolling 5000 px down loads the last 2 covers: 10 + 2 = 12.
        covers.scrollBy(0, 5000);
        assertTrue("scrolling down loads the next page", idleUntil(() -> covers.getAdapter().getItemCount() == 12, 3000));
        rowOf(covers, "一号歌 - 示例男声").performClick();
        idle(300);
        // One song is chosen across both pages: picking the cover clears the song picked on the
        // songs page.
        assertTrue("the song picked before is no longer picked", songsPage.adapter.items.stream().noneMatch(m -> m.selectState));
        // tv_sure confirms the choice.
        find(com.prilabex.baselib.R.id.tv_sure).performClick();
        idle(300);
        assertEquals("the cover heads the recent songs", "一号歌 - 示例男声", mv.viewBinding.songWidget.mineAdapter.items.get(0).title);
        // firstCover is the id of the first cover made; musicType is 2 for the cover here and 1
        // for an own song in the next test.
        assertEquals("一号歌 - 示例男声 musicId=" + firstCover + " musicType=2", createFromTemplate(mv));
    }

    @Test
    public void ownSongPickedAfterACoverIsTheMvsSong() throws Exception {
        String user = AppStatusStore.getUserCode("test");
        AiMagicMvFragment mv = openMvTabWithOwnSongs(user);
        openMoreSongs(mv);
        MVAiSongsFragment songsPage = (MVAiSongsFragment) mv.moreSongsPopup.adapter.fragments.get(0);
        RalneRixFragment coversPage = (RalneRixFragment) mv.moreSongsPopup.adapter.fragments.get(1);
        // The cover is picked first; the own song then picked on the other page replaces it.
        mv.moreSongsPopup.outerTabLayout.getTabAt(1).view.performClick();
        assertTrue(idleUntil(() -> coversPage.adapter.getItemCount() == 10, 3000));
        rowOf(coversPage.viewBinding.dataList, "二号歌 - 示例童声").performClick();
        mv.moreSongsPopup.outerTabLayout.getTabAt(0).view.performClick();
        idle(300);
        rowOf(songsPage.viewBinding.rvData, "一号歌").performClick();
        idle(300);
        find(com.prilabex.baselib.R.id.tv_sure).performClick();
        idle(300);
        assertEquals("一号歌", mv.viewBinding.songWidget.mineAdapter.items.get(0).title);
        // firstSong is the first song id of the first task.
        assertEquals("一号歌 musicId=" + firstSong + " musicType=1", createFromTemplate(mv));
    }

    /** Makes a song task (two songs) through the backend's own endpoints; returns the songs' ids. */
    private static List<String> makeSongs(String user, String title) throws Exception {
        // The title goes as both title and prompt; taskList answers with one entry per song.
        com.google.gson.JsonObject started = call("POST", "/papp/ai_audio/start_task", "userCode", user, "title", title, "prompt", title);
        List<String> ids = new java.util.ArrayList<>();
        String taskId = null;
        // Every entry's id is kept; the task id is taken from the last entry read.
        for (com.google.gson.JsonElement e : started.getAsJsonObject("result").getAsJsonArray("taskList")) {
            ids.add(e.getAsJsonObject().get("id").getAsString());
            taskId = e.getAsJsonObject().get("taskId").getAsString();
        }
        // The task is polled to done before the ids are returned.
        pollSongTask(user, taskId);
        // Points go back to 100 whatever the task cost.
        backend().setPoints(user, 100);
        return ids;
    }

    /** Makes a cover of a song in a voice through the backend's own endpoints, polled until done; returns its id. */
    private static int makeCover(String user, String songId, int voiceId) throws Exception {
        // voiceId is sent as text; the tests use -1 to -3.
        com.google.gson.JsonObject started = call("POST", "/papp/ai_audio/cover_music/start", "userCode", user, "musicId", songId, "voiceId", String.valueOf(voiceId));
        String taskId = started.getAsJsonObject("result").get("taskId").getAsString();
        // The cover task is asked for its progress twice.
        call("POST", "/papp/ai_audio/cover_music/schedule", "userCode", user, "taskId", taskId);
        call("POST", "/papp/ai_audio/cover_music/schedule", "userCode", user, "taskId", taskId);
        backend().setPoints(user, 100);
        // The cover's id is read from start's answer.
        return started.getAsJsonObject("result").get("id").getAsInt();
    }

    /** The row of a list whose song title is the text. */
    private static android.view.View rowOf(RecyclerView list, String title) {
        // Lays out each row and compares its tv_song_name in full with the title; returns the
        // first match.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            android.view.View row = rowAt(list, i);
            if (title.equals(((android.widget.TextView) row.findViewById(com.prilabex.baselib.R.id.tv_song_name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Set by openMvTabWithOwnSongs; JUnit 4 makes a new test object for each test, so both start
     * at 0.
     */
    private int firstSong;
    /**
     * Only set while 0, so it stays the first cover made: the first song in voice -1.
     */
    private int firstCover;

    /** The user has two song tasks (four songs) and twelve covers of them; the Magic MV tab opens with them. */
    private AiMagicMvFragment openMvTabWithOwnSongs(String user) throws Exception {
        backend().setPoints(user, 100);
        // Two tasks of two songs each give four ids, starting with the first task's first song.
        List<String> songs = new java.util.ArrayList<>(makeSongs(user, "一号歌"));
        songs.addAll(makeSongs(user, "二号歌"));
        firstSong = Integer.parseInt(songs.get(0));
        for (String song : songs) {
            // Voices -1, -2 and -3 for each of the four songs: 12 covers.
            for (int voice = -1; voice >= -3; voice--) {
                int cover = makeCover(user, song, voice);
                firstCover = firstCover == 0 ? cover : firstCover;
            }
        }
        AiMagicMvFragment mv = openMvTab();
        member();
        // listMode leaves 0 once the tab has loaded the user's songs; waits up to 3000 ms.
        assertTrue(idleUntil(() -> mv.viewBinding.songWidget.listMode != 0, 3000));
        idle(300);
        // 4 songs plus 12 covers make 16; the tab shows 5 and the more link.
        assertEquals("five of the sixteen show, and more", 5, mv.viewBinding.songWidget.mineAdapter.getItemCount());
        assertTrue(mv.viewBinding.songsMoreText.isShown());
        // a protagonist of the list, so the template side needs no picture
        rowAt(mv.viewBinding.mvTopWidget.binding.rvPrefabricateList, 1).performClick();
        return mv;
    }

    /** "More": the popup's two pages, laid out, once each has its list. */
    private androidx.viewpager2.widget.ViewPager2 openMoreSongs(AiMagicMvFragment mv) {
        mv.viewBinding.songsMoreText.performClick();
        idle(500);
        androidx.viewpager2.widget.ViewPager2 pager = find(com.prilabex.baselib.R.id.outer_view_pager);
        assertNotNull("the more-songs popup shows", pager);
        return pager;
    }

    /** The template popup's "create"; returns the song the MV was asked to be made with. */
    private String createFromTemplate(AiMagicMvFragment mv) {
        int before = backend().requests().size();
        // createSongLayout opens the template list, and its createText sends the MV.
        mv.viewBinding.createSongLayout.performClick();
        idle(500);
        mv.templatePopup.createText.performClick();
        assertTrue(idleUntil(() -> backend().requests().subList(before, backend().requests().size()).contains("POST /papp/submit_mv"), 3000));
        idle(300);
        // mvSongs holds one entry per MV the user made, written as the title, musicId and
        // musicType; the last one is this MV's.
        List<String> made = backend().mvSongs(AppStatusStore.getUserCode("test"));
        return made.get(made.size() - 1);
    }
}
