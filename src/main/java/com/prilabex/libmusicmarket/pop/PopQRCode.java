/*
 * Shows a QR code image that is cached in the "ai_public" external directory, and lets the user
 * copy it into the gallery. onCreateContentView inflates the layout. onViewCreated binds the close
 * and save views and loads the image only when the cached file exists. onClick either dismisses
 * the popup or saves the image. On releases before Android 10, saving first needs storage
 * permissions; without them the click shows a permission tip or a reminder and returns without
 * saving.
 */
package com.prilabex.libmusicmarket.pop;

import app.helper.AppUtils;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.prilabex.baselib.pop.PopPermissionTipWindow;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.utils.SpConfig;
import com.prilabex.baselib.utils.PermissionHelper;
import com.prilabex.libmusicmarket.MusicStoreDetailsActivity;
import com.prilabex.libmusicmarket.R;


import java.io.File;

import razerdp.basepopup.BasePopupWindow;

/**
 * 二维码
 */
public class PopQRCode extends BasePopupWindow implements View.OnClickListener {
    /**
     * Host activity, used for the permission checks, the permission request and the reminder;
     * image loading and toasts use getContext() instead.
     */
    public final Activity activity;

    public FunnelReporter storageManager;

    public ImageView closeView;
    public ImageView qrCodeView;
    public TextView sureView;

    public PopQRCode.QRCodeListener listener;

    public interface QRCodeListener {

    }


    public PopQRCode(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onViewCreated(View contentView) {
        Handler mHandler = new Handler(Looper.getMainLooper());
        // Set here rather than in the constructor; the funnel report in onClick relies on it,
        // which holds because the clickable views are only bound in this method.
        storageManager = FunnelReporter.getInstance();

        closeView = contentView.findViewById(R.id.img_pop_close);
        qrCodeView = contentView.findViewById(R.id.img_qr_code);
        sureView = contentView.findViewById(R.id.tv_sure);

        closeView.setOnClickListener(this);
        sureView.setOnClickListener(this);

        // The same directory and file name are rebuilt in onClick, so both places must change
        // together.
        String localPath = FileUtils2.getExternalDir("ai_public");
        String fullPath = localPath + "/qr_code.jpe";
        File localFile = new File(fullPath);

        //如果本地缓存了二维码，则显示
        if (localFile.exists()) {
            // Nothing is downloaded here; when no cached file exists, the image view keeps
            // whatever the layout gives it.
            AppUtils.loadImageWithFlag(getContext(), qrCodeView, localPath + "/qr_code.jpe", false);
        }
    }

    @Override
    public final void onClick(View view) {
        if (view == closeView) {
            dismiss();
        } else if (view == sureView) {
            //如果是Android 10以前的版本，还需要申请存储权限
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // -1 is PackageManager.PERMISSION_DENIED; missing either the write or the read
                // permission is enough to stop the save.
                if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1
                        || activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == -1) {
                    // When the user has not turned off reminders, a tip popup is shown on the
                    // details activity and the storage permissions are requested with code 1002;
                    // otherwise a reminder is shown with the same code.
                    if (!SpConfig.isStorePermissionDenied()) {//是否不再提醒
                        // Requires listener to be the MusicStoreDetailsActivity; any other listener
                        // fails this cast.
                        MusicStoreDetailsActivity mActivity = (MusicStoreDetailsActivity) listener;
                        (mActivity.permissionTipWindow = new PopPermissionTipWindow(mActivity, "【申请手机存储权限，用于保存图片到手机】")).showPopupWindow();
                        ActivityCompat.requestPermissions(activity, PermissionHelper.storagePermissions, 1002);
                    } else {
                        PermissionHelper.showReminder(activity, "请开启手机存储权限，为您提供下载图片功能", 1002, null);
                    }
                    // This click ends here without saving, and nothing in this method saves after
                    // the permission result, so the user has to tap again.
                    return;
                }
            }
            // Funnel step 6 of funnel 2032 is reported before the save, so it is counted whether
            // or not saving succeeds.
            storageManager.reportFunnelEvent(6, FunnelReporter.funnelId2032);
            String localPath = FileUtils2.getExternalDir("ai_public");
            // The boolean result only chooses the toast text: "saved to album" or "save failed".
            boolean result = CommonUtils.saveFileToGallery(getContext(), localPath + "/qr_code.jpe");
            Toast.makeText(getContext(), result ? "二维码已保存至相册" : "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_qr_code_layout);
    }


}
