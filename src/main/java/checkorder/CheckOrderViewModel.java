package checkorder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model of the VIP transfer screen. pageResult gets the reply of /papp/check_order and
 * caseResult that of /papp/replace_user_vip, as raw text; "" when the request failed.
 */
public class CheckOrderViewModel extends ViewModel {
    public final MutableLiveData<String> pageResult = new MutableLiveData<>();
    public final MutableLiveData<String> caseResult = new MutableLiveData<>();
}
