package voicehandle;

import androidx.lifecycle.MutableLiveData;

import app.base.SignedRequestViewModel;

import com.prilabex.baselib.entities.ralnerix.AiUploadVoiceEntity;
import com.prilabex.baselib.net.HttpArgResult;

/**
 * View model of the recorded-voice screen: uploadResult gets the parsed reply of
 * /cover_music/upload_voice (sent by PopEditVoiceName through UploadMineVoiceCallback), or null.
 */
public class VoiceHandleViewModel extends SignedRequestViewModel {
    public final MutableLiveData<HttpArgResult<AiUploadVoiceEntity, Integer>> uploadResult = new MutableLiveData<>();
}
