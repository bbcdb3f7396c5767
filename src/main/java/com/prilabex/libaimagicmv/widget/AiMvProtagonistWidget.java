package com.prilabex.libaimagicmv.widget;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.LocalPictureVideoResult;
import com.prilabex.baselib.entities.aimv.AiMvConfigurationEntity;
import com.prilabex.baselib.entities.aimv.AiMvPictureEntity;
import com.prilabex.baselib.entities.aimv.AiPhotoMvFigureImgEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.ui.AiPicSingRestoreActivity;
import com.prilabex.baselib.ui.CropMultiplePicActivity;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.utils.GlideImageEngine;
import com.prilabex.baselib.utils.PermissionHelper;
import com.prilabex.baselib.utils.PictureSelectConfig;
import com.prilabex.baselib.utils.SpConfig;
import com.prilabex.baselib.viewmodel.LifecycleOwnerHolder;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.libaimagicmv.AiMagicMvFragment;
import com.prilabex.libaimagicmv.databinding.AiMvTopMusicWidgetLayoutBinding;
import com.prilabex.libaimagicmv.pop.PopAiPicMvGuide;
import com.prilabex.libaimagicmv.vm.AiMvSonsVModel;

import app.callback.ProtagonistPickerCallback;
import app.core.AppBootstrap;
import app.melritro.DatabaseManager;
import app.melritro.FigureImgDao;
import app.helper.AppUtils;
import app.music.popup.ResultObserver;

import androidx.activity.result.contract.ActivityResultContracts;
import activity.contract.StartActivityForResultContract;

import aimv.FilePathListCallback;
import aimv.FigureReloadCallback;
import aimv.GridSpaceDecoration;
import aimv.PermissionResultCallback;
import aimv.PictureVideoResultCallback;
import aimv.ProtagonistEdgeDecoration;
import aimv.ProtagonistLeftSpaceDecoration;
import aimv.ui.DragTouchCallback;
import aimv.ui.MvAvatarAdapter;
import aimv.ui.MvFigureAdapter;
import aimv.ui.PictureAdapter;

import photomv.PhotoMvViewModel;

import java.util.ArrayList;
import java.util.List;

public class AiMvProtagonistWidget extends FrameLayout implements View.OnClickListener,
        MvAvatarAdapter.AvatarCallback, MvFigureAdapter.FigureCallback
{
    public final Context context;
    public final LifecycleOwnerHolder lifecycleOwner;
    public ActivityResultLauncher<Intent> cropPicLauncher;
    public ActivityResultLauncher<Intent> cropMultipleLauncher;
    public ActivityResultLauncher<Intent> cropChangeMultipleLauncher;
    public ActivityResultLauncher<String[]> permissionsLauncher;
    public ActivityResultLauncher<Intent> photoMvFigureLauncher;
    public AiMvTopMusicWidgetLayoutBinding binding;
    public FunnelReporter appConfig;
    /**
     * An empty string means no magic picture is uploaded.
     */
    public String imagePath = "";
    public MvAvatarAdapter avatarAdapter;
    public MvFigureAdapter figureAdapter;
    public PhotoChangeListener photoChangeListener;
    public View pendingClickView;
    public ArrayList<AiMvPictureEntity> pictureEntities;
    public PopAiPicMvGuide guidePopup;
    /**
     * Starts in magic mode.
     */
    public int editMode = 1001;
    public AiMvSonsVModel sonsViewModel;
    public PhotoMvViewModel photoMvViewModel;
    public PictureAdapter pictureListAdapter;
    public List<AiMvConfigurationEntity.MvPrecutAvatarBean> precutAvatarBeans;
    public List<AiMvConfigurationEntity.MvTemplateBean> templateList;

    public AiMvProtagonistWidget(Context context) {
        this(context, null);
    }

    public AiMvProtagonistWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AiMvProtagonistWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = (Context) java.util.Objects.requireNonNull(context);
        lifecycleOwner = new LifecycleOwnerHolder();
        // The widget must be created with an AppCompatActivity context; any other context throws
        // ClassCastException here.
        ComponentActivity owner = (AppCompatActivity) context;
        cropPicLauncher = owner.getActivityResultRegistry()
                .register("cropPicLauncher", new StartActivityForResultContract(), new PictureVideoResultCallback(this));
        photoMvFigureLauncher = owner.getActivityResultRegistry()
                .register("photoMVFigurePicLauncher", new StartActivityForResultContract(), new FigureReloadCallback(this));
        cropMultipleLauncher = owner.getActivityResultRegistry()
                .register("cropMultiplePicLauncher", new StartActivityForResultContract(), new ProtagonistPickResultHandler(this));
        cropChangeMultipleLauncher = owner.getActivityResultRegistry()
                .register("cropChangeMultiplePicLauncher", new StartActivityForResultContract(), new FilePathListCallback(this));
        permissionsLauncher = owner.getActivityResultRegistry()
                .register("permissionsLauncher", new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this));
        // Inflated without attaching and then added once by addView.
        binding = AiMvTopMusicWidgetLayoutBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
        appConfig = FunnelReporter.getInstance();
        pictureEntities = new ArrayList<>();
        binding.llMagicMv.setOnClickListener(this);
        binding.llPhotoMv.setOnClickListener(this);
        binding.tvUploadPicMagic.setOnClickListener(this);
        binding.imgDelMagicPic.setOnClickListener(this);
        binding.imgDelMagicPic.setOnClickListener(this);
        binding.tvPhotoListClear.setOnClickListener(this);
        binding.tvEidtFigure.setOnClickListener(this);
        binding.tvPhotoEidtFigure.setOnClickListener(this);
        binding.tvUploadPicPhoto.setOnClickListener(this);
        binding.tvUploadPicPhotoV2.setOnClickListener(this);
        initViewModels();
        figureAdapter = new MvFigureAdapter(context, this);
        binding.rvPhotoPrefabricateList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Item animations are off so full refreshes redraw without animating every item.
        binding.rvPhotoPrefabricateList.setItemAnimator(null);
        binding.rvPhotoPrefabricateList.setAdapter(figureAdapter);
        binding.rvPhotoPrefabricateList.addItemDecoration(new ProtagonistLeftSpaceDecoration(this));
        binding.rvPrefabricateList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        avatarAdapter = new MvAvatarAdapter(context, this);
        binding.rvPrefabricateList.setItemAnimator(null);
        binding.rvPrefabricateList.setAdapter(avatarAdapter);
        binding.rvPrefabricateList.addItemDecoration(new ProtagonistEdgeDecoration(this));

        // 已选照片列表：水平排列，挂接 ItemTouchHelper
        binding.rvPhotoChoseList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        pictureListAdapter = new PictureAdapter(context);
        binding.rvPhotoChoseList.setItemAnimator(null);
        binding.rvPhotoChoseList.addItemDecoration(new GridSpaceDecoration(this));
        pictureListAdapter.changeListener = new ProtagonistWidgetListener(this);
        binding.rvPhotoChoseList.setAdapter(pictureListAdapter);
        DragTouchCallback dragCallback = new DragTouchCallback(pictureListAdapter);
        new ItemTouchHelper(dragCallback).attachToRecyclerView(binding.rvPhotoChoseList);

        // loadData uses sonsViewModel, avatarAdapter and figureAdapter, so it has to run after all
        // three are set above.
        loadData();
    }

    /**
     * Rebuilds pictureEntities from the images of the first figure returned by
     * queryLatestPerFigure; with no figures the list is left empty. Unlike loadFigurePictures it
     * leaves the path holder alone.
     */
    public final void reloadPictures() {
        pictureEntities.clear();
        ArrayList<AiPhotoMvFigureImgEntity> latestPerFigure = figureDao.queryLatestPerFigure();
        if (latestPerFigure.size() > 0) {
            AiPhotoMvFigureImgEntity t = latestPerFigure.get(0);
            List<AiPhotoMvFigureImgEntity> byFigureId = figureDao.queryByFigureId(t.figureId);
            for (AiPhotoMvFigureImgEntity figureImgEntity : byFigureId) {
                AiMvPictureEntity pictureEntity1 = new AiMvPictureEntity();
                pictureEntity1.imgRealUrl = figureImgEntity.imgRealUrl;
                pictureEntity1.croppedImgUrl = figureImgEntity.croppedImgUrl;
                pictureEntity1.corpTop = figureImgEntity.corpTop;
                pictureEntity1.corpLeft = figureImgEntity.corpLeft;
                pictureEntity1.corpRight = figureImgEntity.corpRight;
                pictureEntity1.corpBottom = figureImgEntity.corpBottom;
                pictureEntity1.figureId = figureImgEntity.figureId;
                pictureEntity1.id = figureImgEntity.id;
                pictureEntities.add(pictureEntity1);
            }
        }
    }

    /**
     * 1001 selects the magic layout; every other value, 1002 from onClick included, selects the
     * photo layout.
     */
    public final void setMode(int mode) {
        editMode = mode;
        if (mode == 1001) {
            binding.llPhotoMv.setBackgroundColor(getResources().getColor(R.color.color_trans_0));
            binding.llMagicMv.setBackgroundResource(R.drawable.gradient_4038fa_to_02bc92_round8);
            binding.tvMagicBoldTitle.setTextColor(getResources().getColor(R.color.color_F6F6F6));
            binding.tvMagicDescribeTitle.setTextColor(getResources().getColor(R.color.color_D2E4F3));
            binding.tvPhotoBoldTitle.setTextColor(getResources().getColor(R.color.color_CACAD0));
            binding.tvPhotoDescribeTitle.setTextColor(getResources().getColor(R.color.color_8E8F9E));
            binding.clMagicLayout.setVisibility(View.VISIBLE);
            binding.clPhotoLayout.setVisibility(View.GONE);
            binding.clPhotoProtagonist.setVisibility(View.GONE);
            // An empty imagePath means no magic picture is uploaded, so the upload entry is shown.
            if (TextUtils.isEmpty(imagePath)) {
                binding.viewLine.setVisibility(View.VISIBLE);
                binding.tvStep.setVisibility(View.VISIBLE);
                binding.tvUploadPicMagic.setVisibility(View.VISIBLE);
                binding.clUploadedView.setVisibility(View.GONE);
                // The protagonist row stays hidden until precutAvatarBeans is set.
                if (precutAvatarBeans == null) {
                    binding.clMagicProtagonist.setVisibility(View.GONE);
                } else {
                    binding.clMagicProtagonist.setVisibility(View.VISIBLE);
                }
                binding.tvMagicIllegal.setVisibility(View.GONE);
            } else {
                binding.clUploadedView.setVisibility(View.VISIBLE);
                binding.viewLine.setVisibility(View.GONE);
                binding.tvStep.setVisibility(View.GONE);
                binding.tvUploadPicMagic.setVisibility(View.GONE);
                binding.clMagicProtagonist.setVisibility(View.GONE);
                AppUtils.loadImageByUrl(context, imagePath, binding.imgMagic);
            }
        } else {
            binding.llMagicMv.setBackgroundColor(getResources().getColor(R.color.color_trans_0));
            binding.llPhotoMv.setBackgroundResource(R.drawable.gradient_4038fa_to_02bc92_round8);
            binding.tvMagicBoldTitle.setTextColor(getResources().getColor(R.color.color_CACAD0));
            binding.tvMagicDescribeTitle.setTextColor(getResources().getColor(R.color.color_8E8F9E));
            binding.tvPhotoBoldTitle.setTextColor(getResources().getColor(R.color.color_F6F6F6));
            binding.tvPhotoDescribeTitle.setTextColor(getResources().getColor(R.color.color_D2E4F3));
            binding.clMagicLayout.setVisibility(View.GONE);
            binding.clMagicProtagonist.setVisibility(View.GONE);
            binding.clPhotoLayout.setVisibility(View.VISIBLE);
            // 已选照片但尚无主角图：显示照片列表，隐藏上传入口
            if (pictureEntities != null && pictureEntities.size() > 0 && !hasFigureImages()) {
                binding.viewStepPhoto.setVisibility(View.GONE);
                binding.tvStepPhoto.setVisibility(View.GONE);
                binding.viewClickAddPicture.setVisibility(View.GONE);
                binding.tvUploadPicPhoto.setVisibility(View.GONE);
                binding.tvUploadPicPhotoV2.setVisibility(View.GONE);
                binding.cardViewPhotoList.setVisibility(View.VISIBLE);
                binding.clPhotoProtagonist.setVisibility(View.GONE);
                // More than 3 pictures switch to a 2-row horizontal grid and show the clear
                // button. Example: 4 pictures fill 2 columns of 2; with 3 or fewer they sit in one
                // row.
                if (pictureEntities.size() > 3) {
                    binding.tvPhotoListClear.setVisibility(View.VISIBLE);
                    if (binding.rvPhotoChoseList.getLayoutManager() instanceof LinearLayoutManager) {
                        binding.rvPhotoChoseList.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false));
                    }
                } else {
                    binding.tvPhotoListClear.setVisibility(View.GONE);
                    if (binding.rvPhotoChoseList.getLayoutManager() instanceof GridLayoutManager) {
                        binding.rvPhotoChoseList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                    }
                }
                pictureListAdapter.setItems(pictureEntities);
            } else {
                // Saved figures exist, so they are listed and the V2 upload button replaces the
                // first-time one.
                if (figureAdapter.items.size() > 0) {
                    binding.clPhotoProtagonist.setVisibility(View.VISIBLE);
                    binding.tvUploadPicPhoto.setVisibility(View.GONE);
                    binding.tvUploadPicPhotoV2.setVisibility(View.VISIBLE);
                } else {
                    binding.clPhotoProtagonist.setVisibility(View.GONE);
                    binding.tvUploadPicPhoto.setVisibility(View.VISIBLE);
                    binding.tvUploadPicPhotoV2.setVisibility(View.GONE);
                }
                binding.tvPhotoListClear.setVisibility(View.GONE);
                binding.viewStepPhoto.setVisibility(View.VISIBLE);
                binding.tvStepPhoto.setVisibility(View.VISIBLE);
                binding.viewClickAddPicture.setVisibility(View.VISIBLE);
                binding.cardViewPhotoList.setVisibility(View.GONE);
            }
        }
    }

    public FigureImgDao figureDao;

    public final void loadData() {
        // avatarAdapter is null only while the constructor has not created it yet.
        if (avatarAdapter!=null&&avatarAdapter.items.size() > 0) {//之前刷过主角数据
            avatarAdapter.items = new ArrayList<>();
            avatarAdapter.refreshUi();
            // A list was already shown: it is emptied and redrawn first, and the config request is
            // posted to the list's queue so it runs after that refresh.
            binding.rvPrefabricateList.post(() -> sonsViewModel.getSystemMvConfig());
        } else {
            sonsViewModel.getSystemMvConfig();
        }

        // figureDao is created here, so reloadPictures and loadFigurePictures need loadData to
        // have run first.
        SQLiteDatabase db = DatabaseManager.getInstance(AppBootstrap.getCurrentActivity()).getDatabase();
        AppBootstrap.getCurrentActivity();
        figureDao = new FigureImgDao(db);

        // 启动时从数据库加载已有主角数据
        ArrayList<AiPhotoMvFigureImgEntity> latest = figureDao.queryLatestPerFigure();
        // An empty result means no protagonist images were ever saved, so only the first-time
        // upload button is shown.
        if (latest.size() == 0) {
            //未生成过主角图
            binding.clPhotoProtagonist.setVisibility(View.GONE);
            binding.tvUploadPicPhotoV2.setVisibility(View.GONE);
            binding.tvUploadPicPhoto.setVisibility(View.VISIBLE);
        } else {
            // The figure list holds one entry per figure, and pictureEntities is filled with the
            // images of the first one.
            figureAdapter.items = latest;
            figureAdapter.refreshUi();
            reloadPictures();
        }
    }

    public void setOnPhotoChangeListener(PhotoChangeListener listener) {
        this.photoChangeListener = listener;
    }

    public AiMvConfigurationEntity.MvPrecutAvatarBean getChosePrecutAvatarBean() {
        // Indexes the list directly: throws when the list is empty or selectedPosition is out of
        // range.
        return avatarAdapter.items.get(avatarAdapter.selectedPosition);
    }

    public List<AiMvConfigurationEntity.MvTemplateBean> getTemplateList() {
        // Returns null while templates are not loaded and starts a fetch, so callers must handle
        // null and ask again later.
        if (templateList == null) {
            sonsViewModel.getSystemMvConfig();
            return null;
        }
        return templateList;
    }

    /**
     * Any item with assetType 1 switches the title to 我的主角 and shows the edit button. With none,
     * preview mode is turned off because the button that toggles it is hidden.
     */
    public final void updateTitleText(List<AiMvConfigurationEntity.MvPrecutAvatarBean> items) {
        boolean hasOwnAvatar = false;
        for (AiMvConfigurationEntity.MvPrecutAvatarBean item : items) {
            if (item.assetType == 1) {
                hasOwnAvatar = true;
                break;
            }
        }
        binding.tvPrefabricateTitle.setText(hasOwnAvatar ? "我的主角" : "预制主角");
        binding.tvEidtFigure.setVisibility(hasOwnAvatar ? View.VISIBLE : View.GONE);
        if (!hasOwnAvatar) {
            avatarAdapter.previewMode = false;
        }
    }

    public final void initViewModels() {
        // The lifecycle is started before observing so the observers receive values as soon as
        // they arrive.
        lifecycleOwner.startLifecycle();
        sonsViewModel = new ViewModelProvider(lifecycleOwner, new ReflectViewModelFactory()).get(AiMvSonsVModel.class);
        sonsViewModel.systemMvConfig.observe(lifecycleOwner, new ResultObserver(this, 5));
        // resultCode carries 0 when deleting an avatar failed; any other value is the id of the
        // deleted avatar. A null value would throw on unboxing.
        sonsViewModel.resultCode.observe(lifecycleOwner, o -> {
            Integer code = (Integer) o;
            if (code == 0) {
                Toast.makeText(AppBootstrap.getCurrentActivity(), "删除形象失败,请检查网络后重试", Toast.LENGTH_SHORT).show();
            } else {
                int id = code;
                AiMvConfigurationEntity.MvPrecutAvatarBean customAvatar = null;
                // No break, so if ids repeat the last matching bean is removed.
                for (AiMvConfigurationEntity.MvPrecutAvatarBean bean : avatarAdapter.items) {
                    if (bean.id == id) {
                        customAvatar = bean;
                    }
                }
                if (customAvatar != null) {
                    // The chosen bean is remembered before removal so the selection can follow it.
                    // Example: items [A, B, C] with C selected at 2; deleting A moves C to index
                    // 1, and selectedPosition becomes 1.
                    AiMvConfigurationEntity.MvPrecutAvatarBean chose = null;
                    // Guards against a selectedPosition that is already past the end of the list.
                    if (avatarAdapter.items.size() > avatarAdapter.selectedPosition) {
                        chose = avatarAdapter.items.get(avatarAdapter.selectedPosition);
                        if (chose.id == customAvatar.id) {
                            // If the deleted avatar was the selected one, selection falls back to
                            // 0; indexOf(chose) then returns -1 after removal, so 0 stays.
                            avatarAdapter.selectedPosition = 0;
                        }
                    }
                    int deletedIndex = avatarAdapter.items.indexOf(customAvatar);
                    avatarAdapter.items.remove(deletedIndex);
                    if (chose != null) {
                        int chosenIndex = avatarAdapter.items.indexOf(chose);
                        if (chosenIndex >= 0) {
                            avatarAdapter.selectedPosition = chosenIndex;
                        }
                    }
                    avatarAdapter.refreshUi();
                }
                updateTitleText(avatarAdapter.items);
            }
        });
        // Scoped to the current activity, so this view model is shared with everything else using
        // that activity; the activity must be a FragmentActivity.
        photoMvViewModel = new ViewModelProvider((FragmentActivity) AppBootstrap.getCurrentActivity(), new ReflectViewModelFactory()).get(PhotoMvViewModel.class);
    }

    /**
     * 检查存储权限：有权限返回 true，否则申请权限或提示开启，并返回 false。
     */
    public final boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (AppBootstrap.getCurrentActivity().checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED) {
                // Once SpConfig records a denial, the request is not repeated and a reminder to
                // open settings is shown instead.
                if (!SpConfig.isStorePermissionDenied()) {
                    AppStateManager.requestPermission(AppBootstrap.getCurrentActivity(), permissionsLauncher,
                            context.getString(R.string.string_request_album_read_permission), false,
                            Manifest.permission.READ_MEDIA_IMAGES);
                } else {
                    PermissionHelper.showReminder(AppBootstrap.getCurrentActivity(), "请开启手机存储权限，为您提供上传图片功能", 1002, null);
                }
                return false;
            }
        } else {
            if (AppBootstrap.getCurrentActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                if (!SpConfig.isStorePermissionDenied()) {
                    AppStateManager.requestPermission(AppBootstrap.getCurrentActivity(), permissionsLauncher,
                            context.getString(R.string.string_request_album_read_permission), false,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    PermissionHelper.showReminder(AppBootstrap.getCurrentActivity(), "请开启手机存储权限，为您提供上传图片功能", 1002, null);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * 是否有主角图（figureId > 0），用于决定显示照片列表还是上传入口。
     */
    public final boolean hasFigureImages() {
        if (pictureEntities == null) return false;
        for (AiMvPictureEntity e : pictureEntities) {
            // Any picture with figureId above 0 counts; a null or empty list counts as none.
            if (e.figureId > 0) return true;
        }
        return false;
    }

    /**
     * 根据点击的控件打开单选或多选选片器，否则显示引导弹窗。
     */
    public final void showPickerOrGuide(View view) {
        // With the feature enabled, the magic upload button opens the single picker and the photo
        // buttons open the multi picker capped at 20.
        if (AppStateManager.featureEnabled) {
            if (view == binding.tvUploadPicMagic) {
                openSinglePicker();
            } else {
                openMultiPicker(20);
            }
        } else {
            // The guide popup is created once and reused; its listener is rebound each time to the
            // view just tapped.
            if (guidePopup == null) {
                guidePopup = new PopAiPicMvGuide(context);
            }
            guidePopup.protagonistListener = new ProtagonistPickerCallback(5, this, view);
            guidePopup.showPopupWindow();
        }
    }

    /**
     * 打开多选选片器，选好后进入 CropMultiplePicActivity 裁剪。
     */
    public final void openMultiPicker(int maxSelectNum) {
        OnResultCallbackListener<LocalMedia> callback = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                ArrayList<AiMvPictureEntity> urlPathList = new ArrayList<>();
                for (LocalMedia localMedia : result) {
                    // A zero width or height is filled by reading the file, by image or video size
                    // according to the MIME type.
                    if (localMedia.getWidth() == 0 || localMedia.getHeight() == 0) {
                        if (PictureMimeType.isHasImage(localMedia.getMimeType())) {
                            MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(context, localMedia.getPath());
                            localMedia.setWidth(imageExtraInfo.getWidth());
                            localMedia.setHeight(imageExtraInfo.getHeight());
                        } else if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                            MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(context, localMedia.getPath());
                            localMedia.setWidth(videoExtraInfo.getWidth());
                            localMedia.setHeight(videoExtraInfo.getHeight());
                        }
                    }
                    AiMvPictureEntity entity = new AiMvPictureEntity(localMedia.getRealPath());
                    urlPathList.add(entity);
                }
                Intent intent = new Intent(AppBootstrap.getCurrentActivity(), CropMultiplePicActivity.class);
                intent.putExtra("param_key", urlPathList);
                // The crop screen starts at the first picture.
                intent.putExtra("param_position", 0);
                cropMultipleLauncher.launch(intent);
            }

            @Override
            public void onCancel() {
            }
        };
        PictureSelector.create(context)
                .openGallery(PictureSelectConfig.imageChooseMode)
                .setImageEngine(GlideImageEngine.Holder.INSTANCE)
                .setVideoPlayerEngine(null)
                .setSelectLimitTipsListener(new PictureSelectConfig.SelectLimitListener())
                .isAutoVideoPlay(false)
                .isLoopAutoVideoPlay(false)
                .isUseSystemVideoPlayer(false)
                .setQueryFilterListener(new AppUtils())
                .setSelectionMode(PictureSelectConfig.multipleSelectionMode)
                .setLanguage(-1)
                .isDisplayTimeAxis(true)
                .isOnlyObtainSandboxDir(false)
                .isPageStrategy(true)
                .isPageSyncAlbumCount(true)
                .isDisplayCamera(false)
                .isWithSelectVideoImage(false)
                .isPreviewImage(false)
                .isPreviewVideo(false)
                .isPreviewAudio(false)
                .isDirectReturnSingle(true)
                .setMaxSelectNum(maxSelectNum)
                .setMaxVideoSelectNum(0)
                .forResult(callback);
    }

    /**
     * 从数据库加载指定 figureId 的图片到内存列表，供 RecyclerView 展示。
     */
    public final void loadFigurePictures(AiPhotoMvFigureImgEntity figure) {
        pictureEntities.clear();
        List<AiPhotoMvFigureImgEntity> images = figureDao.queryByFigureId(figure.figureId);
        for (AiPhotoMvFigureImgEntity img : images) {
            AiMvPictureEntity pictureEntity = new AiMvPictureEntity();
            pictureEntity.imgRealUrl = img.imgRealUrl;
            pictureEntity.croppedImgUrl = img.croppedImgUrl;
            pictureEntity.corpTop = img.corpTop;
            pictureEntity.corpLeft = img.corpLeft;
            pictureEntity.corpRight = img.corpRight;
            pictureEntity.corpBottom = img.corpBottom;
            pictureEntity.figureId = img.figureId;
            pictureEntity.id = img.id;
            pictureEntities.add(pictureEntity);
        }
        photoMvViewModel.pathHolder.setValue("");
    }

    /**
     * 打开单选选片器：选好图片后跳转 AiPicSingRestoreActivity。
     */
    public final void openSinglePicker() {
        OnResultCallbackListener<LocalMedia> callback = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // An empty result shows a toast and launches nothing; only the first item is used
                // otherwise.
                if (result.isEmpty()) {
                    Toast.makeText(context, "图片选择失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                LocalMedia localMedia = result.get(0);
                if (localMedia.getWidth() == 0 || localMedia.getHeight() == 0) {
                    if (PictureMimeType.isHasImage(localMedia.getMimeType())) {
                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(context, localMedia.getPath());
                        localMedia.setWidth(imageExtraInfo.getWidth());
                        localMedia.setHeight(imageExtraInfo.getHeight());
                    } else if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                        MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(context, localMedia.getPath());
                        localMedia.setWidth(videoExtraInfo.getWidth());
                        localMedia.setHeight(videoExtraInfo.getHeight());
                    }
                }
                LocalPictureVideoResult videoResult = new LocalPictureVideoResult();
                // Only the real file path is passed on to the restore screen.
                videoResult.filePath = localMedia.getRealPath();
                Intent intent = new Intent(AppBootstrap.getCurrentActivity(), AiPicSingRestoreActivity.class);
                intent.putExtra("KEY_BUNDLE_DATA", videoResult);
                cropPicLauncher.launch(intent);
            }

            @Override
            public void onCancel() {
            }
        };
        PictureSelector.create(context)
                .openGallery(PictureSelectConfig.imageChooseMode)
                .setImageEngine(GlideImageEngine.Holder.INSTANCE)
                .setVideoPlayerEngine(null)
                .setSelectLimitTipsListener(new PictureSelectConfig.SelectLimitListener())
                .isAutoVideoPlay(false)
                .isLoopAutoVideoPlay(false)
                .isUseSystemVideoPlayer(false)
                .setQueryFilterListener(new AppUtils())
                .setSelectionMode(PictureSelectConfig.singleSelectionMode)
                .setLanguage(-1)
                .isDisplayTimeAxis(true)
                .isOnlyObtainSandboxDir(false)
                .isPageStrategy(true)
                .isPageSyncAlbumCount(true)
                .isDisplayCamera(false)
                .isWithSelectVideoImage(false)
                .isPreviewImage(false)
                .isPreviewVideo(false)
                .isPreviewAudio(false)
                .isDirectReturnSingle(true)
                .setMaxSelectNum(1)
                .setMaxVideoSelectNum(10)
                .forResult(callback);
    }

    @Override
    public final void onClick(View v) {
        if (v == binding.llMagicMv) {
            setMode(1001);
            if (photoChangeListener != null) {
                photoChangeListener.onPhotoChanged();
            }
        } else if (v == binding.llPhotoMv) {
            setMode(1002);
            if (photoChangeListener != null) {
                photoChangeListener.onPhotoChanged();
            }
        } else if (v == binding.tvUploadPicMagic) {
            // The tapped button is stored before the permission check, which may return early.
            pendingClickView = v;
            if (!checkStoragePermission()) return;
            showPickerOrGuide(v);
        } else if (v == binding.imgDelMagicPic) {
            // Clearing the path and redrawing mode 1001 brings the upload entry back.
            imagePath = "";
            setMode(1001);
        } else if (v == binding.tvUploadPicPhoto || v == binding.tvUploadPicPhotoV2) {
            // 已选照片但尚无主角图时，不响应点击
            if (pictureEntities != null && pictureEntities.size() > 0 && !hasFigureImages()) return;
            pendingClickView = v;
            if (!checkStoragePermission()) return;
            showPickerOrGuide(v);
        } else if (v == binding.tvPhotoListClear) {
            // Order matters here: the list is emptied, setMode(1002) redraws with nothing chosen,
            // and only then reloadPictures refills the list from the database, so the screen shows
            // the empty state until setMode runs again.
            pictureEntities.clear();
            setMode(1002);
            reloadPictures();
            if (photoChangeListener != null)
                photoChangeListener.onPhotoChanged();
        } else if (v == binding.tvEidtFigure) {
            // Toggles delete/preview mode; notifyDataSetChanged redraws every item with the new
            // flag.
            if (avatarAdapter.previewMode) {
                avatarAdapter.previewMode = false;
                binding.tvEidtFigure.setText("编辑");
                binding.tvEidtFigure.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(com.prilabex.libaimagicmv.R.mipmap.edit_mezj), null, null, null);
                avatarAdapter.notifyDataSetChanged();
            } else {
                avatarAdapter.previewMode = true;
                binding.tvEidtFigure.setText("取消");
                binding.tvEidtFigure.setCompoundDrawablesRelative(null, null, null, null);
                avatarAdapter.notifyDataSetChanged();
            }
        } else if (v == binding.tvPhotoEidtFigure) {
            // Same toggle for the figure list in photo mode.
            if (figureAdapter.previewMode) {
                figureAdapter.previewMode = false;
                binding.tvPhotoEidtFigure.setText("编辑");
                binding.tvPhotoEidtFigure.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(com.prilabex.libaimagicmv.R.mipmap.edit_mezj), null, null, null);
                figureAdapter.notifyDataSetChanged();
            } else {
                figureAdapter.previewMode = true;
                binding.tvPhotoEidtFigure.setText("取消");
                binding.tvPhotoEidtFigure.setCompoundDrawablesRelative(null, null, null, null);
                figureAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping the lifecycle stops the observers registered in initViewModels.
        lifecycleOwner.stopLifecycle();
    }

    public interface PhotoChangeListener {
        void onPhotoChanged();
    }

}
