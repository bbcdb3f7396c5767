package com.prilabex.libaimagicmv;

import static org.junit.Assert.*;
import static testing.AppTestSupport.*;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.songs.PlayFromType;
import com.prilabex.echoaiyjcq.ui.MainActivity;
import com.prilabex.echoaiyjcq.ui.SplashActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MagicMvJobTest {

    /** The phone's media store as the picker reads it: the pictures the test put on the device. */
    public static class MediaStoreStandIn extends android.content.ContentProvider {
        static final java.util.List<java.io.File> files = new java.util.ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            String[] cols = projection != null ? projection : new String[]{"_id", "_data", "mime_type", "width", "height", "_size", "_display_name", "bucket_id", "bucket_display_name", "date_added", "duration", "orientation"};
            android.database.MatrixCursor c = new android.database.MatrixCursor(cols);
            for (int i = 0; i < files.size(); i++) {
                java.io.File f = files.get(i);
                Object[] row = new Object[cols.length];
                for (int k = 0; k < cols.length; k++) {
                    switch (cols[k]) {
                        case "_id": row[k] = i + 1; break;
                        case "_data": row[k] = f.getAbsolutePath(); break;
                        case "mime_type": row[k] = "image/png"; break;
                        case "width": case "height": row[k] = 64; break;
                        case "_size": row[k] = f.length(); break;
                        case "_display_name": row[k] = f.getName(); break;
                        case "bucket_id": row[k] = 1L; break;
                        case "bucket_display_name": row[k] = "Camera"; break;
                        case "date_added": row[k] = 1700000000L + i; break;
                        case "count": row[k] = files.size(); break;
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
            if (queryArgs != null && (queryArgs.getInt(android.content.ContentResolver.QUERY_ARG_OFFSET, 0) > 0
                    || sqlLimit != null && !sqlLimit.matches(".*offset 0\\s*$"))) {
                return new android.database.MatrixCursor(projection != null ? projection : new String[]{"_id"});
            }
            return query(uri, projection, null, null, null);
        }

        @Override
        public String getType(android.net.Uri uri) {
            return "image/png";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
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

    private static void dump(android.view.View v, String ind) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println("DUMP" + ind + v.getClass().getSimpleName() + " " + id + (v.isShown() ? " shown" : "") + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
            }
        }
    }

    /** Puts n pictures (small PNG files) on the device's media store. */
    private static void putPictures(int n) throws java.io.IOException {
        MediaStoreStandIn.files.clear();
        java.io.File dir = new java.io.File(app().getExternalFilesDir(null), "DCIM");
        dir.mkdirs();
        for (int i = 0; i < n; i++) {
            android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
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
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        putPictures(3);
        backend();
        consentGiven();
        registered();
    }

    private AiMagicMvFragment openMvTab() {
        // TODO: MainActivity's tab once its resources land
        androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        AiMagicMvFragment f = new AiMagicMvFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        idle(1000);
        return f;
    }

    @Test
    public void photosAndSongMakeAnMv() {
        AiMagicMvFragment mv = openMvTab();
        org.robolectric.Shadows.shadowOf(app()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        com.prilabex.libaimagicmv.databinding.AiMvTopMusicWidgetLayoutBinding top = mv.viewBinding.mvTopWidget.binding;
        top.llPhotoMv.performClick();
        idle(300);
        System.out.println("TEXTS1 " + shownTexts());
        top.tvUploadPicPhoto.performClick();
        idle(500);
        System.out.println("TEXTS2 " + shownTexts());
        android.view.View start = find(com.prilabex.libaimagicmv.R.id.tv_start_upload);
        System.out.println("START " + start);
        start.performClick();
        idle(500);
        android.app.Activity picker = open(nextStarted());
        idle(1500);
        System.out.println("PICKER " + picker + " " + shownTexts());
        androidx.recyclerview.widget.RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.recycler);
        System.out.println("GRID " + grid.getAdapter().getItemCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            grid.getChildAt(i).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
            idle(100);
        }
        picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        idle(1000);
        android.app.Activity crop = open(nextStarted());
        idle(1000);
        System.out.println("CROP " + shownTexts());
        dump(crop.getWindow().getDecorView(), "");
    }
}
