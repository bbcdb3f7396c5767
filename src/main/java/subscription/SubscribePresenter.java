/*
 * Each request posts a form that body() starts with the encrypted common info and the app code,
 * then adds its own field. The goods-list answer goes through GetGoodsListCallback to the page's
 * onGoodResult. Upgrade answers, whether a reply or a failure, all go through answer(), which acts
 * on the UI thread. Refund-reason answers are only logged. Every path reads the page's activity
 * field, which initView sets.
 */
package subscription;

import android.widget.Toast;

import com.prilabex.baselib.base.BasePresenter;
import com.prilabex.baselib.base.GetGoodsListCallback;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.net.ApiConstant;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.net.RequestCallback;
import com.prilabex.baselib.utils.AttributionManager;

import org.json.JSONObject;

import app.pay2.DeviceHelper;
import okhttp3.FormBody;
import renewal.RenewalCancelFragment;

/**
 * Requests of the cancel-renewal page: the goods list, the upgrade to permanent VIP and the
 * refund reason.
 */
public class SubscribePresenter extends BasePresenter {
    /**
     * The page this presenter serves; answer() uses its activity and its loading view.
     */
    public final RenewalCancelFragment fragment;

    public SubscribePresenter(RenewalCancelFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    /**
     * A new builder on each call, so each request can add its own field before build().
     */
    private static FormBody.Builder body() {
        return new FormBody.Builder()
                .add(ApiConstant.Params.param, AttributionManager.buildEncryptedCommonInfo())
                .add(ApiConstant.Params.appCode, "echoaimusic");
    }

    /** The answer goes to the page through GetGoodsListCallback. */
    public void requestGoodsList() {
        DataService.postEnqueue(ApiConstant.BASE_URL + ApiConstant.GOODS_LIST, body().build(),
                new GetGoodsListCallback(fragment));
    }

    /**
     * Replaces the user's subscription by permanent VIP; all is sent as isAllRefund. The server's
     * message is shown, and on success (code 1) the cancel-renewal screen closes.
     */
    public void requestUpgrade(boolean all) {
        // For example, all = true sends isAllRefund=1 and false sends 0.
        FormBody requestBody = body().add(ApiConstant.Params.isAllRefund, all ? "1" : "0").build();
        DataService.postEnqueue(ApiConstant.BASE_URL + ApiConstant.replace_order, requestBody, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                // These defaults stay when the reply is not JSON, so the user sees an empty toast
                // and the screen stays open.
                String msg = "";
                int code = 0;
                try {
                    JSONObject json = new JSONObject(response);
                    msg = json.optString("msg");
                    // optInt gives 0 when code is missing, so a reply without a code counts as a
                    // failure.
                    code = json.optInt("code");
                } catch (Exception e) {
                    AppStateManager.reportErrorDetail("replace_user_vip", e.getMessage(), "&error=try");
                }
                // This is outside the try, so loading is hidden even when parsing fails.
                answer(msg, code);
            }

            @Override
            public void onFailed(String message) {
                AppStateManager.reportErrorDetail("replace_user_vip", message, "");
                // Code 0 shows the failure message and leaves the screen open.
                answer(message, 0);
            }
        });
    }

    private void answer(String msg, int code) {
        // Toasts and finish() must run on the UI thread.
        fragment.activity.runOnUiThread(() -> {
            fragment.hideLoading();
            Toast.makeText(fragment.activity, msg, Toast.LENGTH_SHORT).show();
            // For example, {"code":1,"msg":"ok"} shows "ok" and closes the screen, while code 2
            // only shows its message.
            if (code == 1) {
                fragment.activity.finish();
            }
        });
    }

    /** Logs the reason picked for a refund; the answer is only logged. */
    public void reportRefundReason(String reason) {
        // A null reason, when none was picked, is sent as an empty value, so the reason key is
        // always in the form.
        FormBody requestBody = body().add(ApiConstant.Params.reason, reason == null ? "" : reason).build();
        DataService.postEnqueue(ApiConstant.BASE_URL + ApiConstant.RENEWAL_REASON, requestBody, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                DeviceHelper.logDebug("logrefundreason => " + response);
            }

            @Override
            public void onFailed(String message) {
                AppStateManager.reportErrorDetail("logrefundreason", message, "");
            }
        });
    }
}
