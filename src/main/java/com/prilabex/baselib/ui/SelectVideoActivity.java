/*
 * Lets the user pick one video from a four-column grid filled from MusicTaskManager's shared list.
 * Each onResume checks READ_MEDIA_VIDEO, or WRITE_EXTERNAL_STORAGE before Android 13. When access
 * is granted and no request has been launched, loadVideos resets the manager and submits a task on
 * its executor. loadHandler shows the shared list once it receives message 1 on the main thread. A
 * pick through the bind listener returns at once. An item click instead enables a confirm button
 * that first checks the network. Both paths finish with RESULT_OK and the item under
 * "KEY_BUNDLE_DATA".
 */
package com.prilabex.baselib.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ai.adapter.LocalPictureAdapter;

import click.ClickUtils;

import com.prilabex.baselib.R;
import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.databinding.ActivitySelectVideoBinding;
import com.prilabex.baselib.entities.LocalPictureVideoResult;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.mgr.MusicTaskManager;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.PermissionHelper;
import com.prilabex.baselib.utils.SpConfig;

import androidx.activity.result.contract.ActivityResultContracts;
import activity.contract.StartActivityForResultContract;

import app.core.AppBootstrap;

import java.util.List;
import java.util.concurrent.Executors;


import app.pay2.DeviceHelper;

import app.ui.SelectVideoPermissionCallback;
import app.ui.SelectVideoResultCallback;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;


/**
 * 选择本地视频
 */
public class SelectVideoActivity extends BaseBindVmActivity<ActivitySelectVideoBinding>
        implements BaseViewHolder.OnBindListener<LocalPictureVideoResult>,
        BaseViewHolder.OnItemClickListener {

    public LocalPictureAdapter adapter;
    // LocalPictureVideoResult包含了很多属性(size/path/fileName)
    public LocalPictureVideoResult selectedResult;
    /**
     * After a load this refers to MusicTaskManager's list rather than a copy.
     */
    public List<LocalPictureVideoResult> videos;
    public TextView confirmButton;
    /**
     * Becomes true when a permission dialog is launched; this activity only ever sets it to true,
     * so later onResume calls no longer start a load.
     */
    public boolean permissionRequested;
    public static final int DEFAULT_RESULT_CODE = 0;

    @Override
    public final void initData() {

    }

    // 使用 Handler 接收视频扫描完成的消息，
    // 收到后刷新视频列表。

    public final Handler loadHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message hides the indicator; only 1 replaces the adapter's items.
            hideLoading();
            if (msg.what == 1) {
                try {
                    MusicTaskManager manager = MusicTaskManager.getInstance(SelectVideoActivity.this);
                    videos = manager.list;

                    DeviceHelper.logDebug("picker pic list size = > " + videos.size());
                    adapter.setItems(videos);
                    binding.recyclerViewPicture.scrollToPosition(videos.size() - 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Returns the bound item immediately, bypassing the confirm button and its network check.
     */
    @Override
    public final void onBind(LocalPictureVideoResult data) {
        selectedResult = data;
        Intent intent = new Intent();
        intent.putExtra("KEY_BUNDLE_DATA", selectedResult);
        setResult(RESULT_OK, intent);
        finish();

    }

    // 处理子项的点击事件，更新 selectedResult 和 UI 状态。
    // 用户选择视频后，允许点击确认按钮继续操作。
    @Override
    public final void onItemClick(BaseViewHolder holder, View view, Object data, int position) {
        LocalPictureVideoResult result = (LocalPictureVideoResult) data;
        // Only the select control inside the cell counts as a pick.
        if (view == holder.findView(R.id.rb_select_picture)) {

            confirmButton.setText(R.string.string_tjyc_correct_select);
            confirmButton.setEnabled(true);
            // The listener is attached only here, so the confirm branch in onClick can run only
            // after selectedResult is set.
            confirmButton.setOnClickListener(this);
            selectedResult = result;
            Toast.makeText(this, "文件名："+result.fileName, Toast.LENGTH_SHORT).show();
            DeviceHelper.logDebug("picker 选中文件路径：" + result.filePath);
            DeviceHelper.logDebug("picker 选中文件大小：" + Formatter.formatFileSize(this, result.size));

            // 刷新之前选中的条目、取消其选择
            LocalPictureAdapter adapter = this.adapter;
            // The previous cell is redrawn with the old selectedPosition before it is replaced,
            // which clears that cell's mark.
            adapter.refreshItemOnUi(adapter.selectedPosition);
            adapter.selectedPosition = position;
            adapter.refreshItemOnUi(position);
            // 刷新本次选中的条目
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        DeviceHelper.logDebug("正常执行");
        // Taps repeated within the fast-click window are ignored before any branch runs.
        if (ClickUtils.isFastDoubleClick(v)) {
            DeviceHelper.logDebug("点的太快了!!");
            return;
        }
        if (v == confirmButton) {
            // 检测网络
            if (!CommonUtils.isNetworkAvailable(SelectVideoActivity.this)) {
                Toast.makeText(SelectVideoActivity.this, "无法连接到网络", Toast.LENGTH_SHORT).show();
                return;
            }

            // Gives the same result as onBind, but only with a network available; offline the
            // toast shows and the picker stays open.
            Intent intent = new Intent();
            intent.putExtra("KEY_BUNDLE_DATA", selectedResult);
            setResult(RESULT_OK, intent);
            finish();

        } else if (v == binding.imgPageClose) {
            finish();
        }
    }


    @Override
    public final void releaseResources() {

    }

    @Override
    protected void onDestroy() {
        MusicTaskManager manager = MusicTaskManager.getInstance(this);
        synchronized (manager) {
            // Clears the shared handler only while it is still this activity's, so a later picker
            // keeps receiving its messages.
            if (manager.handler == loadHandler) manager.handler = null;
        }
        // Removes messages already queued, so none reach handleMessage after destruction.
        loadHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    // 检查存储权限，必要时请求权限，并在权限被拒绝时显示提示。
    private boolean requestStoragePermission() {
        // True means the permission is missing and a dialog or reminder was shown, which makes
        // onResume skip loading; false means access is granted.
        boolean result = false;
        String string = getString(R.string.string_request_album_video_read_permission);
        String reminder = "请开启手机存储权限，为您提供上传视频功能";
        // Android 13 and later check READ_MEDIA_VIDEO. Older versions check WRITE_EXTERNAL_STORAGE
        // and request read and write together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result = AppBootstrap.getCurrentActivity().checkSelfPermission(
                    Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_DENIED;
            if (result) {
                //首次
                if (!SpConfig.isStorePermissionDenied()) {
                    // Set before launching, so the onResume after the dialog closes does not start
                    // a load even if access was granted.
                    permissionRequested = true;
                    AppStatusStore.requestPermission(AppBootstrap.getCurrentActivity(),
                            permissionLauncher, string,true, Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    // After SpConfig records a denial, the system dialog is skipped and this
                    // reminder is shown instead.
                    PermissionHelper.showReminder(this, reminder, 1002,confirmed -> {
                        // Declining the settings page leaves the picker.
                        if (!confirmed) finish();
                    });
                }
            }
        } else {
            result = AppBootstrap.getCurrentActivity().checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED;
            if (result) {
                //首次
                if (!SpConfig.isStorePermissionDenied()) {
                    permissionRequested = true;
                    AppStatusStore.requestPermission(AppBootstrap.getCurrentActivity(),
                            permissionLauncher, string, true,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    PermissionHelper.showReminder(this, reminder, 1002,confirmed -> {
                        // Declining the settings page leaves the picker.
                        if (!confirmed) finish();
                    });
                }
                // Returns early with the same true the Android 13 branch gives at the end.
                return true;
            }
        }
        return result;
    }

    @Override
    public final void onResume() {
        super.onResume();
        DeviceHelper.logInfo("选中照片 onResume");
        boolean status = requestStoragePermission();
        if (status) return; // 没有权限时先申请权限，不获取列表

        DeviceHelper.logInfo(new StringBuilder("是否获取照片列表 = ").append(!permissionRequested).toString());
        // A first resume with access already granted reaches here with permissionRequested false,
        // so the load starts.
        if (!permissionRequested) {
            loadVideos();
        }
    }

    // 初始化视图和适配器，并从 Intent 中获取相关参数。
    // 设置 RecyclerView，用于显示本地视频，并注册权限请求结果。
    @Override
    public final void initView() {
        Intent intent = getIntent();
        intent.getStringExtra("param_key");
        intent.getIntExtra("fun_key",0);

        adapter = new LocalPictureAdapter(this);
        RecyclerView recyclerView = binding.recyclerViewPicture;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
        BaseRecyclerAdapter baseAdapter = adapter;
        baseAdapter.longClickListener = this;
        baseAdapter.clickListener = this;
        binding.imgPageClose.setOnClickListener(this);

        confirmButton = binding.tvCorrectSelect;
        // Stays disabled until onItemClick enables it after a pick.
        confirmButton.setEnabled(false);
        binding.viewBottomBg.setOnClickListener(this);

        // 注册  --------  Activity  返回结果回调
        // 这个方法必须在 Activity 或 Fragment 初始化期间调用，通常是在 onCreate() 方法中。确保在活动的生命周期内没有多次注册同一个回调，否则会导致崩溃。
        registerForActivityResult(
                new StartActivityForResultContract(), new SelectVideoResultCallback(this)
        );

        // 注册  --------  权限请求回调
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new SelectVideoPermissionCallback(this));
    }

    // 权限请求回调
    public ActivityResultLauncher<String[]> permissionLauncher;

    /**
     * Under the manager lock, points the shared handler at loadHandler and empties the shared list
     * before anything new is submitted. The task itself is submitted after the lock is released.
     */
    public final void loadVideos() {
        showLoading();
        MusicTaskManager manager = MusicTaskManager.getInstance(this);
        synchronized (manager) {
            manager.handler = loadHandler;
            manager.list.clear();
            // 结束上一次扫描并换用新的线程池
            if (!manager.executor.isShutdown()) {
                // shutdownNow() interrupts a scan still running, which then adds nothing more, and
                // a fresh pool takes this one.
                manager.executor.shutdownNow();
                // The pool is replaced only when the old one was still running, and the new pool
                // is in place before the lock is released.
                manager.executor = Executors.newCachedThreadPool();
            }
        }
        // 异步扫描，结束后由 loadHandler 处理
        manager.executor.submit(new androidx.activity.d_2(7, manager));
    }
}
