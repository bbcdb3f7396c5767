package app.player.events;

import androidx.activity.result.ActivityResultCallback;

import com.prilabex.baselib.pop.PopCoverRename;
import com.prilabex.baselib.utils.FileUtils2;

/**
 * One listener object for several pages, by kind; host is the page. 5: the cover player's rename
 * popup, which reads the player page back from host. 8: the saved path of a copied file. 9: the
 * result of a permission request. What the pages do on 8 and 9 is not known from their callers, so
 * those results are only received.
 */
public final class BannerPageListener implements PopCoverRename.RenameListener, FileUtils2.PathCallback, ActivityResultCallback<Object> {
    public final int kind;
    public final Object host;

    public BannerPageListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onResult(String path) {
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
