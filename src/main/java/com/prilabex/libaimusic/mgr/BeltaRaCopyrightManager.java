package com.prilabex.libaimusic.mgr;

import app.core.AppBootstrap;
import com.prilabex.baselib.net.BackendUrl;
import app.listener.GoodsListener;
import app.listener.IntEventListener;
import app.listener.MusicCopyrightPopupBase;
import app.listener.PayResultListener;
import app.listener.ResultListener;
import app.listener.TrunkListener;
import app.media.callbacks.TagsFetchTask;
import app.music.popup.ActionTask;
import app.pay2.DeviceHelper;
import app.runner.TaskRunnable;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.entities.Entity;
import com.prilabex.baselib.entities.GoodsEntity;
import com.prilabex.baselib.entities.beltara.BeltaRaDetailEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.net.RequestCallback;
import com.prilabex.baselib.utils.AttributionManager;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.libaimusic.entities.AuthEntity;
import com.prilabex.libaimusic.entities.MusicAuthEntity;
import com.prilabex.libaimusic.entities.OcrEntity;
import com.prilabex.libaimusic.ui.BeltaRaAddAuthInfoV2Activity;
import com.prilabex.libaimusic.ui.BeltaRaAuthenticationActivity;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class BeltaRaCopyrightManager {
    /**
     * One shared Gson instance, also used by the nested callback classes below.
     */
    public static final Gson gson = DataService.getGson();
    public static MusicCopyrightPopupBase callback;

    //请求临时授权sts
    public static void requestAuthTrunk(TrunkListener listener) {
        // Holds the still-encrypted scrip saved by the last successful fetch below.
        String authTrunkJson = AppStateManager.getUserBean().authTrunkJson;
        if (!TextUtils.isEmpty(authTrunkJson)) {
            // Decrypted with the same user "auth" code used when the reply was first read, so the
            // key must not change between storing and reading.
            String auth = AttributionManager.decryptAes(authTrunkJson, AppStateManager.getUserCode("auth"));
            AuthEntity authEntity = gson.fromJson(auth, new TypeToken<AuthEntity>() {
            }.getType());
            AuthEntity.Trunk trunk = authEntity.Credentials;
            long currentTimeMillis = System.currentTimeMillis();
            String expiredTime = trunk.getExpiredTime();
            final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            // If parsing fails this stays 0, and the current time in millis is always greater. The
            // cache is then treated as expired and a fresh fetch follows.
            long expiredTimestamp = 0;
            try {
                Date d = df.parse(expiredTime);
                expiredTimestamp = d.getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // These formatted times are built only for the log lines below.
            String currentTimeText = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(new Date(currentTimeMillis));
            String expiredTimeText = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(new Date(expiredTimestamp));
            DeviceHelper.logInfo("时间戳对比 当前时间戳 = " + currentTimeMillis);
            DeviceHelper.logInfo("时间戳对比 过期时间戳 = " + expiredTimestamp);
            DeviceHelper.logInfo("时间戳对比 当前时间 = " + currentTimeText);
            DeviceHelper.logInfo("时间戳对比 过期时间 = " + expiredTimeText);
            //未失效
            if (currentTimeMillis <= expiredTimestamp) {
                DeviceHelper.logInfo("尚未失效，使用存储中的即可");
                // A cached trunk whose expiry equals the current millisecond still counts as
                // valid. The listener gets code 1, just as after a fresh fetch, and it is called
                // synchronously on the caller's thread.
                listener.onTrunkAuth(1, trunk);
                return;
            }
        }
        // Captured before the request so error UI runs on the activity that was current when the
        // call started.
        Activity activity = AppBootstrap.getCurrentActivity();
        String param = AttributionManager.buildEncryptedAcsParams();
        String url = BackendUrl.url("https://app.example") + "/papp/hs_scrip";
        FormBody requestBody = new FormBody.Builder().add("appCode", "echoaimusic").add("param", param).build();
        DataService.postEnqueue(url, requestBody, new RequestCallback() {
            @Override
            public void onFailed(String e) {
                // Failure reports -1 with a null trunk straight from the callback thread, then
                // posts TagsFetchTask(6) with the error text to the UI thread.
                listener.onTrunkAuth(-1, null);
                activity.runOnUiThread(new TagsFetchTask(6, activity, e));
            }

            @Override
            public void onSuccess(String response) {
                HttpResult<MusicAuthEntity> result = gson.fromJson(response, new TypeToken<HttpResult<MusicAuthEntity>>() {
                }.getType());
                // Gson returns null for an empty reply. That case reports -1 with no UI message.
                if (result == null) {
                    listener.onTrunkAuth(-1, null);
                    return;
                }
                int code = result.code;
                if (code == 1) {
                    MusicAuthEntity musicAuthEntity = result.result;
                    String encrypt = musicAuthEntity.scrip;
                    String auth = AttributionManager.decryptAes(encrypt, AppStateManager.getUserCode("auth"));
                    AuthEntity authEntity = gson.fromJson(auth, new TypeToken<AuthEntity>() {
                    }.getType());
                    AuthEntity.Trunk trunk = authEntity.Credentials;
                    // Stores the encrypted scrip rather than the decrypted JSON, so the cache path
                    // above decrypts it again. It is saved before the listener is told.
                    AppStateManager.getUserBean().authTrunkJson = encrypt;
                    AppStateManager.saveUserBean();
                    listener.onTrunkAuth(code, trunk);
                } else {
                    // A non-1 server code is passed through with a null trunk, and
                    // TaskRunnable(10) then handles the result on the UI thread.
                    listener.onTrunkAuth(code, null);
                    activity.runOnUiThread(new TaskRunnable(10, activity, result));
                }
            }
        });
    }

    /**
     * 获取权益档位配置
     *
     * @param type     权益档位类型
     * @param listener 获取权益档位配置-回调
     */
    public static void loadGoods(int type, GoodsListener listener) {
        // When this check returns true the method returns at once and the listener is never
        // called.
        if (CommonUtils.checkNetworkAndNotify()) return;
        // The cache is used only when both entries are set. Type 6 reads selectedGoods and every
        // other type reads goods. For example, after a fetch for type 6 alone, goods is still
        // null, so a second type 6 call still goes to the network. A cache hit calls the listener
        // synchronously with code 1.
        if (AppStateManager.selectedGoods != null && AppStateManager.goods != null) {
            if (type == 6) {
                listener.onGoodsUpdated(1, AppStateManager.selectedGoods);
            } else {
                listener.onGoodsUpdated(1, AppStateManager.goods);
            }
            return;
        }
        Activity activity = AppBootstrap.getCurrentActivity();
        OkHttpClient client = DataService.getOkHttpClient();
        String param = AttributionManager.buildEncryptedCommonInfo();
        // isPassAudit is always "1", and v carries the requested type.
        FormBody requestBody = new FormBody.Builder().add("appCode", "echoaimusic").add("isPassAudit", String.valueOf(1)).add("param", param).add("v", String.valueOf(type)).build();
        String url = BackendUrl.url("https://app.example") + "/papp/listgoods";
        // Unlike the other calls, this one is built on the OkHttp client directly with an explicit
        // User-Agent header.
        Request request = new Request.Builder().post(requestBody).addHeader("User-Agent", DataService.getUserAgent()).url(url).build();
        client.newCall(request).enqueue(new RequestCallback() {
            @Override
            public void onFailed(String e) {
                // A network failure reports code 0 with no goods, on the UI thread.
                activity.runOnUiThread(() -> listener.onGoodsUpdated(0, null));
            }

            @Override
            public void onSuccess(String response) {
                HttpResult<List<GoodsEntity>> result = gson.fromJson(response, new TypeToken<HttpResult<List<GoodsEntity>>>() {
                }.getType());
                if (result == null) {
                    // A null reply is handed to d_2(25) with the listener on the UI thread.
                    activity.runOnUiThread(new androidx.activity.d_2(25, listener));
                    return;
                }
                int code = result.code;
                if (code == 1) {
                    List<GoodsEntity> entities = result.result;
                    // Only the first goods entry of the list is kept and reported.
                    GoodsEntity entity = entities.get(0);
                    // Filling the cache by type here is what lets the check at the top skip the
                    // network next time.
                    if (type == 6) {
                        AppStateManager.selectedGoods = entity;
                    } else {
                        AppStateManager.goods = entity;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onGoodsUpdated(code, entity);
                        }
                    });
                } else {
                    // Any other code, together with the result and listener, is handled by
                    // ResultToastTask on the UI thread.
                    activity.runOnUiThread(new ResultToastTask(activity, result, listener, code));
                }
            }
        });
    }

    //获取音乐版权订单
    public static void placeOrder(int musicId, GoodsEntity goods, ResultListener listener) {
        Activity activity = AppBootstrap.getCurrentActivity();
        String channel = CommonUtils.getChannel();
        String param = AttributionManager.buildEncryptedCommonInfo();
        String url = BackendUrl.url("https://app.example") + "/papp/addorder";
        // The form copies the goods group, agreement flag, pay type and price from the chosen
        // goods. It adds the music id and the app channel.
        FormBody requestBody = new FormBody.Builder().add("appCode", "echoaimusic").add("channel", channel).add("goodsgroupId", String.valueOf(goods.goodsgroupId)).add("musicId", String.valueOf(musicId)).add("isAgreement", String.valueOf(goods.isAgreement)).add("param", param).add("payType", goods.payType).add("price", String.valueOf(goods.price)).build();
        DataService.postEnqueue(url, requestBody, new RequestCallback() {
            @Override
            public void onFailed(String e) {
                // The error is reported under "addorder" before ActionTask(2) gets the goods on
                // the UI thread.
                AppStateManager.reportError("addorder", e);
                activity.runOnUiThread(new ActionTask(2, activity, listener, goods));
            }

            @Override
            public void onSuccess(String response) {
                HttpResult<Entity> result = gson.fromJson(response, new TypeToken<HttpResult<Entity>>() {
                }.getType());
                // A null reply ends here silently, and the listener gets no call.
                if (result == null) return;
                int code = result.code;
                if (code == 1) {
                    Entity entity = result.result;
                    // The returned order is marked not to pop payment and takes the goods' payType
                    // before PayCallbackTask runs on the UI thread.
                    entity.isPopPay = false;
                    entity.payType = goods.payType;
                    activity.runOnUiThread(new PayCallbackTask(listener, code, entity));
                } else {
                    // The server message is reported with the code appended. For example, code 3
                    // gives "&code=3".
                    AppStateManager.reportErrorWithParam("addorder", result.msg, "&code=" + code);
                    activity.runOnUiThread(new OrderFailedTask(activity, goods, listener));
                }
            }
        });
    }

    //提交身份认证
    public static void submitAuthentication(String realName, String idNum, String phone, String email, String idCardImgUrl, IntEventListener listener) {
        String param = AttributionManager.buildEncryptedAcsParams();
        // Sends the encrypted credential scrip cached by requestAuthTrunk, exactly as stored,
        // which may be null if no credentials were ever fetched.
        String content = AppStateManager.getUserBean().authTrunkJson;
        String url = BackendUrl.url("https://app.example") + "/papp/submit_authentication";
        FormBody requestBody = new FormBody.Builder().add("param", param).add("appCode", "echoaimusic").add("name", realName).add("idNum", idNum).add("phone", phone).add("email", email).add("idCardImgUrl", idCardImgUrl).add("content", content).build();
        // The listener is called directly on the network callback thread, not through
        // runOnUiThread.
        DataService.getEnqueue(url, requestBody, new RequestCallback() {
            @Override
            public void onFailed(String e) {
                // Failure and an unparsable reply both report -1.
                listener.onEvent(-1);
            }

            @Override
            public void onSuccess(String response) {
                HttpResult<BeltaRaDetailEntity> result = DataService.getGson().fromJson(response, new DetailResultType().getType());
                if (result == null) {
                    listener.onEvent(-1);
                    return;
                }
                int code = result.code;
                // Whatever code the server returns goes to the listener unchanged.
                listener.onEvent(code);
            }
        });
    }

    /**
     * Result of /papp/check_pay for one music: the pay state goes to the popup on the UI thread;
     * a network failure is reported at once.
     */
    public static final class CheckPayCallback extends RequestCallback {
        public final Activity activity;
        public final PayResultListener popView;
        public final int type;

        public CheckPayCallback(Activity activity, PayResultListener popView, int type) {
            this.activity = activity;
            this.popView = popView;
            this.type = type;
        }

        @Override
        public void onFailed(String e) {
            // A network failure calls the popup directly on the callback thread, while the
            // null-reply case below goes through the UI thread.
            popView.postPayResult(-1, false);
        }

        @Override
        public void onSuccess(String response) {
            HttpResult<Integer> result = BeltaRaCopyrightManager.gson.fromJson(response, new TypeToken<HttpResult<Integer>>() {
            }.getType());
            if (result == null) {
                activity.runOnUiThread(() -> popView.postPayResult(-1, false));
                return;
            }
            int code = result.code;
            activity.runOnUiThread(new CopyrightResultTask(code, result, type, popView));
        }
    }

    /**
     * Result of /papp/del_authentication: true when the server deleted at least one record.
     */
    public static final class DeleteAuthCallback extends RequestCallback {
        public final BeltaRaAuthenticationActivity activity;

        public DeleteAuthCallback(BeltaRaAuthenticationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFailed(String e) {
            activity.postResult(false);
        }

        @Override
        public void onSuccess(String response) {
            HttpResult<Integer> result = BeltaRaCopyrightManager.gson.fromJson(response, new TypeToken<HttpResult<Integer>>() {
            }.getType());
            if (result == null) {
                activity.postResult(false);
                return;
            }
            // The reply code is not checked, and only the number in result decides. For example, 2
            // gives true, while 0 or a missing value gives false.
            activity.postResult(result.result != null && result.result > 0);
        }
    }

    /**
     * Result of /papp/id_card_ocr: the recognized ID card comes encrypted in result.result and is
     * decrypted with the user's "auth" code before it goes to the activity.
     */
    public static final class OcrCallback extends RequestCallback {
        public final BeltaRaAddAuthInfoV2Activity activity;

        public OcrCallback(BeltaRaAddAuthInfoV2Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onFailed(String e) {
            activity.onOcrResult(0, null, e);
        }

        @Override
        public void onSuccess(String response) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // The result object is read before code. A reply without it throws here, and the
                // catch below reports the exception message instead of msg.
                JSONObject resultObject = jsonObject.getJSONObject("result");
                int code = jsonObject.getInt("code");
                String msg = jsonObject.getString("msg");
                if (code == 1) {
                    String encrypted = resultObject.getString("result");
                    String decrypted = AttributionManager.decryptAes(encrypted, AppStateManager.getUserCode("auth"));
                    OcrEntity result = BeltaRaCopyrightManager.gson.fromJson(decrypted, new TypeToken<OcrEntity>() {
                    }.getType());
                    activity.onOcrResult(code, result, msg);
                } else {
                    activity.onOcrResult(0, null, msg);
                }
            } catch (Exception ex) {
                // Parse, decrypt and JSON errors all end as code 0 with the exception message.
                ex.printStackTrace();
                activity.onOcrResult(0, null, ex.getMessage());
            }
        }
    }

    /**
     * This subclass keeps the generic type HttpResult<BeltaRaDetailEntity> at runtime so Gson can
     * parse it.
     */
    static class DetailResultType extends TypeToken<HttpResult<BeltaRaDetailEntity>> {
        DetailResultType() {
        }
    }
}
