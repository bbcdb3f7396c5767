/*
 * Edits the images of one locally stored figure set, chosen by the figureId extra. The images are
 * loaded from the database into a two-column grid that can be reordered by dragging, and they can
 * be cropped or changed through the adapter callbacks. initView must run before initData, because
 * it builds figureDao and the adapter that initData uses. onFigureChanged sets hasChanges, and
 * with that set the close button asks through a save-reminder popup instead of leaving. Saving
 * writes every listed image back, deletes stored images no longer in the list, then finishes.
 */
package com.prilabex.libaimagicmv;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.entities.aimv.AiPhotoMvFigureImgEntity;
import com.prilabex.baselib.ui.CropMultiplePicActivity;
import com.prilabex.libaimagicmv.databinding.ActivityPhotoMvfigureManageBinding;
import com.prilabex.libaimagicmv.pop.PopFigureSaveRemind;

import ai.adapter.PhotoFigureAdapter;
import activity.contract.StartActivityForResultContract;
import app.core.AppBootstrap;
import app.figure.drag.ImageDragCallback;
import app.melritro.DatabaseManager;
import app.melritro.FigureImgDao;
import app.pay2.DeviceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 主角图片管理（修改描述 和 删除主角）
 * 点对勾保存到本地数据库
 */
public class PhotoMVFigureManageActivity extends BaseBindVmActivity<ActivityPhotoMvfigureManageBinding> implements PhotoFigureAdapter.FigureActionListener, PopFigureSaveRemind.SaveRemindListener {

    public static final int DEFAULT_VALUE9 = 0;

    /**
     * Holds the edited list; commitEdits treats its items as the new state to store.
     */
    public PhotoFigureAdapter photoAdapter;

    public ActivityResultLauncher<Intent> cropLauncher;

    /**
     * Built in initView on the shared database. commitEdits also uses its db field directly and
     * locks on this object.
     */
    public FigureImgDao figureDao;
    public Handler handler;

    public long figureId;//本地主角图片集合id
    public boolean hasChanges;//是否有修改

    @Override
    public final void initView() {
        handler = new Handler();

        figureId = getIntent().getLongExtra("figureId", 0);
        // A missing extra reads as 0, so the screen closes at once. The return skips the rest of
        // setup, which leaves figureDao and the adapter unset.
        if (figureId <= 0) {
            finish();
            return;
        }

        SQLiteDatabase db = DatabaseManager.getInstance(AppBootstrap.getCurrentActivity()).getDatabase();
        AppBootstrap.getCurrentActivity();
        figureDao = new FigureImgDao(db);

        binding.imgPageClose.setOnClickListener(this);//X
        binding.tvSave.setOnClickListener(this);// 对勾 保存

        //适配器
        this.photoAdapter = new PhotoFigureAdapter(this, this);
        //列表设置
        //列表布局设置
        GridLayoutManager gridLayout = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        binding.rvFigure.setLayoutManager(gridLayout);
        binding.rvFigure.setAdapter(this.photoAdapter);
        //拖拽事件
        ImageDragCallback callback = new ImageDragCallback(photoAdapter);
        // Attaching the helper lets the drag callback act on touch gestures in the grid.
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.rvFigure);

        //裁剪
        // CropMultiplePicActivity (started by FigureCropClickListener) returns the re-cropped list.
        this.cropLauncher = getActivityResultRegistry().register("cropChangeMultiplePicLauncher", new StartActivityForResultContract(), new PhotoMvPickResultCallback(this));
    }

    @Override
    public final void initData() {
       // Shows the stored images of this set in the order the DAO returns them.
       ArrayList<AiPhotoMvFigureImgEntity> arr = this.figureDao.queryByFigureId(figureId);
        DeviceHelper.logDebug("dev PhotoMVFigureManageActivity=" + arr.size());
        this.photoAdapter.setItems(arr);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.imgPageClose) {//X
            // 有修改时提示保存，否则直接退出
            if (hasChanges) {
                // The popup reports back through SaveRemindListener, which this class implements
                // with onSave.
                PopFigureSaveRemind pop = new PopFigureSaveRemind(AppBootstrap.getCurrentActivity());
                pop.listener = this;
                pop.showPopupWindow();
            } else {
                finish();
            }
        } else if (v == binding.tvSave) {// 对勾 保存
            commitEdits();
        }
    }

    //点击事件回调
    @Override
    public void onScanFigureClick(AiPhotoMvFigureImgEntity model) {//点击放大
        hideKeyboard();//隐藏输入法
    }

    //裁剪，结果在 cropLauncher 回调中处理
    @Override
    public void onCropFigureClick(AiPhotoMvFigureImgEntity model) {
        Intent intent = new Intent(AppBootstrap.getCurrentActivity(), CropMultiplePicActivity.class);
        intent.putExtra("data", model);
        cropLauncher.launch(intent);
    }

    @Override
    public void onPreviewFigureClick(AiPhotoMvFigureImgEntity model) {
        hideKeyboard();//隐藏输入法
    }

    @Override
    public void onItemsOrderChanged(List<AiPhotoMvFigureImgEntity> items) {
        hideKeyboard();//隐藏输入法
        // Replaces the adapter's list with the reordered one, which commitEdits later reads.
        // Reordering alone does not set hasChanges.
        this.photoAdapter.setItems(items);
    }

    /**
     * 界面有修改
     */
    @Override
    public void onFigureChanged() {
        this.hasChanges = true;
    }

    @Override
    public void onSave() {
        // Writes edits to the database through commitEdits, which then closes the screen.
        commitEdits();
    }

    @Override
    public final void releaseResources() {

    }

    /**
     * 保存：更新列表内的图片，删除原有但已不在列表中的图片
     */
    public final void commitEdits() {
        List<AiPhotoMvFigureImgEntity> items = photoAdapter.items;//修改后的列表
        // Read before any update, so deleted images can be found by comparing ids with the edited
        // list.
        ArrayList<AiPhotoMvFigureImgEntity> originArr = figureDao.queryByFigureId(figureId);//原数据
        //修改
        for (AiPhotoMvFigureImgEntity item : items) {
            // Every listed image is written back, whether or not it was changed.
            figureDao.update(item);
        }
        //删除
        for (AiPhotoMvFigureImgEntity origin : originArr) {
            // Example: with stored ids 1, 2, 3 and listed ids 1, 3, onList stays false only for 2,
            // so only row 2 is deleted.
            boolean onList = false;
            for (AiPhotoMvFigureImgEntity item : items) {
                if (origin.id == item.id) {
                    onList = true;
                    break;
                }
            }
            if (!onList) {
                DeviceHelper.logDebug("dev 删除 item_" + origin.id);
                FigureImgDao dao = figureDao;
                int id = origin.id;
                // Locks on the DAO object so this delete does not run alongside other code that
                // synchronizes on it. A failing delete is ignored and the loop moves to the next
                // image.
                synchronized (dao) {
                    try {
                        dao.db.execSQL("delete from AiPhotoMvFigureImgEntity where id=?", new Object[]{Integer.valueOf(id)});
                    } catch (Exception e) {
                    }
                }
            }
        }
        // The screen closes even if some deletes failed.
        finish();//保存完退出
    }

    /**
     * 隐藏输入法: hides the soft keyboard if a view of this screen holds it.
     */
    public final void hideKeyboard() {
        // With no focused view there is no window token to pass, so nothing is done.
        View focus = getCurrentFocus();
        if (focus != null) {
            ((android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
