package viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.prilabex.baselib.net.ApiConstant;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.net.RequestCallback;
import com.prilabex.baselib.utils.AttributionManager;

import okhttp3.FormBody;

/**
 * View model of the figure (形象) manage screen. Replies go out as the raw response text:
 * redrawResult the figure's picture list, figurePic one picture, figureList the prompt presets,
 * deleteResult a figure deletion. dialogResult (prompt update) and dialogState (retry) carry the
 * picture id that was accepted, or 0 when the request failed.
 */
public class FigureViewModel extends ViewModel {

    public final MutableLiveData<String> redrawResult = new MutableLiveData<>();
    public final MutableLiveData<String> figureList = new MutableLiveData<>();
    public final MutableLiveData<String> figurePic = new MutableLiveData<>();
    public final MutableLiveData<String> deleteResult = new MutableLiveData<>();
    public final MutableLiveData<Integer> dialogState = new MutableLiveData<>();
    public final MutableLiveData<Integer> dialogResult = new MutableLiveData<>();

    /** Loads the pictures of figure profile id. */
    public final void loadFigurePics(int id) {
        post(ApiConstant.mv_profile_imgs, "id", id, redrawResult);
    }

    /** Loads one picture that is still being made. */
    public final void queryMakingPic(int id) {
        post(ApiConstant.mv_profile_img_byid, "id", id, figurePic);
    }

    /**
     * Called once picture id has been sent off to be drawn again: its listed state is dropped and
     * fetched anew, so the picture shows as making and is polled until done.
     */
    public final void removeFigurePic(int id) {
        queryMakingPic(id);
    }

    /** Deletes figure profile profileId. */
    public final void deleteFigure(int profileId) {
        post(ApiConstant.del_userprofile, "id", profileId, deleteResult);
    }

    private void post(String path, String key, int id, MutableLiveData<String> target) {
        FormBody body = new FormBody.Builder()
                .add("param", AttributionManager.buildParam())
                .add("appCode", "echoaimusic")
                .add(key, String.valueOf(id))
                .build();
        DataService.postEnqueue(ApiConstant.BASE_URL + path, body, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                target.postValue(response);
            }

            @Override
            public void onFailed(String message) {
                target.postValue("");
            }
        });
    }
}
