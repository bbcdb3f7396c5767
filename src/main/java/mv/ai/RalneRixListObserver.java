/*
 * Turns each page response for RalneRixFragment into list state. It hides the loading view,
 * releases the isFetching guard set by InfiniteScrollListener, and unwraps the JSON envelope
 * through ResponseParser and Gson. It then updates the empty view, hasNextPage, the selection
 * marks and the adapter items. Responses that are empty, not normal or parse to a null entity stop
 * once the loading state is cleared.
 */
package mv.ai;

import com.google.gson.Gson;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilabex.baselib.databinding.FragmentMVRalneRixBinding;
import com.prilabex.baselib.entities.ResponseDataEntity;
import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;
import com.prilabex.baselib.utils.ResponseParser;

import ai.adapter.AiMineSongAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles each page result for RalneRixFragment and appends the songs, emptying the list first when
 * the response has no lastTime.
 */
public final class RalneRixListObserver implements androidx.lifecycle.Observer {
    public final RalneRixFragment fragment;

    public RalneRixListObserver(RalneRixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        String jSONString = (String) obj;
        RalneRixFragment fragment = this.fragment;
        ((FragmentMVRalneRixBinding) fragment.viewBinding).loadingView.setVisibility(8);
        ((FragmentMVRalneRixBinding) fragment.viewBinding).lottieLoading.cancelAnimation();
        // This is released before parsing, so a failed or empty response still lets the next
        // scroll send a request.
        fragment.isFetching = false;
        if (!TextUtils.isEmpty(jSONString)) {
            JSONObject jSONObject = JSON.parseObject(jSONString);
            // getString gives null when lastTime is absent, and TextUtils.isEmpty counts that as a
            // first-page response.
            String string = jSONObject.getString("lastTime");
            ResponseDataEntity parseRawResponse = ResponseParser.parseResponse(jSONObject.getString("data"));
            if (parseRawResponse.isNormal) {
                AiMineCoverSongEntity aiMineCoverSongEntity = (AiMineCoverSongEntity) new Gson().fromJson(parseRawResponse.result, AiMineCoverSongEntity.class);
                if (aiMineCoverSongEntity != null) {
                    // 刷新
                    if (TextUtils.isEmpty(string) && fragment.adapter.items.size() > 0) {
                        // Example: with 20 songs listed, a first-page response of 10 songs leaves
                        // 10, not 30.
                        fragment.adapter.items = new ArrayList<>();
                        fragment.adapter.refreshUi();
                    }
                    // 列表为空时显示空视图
                    if (aiMineCoverSongEntity.getMusicList().size() == 0 && fragment.adapter.getItemCount() == 0) {
                        ((FragmentMVRalneRixBinding) fragment.viewBinding).emptyView.setVisibility(View.VISIBLE);
                        // This returns before hasNextPage is set, so an empty first page keeps the
                        // previous value.
                        return;
                    } else {
                        ((FragmentMVRalneRixBinding) fragment.viewBinding).emptyView.setVisibility(View.GONE);
                        // InfiniteScrollListener loads more only while this is true.
                        fragment.hasNextPage = aiMineCoverSongEntity.isNext();
                        // 标记选中的歌曲
                        for (AiMineCoverSongEntity.MusicList musicList : aiMineCoverSongEntity.getMusicList()) {
                            // Marks are set from selectedSongId for the new page only, and each
                            // match is posted to songViewModel, as updateSelectionState does for
                            // items already loaded.
                            if (musicList.getId() == fragment.selectedSongId) {
                                musicList.setSelectState(true);
                                fragment.songViewModel.postSelectedMusic(musicList);
                            } else {
                                musicList.setSelectState(false);
                            }
                        }
                        // 继续添加数据
                        AiMineSongAdapter aiMineSongAdapter = fragment.adapter;
                        List list = aiMineCoverSongEntity.getMusicList();
                        // Songs are appended after any refresh clear above, so on a later page 20
                        // shown plus 10 returned gives 30.
                        aiMineSongAdapter.items.addAll(list);
                        aiMineSongAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
