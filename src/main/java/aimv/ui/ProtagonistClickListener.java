/*
 * One click handler shared by two adapters, chosen by type. Type 0 expects a MvFigureAdapter whose
 * callback is an AiMvProtagonistWidget, and it opens PhotoMVFigureManageActivity for the tapped
 * figure through the widget's launcher. Any other type expects a MusicHistoryAdapter with a music
 * item and opens a PopIssueMusic popup for it. The owner and data casts throw if they do not match
 * the type.
 */
package aimv.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.base.BaseRecyclerAdapter;
import app.core.AppBootstrap;

import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.entities.aimv.AiPhotoMvFigureImgEntity;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.libaimagicmv.PhotoMVFigureManageActivity;
import com.prilabex.libaimagicmv.widget.AiMvProtagonistWidget;
import com.prilabex.libaimusic.pop.PopIssueMusic;

import ai.music.ui.MusicHistoryAdapter;

import java.io.Serializable;

public final class ProtagonistClickListener implements View.OnClickListener {
    public final int type;
    public final BaseRecyclerAdapter owner;
    public final Serializable data;

    public ProtagonistClickListener(BaseRecyclerAdapter owner, Serializable data, int type) {
        this.type = type;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                MvFigureAdapter figureAdapter = (MvFigureAdapter) owner;
                AiPhotoMvFigureImgEntity itemData = (AiPhotoMvFigureImgEntity)data;

                AiMvProtagonistWidget widget = (AiMvProtagonistWidget) figureAdapter.callback;
                Activity activity = AppBootstrap.getCurrentActivity();
                Intent intent = new Intent(activity, PhotoMVFigureManageActivity.class);
                // The figure id travels as the figureId extra.
                intent.putExtra("figureId", itemData.figureId);
                widget.photoMvFigureLauncher.launch(intent);
                return;
            default:
                MusicHistoryAdapter adapter= (MusicHistoryAdapter) owner;
                MusicHistoryEntity.ResultBean.MusicListBean musicListBean=(MusicHistoryEntity.ResultBean.MusicListBean) data;


                // The popup appears only when a callback is set and checkNetworkAndNotify returns
                // false, the same result on which SwitchClickListener goes ahead with playback.
                if(adapter.callback!= null && !CommonUtils.checkNetworkAndNotify()){

                    PopIssueMusic pop=new PopIssueMusic(AppBootstrap.getCurrentActivity());
                    pop.musicItem=musicListBean;
                    String musicName= pop.musicItem.getTitle();
                    // A title longer than 13 characters shows its first 12 plus an ellipsis, so a
                    // 15-character title keeps 12. A title of 13 or fewer is shown whole, and both
                    // forms sit inside 《》 with 发行 after it.
                    if (musicName.length()>13){
                        pop.titleText.setText(new StringBuilder("《").append(musicName.substring(0,12)).append("...》发行").toString());
                    } else {
                        pop.titleText.setText("《"+musicName+"》发行");
                    }
                    pop.showPopupWindow();
                }
                return;
        }
    }
}
