/*
 * Collects identity details for a face-verification flow: an ID card photo, an 11-digit mobile
 * number and an email address. Submitting runs a chain of asynchronous steps: upload the photo,
 * post it for OCR, reject an ID number already in the intent's list, request temporary
 * credentials, launch liveness detection, then submit the authentication. At each step this
 * activity is passed as the listener for the next, and each callback either hides the loading
 * dialog and reports an error or moves on. validityMap gates the submit button, and stage records
 * which view is showing, which controls back presses and the action button.
 */
package com.prilabex.libaimusic.ui;

import android.os.Handler;
import com.prilabex.baselib.net.BackendUrl;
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

import callback.ResultCallback2;
import com.bytedance.labcv.bytedcertsdk.callback.SDKCallBack;
import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.net.DataService;
import app.base.SignedRequestViewModel;
import com.prilabex.baselib.utils.AppNavigator;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.utils.InputFilterChain;
import com.prilabex.baselib.utils.TosUploadHelper;
import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.databinding.ActivityBeltaRaAddAuthInfoV2Binding;
import com.prilabex.libaimusic.entities.BeltaRaAuthenticationEntity;
import com.prilabex.libaimusic.entities.AuthEntity;
import com.prilabex.libaimusic.entities.OcrEntity;
import com.prilabex.libaimusic.mgr.BeltaRaCopyrightManager;
import com.prilabex.libaimusic.widgets.BeltaRaCopyrightUserIdUploadWidget;

import app.core.EmptyTextWatcher;

import app.pay2.DeviceHelper;

import app.listener.IntEventListener;
import app.listener.TrunkListener;

import face.liveness.LivenessLauncher;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * @describe （人脸认证第二版）
 */
public class BeltaRaAddAuthInfoV2Activity extends BaseBindVmActivity<ActivityBeltaRaAddAuthInfoV2Binding> implements TrunkListener, SDKCallBack.ResultCallback, IntEventListener, View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;

    public ImageView backButton;
    public TextView submitButton;
    public TextView actionButton;
    public EditText emailInput;
    public EditText phoneInput;
    public BeltaRaCopyrightUserIdUploadWidget idUploadWidget;
    public Group formGroup;
    public Group resultGroup;
    /**
     * Set to 0 before credentials are requested.
     */
    public int verifyStep;
    /**
     * Filled from the OCR result and reused for the liveness parameters and the final submission.
     */
    public String userName;
    public String idCardNum;
    /**
     * Local path reported by the upload widget; the same file is uploaded and then sent for OCR.
     */
    public String idCardPhotoPath;
    /**
     * Remote URL returned by the upload, sent with the final authentication.
     */
    public String imageUrl;

    /**
     * 校验阶段<br/>
     * 0：表单页<br/>
     * 1：校验成功<br/>
     * 2：校验失败
     */
    public int stage = 0;

    /**
     * One flag per input: 0 for the ID photo, 1 for the phone number, 2 for the email.
     * updateSubmitState enables submit only when all three are true.
     */
    public HashMap<Integer,Boolean> validityMap;
    /**
     * Parsed from the intent's JSON and used only to reject an OCR'd ID number that matches an
     * entry's idNum.
     */
    public List<BeltaRaAuthenticationEntity> authList;
    public FunnelReporter eventTracker;

    @Override
    public final void initData() {
        String json = getIntent().getStringExtra("KEY_BUNDLE_DATA");
        authList = DataService.getGson().fromJson(json, new TypeToken<List<BeltaRaAuthenticationEntity>>() {}.getType());
    }

    @Override
    public final void initView() {
        getWindow().setStatusBarColor(getColor(com.prilabex.baselib.R.color.color_0F0F17));

        new Handler(Looper.getMainLooper());

        eventTracker = FunnelReporter.getInstance();

        backButton = binding.imgPageClose;
        phoneInput = binding.etPhone;
        emailInput = binding.etEmail;
        idUploadWidget = binding.aiUserIdUpload;
        submitButton = binding.tvStartAuth;
        actionButton = binding.tvCorrectAuth;

        formGroup = binding.groupAddAuth;
        resultGroup = binding.groupAuthResult;

        // The page opens on the form, matching stage 0.
        formGroup.setVisibility(View.VISIBLE);
        resultGroup.setVisibility(View.GONE);

        // 设置页面事件
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);

        // 各项的校验结果都为true时，才可以提交
        validityMap = new HashMap<>();
        // Each input starts invalid until its own listener marks it valid.
        validityMap.put(0, false);
        validityMap.put(1, false);
        validityMap.put(2, false);

        // 过滤手机号输入框的特殊字符、空格和限制长度
        InputFilterChain phoneFilterChain = new InputFilterChain();
        phoneFilterChain.addSymbolFilter();
        phoneFilterChain.addSpaceFilter();
        // The input is capped at 11 characters, so the watcher's length-11 branch is the case of a
        // fully typed number.
        phoneFilterChain.addLengthFilter(11);
        phoneFilterChain.apply(phoneInput);

        // 监听手机号的输入结果
        phoneInput.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String mobileNumber = s.toString();
                // A shorter entry is marked red and invalid without a toast, so a partly typed
                // number raises no message. A full-length entry must start with 1 and have 3–9 as
                // its second digit. For example, 13812345678 passes, while 12012345678 fails on
                // its second digit and shows the toast.
                if (mobileNumber.length() == 11) {
                    if (Pattern.matches("^1[3-9]\\d{9}$", mobileNumber)) {
                        phoneInput.setTextColor(getColor(com.prilabex.baselib.R.color.color_F6F6F6));
                        validityMap.put(1,true);
                    } else {
                        Toast.makeText(BeltaRaAddAuthInfoV2Activity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                        phoneInput.setTextColor(getColor(R.color.color_CA0000));
                        validityMap.put(1,false);
                    }
                } else {
                    phoneInput.setTextColor(getColor(R.color.color_CA0000));
                    validityMap.put(1,false);
                }
                updateSubmitState(BeltaRaAddAuthInfoV2Activity.this);
            }
        });

        // 监听邮箱的输入结果
        emailInput.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String mobileNumber = s.toString();
                if (Pattern.matches("^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]{2,}$", mobileNumber)) {
                    emailInput.setTextColor(getColor(com.prilabex.baselib.R.color.color_F6F6F6));
                    validityMap.put(2,true);
                } else {
                    emailInput.setTextColor(getColor(R.color.color_CA0000));
                    validityMap.put(2,false);
                }
                updateSubmitState(BeltaRaAddAuthInfoV2Activity.this);
            }
        });

        // 监听身份证照片的输入结果
        idUploadWidget.setOnPictureUploadStateListener(new BeltaRaCopyrightUserIdUploadWidget.PictureUploadStateListener() {
            @Override
            public void onImageReady(String picturePath) {
                // The loading dialog is hidden and the photo flag set here. The button update is
                // posted with runOnUiThread so it happens on the main thread whichever thread
                // delivers this callback.
                hideLoading();
                validityMap.put(0,true);
                idCardPhotoPath = picturePath;
                DeviceHelper.logInfo("身份证照片链接 = " + picturePath);
                runOnUiThread(() -> {
                    updateSubmitState(BeltaRaAddAuthInfoV2Activity.this);
                });
            }

            @Override
            public void onReset() {
                // Clearing or replacing the photo invalidates flag 0 and disables submit again.
                validityMap.put(0,false);
                runOnUiThread(() -> {
                    updateSubmitState(BeltaRaAddAuthInfoV2Activity.this);
                });
            }
        });

        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // On the form, back cancels the page. On a result view, a "联系客服" label returns to
                // the form. Any other label behaves like tapping the action button: finish with OK
                // after success, or return to the form after failure.
                if (stage == 0) {
                    setResult(RESULT_CANCELED);
                    finish();
                } else {
                    if (actionButton.getText().toString().equals("联系客服")) {
                        showForm();
                    } else {
                        actionButton.performClick();
                    }
                }
            }
        });
    }

    @Override
    public final void releaseResources() {

    }

    /**
     * 更新提交按钮的状态
     */
    public static void updateSubmitState(BeltaRaAddAuthInfoV2Activity instance) {
        // A missing or false entry disables the button. For example, {0:true, 1:true, 2:false}
        // leaves submit disabled.
        boolean isFinished = true;
        for(int key : instance.validityMap.keySet()) {
            Boolean value = instance.validityMap.get(key);
            if (value == null) {
                value = false;
            }
            if (!value) {
                isFinished = false;
                break;
            }
        }
        instance.submitButton.setEnabled(isFinished);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == backButton) {
            // Routes through the dispatcher so the close icon follows the same stage rules as a
            // system back press.
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v == submitButton) {
            // The submit flow stops here when the network check returns true.
            if (CommonUtils.checkNetworkAndNotify()) {
                return;
            }
            // Funnel step 6 marks the submit tap; step 7 is reported once liveness succeeds.
            eventTracker.reportFunnelEvent(6, FunnelReporter.funnelId2029);

            // 显示加载框
            showLoading();
            // The loading dialog stays up across the upload, the OCR post and the OCR callback. It
            // is hidden only when a step fails or the flow reaches its result.
            TosUploadHelper.upload(idCardPhotoPath, new ResultCallback2() {
                @Override
                public void onSuccess(String data) {
                    // The upload URL is kept for the final submission. OCR is sent the local file
                    // itself as a multipart form, together with the signed acs parameter.
                    imageUrl = data;

                    // 开始识别身份证信息
                    File file = new File(idCardPhotoPath);
                    String url = BackendUrl.url("https://app.service.example").concat("/papp/id_card_ocr");
                    String acsParam = SignedRequestViewModel.getEncodedAcsParam();
                    RequestBody body = RequestBody.create(file, MediaType.parse("application/json"));
                    DataService.postEnqueue(url,
                            new MultipartBody.Builder().addFormDataPart("file", file.getName(), body)
                                    .addFormDataPart("acsparam", acsParam).addFormDataPart("appCode", "echoaimusic").build(),
                            new BeltaRaCopyrightManager.OcrCallback(BeltaRaAddAuthInfoV2Activity.this));
                }

                @Override
                public void onFinish() {
                    // On this callback the dialog is hidden and an upload-error toast is shown on
                    // the UI thread.
                    BeltaRaAddAuthInfoV2Activity.this.hideLoading();
                    runOnUiThread(() -> {
                        Toast.makeText(BeltaRaAddAuthInfoV2Activity.this, "图片上传异常，请稍后再试", Toast.LENGTH_SHORT).show();
                    });
                }
            });
        } else if (v == actionButton) {
            // Stage 1 (success) returns RESULT_OK to the caller. After a failure the form is shown
            // again, with customer service opened first when the label asks for it.
            boolean isJustAuth = stage == 1;
            if (isJustAuth) {
                setResult(RESULT_OK);
                finish();
            } else {
                if (actionButton.getText().toString().equals("联系客服")) {
                    AppNavigator.getInstance().openCustomerService();
                }
                showForm();
            }
        }
    }

    @Override
    public final void onResultFinish(int code, String msg, JSONObject data) {
        // Code 0 from liveness re-shows loading for the submission, which reports back through
        // onEvent because this activity is passed as the IntEventListener. Any other code shows
        // the failure view with the returned message.
        hideLoading();
        if (code == 0) {
            showLoading();
            BeltaRaCopyrightManager.submitAuthentication(userName, idCardNum, phoneInput.getText().toString(), emailInput.getText().toString(), imageUrl, BeltaRaAddAuthInfoV2Activity.this);

            eventTracker.reportFunnelEvent(7, FunnelReporter.funnelId2029);
        } else {
            runOnUiThread(() -> showResult(msg, false));
        }
    }

    @Override
    public final void onEvent(int eventTpe) {
        // Event 1 shows the success view and sets stage 1; every other value shows the failure
        // view and sets stage 2.
        hideLoading();
        runOnUiThread(() -> {
            // The backend's code: 1 is success, as BeltaRaAddAuthInfoActivity reads it.
            if (eventTpe == 1) {
                showResult("认证成功", true);
            } else {
                showResult("认证失败", false);
            }
        });
    }

    @Override
    public final void onTrunkAuth(int code, AuthEntity.Trunk trunk) {
        // A null trunk means the credentials were not obtained; code -1 gets a different message
        // from other codes. On success the loading dialog is left up while liveness runs, and
        // onResultFinish hides it.
        if (trunk == null) {
            hideLoading();
            if (code == -1) {
                runOnUiThread(() -> {
                    Toast.makeText(BeltaRaAddAuthInfoV2Activity.this, "获取人脸识别上传证书失败，已反馈技术人员，请稍后再试", Toast.LENGTH_SHORT).show();
                });
            } else {
                runOnUiThread(() -> {
                    Toast.makeText(BeltaRaAddAuthInfoV2Activity.this, "获取人脸识别上传证书失败，请检查网络后再试", Toast.LENGTH_SHORT).show();
                });
            }
            return;
        }
        // The liveness launcher receives the three temporary credential values plus the OCR name
        // and ID number under keys k1 to k5.
        HashMap<String, String> trunkInfo = new HashMap<>();
        trunkInfo.put("k1", trunk.AccessKeyId);
        trunkInfo.put("k2", trunk.SecretAccessKey);
        trunkInfo.put("k3", trunk.SessionToken);
        trunkInfo.put("k4", userName);
        trunkInfo.put("k5", idCardNum);
        LivenessLauncher.startLiveness(trunkInfo, this);
    }

    /**
     * 处理OCR结果
     *
     * @param code 1表示成功，其他表示失败
     * @param data OCR结果
     * @param msg  错误信息
     */
    public final void onOcrResult(int code, OcrEntity data, String msg) {
        // Outer code 1 means the OCR request succeeded; getIsSuccess then says whether the card
        // was recognized. Only a recognized card whose number matches no entry in authList moves
        // on to requesting credentials. Every other path hides loading and shows a toast.
        if (code == 1) {
            if (data.getIsSuccess()) {
                userName = data.userName;
                idCardNum = data.idCardNum;

                // 判断身份证号是否重复
                boolean isGone = false;
                for (int i = 0; i < authList.size(); i++) {
                    if (data.idCardNum.equals(authList.get(i).idNum)) {
                        isGone = true;
                        break;
                    }
                }
                if (isGone) {
                    hideLoading();
                    runOnUiThread(() -> {
                        Toast.makeText(BeltaRaAddAuthInfoV2Activity.this, "身份证号重复，请联系客服", Toast.LENGTH_SHORT).show();
                    });
                    return;
                }

                // 至此，不存在重复的身份证号，请求上传凭证后再进行人脸识别
                verifyStep = 0;
                BeltaRaCopyrightManager.requestAuthTrunk(this);
            } else {
                hideLoading();
                runOnUiThread(() -> {
                    Toast.makeText(BeltaRaAddAuthInfoV2Activity.this, "身份证识别失败，请确认照片是否满足识别要求", Toast.LENGTH_SHORT).show();
                });
            }
        } else {
            hideLoading();
            runOnUiThread(() -> {
                Toast.makeText(BeltaRaAddAuthInfoV2Activity.this, msg, Toast.LENGTH_SHORT).show();
            });
        }
    }

    /**
     * Returns to stage 0 and resets the photo widget. Phone and email text, and their flags, are
     * kept.
     */
    public final void showForm() {
        TransitionManager.beginDelayedTransition(binding.rootView);
        formGroup.setVisibility(View.VISIBLE);
        resultGroup.setVisibility(View.GONE);
        binding.rootView.requestLayout();
        stage = 0;

        // 重置身份证的ui
        idUploadWidget.resetPicture();
    }

    /**
     * Success sets the label "确定" and stage 1; failure sets "重新认证" and stage 2. The back handler
     * and onClick read both values.
     */
    public final void showResult(String msg, boolean success) {
        TransitionManager.beginDelayedTransition(binding.rootView);
        formGroup.setVisibility(View.GONE);
        resultGroup.setVisibility(View.VISIBLE);
        binding.rootView.requestLayout();
        binding.tvAuthResult.setText(msg);
        if (success) {
            actionButton.setText("确定");
            binding.imgAuthResult.setImageResource(R.mipmap.authentication_successful);
            stage = 1;
        } else {
            actionButton.setText("重新认证");
            binding.imgAuthResult.setImageResource(R.mipmap.authentication_failed);
            stage = 2;
        }
    }
}
