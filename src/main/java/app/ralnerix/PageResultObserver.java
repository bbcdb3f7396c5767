/*
 * Sends LiveData updates to one of five owners, chosen by the type field. Type 0 is
 * RalneRixHistoryFragment with a Boolean, 1 is AiSoundRecordWidget with a voice-list
 * HttpArgResult, 2 is AiMvBottomMusicWidget with a MusicList result, 3 is BeltaRaHistoryFragment
 * with an AiBottomSongPlayEntity, and any other value is TransferVipActivity with a JSON body
 * string. The owner is stored as a View.OnClickListener and cast inside each branch, so a type
 * that does not match its owner throws ClassCastException. Every branch writes straight into the
 * owner's public fields and views and returns nothing.
 */
package app.ralnerix;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.entities.AiBottomSongPlayEntity;
import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;
import com.prilabex.baselib.entities.ralnerix.AiMineCoverVoiceEntity;
import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.net.HttpArgResult;
import com.prilabex.libaicoversing.widget.AiSoundRecordWidget;
import com.prilabex.libaimagicmv.widget.AiMvBottomMusicWidget;
import com.prilabex.libaimusic.ui.BeltaRaHistoryFragment;
import com.prilabex.personinfolibrary.TransferVipActivity;
import com.prilabex.personinfolibrary.entities.CheckOrderEntities;
import com.prilabex.personinfolibrary.pop.PopCannotFindOrderTip;
import com.prilabex.personinfolibrary.pop.PopCannotTransferTip;
import com.prilabex.personinfolibrary.pop.PopFindOrderByServiceTip;
import com.prilabex.personinfolibrary.pop.PopTransferTimesTip;

import app.callback.TransferTimesCallback;
import app.pay2.DeviceHelper;
import app.service.FindOrderServicePresenter;
import app.songs.PlayFromType;
import com.google.gson.Gson;

import java.util.List;

public final class PageResultObserver implements Observer {
    /**
     * Picks the switch branch in onChanged, and so fixes what the owner and the value must be.
     */
    public final int type;
    public final View.OnClickListener owner;

    public PageResultObserver(View.OnClickListener owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                RalneRixHistoryFragment fragment = (RalneRixHistoryFragment) owner;
                Boolean isIdle = (Boolean) value;
                // Only an explicit false clears the adapter's play state and resets stateH to
                // null; null or true changes nothing.
                if (isIdle != null && !isIdle) {
                    fragment.adapter.clearPlayState();
                    fragment.playerViewModel.stateH.setValue(null);
                }
                return;
            case 1:
                AiSoundRecordWidget widget = (AiSoundRecordWidget) owner;
                HttpArgResult httpResult2 = (HttpArgResult) value;
                // Set before any outcome, so updateLayout sees the widget as loaded even when the
                // request failed or returned nothing.
                widget.initialized = true;
                if (httpResult2 == null) {
                    widget.updateLayout();
                } else {
                    // Only code 1 with a non-empty list replaces mineVoices; null, a failure code
                    // or an empty list just re-lays out the previous list.
                    if (httpResult2.code == 1) {
                        List<AiMineCoverVoiceEntity> entities = ((List<AiMineCoverVoiceEntity>) httpResult2.result);
                        if (!entities.isEmpty()) {
                            widget.mineVoices = entities;
                            // The placeholder entry goes into the result list itself at index 0,
                            // so 3 returned voices become 4 entries, with the real voices at 1 to
                            // 3.
                            widget.mineVoices.add(0, new AiMineCoverVoiceEntity("添加声音"));
                            widget.updateLayout();
                            return;
                        }
                    }
                    widget.updateLayout();
                }
                return;
            case 2:
                AiMvBottomMusicWidget widget1 = (AiMvBottomMusicWidget) owner;
                HttpArgResult httpResult1 = (HttpArgResult) value;
                if (httpResult1 != null && httpResult1.code == 1) {
                    // The song is inserted only when mineSongs has already loaded; a result that
                    // arrives earlier is dropped.
                    if(widget1.mineSongs != null) {
                        widget1.insertRecentSong((AiMineCoverSongEntity.MusicList) httpResult1.result);
                    }
                }
                return;
            case 3:
                BeltaRaHistoryFragment fragment1 = (BeltaRaHistoryFragment) owner;
                AiBottomSongPlayEntity playEntity = (AiBottomSongPlayEntity) value;
                // Null events and events from any source other than AI_MUSIC stop playback in this
                // list instead of marking an item.
                if (playEntity != null && playEntity.playFromId == PlayFromType.AI_MUSIC.id) {
                    if (playEntity.playState) {
                        int position = playEntity.playPosition;
                        List<MusicHistoryEntity.ResultBean.MusicListBean> entityList = fragment1.adapter.items;
                        // One pass marks the item at playPosition as playing and clears any other
                        // playing item. For example, playPosition 2 with item 0 playing sets item
                        // 0 false with notifyItemChanged(0) and item 2 true with
                        // refreshItemOnUi(2). A position outside the list only clears.
                        for (int i = 0; i < entityList.size(); i++) {
                            MusicHistoryEntity.ResultBean.MusicListBean entity = entityList.get(i);
                            if (i == position) {
                                DeviceHelper.logInfo("设置为播放状态并刷新");
                                entity.setPlay(true);
                                entityList.set(i, entity);
                                fragment1.adapter.refreshItemOnUi(i);
                            } else {
                                if (entity.isPlay()) {
                                    DeviceHelper.logInfo("设置为暂停状态并刷新");
                                    entity.setPlay(false);
                                    fragment1.adapter.notifyItemChanged(i);
                                }
                            }
                        }
                    } else {
                        fragment1.adapter.stopPlay();
                    }
                } else {
                    fragment1.adapter.stopPlay();
                }
                return;
            default:
                TransferVipActivity activity = (TransferVipActivity) owner;
                String body = (String) value;
                // Loading is hidden first, so every outcome below leaves the spinner off.
                activity.hideLoading();
                // A null or empty body is treated as a network failure: the order input and
                // orderNumber are cleared and a retry toast is shown.
                if (TextUtils.isEmpty(body)) {
                    activity.binding.etOrderNumber.setText("");
                    activity.orderNumber = "";
                    Toast.makeText(activity, "请检查网络后重试！", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    CheckOrderEntities checkOrderEntities = new Gson().fromJson(body, CheckOrderEntities.class);
                    // Code 1 picks one of four popups from the status and the remaining counts.
                    // Status 0 with canTryNum 2 shows the cannot-find tip, and status 0 with
                    // canTryNum 0 shows the contact-service tip. A non-zero status with
                    // canReplaceNum 1 shows the transfer-times tip, and with canReplaceNum 0 the
                    // cannot-transfer tip.
                    if (checkOrderEntities.getCode() == 1) {
                        CheckOrderEntities.ResultBean result = checkOrderEntities.getResult();
                        if (result.getStatus()==0) {
                            activity.binding.etOrderNumber.setText("");
                            if (result.getCanTryNum()>0){
                                // Each popup is created once and kept on the activity; orderResult
                                // is overwritten on every call before the popup is shown.
                                if (activity.cannotFindOrderTipPop==null) activity.cannotFindOrderTipPop = new PopCannotFindOrderTip(activity);
                                activity.cannotFindOrderTipPop.orderResult = result;
                                activity.cannotFindOrderTipPop.showPopupWindow();
                            } else {
                                if (activity.findOrderByServiceTipPop == null) {
                                    activity.findOrderByServiceTipPop = new PopFindOrderByServiceTip(activity);
                                    activity.findOrderByServiceTipPop.listener = new FindOrderServicePresenter(activity);
                                }
                                activity.findOrderByServiceTipPop.orderResult = result;
                                activity.findOrderByServiceTipPop.showPopupWindow();
                            }
                        } else {
                            if (result.getCanReplaceNum()>0){
                                if (activity.transferTimesTipPop==null) {
                                    activity.transferTimesTipPop = new PopTransferTimesTip(activity);
                                    // The callback is built only together with the popup, so it
                                    // holds the result object from that first call while
                                    // orderResult follows later calls.
                                    activity.transferTimesTipPop.listener = new TransferTimesCallback(3, activity, result);
                                }
                                activity.transferTimesTipPop.orderResult = result;
                                activity.transferTimesTipPop.showPopupWindow();
                            }  else {
                                if (activity.cannotTransferTipPop==null) activity.cannotTransferTipPop = new PopCannotTransferTip(activity);
                                activity.cannotTransferTipPop.orderResult = result;
                                activity.cannotTransferTipPop.showPopupWindow();
                            }
                        }
                    } else {
                        // Any other code clears the input and orderNumber and shows the server's
                        // msg, or a fixed failure text when msg is empty.
                        activity.binding.etOrderNumber.setText("");
                        activity.orderNumber = "";
                        Toast.makeText(activity, TextUtils.isEmpty(checkOrderEntities.getMsg().toString()) ? "查询订单失败，请稍后重试！" : checkOrderEntities.getMsg().toString(), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
        }
    }
}
