/*
 * Retries generation of one failed song from the history list. A tap does something only when the
 * adapter has a callback, which is cast to the history fragment, and checkNetworkAndNotify returns
 * false. It then checks the daily free-use limit of the AI music feature. If the limit is not
 * reached, it either shows the reminder popup when the adapter reports hasBornItems, or switches
 * the view model to loading and posts the song's task id for a retry. The response goes to a
 * MusicListErrorCallback bound to that view model.
 */
package ai.music.ui;

import android.view.View;
import com.prilabex.baselib.net.BackendUrl;

import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.pop.PopAudioBornRemind;
import com.prilabex.baselib.utils.AttributionManager;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.FuncUsageLimitUtils;
import com.prilabex.baselib.viewmodel.MusicListErrorCallback;
import com.prilabex.baselib.viewmodel.MusicListViewModel;
import com.prilabex.libaimusic.ui.BeltaRaHistoryFragment;
import com.prilabex.libaimusic.ui.EmptyDismissListener;

import app.core.AppBootstrap;
import app.pay2.DeviceHelper;
import app.songs.PlayFromType;

import okhttp3.FormBody;

public final class RetryClickListener implements View.OnClickListener {
    public final MusicHistoryAdapter owner;
    public final MusicHistoryEntity.ResultBean.MusicListBean music;

    public RetryClickListener(MusicHistoryAdapter owner, MusicHistoryEntity.ResultBean.MusicListBean music) {
        this.owner = owner;
        this.music = music;
    }

    @Override
    public final void onClick(View v) {
        // 重试
        if (owner.callback != null) {
            MusicHistoryEntity.ResultBean.MusicListBean musicListBean = music;
            BeltaRaHistoryFragment beltaRaHistoryFragmentowner = (BeltaRaHistoryFragment) owner.callback;
            // 有网才生成音乐
            if (!CommonUtils.checkNetworkAndNotify()) {

                // 今日是否还有免费次数
                int beltaRa = PlayFromType.AI_MUSIC.id;
                // A true result means the limit is reached. In that case the tap only writes a
                // debug log and sends no request.
                boolean usageLimitReached = FuncUsageLimitUtils.checkFuncUseLimit(beltaRa);
                if (usageLimitReached) {
                    // 判断是否有次数
                    DeviceHelper.logDebug("wdc 今日已无免费次数");
                } else {
                    // 是否获取到音效
                    boolean isBorn = beltaRaHistoryFragmentowner.historyAdapter.hasBornItems();
                    if (isBorn) {
                        // 音效没有拿到
                        if (beltaRaHistoryFragmentowner.audioBornRemind == null) {
                            beltaRaHistoryFragmentowner.audioBornRemind = new PopAudioBornRemind(AppBootstrap.getCurrentActivity());
                        }
                        beltaRaHistoryFragmentowner.audioBornRemind.checked = true;
                        beltaRaHistoryFragmentowner.audioBornRemind.setOnDismissListener(new EmptyDismissListener());
                        beltaRaHistoryFragmentowner.audioBornRemind.showPopupWindow();
                    } else {

                        // 音效拿到了，点击重试
                        MusicListViewModel musicListViewModel = beltaRaHistoryFragmentowner.musicListViewModel;
                        String taskId = musicListBean.getTaskId();

                        // 重试
                        musicListViewModel.loading.setValue(Boolean.TRUE);
                        // Attribution parameters are collected from the application context,
                        // turned into a string, and encoded for the acsparam field.
                        String acsParam = AttributionManager.encodeParam(
                                AttributionManager.collectParams(AppBootstrap.appContext).toString());
                        FormBody.Builder builder = new FormBody.Builder();
                        FormBody body = builder.add("acsparam", acsParam)
                                .add("appCode", "YOUR_APP_CODE")
                                .add("taskId", taskId)
                                .add("isNew", String.valueOf(true))
                                .build();
                        DataService.Companion.postEnqueue(BackendUrl.url("https://service.example/papp/ai_audio/retry"), body,
                                new MusicListErrorCallback(musicListViewModel));
                    }
                }
            }
        }
    }
}
