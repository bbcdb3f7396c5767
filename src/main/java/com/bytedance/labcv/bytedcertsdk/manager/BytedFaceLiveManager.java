/*
 * Coordinates an Android face-liveness certification flow from one shared instance.
 * setSignAccessKeySecretAccessKey must run first: it sets the signing keys, crash and analytics
 * reporting, and a device key store, then sends a CertInit request whose response may start a
 * security component that yields a risk token. startFaceCert and beginAuthorizationWithParams
 * either open a web page for OCR or a guide, or go straight to startFaceCertPrivate, which
 * authorises with the server and then launches the liveness screen. Activities report back through
 * onH5ResultCallback, onFaceLiveFinish and onUploadVideoFinish, which hand results to callbacks
 * kept in fields. Three boolean flags block overlapping flows, and onForceFinishActivity resets
 * them.
 */
package com.bytedance.labcv.bytedcertsdk.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IAppLogInstance;
import com.bytedance.applog.InitConfig;
import com.bytedance.crash.ICommonParams;
import com.bytedance.crash.Npth;
import com.bytedance.labcv.bytedcertsdk.activities.FaceLivePreActivity;
import com.bytedance.labcv.bytedcertsdk.activities.SDKWebActivity;
import com.bytedance.labcv.bytedcertsdk.callback.H5CallBack;
import com.bytedance.labcv.bytedcertsdk.callback.SDKCallBack;
import com.bytedance.labcv.bytedcertsdk.config.ThemeConfig;
import com.bytedance.labcv.bytedcertsdk.config.ThemeConfigAdapter;
import com.bytedance.labcv.bytedcertsdk.constants.BytedCertConfig;
import com.bytedance.labcv.bytedcertsdk.constants.BytedErrorCodes;
import com.bytedance.labcv.bytedcertsdk.cvlibrary.MessageEncryptionTool;
import com.bytedance.labcv.bytedcertsdk.dialog.ICertLoadingDialog;
import com.bytedance.labcv.bytedcertsdk.dialog.LoadingDialogFactory;
import com.bytedance.labcv.bytedcertsdk.guard.GuardManager;
import com.bytedance.labcv.bytedcertsdk.guard.keystore.CertKeyStore;
import com.bytedance.labcv.bytedcertsdk.model.CertConfig;
import com.bytedance.labcv.bytedcertsdk.model.CertConfigV2;
import com.bytedance.labcv.bytedcertsdk.model.CertInfo;
import com.bytedance.labcv.bytedcertsdk.model.LiveInfo;
import com.bytedance.labcv.bytedcertsdk.model.SecurityInfo;
import com.bytedance.labcv.bytedcertsdk.net.BDResponse;
import com.bytedance.labcv.bytedcertsdk.processing.OriDataProcessor;
import com.bytedance.labcv.bytedcertsdk.security.SecurityConfig;
import com.bytedance.labcv.bytedcertsdk.security.SecurityHandler;
import com.bytedance.labcv.bytedcertsdk.security.SecurityHandlerHolder;
import com.bytedance.labcv.bytedcertsdk.signing.ApiClient;
import com.bytedance.labcv.bytedcertsdk.signing.ApiConfig;
import com.bytedance.labcv.bytedcertsdk.signing.ApiRequest;
import com.bytedance.labcv.bytedcertsdk.tos.BytedCertTosInfo;
import com.bytedance.labcv.bytedcertsdk.utils.BLog;
import com.bytedance.labcv.bytedcertsdk.utils.DeviceUtils;
import com.bytedance.labcv.bytedcertsdk.utils.EventLogUtils;
import com.bytedance.labcv.bytedcertsdk.utils.ILog;

import kotlin.Unit;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All flow state lives in instance fields of the single shared instance. Each pending callback
 * field holds one slot, so starting a second flow before the first reports replaces the earlier
 * callback.
 */
public final class BytedFaceLiveManager {

    /**
     * Uses the holder idiom: INSTANCE is built when InstanceHolder is first initialised, and JVM
     * class initialisation makes that creation happen once, even if several threads call this at
     * the same time.
     */
    public static BytedFaceLiveManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The cast requires ThemeConfig.THEME_CONFIG to be a ThemeConfigAdapter; otherwise
     * construction fails with ClassCastException and the holder cannot initialise.
     */
    private BytedFaceLiveManager() {
        this.certInfo = new CertInfo();
        ThemeConfig config = ThemeConfig.THEME_CONFIG;
        this.themeConfigAdapter = (ThemeConfigAdapter) config;
    }

    /**
     * Delegates to the private constructor; the holder passes a throwaway byte to reach it.
     */
    public BytedFaceLiveManager(byte b2) {
        this();
    }

    public static final class InstanceHolder {

        public static final BytedFaceLiveManager INSTANCE = new BytedFaceLiveManager((byte) 0);

    }

    /**
     * setSignAccessKeySecretAccessKey replaces this object, so it must run before the start
     * methods write needVerify, certId and certKey into it, or those values are lost.
     */
    private CertInfo certInfo = null;
    /**
     * Set by onH5ResultCallback when the web page delivers a result. Whichever result path
     * completes first invokes it once and then nulls it.
     */
    private H5CallBack.Finish finishCallback = null;
    private boolean loadSmash = false;
    /**
     * Rebuilt from the doCertAuth response in startFaceCertPrivate just before the liveness
     * activity starts, so that activity can read it through getLiveInfo.
     */
    private LiveInfo liveInfo = null;
    private ThemeConfigAdapter themeConfigAdapter = null;
    private String unusedStringH = "";
    private String unusedStringI = "";
    private String lastOcrRequestIDFront = "";
    private String lastOcrRequestIDBack = "";
    /**
     * One-shot slot filled by doOCRH5 or beginAuthorizationWithParams and cleared by
     * onH5ResultCallback after one delivery.
     */
    private SDKCallBack.OcrCallback ocrCallback = null;
    /**
     * One-shot slot filled by the guide-page branch of startFaceCert and cleared by
     * onH5ResultCallback after the page closes.
     */
    private H5CallBack h5Callback = null;
    /**
     * Filled only after doCertAuth succeeds; onFaceLiveFinish invokes it and then clears it.
     */
    private SDKCallBack.FaceLiveCallback faceLiveCallback = null;
    /**
     * Unlike the other callbacks, this one is never cleared here, so every call to
     * onUploadVideoFinish reports to it.
     */
    private SDKCallBack.UploadVideoCallback uploadVideoCallback = null;
    private Context appContext = null;
    private SDKCallBack.RequestPermissionsCallback requestPermissionsCallback = null;


    /**
     * True from the start of startFaceCertPrivate until its result is reported. A second call made
     * meanwhile is rejected with INVALID_OPERATION.
     */
    private  boolean isStartingFaceCert = false;

    /**
     * While true, startBytedToken returns at once without calling the new callback, so that caller
     * never hears back.
     */
    private boolean isStartingBytedToken = false;

    /**
     * While true, a second beginAuthorizationWithParams call is ignored with no callback.
     */
    private boolean isStartingAuthorization = false;
    /**
     * Created lazily by getLoadingDialog and then reused, even for a different activity.
     */
    private ICertLoadingDialog loadingDialog = null;

    /**
     * Makes AppLog initialisation happen once; later key setups only update the unique user id.
     */
    private boolean appLogInitialized = false;
    public IAppLogInstance appLogInstance = null;

    private BytedCertTosInfo tosInfo = null;
    /**
     * Ensures the result callback passed to setSignAccessKeySecretAccessKey receives at most one
     * value across the init return codes, the token callback and the timeout. It is reset to false
     * each time setSignAccessKeySecretAccessKey runs.
     */
    private boolean tokenCallbackDone = false;

    private SecurityHandler riskTokenManager = SecurityHandlerHolder.getHandler();
    private SecurityInfo securityInfo = new SecurityInfo();
    /**
     * The pending four-second fallback from initSecurity. onSecurityToken and onDestroy cancel it.
     */
    private Runnable timeoutRunnable = null;
    /**
     * Bound to the main looper, so every Runnable posted through it runs on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Stores the key pair in ApiClient and its ApiConfig, then sets up a fresh CertInfo and its
     * STS token, crash reporting, AppLog and the device key store. It then sends a signed CertInit
     * request. The final callback receives the risk token, a cached token, or an empty string. The
     * int i is passed unchanged to initSecurity, where it becomes the third SecurityConfig
     * argument and is logged in the start event.
     */
    public final void setSignAccessKeySecretAccessKey(Context context, String str, String str2, String str3, int i, SDKCallBack.StringResultCallback stringResultCallback) {
        this.appContext = context;
        ApiClient apiClient = ApiClient.InstanceHolder.getInstance();
        apiClient.accessKey = str2;
        apiClient.secretKey = str3;
        ApiConfig apiConfig = apiClient.context;
        apiConfig.accessKey = str2;
        apiConfig.secretKey = str3;
        // Region and service are fixed for every call; only the key pair comes from the caller.
        apiConfig.region = "cn-north-1";
        apiConfig.service = "cv";
        this.certInfo = new CertInfo();
        // replaces the default device id with a random 15-digit one
        if (this.certInfo.deviceId == 9999L) {
            // Builds the number one digit per step: after the digits 4, 0, 7, j is 407. Fifteen
            // steps keep j below 10^15, well within the range of a long.
            long j = 0;
            for (int i4 = 0; i4 < 15; i4++) {
                j = j * 10L + ((long) ((int) (StrictMath.random() * 10.0)));
            }
            this.certInfo.deviceId = j;
        }
        // A supplied token fills both fields. Otherwise stsToken becomes a 15-character random
        // digit string and userStsToken stays empty, so userStsToken alone shows whether the
        // caller gave a token.
        if (str != null && !str.isEmpty()) {
            CertInfo certInfo2 = this.certInfo;
            certInfo2.stsToken = str;
            certInfo2.userStsToken = str;
        } else {
            String str5 = "";
            for (int i5 = 0; i5 < 15; i5++) {
                str5 = new StringBuilder(str5).append(String.valueOf((int) (StrictMath.random() * 10.0))).toString();
            }
            CertInfo certInfo2 = this.certInfo;
            certInfo2.stsToken = str5;
            certInfo2.userStsToken = "";
        }
        // Only the length is logged, never the token text.
        BLog.d("BytedCert", "STSToken length : " + this.certInfo.stsToken.length());
        // The crash library needs an Application, so the application context is cast to one; a
        // Context whose application context is not an Application would throw here.
        Npth.setApplication((Application) context.getApplicationContext());
        // The crash library calls these methods later, so each reads the current appLogInstance
        // and certInfo at that moment rather than values captured now.
        Npth.init(context, new ICommonParams() {
            @Override
            public final long getUserId() {
                BLog.d("BytedFaceLiveManager", "Slardar getUserId ");
                IAppLogInstance iAppLogInstance = BytedFaceLiveManager.this.appLogInstance;
                if (iAppLogInstance != null && !TextUtils.isEmpty(iAppLogInstance.getUserID())) {
                    // AppLog's user id is read as a decimal long. Other text falls back to the device id.
                    try {
                        // For example, a user id of "12345" becomes 12345L, while "abc" throws and
                        // falls through to returning the device id.
                        return Long.parseLong(BytedFaceLiveManager.this.appLogInstance.getUserID(), 10);
                    } catch (NumberFormatException e) {
                        BLog.d("BytedFaceLiveManager", "Slardar getUserId not numeric");
                    }
                }
                BLog.d("BytedFaceLiveManager", "Slardar getUserId ------->: " + BytedFaceLiveManager.this.certInfo.deviceId);
                return BytedFaceLiveManager.this.certInfo.deviceId;
            }

            @Override
            public final List<String> getPatchInfo() {
                return null;
            }

            @Override
            public final Map<String, Object> getCommonParams() {
                // A new map is built on every call, so the version values are read fresh each
                // time.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("aid", "SLARDAR_AID");
                hashMap.put("channel", "face_verify");
                hashMap.put("app_version", BytedFaceLiveManager.this.getSDKVersion());
                hashMap.put("version_code", DeviceUtils.getSDKVersionCode());
                hashMap.put("update_version_code", DeviceUtils.getSDKVersionCode());
                return hashMap;
            }

            @Override
            public final Map<String, Integer> getPluginInfo() {
                return null;
            }

            @Override
            public final String getSessionId() {
                return null;
            }

            @Override
            public final String getDeviceId() {
                BLog.d("BytedFaceLiveManager", "Slardar getDeviceId ------->: ");
                BLog.d("BytedFaceLiveManager", "Set Slardar did ------->: " + BytedFaceLiveManager.this.certInfo.deviceId);
                return String.valueOf(BytedFaceLiveManager.this.certInfo.deviceId);
            }
        }, true, true, true);
        // On later calls the existing AppLog instance is kept, and only its unique user id is
        // updated from certId when that is non-null.
        IAppLogInstance iAppLogInstance;
        if (this.appLogInitialized && (iAppLogInstance = this.appLogInstance) != null) {
            String str6 = this.certInfo.certId;
            if (str6 != null) {
                iAppLogInstance.setUserUniqueID(str6);
            }
        } else {
            this.appLogInstance = AppLog.newInstance();
            this.appContext = context;
            // 初始化 AppLog 配置
            InitConfig initConfig = new InitConfig("APPLOG_APP_ID", "local_test");
            initConfig.setAppName("face");
            // The calls that follow turn off collection of serial number, MAC, IMEI and OAID, and
            // turn off AppLog's own logging.
            initConfig.setUriConfig(0);
            initConfig.setAutoStart(true);
            initConfig.setSerialNumberEnable(false);
            initConfig.setMacEnable(false);
            initConfig.setImeiEnable(false);
            initConfig.setOaidEnabled(false);
            initConfig.setAutoTrackEnabled(true); // 启用自动埋点
            initConfig.setLogEnable(false);
            initConfig.setLanguage("zh-cn");
            initConfig.setRegion("cn");
            // Set before init, so the first events are already sent encrypted and compressed.
            this.appLogInstance.setEncryptAndCompress(true);
            this.appLogInstance.init(context, initConfig);
            // At first the unique id is the STS token, which may be the random one made above.
            // startFaceCert later replaces it with a non-empty certId.
            this.appLogInstance.setUserUniqueID(this.certInfo.stsToken);
            this.appLogInstance.start();
            BLog.d("BytedFaceLiveManager", "initApplogSdk finish");
            this.appLogInitialized = true;
        }
        // Gives the guard manager a key store whose subject has only a common name, for example
        // "CN=x, OU=, O=, C=". startBytedToken later uses this store to sign request bodies and to
        // supply the certificate header.
        GuardManager guardManager = GuardManager.Companion.getInstance();
        guardManager.context = context;
        String keyStoreName = GuardManager.guardLogTag;
        String commonName = GuardManager.guardTag;
        String subject = String.format("CN=%s, OU=%s, O=%s, C=%s", Arrays.copyOf(new Object[]{commonName, "", "", ""}, 4));
        // The outcome of tryGetKey is only logged; the flow continues either way.
        if ((guardManager.guard = new CertKeyStore(context, keyStoreName, subject)).tryGetKey(GuardManager.faceTag)) {
            BLog.w(GuardManager.guardTag, "tryGetKey success");
        } else {
            BLog.w(GuardManager.guardTag, "tryGetKey failed!");
        }
        // Cleared before the new request so that this call's callback can fire even if an earlier
        // setup already delivered a token.
        this.tokenCallbackDone = false;
        // On success it stores account_id. When risk_config holds a non-empty app_id, that id is
        // saved; if it is not "0", the license is decrypted and saved too. optString returns ""
        // for a missing key, so a missing app_id leaves securityInfo.appId at its previous value.
        // The value is then tested at 262.
        SDKCallBack.CommonRequestCallback certInitCallback = new SDKCallBack.CommonRequestCallback() {
            @Override
            public final void onRequestFinish(BDResponse bDResponse) {
                if (bDResponse.success) {
                    BLog.d("BytedCert", "BytedCertresult : " + bDResponse.jsonData);
                    String optString = bDResponse.jsonData.optString("account_id");
                    BytedFaceLiveManager.this.getCertInfo().accountId = optString;
                    JSONObject optJSONObject = bDResponse.jsonData.optJSONObject("risk_config");
                    if (optJSONObject != null) {
                        String str = optJSONObject.optString("app_id");
                        String str2 = optJSONObject.optString("license");
                        if (str != null && !str.isEmpty()) {
                            BytedFaceLiveManager.this.getSecurityInfo().appId = str;
                            if (!BytedFaceLiveManager.this.getSecurityInfo().appId.equals("0") && str2 != null) {
                                String decryptData = MessageEncryptionTool.native_AES_256_CBC_Decrypt(str2);
                                SecurityInfo securityInfo = BytedFaceLiveManager.this.getSecurityInfo();
                                securityInfo.license = decryptData;
                            }
                        }
                        // Any appId other than "0", whether new or left from before, starts
                        // initSecurity, which is then the only path that answers the caller.
                        if (!BytedFaceLiveManager.this.getSecurityInfo().appId.equals("0")) {
                            BytedFaceLiveManager.this.initSecurity(context, i, stringResultCallback);
                            return;
                        }
                        // From here down, a zero app id, a missing risk_config, or a failed
                        // request all answer the caller with an empty string.
                        stringResultCallback.onResultFinish("");
                        return;
                    }
                    stringResultCallback.onResultFinish("");
                    return;
                }
                stringResultCallback.onResultFinish("");
            }
        };
        BLog.i("BytedCert", "doBytedCertInit");
        // The start time is captured here and read in the network callback to report request cost
        // in milliseconds.
        long currentTimeMillis = System.currentTimeMillis();
        EventLogUtils.onCertRequestStartEvent("cert_init");
        // The JSON failure path and the network path both enter certInitCallback through this
        // wrapper.
        SDKCallBack.CommonRequestCallback requestCallback = new SDKCallBack.CommonRequestCallback() {
            @Override
            public final void onRequestFinish(BDResponse bDResponse) {
                certInitCallback.onRequestFinish(bDResponse);
            }
        };
        String str7;
        try {
            // The request body is {"req_key":"cert_init","device_type":"0"}.
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("req_key", "cert_init");
            jSONObject.put("device_type", "0");
            str7 = jSONObject.toString();
        } catch (JSONException e2) {
            e2.printStackTrace();
            Pair<Integer, String> error = BytedErrorCodes.Entries.PARSE_ERROR;
            requestCallback.onRequestFinish(new BDResponse(error));
            return;
        }
        // ApiClient signs this request with the key pair stored at the top of the method, so the
        // keys must be set before this line.
        ApiRequest a4 = ApiClient.InstanceHolder.getInstance().createJsonRequest("POST", "CertInit", "2022-08-31", str7);
        CertNetworkManager.InstanceHolder.getInstance().sendRequest(new SDKCallBack.CommonRequestCallback() {
            @Override
            public final void onRequestFinish(BDResponse bDResponse) {
                // The end event records cost and outcome before the response moves on, so the
                // event is logged even if a later callback throws.
                long cost = System.currentTimeMillis() - currentTimeMillis;
                EventLogUtils.onCertRequestEndEvent("cert_init", cost, bDResponse.success, bDResponse.errorCode, bDResponse.errorMsg, "");
                requestCallback.onRequestFinish(bDResponse);
            }
        }, a4.buildUrl(), a4.headers, str7);
    }

    /**
     * Overload that passes 0 as the security config argument.
     */
    public final void setSignAccessKeySecretAccessKey(Context context, String str, String str2, String str3, SDKCallBack.StringResultCallback stringResultCallback) {
        setSignAccessKeySecretAccessKey(context, str, str2, str3, 0, stringResultCallback);
    }

    /**
     * Turns off the guide page, sets OCR type 2, and opens the web page. The wrapper callback
     * restores the saved guide-page setting, fires any pending finishCallback, and then forwards
     * the result. If the page never reports back, the guide page stays turned off.
     */
    public final void doOCRH5(Context context, SDKCallBack.OcrCallback ocrCallback2) {
        boolean isUseGuidePage = this.themeConfigAdapter.isUseGuidePage();
        this.themeConfigAdapter.setUseGuidePage(Boolean.valueOf(false));
        this.ocrCallback = new SDKCallBack.OcrCallback() {
            @Override
            public final void onOcrFinish(int i, String str, String str2, String str3, String str4, String str5) {
                if (BytedFaceLiveManager.this.finishCallback != null) {
                    BytedFaceLiveManager.this.finishCallback.onFinish();
                    BytedFaceLiveManager.this.finishCallback = null;
                }
                BytedFaceLiveManager.this.themeConfigAdapter.setUseGuidePage(Boolean.valueOf(isUseGuidePage));
                ocrCallback2.onOcrFinish(i, str, str2, str3, str4, str5);
            }
        };
        getInstance().getThemeConfig().setOCRType(2);
        Intent intent = new Intent(context, SDKWebActivity.class);
        intent.putExtra("web_url", BytedCertConfig.getWebUrl());
        context.startActivity(intent);
    }

    /**
     * Maps the boolean refSource to the integer form: true becomes 1 and false becomes 0.
     */
    public final void startFaceCert(Context context, CertConfig certConfig, String str, String str2, SDKCallBack.ResultCallback resultCallback) {
        if (certConfig.getRefSource()) {
            startFaceCert(context, new CertConfigV2(certConfig.getNeedVerify(), 1, certConfig.getTextSpeech()), str, str2, resultCallback);
        } else {
            startFaceCert(context, new CertConfigV2(certConfig.getNeedVerify(), 0, certConfig.getTextSpeech()), str, str2, resultCallback);
        }
    }

    /**
     * Runs OCR, then the token request, then liveness. The caller's map must be mutable: the OCR
     * name and number are written into it, and startBytedToken removes the keys it uses. Every
     * terminal path logs an end event, reports to resultCallback, fires and clears finishCallback,
     * and clears isStartingAuthorization.
     */
    public final void beginAuthorizationWithParams(Context context, CertConfig certConfig, Map<String, String> map, SDKCallBack.ResultCallback resultCallback) {
        BLog.i("BytedCert", "beginAuthorizationWithParams ,isStart: " + this.isStartingAuthorization + "needVerify: " + this.certInfo.needVerify);
        // The "0" marks this entry point; startFaceCert logs "1".
        EventLogUtils.onAuthVerifyStartEvent("0", certConfig.getRefSource() ? 1 : 0, certConfig.getTextSpeech());
        if (!this.isStartingAuthorization) {
            this.certInfo.needVerify = certConfig.getNeedVerify();
            this.certInfo.dataProcessor = new OriDataProcessor();
            this.isStartingAuthorization = true;
            SDKCallBack.OcrCallback r12 = new SDKCallBack.OcrCallback() {
                @Override
                public final void onOcrFinish(int i, String str, String str2, String str3, String str4, String str5) {
                    // onH5ResultCallback passes (code, message, identity code, identity name,
                    // front image, back image), so str2 is the ID number and str3 is the name.
                    if (i == 0) {
                        map.put("idcard_name", str3);
                        map.put("idcard_no", str2);
                        BytedFaceLiveManager.this.startBytedToken(certConfig.getRefSource(), map, new SDKCallBack.BytedTokenCallback() {
                            @Override
                            public final void onBytedTokenFinish(int i, String str, String str2, String str3, JSONObject jSONObject) {
                                // An empty token is treated as failure as well. The code and
                                // message received are passed on to the caller unchanged.
                                if (i != 0 || str2.isEmpty()) {
                                    EventLogUtils.onAuthVerifyEndEvent(false, i, str);
                                    resultCallback.onResultFinish(i, str, null);
                                    if (BytedFaceLiveManager.this.finishCallback != null) {
                                        BytedFaceLiveManager.this.finishCallback.onFinish();
                                        BytedFaceLiveManager.this.finishCallback = null;
                                    }
                                    BytedFaceLiveManager.this.isStartingAuthorization = false;
                                    return;
                                }
                                // The token callback passes (code, message, byted_token, certKey,
                                // json), so the new token becomes certId and the current certKey
                                // is reused.
                                BytedFaceLiveManager.this.startFaceCertPrivate(context, new CertConfigV2(certConfig.getNeedVerify(), certConfig.getRefSource() ? 1 : 0, certConfig.getTextSpeech()), str2, str3, new SDKCallBack.ResultCallback() {
                                    @Override
                                    public final void onResultFinish(int i, String str, JSONObject jSONObject) {
                                        EventLogUtils.onAuthVerifyEndEvent(i == 0, i, str);
                                        resultCallback.onResultFinish(i, str, jSONObject);
                                        if (BytedFaceLiveManager.this.finishCallback != null) {
                                            BytedFaceLiveManager.this.finishCallback.onFinish();
                                            BytedFaceLiveManager.this.finishCallback = null;
                                        }
                                        BytedFaceLiveManager.this.isStartingAuthorization = false;
                                    }
                                });
                            }
                        });
                        return;
                    }
                    EventLogUtils.onAuthVerifyEndEvent(false, i, str);
                    resultCallback.onResultFinish(i, str, null);
                    if (BytedFaceLiveManager.this.finishCallback != null) {
                        BytedFaceLiveManager.this.finishCallback.onFinish();
                        BytedFaceLiveManager.this.finishCallback = null;
                    }
                    BytedFaceLiveManager.this.isStartingAuthorization = false;
                }
            };
            this.ocrCallback = r12;
            Intent intent = new Intent(context, SDKWebActivity.class);
            intent.putExtra("web_url", BytedCertConfig.getWebUrl());
            context.startActivity(intent);
        }
    }

    /**
     * refSource 0 maps to false and 1 maps to true. Any other value, such as 2, reports
     * INVALID_OPERATION and starts nothing.
     */
    public final void beginAuthorizationWithParams(Context context, CertConfigV2 certConfigV2, Map<String, String> map, SDKCallBack.ResultCallback resultCallback) {
        int refSource = certConfigV2.getRefSource();
        if (refSource == 0) {
            beginAuthorizationWithParams(context, new CertConfig(certConfigV2.getNeedVerify(), false, certConfigV2.getTextSpeech()), map, resultCallback);
        } else if (refSource != 1) {
            resultCallback.onResultFinish(BytedErrorCodes.Entries.INVALID_OPERATION.first, BytedErrorCodes.Entries.INVALID_OPERATION.second, null);
        } else {
            beginAuthorizationWithParams(context, new CertConfig(certConfigV2.getNeedVerify(), true, certConfigV2.getTextSpeech()), map, resultCallback);
        }
    }

    public final void setRequestPermissionsCallback(SDKCallBack.RequestPermissionsCallback requestPermissionsCallback2) {
        this.requestPermissionsCallback = requestPermissionsCallback2;
    }

    /**
     * Logs the start, stores needVerify and certId, and sets AppLog's unique id to a non-empty
     * certId. With the guide page on, it saves the current OCR type, switches to type 3, and waits
     * for the page's result; otherwise it goes straight to startFaceCertPrivate.
     */
    public final void startFaceCert(Context context, CertConfigV2 certConfigV2, String str, String str2, SDKCallBack.ResultCallback resultCallback) {
        EventLogUtils.onAuthVerifyStartEvent("1", certConfigV2.getRefSource(), certConfigV2.getTextSpeech());
        this.certInfo.needVerify = certConfigV2.getNeedVerify();
        this.certInfo.dataProcessor = new OriDataProcessor();
        this.certInfo.certId = str;
        BLog.i("BytedCert", "startFaceCert new needVerify: " + this.certInfo.needVerify);
        if (!TextUtils.isEmpty(str)) {
            IAppLogInstance iAppLogInstance = this.appLogInstance;
            if (iAppLogInstance != null) {
                iAppLogInstance.setUserUniqueID(str);
                BLog.i("BytedCert", "AppLog setUserUniqueID : " + str);
            }
        }
        if (this.themeConfigAdapter.isUseGuidePage()) {
            final int oCRType = ((ThemeConfigAdapter) getInstance().getThemeConfig()).getOCRType();
            getInstance().getThemeConfig().setOCRType(3);
            // The lambda captures the saved OCR type so handleOcrResult can restore it once the
            // page closes.
            this.h5Callback = jSONObject -> handleOcrResult(oCRType, resultCallback, context, certConfigV2, str, str2, jSONObject);
            Intent intent = new Intent(context, SDKWebActivity.class);
            intent.putExtra("web_url", BytedCertConfig.getWebUrl());
            context.startActivity(intent);
            return;
        }
        startFaceCertPrivate(context, certConfigV2, str, str2, resultCallback);
    }

    /**
     * Guards against re-entry, reports to the risk handler, and stores certId, certKey and
     * refSource. It then calls doCertAuth with the security token and the STS token, using "" when
     * the STS token is null. On success it registers faceLiveCallback, builds LiveInfo and
     * launches FaceLivePreActivity; on failure it reports on the main thread.
     */
    private void startFaceCertPrivate(Context context, CertConfigV2 certConfigV2, String str, String str2, SDKCallBack.ResultCallback resultCallback) {
        BLog.i("BytedCert", "startFaceCertPrivate isStartFacelice: " + this.isStartingFaceCert);
        if (this.isStartingFaceCert) {
            if (resultCallback != null) {
                // A rejected call receives INVALID_OPERATION, or nothing at all if its callback is
                // null.
                BDResponse a2 = new BDResponse(BytedErrorCodes.Entries.INVALID_OPERATION);
                resultCallback.onResultFinish(a2.errorCode, a2.errorMsg, a2.jsonData);
            }
            return;
        }
        this.isStartingFaceCert = true;
        this.riskTokenManager.report2("BytedCert");
        getInstance().getCertInfo().certId = str;
        getInstance().getCertInfo().certKey = str2;
        CertNetworkManager.InstanceHolder.getInstance().refSource = certConfigV2.getRefSource();
        CertNetworkManager a3 = CertNetworkManager.InstanceHolder.getInstance();
        String str3 = getSecurityInfo().token;
        String str4 = this.certInfo.stsToken;
        a3.doCertAuth(str3, str4 == null ? "" : str4, new SDKCallBack.CommonRequestCallback() {
            @Override
            public final void onRequestFinish(BDResponse bDResponse) {
                BLog.i("BytedCert", "doCertAuth onRequestFinish success: " + bDResponse.success);
                if (bDResponse.success) {
                    BytedFaceLiveManager.this.faceLiveCallback = new SDKCallBack.FaceLiveCallback() {
                        @Override
                        public final void onFaceLiveFinish(BDResponse liveResponse) {
                            if (resultCallback != null) {
                                resultCallback.onResultFinish(liveResponse.errorCode, liveResponse.errorMsg, liveResponse.jsonData);
                            }
                            // The flag is cleared after the caller is told, then the verify event
                            // is logged. It includes algorithm_base_resp and result when the
                            // response carries them, and empty or false values when it does not.
                            BytedFaceLiveManager.this.isStartingFaceCert = false;
                            if (liveResponse.jsonData == null || !liveResponse.jsonData.has("algorithm_base_resp")) {
                                EventLogUtils.onVerifyCallbackEvent(liveResponse.errorCode, liveResponse.errorMsg, "", false);
                            } else {
                                EventLogUtils.onVerifyCallbackEvent(liveResponse.errorCode, liveResponse.errorMsg, liveResponse.jsonData.optString("algorithm_base_resp", ""), liveResponse.jsonData.optBoolean("result", false));
                            }
                        }
                    };
                    BytedFaceLiveManager.getInstance().getCertInfo().certId = str;
                    BytedFaceLiveManager.getInstance().getCertInfo().certKey = str2;
                    CertNetworkManager.InstanceHolder.getInstance().refSource = certConfigV2.getRefSource();
                    BytedFaceLiveManager.this.liveInfo = new LiveInfo(bDResponse);
                    Intent intent = new Intent(context, FaceLivePreActivity.class);
                    intent.putExtra("textSpeech", certConfigV2.getTextSpeech());
                    // Android requires FLAG_ACTIVITY_NEW_TASK when a non-Activity context starts
                    // an activity.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                    return;
                }
                // The failure result is posted to the main looper, so the caller receives it on
                // the UI thread.
                BytedFaceLiveManager.getInstance().executeInMainThread(new Runnable() {
                    @Override
                    public final void run() {
                        EventLogUtils.onAuthVerifyEndEvent(false, bDResponse.errorCode, bDResponse.errorMsg);
                        resultCallback.onResultFinish(bDResponse.errorCode, bDResponse.errorMsg, bDResponse.jsonData);
                        BytedFaceLiveManager.this.isStartingFaceCert = false;
                    }
                });
            }
        });
    }

    /**
     * Maps the boolean to ref_source: true becomes 1 and false becomes 0.
     */
    public final void startBytedToken(boolean z, Map<String, String> map, SDKCallBack.BytedTokenCallback bytedTokenCallback) {
        BLog.d("BytedCert", "startBytedToken old isStartBytedToken: " + this.isStartingBytedToken);
        startBytedToken(z ? 1 : 0, map, bytedTokenCallback);
    }

    /**
     * Called when liveness ends. The end event is logged even when no callback is waiting, and the
     * slot is cleared afterwards so a repeat call reaches nobody.
     */
    public final void onFaceLiveFinish(BDResponse bDResponse) {
        SDKCallBack.FaceLiveCallback faceLiveCallback2 = this.faceLiveCallback;
        if (faceLiveCallback2 != null) {
            faceLiveCallback2.onFaceLiveFinish(bDResponse);
        }
        EventLogUtils.onAuthVerifyEndEvent(bDResponse.success, bDResponse.errorCode, bDResponse.errorMsg);
        this.faceLiveCallback = null;
    }

    /**
     * Both the OCR and the H5 slot are checked, so one page result can feed both if both are set.
     * error_code and errorMessage must be present. The four identity fields are read only when
     * identity_code and identity_name both exist, and then both image keys must exist too. A
     * missing required key throws JSONException and becomes PARSE_ERROR.
     */
    public final void onH5ResultCallback(JSONObject jSONObject, H5CallBack.Finish finish) {
        SDKCallBack.OcrCallback ocrCallback2 = this.ocrCallback;
        if (ocrCallback2 != null) {
            this.finishCallback = finish;
            if (jSONObject != null) {
                try {
                    String identityName;
                    String frontImg;
                    String backImg;
                    String identityCode;
                    // For example, {"error_code":0,"errorMessage":""} with no identity keys
                    // reports code 0 with four empty strings; in beginAuthorizationWithParams the
                    // empty name then fails in startBytedToken with PARAMS_ERROR.
                    if (jSONObject.has("identity_code") && jSONObject.has("identity_name")) {
                        identityCode = jSONObject.getString("identity_code");
                        identityName = jSONObject.getString("identity_name");
                        frontImg = jSONObject.getString("identity_front_img");
                        backImg = jSONObject.getString("identity_back_img");
                    } else {
                        identityCode = "";
                        identityName = "";
                        frontImg = "";
                        backImg = "";
                    }
                    this.ocrCallback.onOcrFinish(jSONObject.getInt("error_code"), jSONObject.getString("errorMessage"), identityCode, identityName, frontImg, backImg);
                } catch (JSONException e2) {
                    this.ocrCallback.onOcrFinish(BytedErrorCodes.Entries.PARSE_ERROR.first, BytedErrorCodes.Entries.PARSE_ERROR.second, "", "", "", "");
                    e2.printStackTrace();
                }
            } else {
                ocrCallback2.onOcrFinish(BytedErrorCodes.Entries.PARSE_ERROR.first, BytedErrorCodes.Entries.PARSE_ERROR.second, "", "", "", "");
            }
            this.ocrCallback = null;
        }
        H5CallBack h5Callback2 = this.h5Callback;
        if (h5Callback2 != null) {
            this.finishCallback = finish;
            h5Callback2.onH5Close(jSONObject);
            this.h5Callback = null;
        }
    }

    /**
     * Does nothing when no upload callback is configured. Otherwise it posts to the main thread,
     * and certId is read when the Runnable runs, not when this method is called.
     */
    public final void onUploadVideoFinish(final int i, final String str, final String str2) {
        BLog.i("BytedCert", "onUploadVideoFinish errorCode: " + i + ",errorMsg: " + str);
        if (this.uploadVideoCallback != null) {
            getInstance().executeInMainThread(new Runnable() {
                @Override
                public final void run() {
                    BytedFaceLiveManager.this.uploadVideoCallback.onUploadFinsh(BytedFaceLiveManager.this.getCertInfo().certId, i, str, str2);
                }
            });
        }
    }

    /**
     * The crash reporting common parameters use this value as app_version.
     */
    public final String getSDKVersion() {
        return DeviceUtils.getSDKVersionName();
    }

    public final String getAlgoActionVersion() {
        return "3.3";
    }

    /**
     * Writes the static BytedCertConfig.isBoe field, which is shared by all code that reads it.
     */
    public final void setBoe(boolean z) {
        BytedCertConfig.isBoe = z;
    }

    public final void setLogger(ILog iLog) {
        BLog.INSTANCE.setLogger(iLog);
    }

    public final void setLogLevel(int i) {
        BLog.INSTANCE.setLogLevel(i);
    }

    public final void setUserProtocol(String str, String str2) {
        this.themeConfigAdapter.setOcrPageProtocol(str, str2);
    }

    /**
     * The provider returns the caller's map itself, not a copy, so later edits to that map show up
     * in the headers of later requests.
     */
    public final void setHttpHeader(Map<String, String> map) {
        ApiClient.InstanceHolder.getInstance().headerProvider = () -> passThrough(map);
    }

    /**
     * Resets only the three re-entry flags; stored callbacks stay in place.
     */
    public final void onForceFinishActivity() {
        this.isStartingFaceCert = false;
        this.isStartingBytedToken = false;
        this.isStartingAuthorization = false;
    }

    /**
     * Builds a CertTokenForSDK body from the STS token, ref_source and the caller's map. It then
     * signs the body with the guard key and sends it. ref_source 0 requires image data and 1
     * requires a name and an ID number; any other value adds neither. req_key is set last, so
     * caller keys cannot replace it.
     */
    public final void startBytedToken(int i, Map<String, String> map, SDKCallBack.BytedTokenCallback bytedTokenCallback) {
        BLog.d("BytedCert", "startBytedToken isStartBytedToken: " + this.isStartingBytedToken);
        if (this.isStartingBytedToken) {
            return;
        }
        this.isStartingBytedToken = true;
        CertNetworkManager a3 = CertNetworkManager.InstanceHolder.getInstance();

        BytedCertTosInfo tosInfo2 = this.tosInfo;
        // A success response with byted_token is reported directly on the thread that delivers the
        // network callback. A failure, or a success without byted_token, is posted to the main
        // thread with the response's code, message and data, and an empty token.
        SDKCallBack.CommonRequestCallback r9 = new SDKCallBack.CommonRequestCallback() {
            @Override
            public final void onRequestFinish(BDResponse bDResponse) {
                if (bDResponse.success) {
                    try {
                        JSONObject jsonData = bDResponse.jsonData;
                        if (bytedTokenCallback != null) {
                            bytedTokenCallback.onBytedTokenFinish(0, "", jsonData.getString("byted_token"), BytedFaceLiveManager.this.getCertInfo().certKey, bDResponse.jsonData);
                        }
                        BytedFaceLiveManager.this.isStartingBytedToken = false;
                        return;
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
                BytedFaceLiveManager.getInstance().executeInMainThread(new Runnable() {
                    @Override
                    public final void run() {
                        if (bytedTokenCallback != null) {
                            bytedTokenCallback.onBytedTokenFinish(bDResponse.errorCode, bDResponse.errorMsg, "", "", bDResponse.jsonData);
                        }
                        BytedFaceLiveManager.this.isStartingBytedToken = false;
                    }
                });
            }
        };
        long currentTimeMillis = System.currentTimeMillis();
        // Only the map keys are logged, never their values.
        BLog.i("BytedCert", "doCertToken params:" + map.keySet() + "refSource:" + i);
        EventLogUtils.onCertRequestStartEvent("cert_token_for_sdk");
        a3.refSource = i;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("sts_token", getInstance().getCertInfo().stsToken);
        hashMap.put("zt_version", "1.0");
        hashMap.put("ref_source", String.valueOf(i));
        if (i == 0) {
            // A missing or empty image answers PARAMS_ERROR through r9, which also clears
            // isStartingBytedToken. The raw key is removed so putAll does not send it a second
            // time beside ref_image.
            if (map.get("binary_data_base64") == null || ((String) map.get("binary_data_base64")).isEmpty()) {
                r9.onRequestFinish(new BDResponse(BytedErrorCodes.Entries.PARAMS_ERROR));
                return;
            }
            String str2 = (String) map.get("binary_data_base64");
            map.remove("binary_data_base64");
            hashMap.put("ref_image", str2);
        } else if (i == 1) {
            String str3 = (String) map.get("idcard_name");
            String str4 = (String) map.get("idcard_no");
            if (str3 == null || str4 == null || str3.isEmpty() || str4.isEmpty()) {
                r9.onRequestFinish(new BDResponse(BytedErrorCodes.Entries.PARAMS_ERROR));
                return;
            }
            // Name and number are encrypted, and the plain values are removed from the map so that
            // putAll at 659 cannot overwrite the encrypted fields.
            hashMap.put("idcard_name", MessageEncryptionTool.native_AES_256_CBC_Encrypt(str3));
            hashMap.put("idcard_no", MessageEncryptionTool.native_AES_256_CBC_Encrypt(str4));
            map.remove("idcard_name");
            map.remove("idcard_no");
        }
        // Caller keys that are still in the map are copied as top-level strings and override
        // sts_token, zt_version and ref_source if present.
        hashMap.putAll(map);
        JSONObject jSONObject = new JSONObject(hashMap);

        try {
            if (tosInfo2 != null) {
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put("sts_ak", tosInfo2.accessKey);
                jSONObject2.put("sts_sk", tosInfo2.secretKey);
                jSONObject2.put("sts_token", tosInfo2.stsToken);
                jSONObject2.put("bucket", tosInfo2.bucket);
                jSONObject2.put("endpoint", tosInfo2.endpoint);
                jSONObject2.put("region", tosInfo2.region);
                jSONObject.put("tos_info", jSONObject2);
            }
            jSONObject.put("encryption_mode", 0);
            // isNull is true when the key is absent, so conversion only happens for keys the
            // caller supplied. The string value is read back from the map and parsed into a nested
            // object; an empty string drops the key. For example, "{\"a\":1}" becomes {"a":1}.
            if (!jSONObject.isNull("risk_motion_list")) {
                jSONObject.remove("risk_motion_list");
                if (!((String) map.get("risk_motion_list")).isEmpty()) {
                    jSONObject.put("risk_motion_list", new JSONObject((String) map.get("risk_motion_list")));
                }
            }
            if (!jSONObject.isNull("risk_motion_count")) {
                jSONObject.remove("risk_motion_count");
                if (!((String) map.get("risk_motion_count")).isEmpty()) {
                    jSONObject.put("risk_motion_count", new JSONObject((String) map.get("risk_motion_count")));
                }
            }
            if (!jSONObject.isNull("risk_fixed_motion_list")) {
                jSONObject.remove("risk_fixed_motion_list");
                if (!((String) map.get("risk_fixed_motion_list")).isEmpty()) {
                    jSONObject.put("risk_fixed_motion_list", new JSONObject((String) map.get("risk_fixed_motion_list")));
                }
            }
            // There is no empty-string check here, so an empty value throws JSONException, which
            // is handled by the catch at 715.
            if (!jSONObject.isNull("risk_liveness_type")) {
                jSONObject.remove("risk_liveness_type");
                jSONObject.put("risk_liveness_type", new JSONObject((String) map.get("risk_liveness_type")));
            }
            // The text must be a decimal integer: "30" becomes 30, while "30s" throws
            // NumberFormatException and the request is abandoned with PARAMS_ERROR.
            if (!jSONObject.isNull("liveness_timeout")) {
                jSONObject.remove("liveness_timeout");
                jSONObject.put("liveness_timeout", Integer.parseInt((String) map.get("liveness_timeout")));
            }
            if (!jSONObject.isNull("max_liveness_trial")) {
                jSONObject.remove("max_liveness_trial");
                jSONObject.put("max_liveness_trial", Integer.parseInt((String) map.get("max_liveness_trial")));
            }
            if (!jSONObject.isNull("reflection_mode")) {
                jSONObject.remove("reflection_mode");
                jSONObject.put("reflection_mode", Integer.parseInt((String) map.get("reflection_mode")));
            }
            jSONObject.put("req_key", "cert_pro_token_for_sdk");
        } catch (NumberFormatException e2) {
            StringBuilder sb = new StringBuilder("doCertToken create jsonObject occur exception NumberFormatException:");
            sb.append(e2.getMessage());
            BLog.w("BytedCert", sb.toString());
            r9.onRequestFinish(new BDResponse(BytedErrorCodes.Entries.PARAMS_ERROR));
            return;
        } catch (JSONException e3) {
            StringBuilder sb2 = new StringBuilder("doCertToken create jsonObject occur exception JSONException:");
            sb2.append(e3.getMessage());
            BLog.w("BytedCert", sb2.toString());
            e3.printStackTrace();
        }
        // The signature is computed over this exact string, and the same string is sent as the
        // body, so the body must not change after this point.
        String str5 = jSONObject.toString();
        ApiRequest a2 = ApiClient.InstanceHolder.getInstance().createJsonRequest("POST", "CertTokenForSDK", "2022-08-31", str5);
        HashMap<String, String> hashMap2 = new HashMap<>();
        try {
            // When transform returns null, req_sign is left out and the client-data header is
            // "{}". Base64 flag 2 is NO_WRAP, so the value has no line breaks.
            byte[] transform = GuardManager.Companion.getInstance().transform(str5.getBytes("UTF-8"));
            if (transform != null) {
                hashMap2.put("req_sign", Base64.encodeToString(transform, 2));
            }
        } catch (UnsupportedEncodingException e2) {
            // Every Java platform must support UTF-8, so this exception is not expected.
            throw new RuntimeException(e2);
        }
        a2.addHeader("bytedcert-client-cert", GuardManager.Companion.getInstance().certificateBase64());
        a2.addHeader("bytedcert-client-data", new JSONObject(hashMap2).toString());
        StringBuilder sb3 = new StringBuilder("bytedcert-client-cert : ");
        sb3.append(GuardManager.Companion.getInstance().certificateBase64());
        String sb4 = sb3.toString();
        String str6 = "BytedCert";
        BLog.w(str6, sb4);
        BLog.w(str6, "bytedcert-client-data : " + new JSONObject(hashMap2));
        CertNetworkManager.InstanceHolder.getInstance().sendRequest(new SDKCallBack.CommonRequestCallback() {
            @Override
            public final void onRequestFinish(BDResponse bDResponse) {
                long cost = System.currentTimeMillis() - currentTimeMillis;
                EventLogUtils.onCertRequestEndEvent("cert_token_for_sdk", cost, bDResponse.success, bDResponse.errorCode, bDResponse.errorMsg, "");
                r9.onRequestFinish(bDResponse);
            }
        }, a2.buildUrl(), a2.headers, str5);
    }

    /**
     * The TOS info is read at the start of the next startBytedToken call and sent as tos_info; the
     * callback receives later onUploadVideoFinish reports.
     */
    public final void configRecordeAndUploadParams(BytedCertTosInfo bytedCertTosInfo, SDKCallBack.UploadVideoCallback uploadVideoCallback2) {
        this.uploadVideoCallback = uploadVideoCallback2;
        this.tosInfo = bytedCertTosInfo;
    }


    /**
     * Cancels the pending security timeout. If it is cancelled before a token arrives, the setup
     * callback only hears back if onSecurityToken runs later.
     */
    public final void onDestroy() {
        Handler handler = this.mainHandler;
        if (handler != null) {
            Runnable runnable = this.timeoutRunnable;
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
        }
    }

    public final String getDeviceId(Context context) {
        return DeviceUtils.getDeviceId(context);
    }

    public final Context getAppContext() {
        return this.appContext;
    }

    public final boolean isLoadSmash() {
        return this.loadSmash;
    }

    public final void setLoadSmash(boolean z) {
        this.loadSmash = z;
    }

    public final LiveInfo getLiveInfo() {
        return this.liveInfo;
    }

    public final void setLiveInfo(LiveInfo liveInfo2) {
        this.liveInfo = liveInfo2;
    }

    public final CertInfo getCertInfo() {
        return this.certInfo;
    }

    public final String getLastOcrRequestIDFront() {
        return this.lastOcrRequestIDFront;
    }

    public final void setLastOcrRequestIDFront(String str) {
        this.lastOcrRequestIDFront = str;
    }

    public final String getLastOcrRequestIDBack() {
        return this.lastOcrRequestIDBack;
    }

    public final void setLastOcrRequestIDBack(String str) {
        this.lastOcrRequestIDBack = str;
    }

    public final ThemeConfig getThemeConfig() {
        return this.themeConfigAdapter;
    }

    public final SDKCallBack.RequestPermissionsCallback getRequestPermissionsCallback() {
        return this.requestPermissionsCallback;
    }

    /**
     * The dialog is built with the first activity passed in, and later calls return that same
     * dialog whatever activity they pass.
     */
    public final ICertLoadingDialog getLoadingDialog(Activity activity) {
        if (this.loadingDialog == null) {
            this.loadingDialog = LoadingDialogFactory.create(activity, "加载中...");
        }
        return this.loadingDialog;
    }

    public final void setLoadingDialog(ICertLoadingDialog iCertLoadingDialog) {
        this.loadingDialog = iCertLoadingDialog;
    }

    public final SecurityInfo getSecurityInfo() {
        return this.securityInfo;
    }

    public final IAppLogInstance getAppLogInstance() {
        return this.appLogInstance;
    }

    /**
     * Posts even when already on the main thread, so the Runnable runs later and never inside the
     * current call.
     */
    public final void executeInMainThread(Runnable runnable) {
        Handler handler = this.mainHandler;
        if (handler != null) {
            handler.post(runnable);
        }
    }

    /**
     * Posts the four-second timeout before calling init, so a token delivered during init can
     * still cancel it. Return code -2 answers at once with the cached token and -1 with an empty
     * string, and both cancel the timeout. Any other code, such as 0, waits: a token at 1.2 s is
     * delivered by onSecurityToken, while silence until 4 s triggers onSecurityTimeout.
     */
    private void initSecurity(Context context, int i, SDKCallBack.StringResultCallback aVar) {
        SecurityConfig config = new SecurityConfig(getSecurityInfo().appId, getSecurityInfo().license, i);
        long currentTimeMillis = System.currentTimeMillis();
        EventLogUtils.onSecurityStartEvent(getSecurityInfo().appId, i);

        // falls back to the cached token if the security SDK does not answer in time
        this.timeoutRunnable = new Runnable() {
            @Override
            public final void run() {
                BytedFaceLiveManager.this.onSecurityTimeout(aVar);
            }
        };
        this.mainHandler.postDelayed(this.timeoutRunnable, 4000L);
        int init = this.riskTokenManager.init(context, config, currentTimeMillis, str -> onSecurityToken(aVar, str));

        StringBuilder sb = new StringBuilder("initSecurity:");
        sb.append(init);
        BLog.i("BytedFaceLiveManager", sb.toString());
        if (init == -2 || init == -1) {
            this.mainHandler.removeCallbacks(this.timeoutRunnable);
        }
        if (init == -2) {
            aVar.onResultFinish(getSecurityInfo().token);
            this.tokenCallbackDone = true;
        } else if (init == -1) {
            aVar.onResultFinish("");
            this.tokenCallbackDone = true;
        }
    }

    /**
     * The token is stored even after the timeout has already answered, so later
     * startFaceCertPrivate calls use the newest token. The caller is told only if nothing was
     * delivered yet. The null return satisfies the Kotlin lambda's Unit type.
     */
    private Unit onSecurityToken(SDKCallBack.StringResultCallback stringResultCallback, String str) {
        StringBuilder sb = new StringBuilder("token back success, token len:");
        sb.append(str.length());
        String sb2 = sb.toString();
        String str2 = "BytedFaceLiveManager";
        BLog.i(str2, sb2);
        getSecurityInfo().setToken(str);
        if (!this.tokenCallbackDone) {
            stringResultCallback.onResultFinish(str);
            this.tokenCallbackDone = true;
        }
        Handler handler = this.mainHandler;
        if (handler != null) {
            Runnable runnable = this.timeoutRunnable;
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
        }
        return null;
    }

    /**
     * Stores getToken2's value and delivers it if no answer has gone out yet. A real token
     * arriving afterwards still replaces the stored value.
     */
    private void onSecurityTimeout(SDKCallBack.StringResultCallback stringResultCallback) {
        getSecurityInfo().setToken(this.riskTokenManager.getToken2());
        EventLogUtils.onRiskTokenTimeoutEvent(this.riskTokenManager.getToken2());
        if (!this.tokenCallbackDone) {
            stringResultCallback.onResultFinish(getSecurityInfo().token);
            this.tokenCallbackDone = true;
        }
    }

    /**
     * Restores the saved OCR type first. A missing error_code counts as DEFAULT_ERROR's code,
     * which leads to the error branch unless that code is 0. Code 0 starts liveness, and its
     * wrapper fires finishCallback before telling the caller. Any other code, or a null result,
     * reports H5_RESULT_ERROR together with the page's JSON.
     */
    private void handleOcrResult(int ocrType, SDKCallBack.ResultCallback callback, Context context, CertConfigV2 config, String certId, String certKey, JSONObject result) {
        getInstance().getThemeConfig().setOCRType(ocrType);
        if (result != null) {
            int errorCode = result.optInt("error_code", BytedErrorCodes.Entries.DEFAULT_ERROR.first);
            if (errorCode == 0) {
                startFaceCertPrivate(context, config, certId, certKey, new SDKCallBack.ResultCallback() {
                    @Override
                    public final void onResultFinish(int errorCode, String errorMsg, JSONObject result) {
                        if (BytedFaceLiveManager.this.finishCallback != null) {
                            BytedFaceLiveManager.this.finishCallback.onFinish();
                            BytedFaceLiveManager.this.finishCallback = null;
                        }
                        callback.onResultFinish(errorCode, errorMsg, result);
                    }
                });
            } else {
                callback.onResultFinish(BytedErrorCodes.Entries.H5_RESULT_ERROR.first, BytedErrorCodes.Entries.H5_RESULT_ERROR.second, result);
            }
        } else {
            callback.onResultFinish(BytedErrorCodes.Entries.H5_RESULT_ERROR.first, BytedErrorCodes.Entries.H5_RESULT_ERROR.second, (JSONObject) null);
        }
    }

    /**
     * Returns its argument unchanged. setHttpHeader's provider uses it, so the caller's own map is
     * what gets returned.
     */
    private static Map passThrough(Map map) {
        return map;
    }
}
