package com.prilabex.libaimusic.ui;

import android.app.Activity;
import com.prilabex.baselib.net.BackendUrl;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.utils.AttributionManager;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.databinding.ActivityBeltaRaAuthenticationBinding;
import com.prilabex.libaimusic.entities.BeltaRaAuthenticationEntity;
import com.prilabex.libaimusic.mgr.BeltaRaCopyrightManager;
import com.prilabex.libaimusic.mgr.AuthenticationCallback;
import com.prilabex.libaimusic.pop.PopGetMusicCopyright;
import com.prilabex.libaimusic.vm.AuthenticationListCallback;

import beltara.BeltaRaAuthViewModel;
import ai.music.ui.AuthenticationAdapter;
import app.base.BaseViewHolder;
import app.base.SignedRequestViewModel;
import app.core.AppBootstrap;
import app.listener.ItemActionCallback;
import app.listener.MusicCopyrightPopupBase;
import app.listener.OnItemClickListener;
import app.player.events.DialogRunnable;
import click.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.FormBody;

/**
 * Acts as the click listener for its own buttons and as the adapter's item click listener;
 * initData also sets it as the adapter's longClickListener.
 */
public class BeltaRaAuthenticationActivity extends BaseBindVmActivity<ActivityBeltaRaAuthenticationBinding> implements BaseViewHolder.OnItemClickListener, OnItemClickListener, ItemActionCallback {

    /**
     * Created in initData; AuthenticationListCallback is handed this same instance, and
     * AuthListObserver watches its authResult.
     */
    public BeltaRaAuthViewModel viewModel;

    /**
     * Comes from the KEY_MUSIC_ID extra, or 0 when that extra is absent, and is sent as musicId on
     * submit.
     */
    public int musicId;
    /**
     * Credit names parsed from the KEY_BUNDLE_DATA JSON; submitAuthentication calls get on it
     * directly, so it must be non-null by then.
     */
    public HashMap<String, String> bundleData;

    public ImageView backButton;
    public TextView selectModeButton;
    public TextView cancelSelectButton;
    public TextView addAuthButton;
    public RecyclerView authenticationList;
    /**
     * This activity reads and writes the adapter's items, selectMode, selectedIndex and
     * checkedStates fields directly; checkedStates is keyed by entity id.
     */
    public AuthenticationAdapter adapter;
    public Group emptyGroup;
    public Group listGroup;
    public TextView submitButton;
    public TextView deleteButton;

    /**
     * Posts one of two runnables to the UI thread depending on isSuccess; each is built with this
     * activity and a fixed numeric argument.
     */
    public void postResult(final boolean isSuccess) {
        if (isSuccess) {
            runOnUiThread(new androidx.activity.k_2(23, this));
        } else {
            runOnUiThread(new androidx.activity.UiActionRunnable2(29, this));
        }
    }

    public void onSubmitResult(int i, String str) {
        hideLoading();
        if (i == 1) {
            // BeltaRaCopyrightManager.callback is static shared state; when it is null the popup
            // step is skipped and the screen still finishes.
            MusicCopyrightPopupBase musicCopyrightPopupBase = BeltaRaCopyrightManager.callback;
            if (musicCopyrightPopupBase != null) {
                ((PopGetMusicCopyright) musicCopyrightPopupBase).mainHandler.post(new androidx.activity.UiActionRunnable2(26, (PopGetMusicCopyright) musicCopyrightPopupBase));
            }
            setResult(Activity.RESULT_OK);
            finish();
            return;
        }
        runOnUiThread(() -> Toast.makeText(this, str, Toast.LENGTH_SHORT).show());
    }

    /**
     * Builds a form from the chosen entity's id, musicId, the encrypted param and the six Chinese
     * and English lyricist, composer and singer credits from bundleData, then posts it
     * asynchronously. onClick has already shown loading before calling this.
     */
    public void submitAuthentication(BeltaRaAuthenticationEntity entity) {
        int musicId = this.musicId;
        HashMap<String, String> bundleData = this.bundleData;

        String zhLyricsAuthor = bundleData.get("KEY_CN_WORD_AUTH");
        String enLyricsAuthor = bundleData.get("KEY_EN_WORD_AUTH");
        String zhScoreAuthor = bundleData.get("KEY_CN_MUSIC_AUTH");
        String enScoreAuthor = bundleData.get("KEY_EN_MUSIC_AUTH");
        String zhSinger = bundleData.get("KEY_CN_SINGER");
        String enSinger = bundleData.get("KEY_EN_SINGER");

        FormBody body = new FormBody.Builder()
                .add("param", AttributionManager.buildEncryptedAcsParams())
                .add("appCode", "YOUR_APP_CODE")
                .add("authenticationId", String.valueOf(entity.id))
                .add("musicId", String.valueOf(musicId))
                .add("zhLyricsAuthor", zhLyricsAuthor)
                .add("zhScoreAuthor", zhScoreAuthor)
                .add("zhSinger", zhSinger)
                .add("enLyricsAuthor", enLyricsAuthor)
                .add("enScoreAuthor", enScoreAuthor)
                .add("enSinger", enSinger)
                .build();

        String url = BackendUrl.url("https://service.example").concat("/papp/submit_copyright");
        // The callback gets both this activity and the entity, so the reply can be tied back to
        // the submitted entry.
        AuthenticationCallback callback = new AuthenticationCallback(this, entity);
        DataService.postEnqueue(url, body, callback);
    }

    /**
     * Returns without loading when checkNetworkAndNotify returns true. isOperation is passed
     * unchanged to AuthenticationListCallback: initData and a cancelled add pass false, and a
     * successful add passes true.
     */
    public void loadAuthenticationList(boolean isOperation) {
        if (CommonUtils.checkNetworkAndNotify()) {
            return;
        }

        showLoading();
        BeltaRaAuthViewModel viewModel = this.viewModel;
        String param = SignedRequestViewModel.getEncodedRequestData();
        FormBody body = new FormBody.Builder().add("appCode", "YOUR_APP_CODE")
                .add("param", param)
                .build();
        DataService.Companion.postEnqueue(BackendUrl.url("https://service.example/papp/authentication_List"), body,
                new AuthenticationListCallback(viewModel, isOperation));
    }

    /**
     * Serializes the current items to JSON, or an empty list if the adapter is not yet created,
     * and starts the add screen from whichever activity AppBootstrap reports as current. The
     * result reaches this class's onActivityResult only when that activity is this one.
     */
    public void openAddAuthInfo() {
        List<BeltaRaAuthenticationEntity> numbersList = new ArrayList<>();
        if (adapter != null) {
            numbersList = adapter.items;
        }
        String jsonData = DataService.getGson().toJson(numbersList);
        Activity fragment = AppBootstrap.getCurrentActivity();
        Intent intent3 = new Intent(fragment, BeltaRaAddAuthInfoV2Activity.class);
        intent3.putExtra("KEY_BUNDLE_DATA", jsonData);
        fragment.startActivityForResult(intent3, 11211333);
    }

    /**
     * In select mode, any tap on an item toggles its check, and delete is enabled only while at
     * least one entry is checked. Otherwise, a tap on the check view moves the single selection
     * and a tap on the add-new view opens the add screen.
     */
    @Override
    public void onItemClick(BaseViewHolder holder, View v, Object data, int position) {
        BeltaRaAuthenticationEntity entity = (BeltaRaAuthenticationEntity) data;
        View selectCheckView = holder.findView(R.id.view_select_check);
        View addNewAuthView = holder.findView(R.id.view_add_new_auth);
        if (adapter.selectMode) {
            // A missing entry counts as unchecked. Example: id 5 has no entry, so get returns
            // null, equals gives false, and put stores true for 5.
            adapter.checkedStates.put(entity.id, !Boolean.TRUE.equals(adapter.checkedStates.get(entity.id)));
            adapter.refreshUi();

            AuthenticationAdapter adapter1 = adapter;
            int count = 0;
            // Recounts true values over the whole map on each tap, so unchecking the last checked
            // entry brings the count back to 0 and disables delete.
            for (Integer id : adapter1.checkedStates.keySet()) {
                Boolean state = adapter1.checkedStates.get(id);
                if (state == null) {
                    state = Boolean.FALSE;
                }
                if (state) {
                    count++;
                }
            }
            deleteButton.setEnabled(count > 0);
        } else if (v == selectCheckView) {
            // Refreshes both the old and the new position so the previous row loses its mark and
            // the new one gains it; tapping the row that is already selected does nothing.
            if (adapter.selectedIndex != position) {
                adapter.refreshItemOnUi(adapter.selectedIndex);
                adapter.selectedIndex = position;
                adapter.refreshItemOnUi(adapter.selectedIndex);
            }
        } else if (v == addNewAuthView) {
            openAddAuthInfo();
        }
    }

    /**
     * Handles only request code 11211333. RESULT_OK reloads with isOperation true, and any other
     * result code reloads with false, so the list is refreshed either way.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 == Activity.RESULT_OK) {
            if (i == 11211333) {
                loadAuthenticationList(true);
            }
        } else if (i == 11211333) {
            loadAuthenticationList(false);
        }
    }

    /**
     * Picks the action by comparing the view against the stored button fields; super.onClick runs
     * first for every click.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == backButton) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        } else if (view == selectModeButton) {
            setSelectMode(true);
        } else if (view == cancelSelectButton) {
            setSelectMode(false);
        } else if (view == submitButton) {
            // The network check and the fast-click check both come before showLoading, so an
            // ignored click never leaves loading showing.
            if (CommonUtils.checkNetworkAndNotify()) {
                return;
            }
            boolean isFastClick = ClickUtils.isFastClick(view);
            if (isFastClick) {
                return;
            }
            showLoading();
            // Submits the entry at adapter.selectedIndex, so that index must point into items.
            BeltaRaAuthenticationEntity entity = (BeltaRaAuthenticationEntity) adapter.items.get(adapter.selectedIndex);
            submitAuthentication(entity);
        } else if (view == deleteButton) {
            if (CommonUtils.checkNetworkAndNotify()) {
                return;
            }
            // Nothing is deleted here. A confirm dialog is shown on the current activity's UI
            // thread, and DeleteAuthConfirmCallback, built with this activity, handles the answer.
            DeleteAuthConfirmCallback callBack = new DeleteAuthConfirmCallback(this);
            Activity mActivity = AppBootstrap.getCurrentActivity();
            mActivity.runOnUiThread(new DialogRunnable( 1,  mActivity, "是否删除选中的认证信息", callBack));
        } else if (view == addAuthButton) {
            //跳转到添加音乐版权信息页面
            openAddAuthInfo();
        }
    }

    @Override
    public void releaseResources() {
    }

    /**
     * Gson needs the BundleDataType TypeToken to parse the JSON as the generic HashMap<String,
     * String>.
     */
    @Override
    public void initData() {
        musicId = getIntent().getIntExtra("KEY_MUSIC_ID", 0);
        String data = getIntent().getStringExtra("KEY_BUNDLE_DATA");
        bundleData = DataService.getGson().fromJson(data, new BundleDataType().getType());

        viewModel = new ViewModelProvider(this, new ReflectViewModelFactory()).get(BeltaRaAuthViewModel.class);
        viewModel.authResult.observe(this, new AuthListObserver( this));

        adapter = new AuthenticationAdapter(this);
        adapter.longClickListener = this;
        authenticationList.setLayoutManager(new LinearLayoutManager(this));
        authenticationList.setAdapter(adapter);
        loadAuthenticationList(false);
    }

    @Override
    public void initView() {
        Window window = getWindow();
        window.setStatusBarColor(getColor(com.prilabex.baselib.R.color.color_0F0F17));

        backButton = binding.imgPageClose;
        selectModeButton = binding.tvManage;
        cancelSelectButton = binding.tvCancel;
        emptyGroup = binding.groupEmpty;
        listGroup = binding.groupData;
        addAuthButton = binding.tvGoAuth;
        authenticationList = binding.recyclerViewAuthInfo;
        submitButton = binding.tvCorrectSelect;
        deleteButton = binding.tvCorrectDelete;

        backButton.setOnClickListener(this);
        selectModeButton.setOnClickListener(this);
        cancelSelectButton.setOnClickListener(this);
        addAuthButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // Enabled from the start. Back first leaves select mode when it is on, and only otherwise
        // closes with RESULT_CANCELED, the same result the back button gives.
        OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                BeltaRaAuthenticationActivity mActivity = BeltaRaAuthenticationActivity.this;
                if (mActivity.adapter.selectMode) {
                    mActivity.setSelectMode(false);
                    return;
                }

                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        };
        onBackPressedDispatcher.addCallback(backPressedCallback);
    }

    /**
     * Open shows cancel and delete, and closed shows manage and submit. Delete starts disabled on
     * every switch. When there are no items, both header buttons are hidden and the empty group
     * replaces the list group, whatever open is.
     */
    public void setSelectMode(boolean open) {
        if (open) {
            cancelSelectButton.setVisibility(View.VISIBLE);
            selectModeButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.GONE);
        } else {
            selectModeButton.setVisibility(View.VISIBLE);
            cancelSelectButton.setVisibility(View.GONE);
            submitButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.GONE);
        }

        deleteButton.setEnabled(false);

        if (adapter.items.isEmpty()) {
            selectModeButton.setVisibility(View.GONE);
            cancelSelectButton.setVisibility(View.GONE);
            emptyGroup.setVisibility(View.VISIBLE);
            listGroup.setVisibility(View.GONE);
        }
        adapter.selectMode = open;
        adapter.refreshUi();
        // Checks are cleared on every mode switch, so entering or leaving select mode always
        // starts with nothing checked.
        adapter.checkedStates.clear();
    }

    /**
     * Subclass of TypeToken that keeps HashMap<String, String> as the target type for Gson in
     * initData.
     */
    static class BundleDataType extends TypeToken<HashMap<String, String>> {
    }
}
