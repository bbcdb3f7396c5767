/*
 * Shows a list of permission entries, each with an id, title and reminder text, and acts on one
 * when it reaches onBind. initView binds the back button and list; initData builds the entries and
 * hands them to PermissionAdapter with this activity as its clickListener. Id 10 opens the system
 * settings page for this app, id 3 does nothing, and any other id shows a PermissionSetReminder
 * popup with the entry's title and text.
 */
package com.prilabex.echoaiyjcq.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.entities.PermissionSetEntity;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.pop.PermissionSetReminder;
import com.prilabex.echoaiyjcq.databinding.ActivityPermissionSetBinding;

import java.util.ArrayList;
import java.util.List;

import adapter.PermissionAdapter;

import app.listeners.PermissionReminderListener;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

public class PermissionSetActivity extends BaseBindVmActivity<ActivityPermissionSetBinding> implements
        BaseViewHolder.OnBindListener<PermissionSetEntity> {
    public static final int DEFAULT_ID;
    public ImageView backButton;
    public RecyclerView permissionList;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Only the back button is handled here, and it finishes the activity.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == backButton) {
            finish();
        }
    }

    @Override
    public final void initData() {
        // Entries 1 and 2 always come first, then entry 10; entry 3 may follow at the end.
        List<PermissionSetEntity> permissionList = new ArrayList<>();

        permissionList.add(new PermissionSetEntity(1,
                "相册/存储权限", "关闭后，将无法上传图片进行AI生成，也无法下载已生成的作品"));
        permissionList.add(new PermissionSetEntity(2,
                "麦克风权限", "关闭后，将无法再使用AI翻唱功能"));

        //其他权限
        permissionList.add(new PermissionSetEntity(10, "其他权限"));

        String app = AppStatusStore.getUmChannel();
        // getUmChannel must not return null here. Entry 3 appears only for the "oppo" and "moying"
        // channels.
        if (app.equals("oppo") || app.equals("moying")) {
            permissionList.add(new PermissionSetEntity(3, "生物信息授权开关",
                    "关闭后，将无法再使用AI翻唱中的语音翻唱功能"));
        }

        BaseRecyclerAdapter permissionAdapter = new
                PermissionAdapter(this);
        permissionAdapter.setItems(permissionList);
        // onBind receives entries through this clickListener.
        permissionAdapter.clickListener = this;
        this.permissionList.setLayoutManager(new LinearLayoutManager(this));
        this.permissionList.setAdapter(permissionAdapter);
    }

    @Override
    public final void initView() {
        backButton = binding.imageView;
        permissionList = binding.recyclerView;
        backButton.setOnClickListener(this);
    }

    @Override
    public final void releaseResources() {
    }

    /**
     * Opens this app's details page in system settings, addressed by a package URI built from its
     * own package name.
     */
    public final void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + this.getPackageName());
        intent.setData(uri);

        startActivity(intent);
    }

    /**
     * Id 10 opens system settings and id 3 is ignored; any other id shows the reminder popup with
     * that entry's name and text, with a PermissionReminderListener attached as the popup's
     * listener.
     */
    @Override
    public final void onBind(PermissionSetEntity permission) {
        int type = permission.id;
        if (type == 10) {
            // 其他权限
            openAppSettings();
        } else if (type != 3) {
            String permissionName = permission.name;
            String content = permission.remind;
            PermissionReminderListener listener = new PermissionReminderListener(
                    this);

            PermissionSetReminder dialog = new PermissionSetReminder(this);
            dialog.tvPermissionName.setText(permissionName);
            dialog.tvPermissionRemind.setText(content);
            dialog.listener = listener;
            dialog.showPopupWindow();
        }
    }
}
