package renewal;

import android.app.Activity;
import android.view.View;

import ai.music.ui.MusicHistoryAdapter;
import app.core.AppBootstrap;
import app.helper.AppUtils;
import app.music.popup.SellMusicPopup;

import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.libaimusic.pop.PopSaleAuditReminder;

/**
 * Merged click lambdas, picked by kind. 2: the "go sale" button of a song history row
 * (MusicHistoryAdapter). A song whose sale is under review shows the review reminder; a song not
 * yet on sale opens the sell popup filled with the song, as the store details page fills it for a
 * price change; a song already on sale has nothing more to do here.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;

    public MultiActionClickListener(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                MusicHistoryAdapter adapter = (MusicHistoryAdapter) owner;
                MusicHistoryEntity.ResultBean.MusicListBean bean = (MusicHistoryEntity.ResultBean.MusicListBean) data;
                Activity activity = AppBootstrap.getCurrentActivity();
                if (bean.getIsAuditing()) {
                    new PopSaleAuditReminder(activity).showPopupWindow();
                } else if (!bean.getIsSelling()) {
                    SellMusicPopup popup = new SellMusicPopup(activity);
                    popup.show();
                    popup.selectedSong = bean;
                    AppUtils.loadImageByUrl(adapter.context, bean.getCoverUrl(), popup.coverImage);
                    popup.musicNameText.setText(bean.getTitle());
                    popup.styleText.setText(bean.getTags());
                    popup.playStateButton.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }
}
