package photomv;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped state of the photo MV mode: pathHolder holds the path of the picture being
 * worked on; AiMvProtagonistWidget clears it when a saved photo set is loaded.
 */
public class PhotoMvViewModel extends ViewModel {
    public final MutableLiveData<String> pathHolder = new MutableLiveData<>();
}
