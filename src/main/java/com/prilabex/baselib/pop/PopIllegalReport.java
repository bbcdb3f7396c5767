/*
 * Shows a report popup: a required description, up to three optional screenshots, and a submit
 * button. Tapping an image slot checks the media permission for the OS level and, if it is
 * granted, opens the gallery with request code 1001, recording the slot in pendingImageIndex. The
 * host activity passes the result back through handleActivityResult, which resolves the file path
 * and starts an ActionTask off the caller's thread; uploads feed uploadedUrls through
 * ImageUploadCallback. Submit closes the popup and posts chatId, content, description, image URLs,
 * type and user code as one form, then shows a success toast.
 */
package com.prilabex.baselib.pop;

import android.app.Activity;
import com.prilabex.baselib.net.BackendUrl;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppBootstrap;
import app.core.EmptyTextWatcher;
import app.pay2.DeviceHelper;
import app.music.popup.ActionTask;

import com.alibaba.fastjson.JSON;
import com.prilabex.baselib.R;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.mgr.PermissionCallback2;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.utils.EmptyRequestCallback2;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.utils.PermissionHelper;
import com.prilabex.baselib.utils.ReminderDialogs;
import com.prilabex.baselib.utils.SpConfig;
import com.prilabex.baselib.utils.TextAuditUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;

import razerdp.basepopup.BasePopupWindow;

/**
 * @Description: 举报
 */
public class PopIllegalReport extends BasePopupWindow implements View.OnClickListener {

    /**
     * Holds the activity given to the constructor; it is used for colors, strings and toasts, and
     * ImageUploadCallback reads it for the main executor.
     */
    public final Context context;
    public final TextAuditUtils payloadHelper;

    public EditText descriptionInput;
    public ImageView firstImage;
    public ImageView secondImage;
    public ImageView thirdImage;
    public TextView submitText;
    public ImageView closeButton;

    /**
     * Holds the three image slots in order, so list position matches the index given to pickImage
     * (0, 1, 2).
     */
    public java.util.ArrayList imageViews;
    /**
     * Set by the caller; when empty at submit time it falls back to chatId before being sent as
     * reportContent.
     */
    public String reportContent;
    public static final int DEFAULT_INDEX = 0;
    /**
     * The slot whose picker was opened last; set only once the picker is actually launched.
     */
    public int pendingImageIndex;
    public String chatId;
    public int reportType;
    /**
     * URLs appended by ImageUploadCallback on each successful upload; sent as a JSON array, or as
     * an empty string when null or empty.
     */
    public java.util.ArrayList uploadedUrls;

    public PopIllegalReport(Activity activity) {
        super(activity);
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        Activity tempActivity = weakReference.get();
        this.context = tempActivity;
        this.payloadHelper = new TextAuditUtils();
        // Outside taps neither close the popup nor pass through, so only the close and submit
        // buttons end it.
        setOutSideDismiss(false);
        setOutSideTouchable(false);
    }

    @Override
    public final void onViewCreated(View view) {
        this.descriptionInput = view.findViewById(R.id.et_input_report);
        this.firstImage = view.findViewById(R.id.img_upload_first);
        this.secondImage = view.findViewById(R.id.img_upload_second);
        this.thirdImage = view.findViewById(R.id.img_upload_third);
        this.submitText = view.findViewById(R.id.tv_report_submit);
        this.closeButton = view.findViewById(R.id.img_pop_close);

        firstImage.setOnClickListener(this);
        secondImage.setOnClickListener(this);
        thirdImage.setOnClickListener(this);
        submitText.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        java.util.ArrayList<ImageView> tempList = new java.util.ArrayList<>();
        tempList.add(firstImage);
        tempList.add(secondImage);
        tempList.add(thirdImage);
        this.imageViews = tempList;
        descriptionInput.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String currentText = s.toString();
                if (currentText.length() > 0) {
                    // The submit button is enabled only while the description has at least one
                    // character, so an empty report cannot be sent, and its color follows that
                    // state.
                    submitText.setTextColor(context.getColor(R.color.color_gray_F6F6F6));
                } else {
                    submitText.setTextColor(context.getColor(R.color.color_B2B2B2));
                }
                submitText.setEnabled(currentText.length() > 0);
            }
        });
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_video_illegal_report);
    }

    /**
     * Takes the slot index (0 to 2) of the tapped image.
     */
    public final void pickImage(int index) {
        boolean canUseMedia = false;
        // From API 33 the gallery needs READ_MEDIA_IMAGES; on older versions the check is on
        // WRITE_EXTERNAL_STORAGE, while the request covers both read and write storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int mediaResult = AppBootstrap.getCurrentActivity().checkSelfPermission(android.Manifest.permission.READ_MEDIA_IMAGES);
            if (mediaResult != PackageManager.PERMISSION_DENIED) {
                canUseMedia = true;
            } else {
                // When the user has not chosen "never ask", a reminder dialog offers to request
                // the permission. Otherwise only a settings reminder is shown. In both cases this
                // call does not open the picker.
                boolean neveraskPerm = SpConfig.isNeverAskPermission();
                if (!neveraskPerm) {
                    Activity currentActivity = AppBootstrap.getCurrentActivity();
                    String permTips = context.getString(R.string.string_request_album_read_permission);
                    PermissionCallback2 permCallback2 = new PermissionCallback2(currentActivity, new String[]{android.Manifest.permission.READ_MEDIA_IMAGES});
                    ReminderDialogs.showReminder(currentActivity, permTips, "开始授权", "取消", false, permCallback2);
                } else {
                    PermissionHelper.showReminder(AppBootstrap.getCurrentActivity(), "请开启手机存储权限，为您提供上传图片功能", 1002, null);
                }
            }
        } else {
            int storageResult = AppBootstrap.getCurrentActivity().checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (storageResult != PackageManager.PERMISSION_DENIED) {
                canUseMedia = true;
            } else {
                boolean neveraskPerm = SpConfig.isNeverAskPermission();
                if (!neveraskPerm) {
                    Activity currentActivity = AppBootstrap.getCurrentActivity();
                    String permTips = context.getString(R.string.string_request_album_read_permission);
                    PermissionCallback2 permCallback2 = new PermissionCallback2(currentActivity, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    ReminderDialogs.showReminder(currentActivity, permTips, "开始授权", "取消", false, permCallback2);
                } else {
                    PermissionHelper.showReminder(AppBootstrap.getCurrentActivity(), "请开启手机存储权限，为您提供上传图片功能", 1002, null);
                }
            }
        }
        // The picker opens only when the permission was already granted at the time of this call.
        if (canUseMedia) {
            pendingImageIndex = index;
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            // Started from the current activity, so that activity gets the result for request code
            // 1001 and has to pass it to handleActivityResult.
            AppBootstrap.getCurrentActivity().startActivityForResult(intent, 1001);
        }
    }

    /** The song player's name for handlePickedPicture. */
    public final void handleActivityResult(Intent data) {
        handlePickedPicture(data);
    }

    public final void handlePickedPicture(Intent data) {
        DeviceHelper.logDebug("dbg initPictureUploaded");
        // A missing Uri or an unresolved file path ends the flow silently, with no toast or
        // upload.
        Uri uri = data.getData();
        if (uri == null) {
            return;
        }
        String path = FileUtils2.getPathFromUri(context, uri);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        DeviceHelper.logDebug("dbg filePath=" + path);
        // A new cached pool is created for each picked picture, and the ActionTask gets this
        // popup, the file path and the Uri so the work runs off the calling thread.
        ExecutorService executor = Executors.newCachedThreadPool();
        executor.execute(new ActionTask(0, this, path, uri));
    }

    @Override
    public final void onClick(View v) {
        if (v == closeButton) {
            dismiss();
        } else if (v == submitText) {
            // The popup closes first, and the form is then built from the views and fields that
            // are still held.
            dismiss();
            String reportContent = descriptionInput.getText().toString();
            DeviceHelper.logInfo("举报内容 = " + reportContent);
            // Example: with reportContent unset and chatId "c1", both chatId and reportContent are
            // sent as "c1". The local reportContent is the typed description and goes out
            // separately as reportDescription.
            if (TextUtils.isEmpty(this.reportContent)) {
                this.reportContent = chatId;
            }
            String chatId = this.chatId;
            String reportResult = this.reportContent;
            // The numeric type is sent as a decimal string, e.g. 3 becomes "3".
            String reportType = String.valueOf(this.reportType);
            java.util.ArrayList<String> imgs = this.uploadedUrls;
            String imgsData = "";
            if (imgs != null && imgs.size() > 0) {
                // Example: two uploads give a JSON array such as ["u1","u2"], and no uploads give
                // "".
                imgsData = JSON.toJSONString(imgs);
            }
            String userCode = AppStatusStore.getUserCode("resultIllegalReport");
            if (TextUtils.isEmpty(chatId)) {
                chatId = "";
            }
            FormBody body = new FormBody.Builder()
                    .add("chatId", chatId)
                    .add("reportContent", reportResult)
                    .add("reportDescription", reportContent)
                    .add("reportImgs", imgsData)
                    .add("type", reportType)
                    .add("userCode", userCode)
                    .build();
            DataService.postEnqueue(BackendUrl.url("https://api.example").concat("/papp/result/report"), body, new EmptyRequestCallback2());
            // The toast is shown as soon as the request is enqueued, not after a server response.
            Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
        } else {
            // Each image slot maps to its list position, so the tapped view decides which index
            // pickImage records.
            if (v == firstImage) {
                pickImage(0);
            } else if (v == secondImage) {
                pickImage(1);
            } else if (v == thirdImage) {
                pickImage(2);
            }
        }
    }
}
