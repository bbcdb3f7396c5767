/*
 * Requests a page of MV music from the backend and exposes the outcome as a string in result.
 * loadMvList posts a form asynchronously, and MusicListCallback2 then fills result with either
 * null or the wrapped response.
 */
package com.prilabex.baselib.viewmodel;

import okhttp3.FormBody;
import com.prilabex.baselib.net.BackendUrl;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.utils.AttributionManager;

public final class AiMvListViewModel extends ViewModel {
    public final MutableLiveData<String> result = new MutableLiveData<>();

    /**
     * The form carries appCode, acsparam, lastTime and type, with type sent as its decimal text.
     * lastTime is also handed to the callback so the result can be matched to this request.
     */
    public final void loadMvList(int type, String lastTime) {
        DataService.postEnqueue(BackendUrl.url("https://music-api.example").concat("/papp/mv_music_list"), new FormBody.Builder().add("appCode", "YOUR_APP_CODE").add("acsparam", AttributionManager.buildEncryptedAcsParams()).add("lastTime", lastTime).add("type", type + "").build(), new MusicListCallback2(this, lastTime));
    }
}
