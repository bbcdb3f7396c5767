/*
 * Manages the generated pictures of one figure. initView wires the list adapter and five view
 * model observers, and initData depends on the viewModel it creates, so initView must run first.
 * initData reads the figure id, re-queries any in-progress picture, loads the pictures and posts a
 * request for the prompt list. FigureProfileCallback handles the response for the view model.
 * Changing a prompt opens FigurePromptChangeDialog with the prompts, points and prompts already in
 * use. updatePrompt posts the chosen prompt to the image-update endpoint.
 */
package com.prilabex.libaimagicmv;

import android.os.Handler;
import com.prilabex.baselib.net.BackendUrl;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.entities.FigurePicEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.utils.AttributionManager;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.libaimagicmv.databinding.ActivityFigureManageBinding;
import com.prilabex.libaimagicmv.pop.FigurePromptChangeDialog;

import aimv.ui.FigureAdapter;
import viewmodels.FigureProfileCallback;
import viewmodels.FigureUpdateCallback;
import viewmodels.FigureViewModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class FigureManageActivity extends BaseBindVmActivity<ActivityFigureManageBinding> implements FigureAdapter.ActionListener, FigurePromptChangeDialog.FigurePromptChangeListener {
    public Handler handler;
    /**
     * The value 0 means no id arrived in the intent, and initData then closes the activity.
     */
    public int figureId = DEFAULT_FIGURE_ID;
    
    
    public FigureAdapter adapter;
    public FigureViewModel viewModel;
    /**
     * Handed to the dialog by reference, so the dialog shows whatever this list holds when the
     * picker opens.
     */
    public List<String> prompts = new ArrayList<>();
    
    public FigurePromptChangeDialog promptDialog;
    /**
     * Must be non-null before showPromptPicker, which unboxes it into an int.
     */
    public Integer pointsCount;
    
    
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.imgPageClose) {
            finish();
        }
    }
    
    @Override
    public final void initData() {
        figureId = getIntent().getIntExtra("id", DEFAULT_FIGURE_ID);
        if (figureId == DEFAULT_FIGURE_ID) {
            Toast.makeText(this, "数据异常请稍后重试", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        
        FigurePicEntity entity = AppStateManager.loadFigurePicMaking();
        if (entity != null) {//取出正在进行中的
            // A saved in-progress picture is queried by its own id, separately from the full list
            // load below.
            viewModel.queryMakingPic(entity.id);
        }
        viewModel.loadFigurePics(figureId);
        FigureViewModel figureViewModel = viewModel;
        String param = AttributionManager.buildParam();
        FormBody body = new FormBody.Builder().add("param", param).add("appCode", "YOUR_APP_CODE").build();
        DataService.postEnqueue(BackendUrl.url("https://api.example").concat("/papp/mv_profile_prompts"), body, new FigureProfileCallback(figureViewModel));
    }
    
    @Override
    public final void releaseResources() {
    
    }
    
    @Override
    public final void initView() {
        handler = new Handler();
        binding.imgPageClose.setOnClickListener(this);
        adapter = new FigureAdapter(this, this);
        
        binding.rvFigure.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvFigure.setLayoutManager(layoutManager);
        
        // The provider is scoped to this activity, so the view model outlives configuration
        // changes while the activity remains.
        viewModel = new ViewModelProvider(this, new ReflectViewModelFactory()).get(FigureViewModel.class);
        // All observers are bound to this activity's lifecycle and stop receiving updates once it
        // is destroyed.
        viewModel.redrawResult.observe(this, new FigureListResultObserver(this));
        viewModel.figureList.observe(this, new FigureListObserver(this));
        viewModel.figurePic.observe(this, new FigurePicObserver(this));
        viewModel.dialogState.observe(this, new FigureManageDialogObserver(this));
        viewModel.dialogResult.observe(this, new FigureManageDialogCallback(this));
    }
    
    private static final int DEFAULT_FIGURE_ID = 0;
    
    /**
     * Sends the image id, profile id and new prompt. The ints become form strings through ""
     * concatenation. FigureUpdateCallback gets the image id to apply the result.
     */
    public final void updatePrompt(FigurePicEntity item) {
        FigureViewModel figureViewModel = viewModel;
        int id = item.id;
        String prompt = item.prompt;
        int profileId = item.profileId;
        FormBody body = new FormBody.Builder().add("param", AttributionManager.buildParam()).add("appCode",
                "YOUR_APP_CODE").add("imgId", "" + id).add("profileId", "" + profileId).add("prompt", prompt).build();
        DataService.postEnqueue(BackendUrl.url("https://api.example").concat("/papp/update_img"), body, new FigureUpdateCallback(figureViewModel, id));
    }
    
    public final void showPromptPicker(FigurePicEntity item) {
        // Collects prompts from every listed picture, including the one being edited. Duplicates
        // are kept.
        List<FigurePicEntity> allImages = adapter.items;
        List<String> usedPrompts = new ArrayList<>();
        for (FigurePicEntity e : allImages) {
            usedPrompts.add(e.prompt);
        }
        promptDialog = new FigurePromptChangeDialog(this, this);
        int points = pointsCount;
        promptDialog.figureEntity = item;
        promptDialog.promptList = prompts;
        promptDialog.pointsCount = points;
        promptDialog.usedPrompts.clear();
        promptDialog.usedPrompts.addAll(usedPrompts);
        promptDialog.show();
    }

    /**
     * Each TypeToken subclass captures a generic list type, so Gson can parse JSON arrays into
     * typed lists.
     */
    static class FigurePicListType extends TypeToken<List<FigurePicEntity>> {
        public FigurePicListType() {
        }
    }

    static class PromptListType extends TypeToken<List<String>> {
        public PromptListType() {
        }
    }
}
