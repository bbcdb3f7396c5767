/*
 * Lets the user pick one image from a four-column grid of device pictures. Each onResume checks
 * the images or storage permission. When access is granted and no request has yet been launched,
 * loadPictures resets the shared MusicTaskManager list and submits scanPictures to the manager's
 * executor. scanPictures fills the list from MediaStore and messages loadHandler on the main
 * thread, which hands the list, plus any photos passed in the intent, to the adapter. A pick made
 * through the bind listener, or by item click then the network-checked confirm button, goes to the
 * static uploadWidget when set, otherwise back as the activity result.
 */
package com.prilabex.baselib.ui;

import java.util.Locale;
import java.util.Date;
import java.util.Collections;
import java.text.SimpleDateFormat;
import android.provider.MediaStore;
import android.database.Cursor;
import android.content.ContentUris;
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
import com.prilabex.baselib.databinding.ActivitySelectPictureBinding;
import com.prilabex.baselib.entities.LocalPictureVideoResult;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.mgr.MusicTaskManager;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.PermissionHelper;
import com.prilabex.baselib.utils.SpConfig;
import com.prilabex.libaimusic.widgets.BeltaRaCopyrightUserIdUploadWidget;

import androidx.activity.result.contract.ActivityResultContracts;
import activity.contract.StartActivityForResultContract;

import app.core.AppBootstrap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;


import app.pay2.DeviceHelper;

import app.ui.SelectPicturePermissionCallback;
import app.ui.SelectPictureResultCallback;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;


/**
 * 选择本地图片
 */
public class SelectPictureActivity extends BaseBindVmActivity<ActivitySelectPictureBinding>
        implements BaseViewHolder.OnBindListener<LocalPictureVideoResult>,
        BaseViewHolder.OnItemClickListener {

    /**
     * Grid adapter that also holds selectedPosition, which onItemClick moves so the old and new
     * cells get redrawn.
     */
    public LocalPictureAdapter adapter;
    // LocalPictureVideoResult包含了很多属性(size/path/fileName)
    public LocalPictureVideoResult selectedResult;
    /**
     * After a scan this is the same list object as MusicTaskManager's list, not a copy, so
     * clearing or adding here changes the manager's list.
     */
    public List<LocalPictureVideoResult> pictures;
    public TextView confirmButton;
    /**
     * Set once in initView from "only_show_oneself_pics", defaulting to false. When true, the
     * scanned pictures are dropped and only otherPhotos are shown.
     */
    public Boolean onlyOwnPics;
    /**
     * Items from the "other_photos" extra, appended after the scanned pictures; null when the
     * extra is absent.
     */
    public ArrayList otherPhotos;
    /**
     * Set true when a permission dialog is launched; this activity never clears it, so onResume
     * stops calling loadPictures from then on.
     */
    public boolean permissionRequested;
    /**
     * Static, so it outlives this activity. When set, the pick goes to it instead of an activity
     * result; it must be an BeltaRaCopyrightUserIdUploadWidget or the cast fails.
     */
    public static BeltaRaCopyrightUserIdUploadWidget uploadWidget;

    @Override
    public final void initData() {

    }

    // 使用 Handler 接收图片扫描完成的消息，
    // 收到后刷新图片列表。

    public final Handler loadHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message hides the indicator. Only what == 1, a non-empty scan, replaces the
            // grid's items.
            hideLoading();
            if (msg.what == 1) {
                try {
                    MusicTaskManager manager = MusicTaskManager.getInstance(SelectPictureActivity.this);
                    pictures = manager.list;

                    DeviceHelper.logDebug("picker pic list size = > " + pictures.size());

                    //仅展示本人照片
                    if (onlyOwnPics) {
                        // This empties MusicTaskManager's list itself, because pictures refers to
                        // it.
                        pictures.clear();
                    }

                    if (otherPhotos != null) pictures.addAll(otherPhotos);

                    // scanPictures leaves the newest scanned picture at the last index, and the
                    // scroll below brings that index into view. When onlyOwnPics is set, the last
                    // index is instead the last of otherPhotos.
                    adapter.setItems(pictures);
                    // 滚到最底部
                    binding.recyclerViewPicture.scrollToPosition(pictures.size() - 1);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Delivers selectedResult straight to the static uploadWidget when one is set, otherwise to
     * the caller as RESULT_OK under "KEY_BUNDLE_DATA". The activity finishes either way.
     */
    public final void finishWithSelection() {
        if (uploadWidget != null) {
            ((BeltaRaCopyrightUserIdUploadWidget) uploadWidget).onPictureSelected(selectedResult);
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("KEY_BUNDLE_DATA", selectedResult);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * A bind-listener callback selects and returns at once, skipping the confirm button and its
     * network check.
     */
    @Override
    public final void onBind(LocalPictureVideoResult data) {
        selectedResult = data;
        finishWithSelection();
    }

    // 处理子项的点击事件，更新 selectedResult 和 UI 状态。
    // 用户选择图片后，允许点击确认按钮继续操作。
    @Override
    public final void onItemClick(BaseViewHolder holder, View view, Object item, int position) {
        LocalPictureVideoResult result = (LocalPictureVideoResult) item;
        // Only a click on the cell's select control counts as a pick; other clicks in the cell do
        // nothing here.
        if (view == holder.findView(R.id.rb_select_picture)) {

            confirmButton.setText(R.string.string_tjyc_correct_select);
            confirmButton.setEnabled(true);
            // The confirm button gets its listener only here, so onClick's confirm branch runs
            // only after selectedResult has been set.
            confirmButton.setOnClickListener(this);
            selectedResult = result;
            Toast.makeText(this, "文件名："+result.fileName, Toast.LENGTH_SHORT).show();
            DeviceHelper.logDebug("picker 选中文件路径：" + result.filePath);
            DeviceHelper.logDebug("picker 选中文件大小：" + Formatter.formatFileSize(this, result.size));

            // 刷新之前选中的照片、取消其选择
            LocalPictureAdapter adapter = this.adapter;
            // The old selectedPosition is redrawn before being replaced, so the previous cell
            // loses its mark; the new position is then stored and redrawn.
            adapter.refreshItemOnUi(adapter.selectedPosition);
            adapter.selectedPosition = position;
            adapter.refreshItemOnUi(position);
            // 刷新本次选中的照片
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        DeviceHelper.logDebug("正常执行");
        // Taps repeated within ClickUtils' fast-click window are dropped before either branch
        // runs.
        if (ClickUtils.isFastDoubleClick(v)) {
            DeviceHelper.logDebug("点的太快了!!");
            return;
        }
        if (v == confirmButton) {

            // 检测网络
            if (!CommonUtils.isNetworkAvailable(SelectPictureActivity.this)) {
                Toast.makeText(SelectPictureActivity.this, "无法连接到网络", Toast.LENGTH_SHORT).show();
                return;
            }
            // Reached only with a network available. Offline, the toast shows and the picker stays
            // open with the selection kept.
            finishWithSelection();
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
            // Clears the manager's handler only if it still belongs to this activity. A newer
            // picker's handler is left in place, and a scan that ends later cannot message this
            // destroyed activity.
            if (manager.handler == loadHandler) manager.handler = null;
        }
        // Removes scan messages already queued on the main looper, so handleMessage does not touch
        // this activity's views after destruction.
        loadHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    // 检查存储权限，必要时请求权限，并在权限被拒绝时显示提示。
    private boolean requestStoragePermission() {
        // The method returns true when the permission is missing, whether a dialog was launched or
        // the reminder shown, and false when access is already granted. onResume skips loading on
        // true.
        boolean result = false;
        String string = getString(R.string.string_request_album_read_permission);
        String reminder = "请开启手机存储权限，为您提供上传图片功能";
        // Android 13 and later check only READ_MEDIA_IMAGES. Older versions check
        // WRITE_EXTERNAL_STORAGE but request both read and write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result = AppBootstrap.getCurrentActivity().checkSelfPermission(
                    Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED;
            if (result) {
                //首次
                if (!SpConfig.isStorePermissionDenied()) {
                    // Set before launching, so the onResume after the dialog does not start a scan
                    // even if access was granted.
                    permissionRequested = true;
                    AppStatusStore.requestPermission(AppBootstrap.getCurrentActivity(),
                            permissionLauncher, string,true, Manifest.permission.READ_MEDIA_IMAGES);
                } else {
                    // Once SpConfig records an earlier denial, no system dialog is launched and
                    // this reminder is shown instead.
                    PermissionHelper.showReminder(this, reminder, 1002, confirmed -> {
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
                    PermissionHelper.showReminder(this, reminder, 1002,
                            confirmed -> {
                        // Declining the settings page leaves the picker.
                        if (!confirmed) finish();
                    });
                }
                // This branch returns early with the same true the Android 13 branch returns at
                // the end.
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
        if (status) return; // 没有权限时先申请权限，不获取照片

        DeviceHelper.logInfo(new StringBuilder("是否获取照片列表 = ").append(!permissionRequested).toString());
        // On a first resume with access already granted, permissionRequested is still false, so
        // the scan starts here.
        if (!permissionRequested) {
            loadPictures();
        }
    }

    // 初始化视图和适配器，并从 Intent 中获取相关参数。
    // 设置 RecyclerView，用于显示本地图片，并注册权限请求结果。
    @Override
    public final void initView() {

        Intent intent = getIntent();
        intent.getStringExtra("param_key");
        intent.getIntExtra("fun_key",0);
        // May be null; handleMessage checks before appending.
        otherPhotos = getIntent().getParcelableArrayListExtra("other_photos");
        onlyOwnPics = getIntent().getBooleanExtra("only_show_oneself_pics", false);

        adapter = new LocalPictureAdapter(this);
        RecyclerView recyclerView = binding.recyclerViewPicture;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
        BaseRecyclerAdapter baseAdapter = adapter;
        baseAdapter.longClickListener = this;
        baseAdapter.clickListener = this;
        binding.imgPageClose.setOnClickListener(this);

        confirmButton = binding.tvCorrectSelect;
        // Stays disabled until onItemClick records a pick.
        confirmButton.setEnabled(false);
        binding.viewBottomBg.setOnClickListener(this);

        // 注册  --------  Activity  返回结果回调
        // 这个方法必须在 Activity 或 Fragment 初始化期间调用，通常是在 onCreate() 方法中。确保在活动的生命周期内没有多次注册同一个回调，否则会导致崩溃。
        registerForActivityResult(
                new StartActivityForResultContract(), new SelectPictureResultCallback(this)
        );

        // 注册  --------  权限请求回调
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new SelectPicturePermissionCallback(this));
    }

    /**
     * Assigned in initView and used by requestStoragePermission from onResume, so initView must
     * run before the first onResume.
     */
    public ActivityResultLauncher<String[]> permissionLauncher;

    /**
     * Under the manager lock, installs loadHandler, empties the shared list and replaces a
     * still-running pool. It then submits scanPictures outside the lock, and results come back as
     * a loadHandler message.
     */
    public final void loadPictures() {
        showLoading();
        MusicTaskManager manager = MusicTaskManager.getInstance(this);
        synchronized (manager) {
            manager.handler = loadHandler;
            manager.list.clear();
            // 结束上一次扫描并换用新的线程池
            if (!manager.executor.isShutdown()) {
                // shutdownNow interrupts an earlier scan. That scan checks the interrupt under the
                // same lock, so it stops without adding to the new list or sending a message.
                manager.executor.shutdownNow();
                manager.executor = Executors.newCachedThreadPool();
            }
        }
        // 异步扫描，结束后由 loadHandler 处理
        manager.executor.submit(() -> scanPictures(manager));
    }

    /**
     * Lists the device's pictures, oldest first, into manager.list and tells manager.handler:
     * message 1 when at least one was found, 0 when none.
     */
    public static void scanPictures(MusicTaskManager manager) {
        // try-with-resources closes the cursor even when a column lookup throws. After the catch,
        // the rows added so far stay in the list and are still reported.
        try (Cursor cursor = manager.context.getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, "date_added DESC")) {
            // A null cursor skips the loop, ending with an empty list and message 0.
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                LocalPictureVideoResult result = new LocalPictureVideoResult();
                result.fileName = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                result.filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                result.size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                result.uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                result.date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                        .format(new Date(cursor.getLong(cursor.getColumnIndexOrThrow("datetaken"))));
                // Each add runs under the manager lock after an interrupt check, so a cancelled
                // scan cannot insert into the list a newer scan is filling.
                synchronized (manager) {
                    if (Thread.currentThread().isInterrupted()) break;
                    // loadPictures does not reset manager.count, so pIds continue from the
                    // previous scan.
                    result.pId = manager.count++;
                    manager.list.add(result);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        synchronized (manager) {
            if (Thread.currentThread().isInterrupted()) return;
            if (manager.handler != null) {
                // The query returns newest first, so reversing puts the oldest at index 0. For
                // example, rows C (newest), B, A become A, B, C, with pIds 2, 1, 0 if count
                // started at 0.
                Collections.reverse(manager.list);
                // Nothing is sent while no handler is installed; an empty scan sends 0, which only
                // hides the loading indicator.
                manager.handler.sendEmptyMessage(manager.list.isEmpty() ? 0 : 1);
            }
        }
    }
}
