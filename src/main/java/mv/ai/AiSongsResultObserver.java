/*
 * Handles one list page response for MVAiSongsFragment. It ends the loading state, unwraps the
 * JSON envelope through ResponseParser and Gson into an AiMineCoverSongEntity, and then either
 * shows the empty view or appends the page to the adapter. The fragment's isLoading, hasNextPage,
 * selectedId and adapter items are shared with its other observers and listeners, and this
 * observer is where a pending page request is marked finished.
 */
package mv.ai;

import com.google.gson.Gson;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilabex.baselib.databinding.FragmentMVAiSongsBinding;
import com.prilabex.baselib.entities.ResponseDataEntity;
import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;
import com.prilabex.baselib.utils.ResponseParser;

import ai.adapter.AiMineSongAdapter;
import app.pay2.DeviceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles each page result for MVAiSongsFragment, following the same steps as RalneRixListObserver
 * with this fragment's fields.
 */
public final class AiSongsResultObserver implements androidx.lifecycle.Observer {
    public final MVAiSongsFragment fragment;

    public AiSongsResultObserver(MVAiSongsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        String jSONString = (String) obj;
        MVAiSongsFragment fragment = this.fragment;
        ((FragmentMVAiSongsBinding) fragment.viewBinding).loadingView.setVisibility(8);
        ((FragmentMVAiSongsBinding) fragment.viewBinding).lottieLoading.cancelAnimation();
        // This is cleared before any parsing, so a response that is empty, not normal or parses to
        // a null entity still ends the loading state.
        fragment.isLoading = false;
        if (!TextUtils.isEmpty(jSONString)) {
            JSONObject jSONObject = JSON.parseObject(jSONString);
            // fastjson's getString returns null when lastTime is absent, and TextUtils.isEmpty
            // treats null like an empty string, so such a response counts as a first page.
            String string = jSONObject.getString("lastTime");
            ResponseDataEntity parseRawResponse = ResponseParser.parseResponse(jSONObject.getString("data"));
            if (parseRawResponse.isNormal) {
                AiMineCoverSongEntity aiMineCoverSongEntity = (AiMineCoverSongEntity) new Gson().fromJson(parseRawResponse.result, AiMineCoverSongEntity.class);
                if (aiMineCoverSongEntity != null) {
                    // 刷新
                    if (TextUtils.isEmpty(string) && fragment.adapter.items.size() > 0) {
                        // A first-page response replaces the list: with 20 items shown and 10
                        // songs returned, the adapter ends with those 10 rather than 30.
                        fragment.adapter.items = new ArrayList<>();
                        fragment.adapter.refreshUi();
                    }
                    // 列表为空时显示空视图
                    if (aiMineCoverSongEntity.getMusicList().size() == 0 && fragment.adapter.getItemCount() == 0) {
                        ((FragmentMVAiSongsBinding) fragment.viewBinding).emptyView.setVisibility(0);
                        // This returns before hasNextPage is updated, so an empty result keeps the
                        // previous value.
                        return;
                    } else {
                        ((FragmentMVAiSongsBinding) fragment.viewBinding).emptyView.setVisibility(8);
                        fragment.hasNextPage = aiMineCoverSongEntity.isNext();
                        // 标记选中的歌曲
                        for (AiMineCoverSongEntity.MusicList musicList : aiMineCoverSongEntity.getMusicList()) {
                            // Selection is applied only to the incoming page, while items already
                            // in the adapter keep their state; each match is also posted to
                            // selectionViewModel.
                            if (musicList.getId() == fragment.selectedId) {
                                DeviceHelper.logDebug("wdc 设置选中selectSongId=" + fragment.selectedId);
                                musicList.setSelectState(true);
                                fragment.selectionViewModel.postSelectedMusic(musicList);
                            } else {
                                musicList.setSelectState(false);
                            }
                        }
                        // 继续添加数据
                        AiMineSongAdapter aiMineSongAdapter = fragment.adapter;
                        List list = aiMineCoverSongEntity.getMusicList();
                        aiMineSongAdapter.items.addAll(list);
                        aiMineSongAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
