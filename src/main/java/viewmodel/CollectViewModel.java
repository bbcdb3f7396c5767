package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** View model of the personal-information list: collectData gets the reply of /collect/collectlist. */
public class CollectViewModel extends ViewModel {
    public final MutableLiveData<String> collectData = new MutableLiveData<>();
}
