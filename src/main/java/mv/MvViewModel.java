package mv;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.base.SignedRequestViewModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilabex.baselib.net.ApiConstant;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.net.RequestCallback;

import java.util.List;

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
