package app.player.events;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.prilabex.baselib.pop.PopCoverRename;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.entities.GuideModelGroupEntity;

import app.base.BaseViewHolder;
import app.guide.MusicModelGuideFragment;

/**
 * One listener object for several pages, by kind; host is the page. 5: the cover player's rename
 * popup, which reads the player page back from host. 6: a tap on a model group of the guide's
 * model page (MusicModelGuideFragment) goes on as the page's next button does. 8: the saved path of a copied file. 9: the
 * result of a permission request. What the pages do on 8 and 9 is not known from their callers, so
 * those results are only received.
 */
public final class BannerPageListener implements PopCoverRename.RenameListener, FileUtils2.PathCallback, ActivityResultCallback<Boolean>, BaseViewHolder.OnItemClickListener<GuideModelGroupEntity> {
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
    public void onActivityResult(Boolean result) {
    }

    @Override
    public void onItemClick(BaseViewHolder holder, View view, GuideModelGroupEntity item, int position) {
        if (kind == 6) {
            MusicModelGuideFragment fragment = (MusicModelGuideFragment) host;
            fragment.onClick(fragment.viewBinding.nextButton);
        }
    }
}
