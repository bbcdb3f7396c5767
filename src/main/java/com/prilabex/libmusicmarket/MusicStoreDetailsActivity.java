package com.prilabex.libmusicmarket;

import app.core.AppBootstrap;
import com.prilabex.baselib.net.BackendUrl;
import app.helper.AppUtils;
import app.musicstore.MusicDetailsObserver;
import app.musicstore.PriceEditListener;
import app.musicstore.RemovedShelvesListener;
import app.musicstore.ResultPoster;
import app.music.popup.SellMusicPopup;
import app.base.SignedRequestViewModel;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.entities.aimusicstore.MusicDetailsItem;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.pop.PopPermissionTipWindow;
import com.prilabex.baselib.ui.VipPayV2Activity;
import com.prilabex.baselib.utils.AudioPlayer;
import com.prilabex.baselib.utils.AudioRecordUtils;
import com.prilabex.baselib.utils.CountIdManager;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.utils.RegionUtils2;
import com.prilabex.baselib.utils.StatusBarUtils;
import com.prilabex.baselib.viewmodel.MusicDetailsCallback;
import com.prilabex.baselib.viewmodel.MusicDetailViewModel;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.libmusicmarket.databinding.ActivityMusicStoreDetailsLayoutBinding;
import com.prilabex.libmusicmarket.pop.PopQRCode;
import com.prilabex.libmusicmarket.pop.PopRemovedShelves;

import java.io.File;

import okhttp3.MultipartBody;

public class MusicStoreDetailsActivity extends BaseBindVmActivity<ActivityMusicStoreDetailsLayoutBinding>
        implements AudioPlayer.PlaybackListener, PopQRCode.QRCodeListener {

    public boolean descriptionExpanded = false;
    public AudioPlayer audioPlayer;
    public AudioRecordUtils audioRecorder;
    public MusicDetailViewModel musicDetailsViewModel;
    /**
     * Stays null until a detail result is assigned; the play and change-price taps return early
     * while it is null.
     */
    public MusicDetailsItem musicDetailsItem;
    public Handler mainHandler;
    public CountIdManager statsReporter;
    /**
     * Nothing here assigns it; onRequestPermissionsResult dismisses it only when it is set.
     */
    public PopPermissionTipWindow permissionTipWindow;


    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        mainHandler = new Handler(Looper.getMainLooper());
        StatusBarUtils.setStatusBarColor(this, 0, false);
        binding.spaceView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
        statsReporter = CountIdManager.getInstance();
        // Funnel step 3 marks opening this screen; steps 4 (buy tap) and 5 (QR shown) go to the
        // same funnel id.
        statsReporter.reportFunnelEvent(3, CountIdManager.funnelId2032);
        audioPlayer = new AudioPlayer(this);
        // Registering the activity routes onPlaybackFinished and onError here, so the play icon
        // can switch to replay.
        audioPlayer.listener = this;
        audioRecorder = AudioRecordUtils.getInstance();
        // The view model is scoped to this activity, so the instance the request callback fills is
        // the one observed below.
        musicDetailsViewModel = new ViewModelProvider(this, new ReflectViewModelFactory()).get(MusicDetailViewModel.class);
        musicDetailsViewModel.detailResult.observe(this, new MusicDetailsObserver(this));
        musicDetailsViewModel.deleteResult.observe(this, new ResultPoster(this));
        binding.backImage.setOnClickListener(this);
        binding.imgPackupBtn.setOnClickListener(this);
        binding.tvBuyBtn.setOnClickListener(this);
        binding.imgMusicPlayStaus.setOnClickListener(this);
        binding.tvChangePrice.setOnClickListener(this);
        binding.tvRemovedFromShelves.setOnClickListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        showLoading();
        Intent intent = getIntent();
        // Missing extras read as 0, so an id of "0" is sent and the edit layout is chosen.
        int musicId = intent.getIntExtra("MusicId", 0);
        int musicType = intent.getIntExtra("MusicFromType", 0);
        // Type 1 shows the buyer layout; any other value, 0 included, shows the owner's price and
        // shelf controls.
        if (musicType == 1) {
            binding.clInterestsLayout.setVisibility(View.VISIBLE);
            binding.clEditLayout.setVisibility(View.GONE);
        } else {
            binding.clInterestsLayout.setVisibility(View.GONE);
            binding.clEditLayout.setVisibility(View.VISIBLE);
        }
        // Request the sale details of this music; the result is posted to the view model
        String acsParam = SignedRequestViewModel.getEncodedAcsParam();
        // Runs on every resume, so returning from the VIP page or a popup refetches the details;
        // the id goes as text, e.g. 42 becomes "42".
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("acsparam", acsParam).addFormDataPart("appCode", "YOUR_APP_CODE")
                .addFormDataPart("id", String.valueOf(musicId)).build();
        DataService.Companion.postEnqueue(BackendUrl.url("https://api.music-store.example/papp/ai_audio/sale_detail"), body,
                new MusicDetailsCallback(musicDetailsViewModel));
    }

    @Override
    public void onClick(View view) {
        if (view == binding.backImage) {
            finish();
        } else if (view == binding.imgPackupBtn) {
            // Collapsed uses rotation 180 and expanded uses 0, so the arrow flips with each tap.
            if (descriptionExpanded) {
                descriptionExpanded = false;
                binding.clCopyright.setVisibility(View.GONE);
                binding.imgPackupBtn.setRotation(180);
            } else {
                descriptionExpanded = true;
                binding.clCopyright.setVisibility(View.VISIBLE);
                binding.imgPackupBtn.setRotation(0);
            }
        } else if (view == binding.tvBuyBtn) {
            statsReporter.reportFunnelEvent(4, CountIdManager.funnelId2032);
            // Users without VIP are sent to the pay page and the QR code is not shown; coming back
            // triggers onResume and a fresh fetch.
            if (!AppStateManager.isHadIsVip()) {
                Intent vipIntent = new Intent(this, VipPayV2Activity.class);
                startActivity(vipIntent);
                return;
            }
            showServiceQrCode();
        } else if (view == binding.imgMusicPlayStaus) {
            if (musicDetailsItem == null) {
                return;
            }
            // The icon is set before play starts; after starting, stopAudioPlay is called on the
            // recorder singleton.
            if (audioPlayer.isPlaying()) {
                audioPlayer.pause();
                binding.imgMusicPlayStaus.setImageResource(com.prilabex.baselib.R.mipmap.market_music_detail_play_b);
            } else {
                binding.imgMusicPlayStaus.setImageResource(com.prilabex.baselib.R.mipmap.market_music_detail_play_p);
                audioPlayer.play(musicDetailsItem.audioUrl);
                audioRecorder.stopAudioPlay();
            }
        } else if (view == binding.tvRemovedFromShelves) {
            // The popup is built on the activity AppBootstrap reports as current, which need not
            // be this one.
            Activity activity = AppBootstrap.getCurrentActivity();
            PopRemovedShelves popShelves = new PopRemovedShelves(activity);
            popShelves.listener = new RemovedShelvesListener(this);
            popShelves.showPopupWindow();
        } else if (view == binding.tvChangePrice) {
            if (musicDetailsItem == null) {
                return;
            }
            Activity activity = AppBootstrap.getCurrentActivity();
            SellMusicPopup popupWindow = new SellMusicPopup(activity);
            popupWindow.callback = new PriceEditListener(this);
            popupWindow.show();
            // The item and its fields are filled in after show(), while the popup is already
            // visible.
            popupWindow.detailsItem = musicDetailsItem;
            AppUtils.loadImageByUrl(popupWindow.context, musicDetailsItem.cover, popupWindow.coverImage);
            popupWindow.musicNameText.setText(musicDetailsItem.title);
            String style = "";
            // Tags are joined with "、", e.g. ["pop","jazz"] gives "pop、jazz"; an empty array gives
            // "", and an empty first tag leaves no leading separator, e.g. ["","rock"] gives
            // "rock".
            for (int i = 0; i < musicDetailsItem.tags.length; i++) {
                if (TextUtils.isEmpty(style)) {
                    style = musicDetailsItem.tags[i];
                } else {
                    style = style + "、" + musicDetailsItem.tags[i];
                }
            }
            popupWindow.styleText.setText(style);
            popupWindow.playStateButton.setVisibility(View.VISIBLE);
            // The price is parsed as a double and cast, truncating toward zero: "19.90" shows as
            // 19; text that does not parse as a number throws here.
            popupWindow.priceInput.setText(((int) Double.parseDouble(musicDetailsItem.price)) + "");
            popupWindow.descriptionInput.setText(musicDetailsItem.description);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Uses the same request code as the permission flow and opens the QR code only if write
        // access is now granted.
        if (requestCode == 0x3ea) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                showServiceQrCode();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving the screen pauses playback and resets the icon, so the first tap after returning
        // resumes rather than pauses.
        audioPlayer.pause();
        binding.imgMusicPlayStaus.setImageResource(com.prilabex.baselib.R.mipmap.market_music_detail_play_b);
    }


    @Override
    public final void onPlaybackFinished() {
        // After a finish or an error the player is no longer playing, so the next tap calls play
        // with the URL again.
        binding.imgMusicPlayStaus.setImageResource(com.prilabex.baselib.R.mipmap.movin_replay_b);
    }

    @Override
    public final void onError() {
        binding.imgMusicPlayStaus.setImageResource(com.prilabex.baselib.R.mipmap.movin_replay_b);
    }

    @Override
    public final void releaseResources() {
        audioPlayer.release();
    }

    /**
     * The QR image is cached as qr_code.jpe under the "ai_public" external directory. When the
     * file is absent, the method downloads it and calls itself again from the callback; that
     * second pass finds the file and shows the popup. A null path from the download only hides the
     * loading view.
     */
    public final void showServiceQrCode() {
        String publicDir = FileUtils2.getExternalDir("ai_public");
        File qrCodeFile = new File(publicDir + "/qr_code.jpe");
        if (!qrCodeFile.exists()) {
            // Download the QR code first; the callback continues once it is saved
            showLoading();
            FileUtils2.downloadFileAsync(BackendUrl.url("https://res.music-store.example/kf-file/kefu_code.png"),
                    publicDir,
                    "qr_code.jpe", path -> runOnUiThread(() -> {
                        // Once saved, the QR code is shown; a failed download only ends the loading.
                        hideLoading();
                        if (path != null) {
                            showServiceQrCode();
                        }
                    }));
            return;
        }
        // Step 5 is counted only on the pass that shows the popup, not on the pass that starts the
        // download.
        statsReporter.reportFunnelEvent(5, CountIdManager.funnelId2032);
        Activity activity = AppBootstrap.getCurrentActivity();
        PopQRCode popCode = new PopQRCode(activity);
        popCode.listener = this;
        popCode.showPopupWindow();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (null != permissionTipWindow) {
            permissionTipWindow.dismiss();
        }
        if (requestCode == 0x3ea) {
            // Here either write or read permission lets the QR code open, while onActivityResult
            // checks write only.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                showServiceQrCode();
            } else {
                // When both are refused, the denial is recorded and no QR code is shown.
                RegionUtils2.markStorePermissionDenied();
            }
        }
    }
}
