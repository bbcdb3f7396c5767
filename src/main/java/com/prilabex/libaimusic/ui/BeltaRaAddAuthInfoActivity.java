package com.prilabex.libaimusic.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.Group;

import com.bytedance.labcv.bytedcertsdk.callback.SDKCallBack;
import com.prilabex.baselib.R;
import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.utils.InputFilterChain;
import com.prilabex.baselib.utils.TosUploadHelper;
import com.prilabex.libaimusic.databinding.ActivityBeltaRaAddAuthInfoBinding;
import com.prilabex.libaimusic.entities.BeltaRaAuthenticationEntity;
import com.prilabex.libaimusic.entities.AuthEntity;
import com.prilabex.libaimusic.mgr.BeltaRaCopyrightManager;
import com.prilabex.libaimusic.widgets.BeltaRaCopyrightUserIdUploadWidget;

import app.listener.IntEventListener;
import app.listener.TrunkListener;
import app.core.EmptyTextWatcher;
import app.pay2.DeviceHelper;
import app.usercenter.listeners.TaskRunnable;
import callback.ResultCallback2;
import face.liveness.LivenessLauncher;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * The activity implements these listener interfaces so that it can pass itself as the callback to
 * requestAuthTrunk, startLiveness and submitAuthentication.
 */
public class BeltaRaAddAuthInfoActivity extends BaseBindVmActivity<ActivityBeltaRaAddAuthInfoBinding> implements TrunkListener, SDKCallBack.ResultCallback, IntEventListener {

    /**
     * 初始状态
     */
    public static final int INITIAL_STATE = 0;
    public ImageView backImageView;
    /**
     * 输入的：真实姓名、身份证号、手机号、邮箱
     */
    public EditText realNameEditText, idNumEditText, phoneEditText, emailEditText;
    public BeltaRaCopyrightUserIdUploadWidget userIdUploadWidget;
    public Group formGroup, resultGroup;
    public TextView submitButton, resultActionButton;
    /**
     * Existing authentications, parsed in initData; submit is refused when the entered ID number
     * equals any entry's idNum.
     */
    public List<BeltaRaAuthenticationEntity> authList;
    /**
     * Keys are 0 name, 1 ID number, 2 phone, 3 email and 4 ID-card image; each value becomes true
     * once that field passes its check.
     */
    public HashMap<Integer, Boolean> fieldValidityMap;
    public FunnelReporter tracker;
    /**
     * 身份证照片链接
     */
    public String idCardImageUrl;
    /**
     * 上传成功回调返回的数据
     */
    public String userId;
    /**
     * 0-填写资料状态；1-认证成功状态；2-认证失败状态
     */
    public int resultState = 0;

    @Override
    public final void initData() {
        String json = getIntent().getStringExtra("KEY_BUNDLE_DATA");
        // Without the TypeToken subclass Gson would lose the List element type, and the entries
        // would not come back as BeltaRaAuthenticationEntity.
        authList = DataService.getGson().fromJson(json, new AuthenticationListTypeToken().getType());
    }

    @Override
    public final void releaseResources() {

    }

    @Override
    public final void initView() {
        getWindow().setStatusBarColor(getColor(R.color.color_0F0F17));
        Handler mainHandler = new Handler(Looper.getMainLooper()); // UI线程Handler
        tracker = FunnelReporter.getInstance();
        backImageView = ((ActivityBeltaRaAddAuthInfoBinding) binding).imgPageClose;
        realNameEditText = ((ActivityBeltaRaAddAuthInfoBinding) binding).etRealName;
        idNumEditText = ((ActivityBeltaRaAddAuthInfoBinding) binding).etId;
        phoneEditText = ((ActivityBeltaRaAddAuthInfoBinding) binding).etPhone;
        emailEditText = ((ActivityBeltaRaAddAuthInfoBinding) binding).etEmail;
        userIdUploadWidget = ((ActivityBeltaRaAddAuthInfoBinding) binding).aiUserIdUpload;
        submitButton = ((ActivityBeltaRaAddAuthInfoBinding) binding).tvStartAuth;
        resultActionButton = ((ActivityBeltaRaAddAuthInfoBinding) binding).tvCorrectAuth;
        formGroup = ((ActivityBeltaRaAddAuthInfoBinding) binding).groupAddAuth;
        resultGroup = ((ActivityBeltaRaAddAuthInfoBinding) binding).groupAuthResult;
        // The page opens in form mode, which matches the initial resultState of 0.
        formGroup.setVisibility(View.VISIBLE);
        resultGroup.setVisibility(View.GONE);
        backImageView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        resultActionButton.setOnClickListener(this);
        // 初始化待输入项合法性容器
        fieldValidityMap = new HashMap<>();
        // All five entries start false, so the button stays disabled until every field has been
        // edited and passes; INITIAL_STATE also serves as the name's key 0.
        fieldValidityMap.put(INITIAL_STATE, false);
        fieldValidityMap.put(1, false);
        fieldValidityMap.put(2, false);
        fieldValidityMap.put(3, false);
        fieldValidityMap.put(4, false);

        // link筛选-真实姓名
        InputFilterChain realNameFilter = new InputFilterChain();
        realNameFilter.addSymbolFilter();
        realNameFilter.addSpaceFilter();
        realNameFilter.apply(realNameEditText);
        // link筛选-证件号
        InputFilterChain idNumFilter = new InputFilterChain();
        idNumFilter.addSymbolFilter();
        idNumFilter.addSpaceFilter();
        // The 18 here matches the exact length the ID-number watcher below requires.
        idNumFilter.addLengthFilter(18);
        idNumFilter.apply(idNumEditText);
        // link筛选-电话号码
        InputFilterChain phoneFilter = new InputFilterChain();
        phoneFilter.addSymbolFilter();
        phoneFilter.addSpaceFilter();
        // The 11 here matches the exact length the phone watcher below requires.
        phoneFilter.addLengthFilter(11);
        phoneFilter.apply(phoneEditText);


        // 姓名输入：仅非空即可
        realNameEditText.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString();
                // Any non-empty name counts as valid; there is no further format check.
                fieldValidityMap.put(INITIAL_STATE, name.length() > 0);
                updateSubmitState(BeltaRaAddAuthInfoActivity.this);
            }
        });
        // 实名证件号验证
        idNumEditText.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String sText = s.toString();
                // Only an 18-character value can pass; shorter input is turned red without a
                // toast.
                if (sText.length() == 18) {
                    if (sText.contains("X") || sText.contains("x")) {
                        // An X is accepted only when the first X or x sits at index 17, the last
                        // position: an 18-character value ending in X gives indexOf 17 and passes,
                        // while an X at index 5 gives 5, and -1 for lowercase, neither of which is
                        // 17, so it fails.
                        if (sText.indexOf("X") != 17 && sText.indexOf("x") != 17) {
                            Toast.makeText(BeltaRaAddAuthInfoActivity.this, "请输入正确的身份证号", Toast.LENGTH_SHORT).show();
                            idNumEditText.setTextColor(getColor(com.prilabex.libaimusic.R.color.color_CA0000));
                            fieldValidityMap.put(1, false);
                        } else {
                            idNumEditText.setTextColor(getColor(R.color.color_F6F6F6));
                            fieldValidityMap.put(1, true);
                        }
                    } else {
                        idNumEditText.setTextColor(getColor(R.color.color_F6F6F6));
                        fieldValidityMap.put(1, true);
                    }
                } else {
                    idNumEditText.setTextColor(getColor(com.prilabex.libaimusic.R.color.color_CA0000));
                    fieldValidityMap.put(1, false);
                }
                updateSubmitState(BeltaRaAddAuthInfoActivity.this);
            }
        });
        // 手机号验证
        phoneEditText.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String sText = s.toString();
                if (sText.length() == 11) {
                    // The number must start with 1, then a digit from 3 to 9, then nine more
                    // digits: '13800000000' passes, while '12000000000' fails on its second digit.
                    boolean matches = Pattern.matches("^1[3-9]\\d{9}$", sText);
                    if (!matches) {
                        // The toast appears only for a full 11-digit value that fails the pattern;
                        // shorter input just turns red.
                        Toast.makeText(BeltaRaAddAuthInfoActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                        phoneEditText.setTextColor(getColor(com.prilabex.libaimusic.R.color.color_CA0000));
                        fieldValidityMap.put(2, false);
                    } else {
                        phoneEditText.setTextColor(getColor(R.color.color_F6F6F6));
                        fieldValidityMap.put(2, true);
                    }
                } else {
                    phoneEditText.setTextColor(getColor(com.prilabex.libaimusic.R.color.color_CA0000));
                    fieldValidityMap.put(2, false);
                }
                updateSubmitState(BeltaRaAddAuthInfoActivity.this);
            }
        });
        // 邮箱验证
        emailEditText.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String sText = s.toString();
                boolean matches = Pattern.matches("^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]{2,}$", sText);
                if (!matches) {
                    emailEditText.setTextColor(getColor(com.prilabex.libaimusic.R.color.color_CA0000));
                    fieldValidityMap.put(3, false);
                } else {
                    emailEditText.setTextColor(getColor(R.color.color_F6F6F6));
                    fieldValidityMap.put(3, true);
                }
                updateSubmitState(BeltaRaAddAuthInfoActivity.this);
            }
        });

        // 身份证照片项
        userIdUploadWidget.setOnPictureUploadStateListener(new BeltaRaCopyrightUserIdUploadWidget.PictureUploadStateListener() {
            @Override
            public void onReset() {
                // Clearing the image disables submit again.
                fieldValidityMap.put(4, false);
                // The update is posted with runOnUiThread so the button change runs on the UI
                // thread, whichever thread invokes this listener.
                runOnUiThread(() -> updateSubmitState(BeltaRaAddAuthInfoActivity.this));
            }

            @Override
            public void onImageReady(String url) {
                hideLoading();
                fieldValidityMap.put(4, true);
                // This URL is what the submit handler passes to TosUploadHelper.upload.
                idCardImageUrl = url;
                DeviceHelper.logInfo("身份证照片链接 = " + idCardImageUrl);
                runOnUiThread(() -> updateSubmitState(BeltaRaAddAuthInfoActivity.this));
            }
        });
        // 注册返回键回调
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                /* 填写资料状态下返回直接关闭页面 */
                if (resultState == 0) {
                    // In form mode, back cancels the page without a result.
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                    return;
                }
                // In result mode, back acts like the result button: success finishes with
                // RESULT_OK and failure returns to the form.
                resultActionButton.performClick();
            }
        });
    }

    /**
     * 更新Submit按钮是否可用
     */
    public static void updateSubmitState(BeltaRaAddAuthInfoActivity activity) {
        boolean canSubmit = true;
        // 遍历所有状态，只要有一个未通过就禁用按钮
        for (HashMap.Entry<Integer, Boolean> entry : activity.fieldValidityMap.entrySet()) {
            Boolean value = entry.getValue();
            if (value == null) value = false; // 防空
            if (!value) {
                canSubmit = false;
                break;
            }
        }
        // 设置按钮可用性
        activity.submitButton.setEnabled(canSubmit);
    }

    /** {@link #showAuthResult} under the name app.usercenter.listeners.TaskRunnable calls with the submit result. */
    public final void updateAuthState(boolean authResult) {
        showAuthResult(authResult);
    }

    /**
     * 展示界面模式
     *
     * @param authResult TRUE-表示界面模式切换为认证成功
     */
    public final void showAuthResult(boolean authResult) {
        // 开始动画过渡
        TransitionManager.beginDelayedTransition(((ActivityBeltaRaAddAuthInfoBinding) binding).rootView);
        // 显示结果界面元素
        formGroup.setVisibility(View.GONE);
        // Both groups switch after beginDelayedTransition has been called, so the swap is
        // animated.
        resultGroup.setVisibility(View.VISIBLE);
        //强制请求重新布局
        ((ActivityBeltaRaAddAuthInfoBinding) binding).rootView.requestLayout();
        // 1=认证成功状态 2=认证失败状态
        if (authResult) {
            ((ActivityBeltaRaAddAuthInfoBinding) binding).tvAuthResult.setText("认证成功");
            ((ActivityBeltaRaAddAuthInfoBinding) binding).tvCorrectAuth.setText("确定");
            ((ActivityBeltaRaAddAuthInfoBinding) binding).imgAuthResult.setImageResource(com.prilabex.libaimusic.R.mipmap.authentication_successful);
            // State 1 makes the result button and the back key finish with RESULT_OK.
            resultState = 1;
        } else {
            ((ActivityBeltaRaAddAuthInfoBinding) binding).tvAuthResult.setText("认证失败");
            ((ActivityBeltaRaAddAuthInfoBinding) binding).tvCorrectAuth.setText("重新认证");
            ((ActivityBeltaRaAddAuthInfoBinding) binding).imgAuthResult.setImageResource(com.prilabex.libaimusic.R.mipmap.authentication_failed);
            // State 2 makes the result button and the back key return to the form.
            resultState = 2;
        }
    }


    /**
     * 获取认证凭证返回
     */
    @Override
    public final void onTrunkAuth(int responseCode, AuthEntity.Trunk authTrunk) {
        // With no credentials the chain stops here; responseCode -1 is shown as success, and any
        // other code as failure.
        if (authTrunk == null) {
            hideLoading();
            if (responseCode == -1) {
                runOnUiThread(() -> showAuthResult(true));
                return;
            }
            runOnUiThread(() -> showAuthResult(false));
            return;
        }
        // 参数
        HashMap<String, String> paramMaps = new HashMap<>();
        // The temporary credentials, plus the typed name and ID number, go to the liveness check
        // under keys k1 to k5.
        paramMaps.put("k1", authTrunk.AccessKeyId);
        paramMaps.put("k2", authTrunk.SecretAccessKey);
        paramMaps.put("k3", authTrunk.SessionToken);
        paramMaps.put("k4", realNameEditText.getText().toString());
        paramMaps.put("k5", idNumEditText.getText().toString());
        // 发起人脸认证，结果通过回调返回
        LivenessLauncher.startLiveness(paramMaps, this);
    }

    /**
     * 认证结果
     */
    @Override
    public final void onResultFinish(final int resultCode, String resultMessage, JSONObject extraInfo) {
        // Loading is hidden first and shown again only on the success path, while the form is
        // being submitted.
        hideLoading();
        // 人脸认证-成功
        if (resultCode == 0) {
            // 提交认证信息
            showLoading();
            // userId is the string the image upload returned in onClick; the submit result comes
            // back through onEvent.
            BeltaRaCopyrightManager.submitAuthentication(realNameEditText.getText().toString(), idNumEditText.getText().toString(),
                    phoneEditText.getText().toString(), emailEditText.getText().toString(), userId, this);
            // Event 7 is reported as soon as the submit call starts, not when it succeeds.
            tracker.reportFunnelEvent(7, FunnelReporter.funnelId2029); // 上报人脸认证成功
            return;
        }
        // 人脸认证-失败
        runOnUiThread(new AuthFaceCertTask(this, resultMessage, resultCode, extraInfo));
    }

    /**
     * 提交认证申请结果
     */
    @Override
    public final void onEvent(int resultCode) {
        hideLoading();
        // The submit result code is handed to TaskRunnable on the UI thread, together with 1 and
        // this activity.
        runOnUiThread(new TaskRunnable(resultCode, 1, this));
    }

    /**
     * 全局监听点击
     */
    @Override
    public void onClick(View clickView) {
        super.onClick(clickView);
        if (clickView == backImageView) {
            // The click is routed through the dispatcher so the back callback registered in
            // initView decides between cancelling and result handling.
            getOnBackPressedDispatcher().onBackPressed();
        } else if (clickView == submitButton) { // 提交按钮
            String userNumer = idNumEditText.getText().toString();
            boolean existence = false;
            // An ID number already in authList blocks submission before any network work starts.
            for (BeltaRaAuthenticationEntity item : authList) {
                if (userNumer.equals(item.idNum)) {
                    existence = true;
                    break;
                }
            }
            if (existence) {
                Toast.makeText(this, "已存在该认证信息，请更改后再认证", Toast.LENGTH_SHORT).show();
                return;
            }
            // A true return from the network check stops the submit before any event is reported
            // or loading is shown.
            if (CommonUtils.checkNetworkAndNotify()) return;
            tracker.reportFunnelEvent(6, FunnelReporter.funnelId2029); // 上报开始人脸认证按钮点击
            showLoading();
            // First step of the chain: the image at idCardImageUrl is uploaded; on success the
            // chain continues to requestAuthTrunk, whose reply arrives in onTrunkAuth.
            TosUploadHelper.upload(idCardImageUrl, new ResultCallback2() {
                @Override
                public void onFinish() {
                    // Here onFinish hides loading and shows the failure screen.
                    hideLoading();
                    runOnUiThread(() -> {
                        showAuthResult(false); // 接口请求失败结果处理
                    });
                }

                @Override
                public void onSuccess(String data) {
                    // Kept for submitAuthentication, which runs after the liveness check passes.
                    userId = data;
                    BeltaRaCopyrightManager.requestAuthTrunk(BeltaRaAddAuthInfoActivity.this);
                }
            });
        } else if (clickView == resultActionButton) { // 结果界面下方按钮
            boolean authorBack;
            // Any state other than 1, including 2, leads back to the form.
            authorBack = resultState == 1;
            if (authorBack) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                // 开始动画过渡
                TransitionManager.beginDelayedTransition(((ActivityBeltaRaAddAuthInfoBinding) binding).rootView);
                // 显示填写界面元素
                formGroup.setVisibility(View.VISIBLE);
                resultGroup.setVisibility(View.GONE);
                //强制请求重新布局
                ((ActivityBeltaRaAddAuthInfoBinding) binding).rootView.requestLayout();
                // Back in form mode, the back key cancels again; field contents and validity are
                // kept, so submit stays enabled if it was enabled before.
                resultState = 0;
            }
        }
    }
}
