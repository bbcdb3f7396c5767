/*
 * Sends one observed value to one of six UI handlers, chosen by the mode fixed at construction.
 * The listener is cast to the type that mode expects, so mode and listener must be passed as a
 * matching pair or onChanged throws ClassCastException. The handlers load a page of cover songs
 * into a popup list, toggle a tab bar's empty view, forward a sing result to a fragment's main
 * handler, remove deleted history items, set the MV fragment's bottom margins, and fill the
 * protagonist widget's avatar list from a configuration response.
 */
package app.music.popup;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;
import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;
import com.prilabex.baselib.entities.aimv.AiMvConfigurationEntity;
import com.prilabex.baselib.mgr.AiSongManager;
import com.prilabex.baselib.net.HttpArgResult;
import com.prilabex.baselib.pop.PopMineMoreSongs;
import com.prilabex.echoaiyjcq.ui.MainActivity;
import com.prilabex.echoaiyjcq.widgets.AiMainPageTabLayout;
import com.prilabex.libaicoversing.databinding.FragmentRalneRixSingHistoryBinding;
import com.prilabex.libaimagicmv.AiMagicMvFragment;
import com.prilabex.libaimagicmv.widget.AiMvProtagonistWidget;
import app.ralnerix.RalneRixHistoryFragment;
import app.ralnerix.RalneRixSingFragment;
import app.core.AppBootstrap;
import app.runner.TaskRunnable;

import java.util.ArrayList;
import java.util.List;

public final class ResultObserver implements androidx.lifecycle.Observer {
    /**
     * Selects the branch in onChanged: 0 song popup, 1 main activity, 2 sing fragment, 3 history
     * fragment, 4 MV fragment, any other value the protagonist widget.
     */
    public final int mode;
    public final View.OnClickListener listener;
    public ResultObserver(View.OnClickListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                PopMineMoreSongs songs = (PopMineMoreSongs) this.listener;
                HttpArgResult dataResult = (HttpArgResult) obj;
                // Loading view and isLoading are reset before any result check, so they are
                // cleared whether the request succeeded or not.
                songs.loadingLayout.setVisibility(View.GONE);
                songs.isLoading = false;
                if (dataResult == null) {
                    Toast.makeText(songs.context, "获取歌曲失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only code 1 counts as success; a null result, any other code or an empty music
                // list each show the same failure toast and leave the adapter untouched.
                boolean isSuc = dataResult.code == 1;
                if (!isSuc) {
                    //失败
                    Toast.makeText(songs.context, "获取歌曲失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                //成功
                if (((AiMineCoverSongEntity) dataResult.result).getMusicList().isEmpty()) {
                    Toast.makeText(songs.context, "获取歌曲失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<AiMineCoverSongEntity.MusicList> musicLists = ((AiMineCoverSongEntity) dataResult.result)
                        .getMusicList();
                songs.hasMore = ((AiMineCoverSongEntity) dataResult.result).isNext();
                // An empty adapter means the first page, so exactly one starting selection is
                // chosen; otherwise the page is appended and selection is left alone.
                if (songs.songAdapter.items.isEmpty()) {
                    //初始化
                    boolean isFind = false;
                    // With initialPosition -500 the first song is selected outright. Otherwise
                    // every song whose id equals initialPosition is marked selected, and
                    // selectedPosition ends at the last match: ids [4, 9, 9] with initialPosition
                    // 9 give selectedPosition 2.
                    if (songs.initialPosition == -500) {
                        musicLists.get(0).setSelectState(true);
                        isFind = true;
                    } else {
                        for (int i = 0; i < musicLists.size(); i++) {
                            if (musicLists.get(i).getId() == songs.initialPosition) {
                                songs.songAdapter.selectedPosition = i;
                                musicLists.get(i).setSelectState(true);
                                isFind = true;
                            }
                        }
                    }
                    // When no id matched, the first song is marked selected but selectedPosition
                    // keeps its earlier value.
                    if (!isFind) {
                        musicLists.get(0).setSelectState(true);
                    }
                    //初始化选择
                    songs.songAdapter.setNewData(musicLists);
                } else {
                    //刷新数据
                    List<AiMineCoverSongEntity.MusicList> datas = songs.songAdapter
                            .items;
                    // New songs are added to the adapter's existing list, and refreshUi then
                    // redraws it.
                    datas.addAll(musicLists);
                    songs.songAdapter.items = datas;
                    songs.songAdapter.refreshUi();
                }
                break;
            case 1:
                MainActivity mainActivity = (MainActivity) this.listener;
                Boolean isDel = (Boolean) obj;
                Log.i("devmeng", "是否允许删除 = " + isDel);
                final AiMainPageTabLayout flBottom = mainActivity.tabLayout;
                // true hides the tab layout's empty view; false shows it.
                if (isDel) {
                    flBottom.emptyView.setVisibility(View.GONE);
                } else {
                    flBottom.emptyView.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                RalneRixSingFragment singFragment = (RalneRixSingFragment) this.listener;
                HttpArgResult hr2 = (HttpArgResult) obj;
                // Handling is moved onto the fragment's main handler as a mode-7 TaskRunnable that
                // carries the fragment and the result.
                singFragment.mainHandler.post(new TaskRunnable(
                        7,
                        singFragment, hr2));
                break;

            case 3:
                RalneRixHistoryFragment historyFragment = (RalneRixHistoryFragment) this.listener;
                HttpArgResult httpArgResult = (HttpArgResult) obj;
                // The loading indicator is hidden before the result is inspected, so it goes away
                // on every outcome.
                historyFragment.hideLoading();
                String msgS = "任务删除失败！";
                if (httpArgResult == null) {
                    Toast.makeText(historyFragment.context, msgS, Toast.LENGTH_SHORT).show();
                    return;
                }
                boolean success = httpArgResult.code == 1;
                if (!success) {
                    // A non-empty server message replaces the default delete-failure text.
                    msgS = !TextUtils.isEmpty(httpArgResult.msg) ? httpArgResult.msg : msgS;
                    Toast.makeText(historyFragment.context, msgS, Toast.LENGTH_SHORT).show();
                    return;
                }
                AiSongManager.initCart = Boolean.TRUE;
                ArrayList<Integer> errorList = new ArrayList<>();
                // On success, msg is read as a comma-separated id list. Each token is trimmed, and
                // tokens that are not ints are skipped, so "12, 7,x" yields [12, 7]. With a null
                // or blank msg nothing is removed and the count is not updated, though initCart
                // was already set.
                if (httpArgResult.msg != null && !httpArgResult.msg.trim().isEmpty()) {
                    String[] numberStrings = httpArgResult.msg.split(",");
                    for (String str : numberStrings) {
                        try {
                            int num = Integer.parseInt(str.trim());
                            errorList.add(num);
                        } catch (NumberFormatException ignored) {
                        }
                    }

                    // After the listed ids are removed, the remaining item count goes to the edit
                    // view model, and an empty list shows the empty layout.
                    historyFragment.adapter.removeByIds(errorList);
                    List<BeltaRaCoverHistoryListEntity.ListBean> dataList = historyFragment.adapter.items;
                    historyFragment.editViewModel.updateCount(dataList.size());
                    if (dataList.isEmpty()) {
                        //显示空view
                        ((FragmentRalneRixSingHistoryBinding) historyFragment.viewBinding).emptyLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;

            case 4:
                AiMagicMvFragment aiMagicMvFragment = (AiMagicMvFragment) this.listener;
                Boolean isPlayingAiComposition = (Boolean) obj;
                // When AppBootstrap.initialized is true, bottomHeight gets the dp_54 size and the
                // bottom margin gets dp_120; otherwise only the margin is set, to dp_54.
                if (AppBootstrap.initialized) {
                    aiMagicMvFragment.mainViewModel.bottomHeight.setValue(aiMagicMvFragment.getContext().getResources().getDimensionPixelSize(R.dimen.dp_54));
                    aiMagicMvFragment.setBottomMargin(aiMagicMvFragment.getContext().getResources().getDimensionPixelSize(R.dimen.dp_120));
                } else {
                    aiMagicMvFragment.setBottomMargin(aiMagicMvFragment.getContext().getResources().getDimensionPixelSize(R.dimen.dp_54));
                }
                break;
            default:
                AiMvProtagonistWidget protagonistWidget = (AiMvProtagonistWidget) this.listener;
                HttpArgResult requestResult = (HttpArgResult) obj;
                // A null or non-success response hides the content layout and leaves the widget's
                // avatar and template data as they were.
                if (requestResult == null) {
                    protagonistWidget.binding.contentLayout.setVisibility(View.GONE);
                    return;
                }
                boolean isSuccess = requestResult.code == 1;
                if (isSuccess) {
                    // The avatar and template lists replace the widget's fields. The title and
                    // adapter are then refreshed from the avatar list, and the widget switches to
                    // mode 1001.
                    AiMvConfigurationEntity result = (AiMvConfigurationEntity) requestResult.result;
                    protagonistWidget.precutAvatarBeans = result.precutAvatarList;
                    protagonistWidget.templateList = result.mvTemplate;
                    protagonistWidget.updateTitleText(protagonistWidget.precutAvatarBeans);
                    protagonistWidget.avatarAdapter.setAvatarList(protagonistWidget.precutAvatarBeans);
                    protagonistWidget.setMode(1001);
                } else {
                    protagonistWidget.binding.contentLayout.setVisibility(View.GONE);
                }
                break;
        }
    }
}
