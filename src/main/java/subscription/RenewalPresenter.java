package subscription;

import com.prilabex.baselib.base.BasePresenter;
import com.prilabex.baselib.net.ApiConstant;
import com.prilabex.baselib.net.Contact;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.net.RequestCallback;
import com.prilabex.baselib.utils.AttributionManager;
import com.prilabex.echoaiyjcq.ui.RenewalResultActivity;

import org.json.JSONObject;

import okhttp3.FormBody;

/**
 * The refund request of RenewalResultActivity. all (KEY_IS_RENEWAL_ALL) asks for the full refund;
 * otherwise the subscription is turned into permanent VIP. The answer goes to
 * Contact.RenewalResultDataView with code 0 for a failure, and all as its last flag (no
 * "already permanent VIP" popup after a full refund).
 */
public class RenewalPresenter extends BasePresenter {
    public final Contact.RenewalResultDataView resultView;

    public RenewalPresenter(RenewalResultActivity activity) {
        super(activity);
        this.resultView = activity;
    }

    public void requestRenewal(boolean all) {
        FormBody body = new FormBody.Builder()
                .add(ApiConstant.Params.param, AttributionManager.buildEncryptedCommonInfo())
                .add(ApiConstant.Params.appCode, "echoaimusic")
                .add(ApiConstant.Params.isAllRefund, all ? "1" : "0")
                .build();
        DataService.postEnqueue(ApiConstant.BASE_URL + ApiConstant.V1_RENEWAL_UNSUBSCRIBE, body, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    // Only code 1 is a success; the screen reads any other non-zero code as one too.
                    resultView.onRenewalResult(json.optString("msg"), json.optInt("code") == 1 ? 1 : 0, all);
                } catch (Exception e) {
                    resultView.onRenewalResult(e.getMessage(), 0, all);
                }
            }

            @Override
            public void onFailed(String message) {
                resultView.onRenewalResult(message, 0, all);
            }
        });
    }
}
