package mv;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.base.SignedRequestViewModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilabex.baselib.net.ApiConstant;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.net.RequestCallback;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback2;
import com.prilabex.baselib.utils.TosUploadHelper;

import okhttp3.FormBody;

/**
 * Submits a magic MV task. mvResult gets {"genType": genType, "param": reply} for a parsed reply,
 * and "" when the request fails or the reply is not JSON (AiMagicMvFragment's observer treats an
 * empty value as a failed submit). refreshPointsLiveData asks the MV page to recount its points.
 */
public class MvViewModel extends SignedRequestViewModel {

    public final MutableLiveData<String> mvResult = new MutableLiveData<>();
    public final MutableLiveData<String> refreshPointsLiveData = new MutableLiveData<>();

    /**
     * genType 1 makes an MV from a template (templateId, with a preset avatar in avatarId or an
     * uploaded one in customAvatarId, or a photo in imgUrls); genType 2 makes it from the photos
     * in imgUrls.
     */
    public final void generateMv(int musicId, int genType, int templateId, int avatarId, int customAvatarId,
                                 List<String> imgUrls, int musicType) {
        for (int i = 0; i < imgUrls.size(); i++) {
            if (!imgUrls.get(i).startsWith("http")) {
                // a local picture goes to TOS first; the request names its URL
                int index = i;
                TosUploadHelper.upload(imgUrls.get(i), new ResultCallback2() {
                    @Override
                    public void onSuccess(String url) {
                        List<String> urls = new ArrayList<>(imgUrls);
                        urls.set(index, url);
                        generateMv(musicId, genType, templateId, avatarId, customAvatarId, urls, musicType);
                    }

                    @Override
                    public void onFinish() {
                        mvResult.postValue("");
                    }
                });
                return;
            }
        }
        FormBody body = new FormBody.Builder()
                .add("appCode", "echoaimusic")
                .add("param", SignedRequestViewModel.Companion.getEncodedRequestData())
                .add("musicId", String.valueOf(musicId))
                .add("genType", String.valueOf(genType))
                .add("templateId", String.valueOf(templateId))
                .add("sysAvatar", String.valueOf(avatarId))
                .add("customAvatar", String.valueOf(customAvatarId))
                .add("imgUrls", TextUtils.join(",", imgUrls))
                .add("musicType", String.valueOf(musicType))
                .build();
        DataService.postEnqueue(ApiConstant.BASE_URL + ApiConstant.MUSIC_MV_SUBMIT, body, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                JSONObject reply;
                try {
                    reply = JSON.parseObject(response);
                } catch (RuntimeException e) {
                    reply = null;
                }
                if (reply == null) {
                    mvResult.postValue("");
                    return;
                }
                JSONObject result = new JSONObject();
                result.put("genType", genType);
                result.put("param", reply);
                mvResult.postValue(result.toJSONString());
            }

            @Override
            public void onFailed(String message) {
                mvResult.postValue("");
            }
        });
    }
}
