/*
 * Bundles a dozen small deferred actions into one Runnable: the constructor stores an action code,
 * a target and an argument, and run() switches on the code, casts target and argument to the types
 * that branch expects, and does that work. Most branches handle a finished request or task. They
 * hide loading views, show toasts or popups, update list items, bump counters in SharedPreferences
 * and open the history or VIP pages. The creator must pair each code with objects of the matching
 * types, because every branch casts without checking and a mismatch throws ClassCastException when
 * run() executes.
 */
package app.runner;

import com.prilabex.baselib.mgr.DbOpenHelper;

import com.prilabex.baselib.db.greendao.DaoMaster;

import app.text.TextBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.alibaba.dashscope.protocol.FullDuplexRequest;
import com.alibaba.dashscope.protocol.okhttp.OkHttpWebSocketClientForAudio;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilabex.baselib.base.BasePresenter;
import com.prilabex.baselib.db.greendao.LocalPhotoEntityDao;
import com.prilabex.baselib.entities.HistoryTabStatusEntity;
import com.prilabex.baselib.entities.LocalPhotoEntity;
import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;
import com.prilabex.baselib.entities.aimv.AiMvPictureEntity;
import com.prilabex.baselib.entities.aimv.AiPhotoMvFigureImgEntity;
import com.prilabex.baselib.mgr.BeltaRaDbHolder;
import com.prilabex.baselib.mgr.AiSongManager;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.net.HttpArgResult;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.ui.VipPayV2Activity;
import com.prilabex.baselib.utils.AppNavigator;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.utils.ReminderTask;
import com.prilabex.baselib.utils.SpConfig;
import com.prilabex.libaimagicmv.AiMagicMvFragment;
import com.prilabex.libaimagicmv.PhotoCopyCallback;
import com.prilabex.libaimagicmv.ResponseForwardObserver;
import com.prilabex.libaimagicmv.databinding.FragmentAiMagicMvBinding;
import com.prilabex.libaimagicmv.pop.PopPhotoMVFigureViolation;
import com.prilabex.libaimagicmv.widget.AiMvProtagonistWidget;
import com.prilabex.libaimusic.widgets.BeltaRaMajorInputView;

import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import razerdp.basepopup.BasePopupWindow;

import beltara.ui.LyricsPrintRunnable;
import aimv.FigureViolationCallback;
import aimv.ui.PictureAdapter;
import app.ralnerix.RalneRixHistoryFragment;
import app.ralnerix.RalneRixSingFragment;
import app.base.BaseRecyclerAdapter;
import app.core.AppBootstrap;
import app.guide.RegisterCallback;
import app.helper.AppUtils;
import app.media.callbacks.PlayerEventListener;
import app.media.text.TextCallbackHolder;
import app.music.popup.SellMusicPopup;
import app.music.popup.SellSubmitCallback;
import app.pay2.DeviceHelper;
import app.songs.EditAction;
import app.songs.PlayFromType;
import app.vip.ReplaceVipCallback;

/**
 * One instance carries exactly one deferred action; nothing is shared between instances, and all
 * state lives in the three final fields set once by the constructor.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Branch selector read by run(): codes 0 to 11 have their own cases and any other value falls
     * through to the default branch.
     */
    public final int action;
    /**
     * Object the chosen branch acts on; its runtime type must match the cast in that branch, e.g.
     * a SellSubmitCallback for code 5.
     */
    public final Object target;
    /**
     * Payload for the branch, such as a response, exception, text or Context; some branches (6)
     * ignore it, and code 9 accepts an empty or null string as a failure signal.
     */
    public final Object argument;

    /**
     * Stores the three values without validation, so a bad code/type pairing only shows up later
     * when run() casts them.
     */
    public TaskRunnable(int i, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Runs the branch picked by action; every case returns, so only one branch executes per call.
     */
    @Override
    public final void run() {
        // Shared scan position for the two list searches in case 8; other branches do not use it.
        int index = 0;
        switch (this.action) {
            case 0: {
                // Takes a snapshot of the helper's value under its lock and then calls the
                // callback outside the lock, so callback code never runs while the lock is held.
                ObjectAnimatorHelper objectAnimatorHelper = (ObjectAnimatorHelper)this.target;
                ObjectAnimatorHelper.ResultCallback resultCallback = (ObjectAnimatorHelper.ResultCallback)this.argument;
                int i;
                synchronized (objectAnimatorHelper.lock) {
                    i = objectAnimatorHelper.value;
                }
                resultCallback.onResult(i);
                return;
            }
            case 1: {
                PlayerEventListener.EventDispatcher eventDispatcher = (PlayerEventListener.EventDispatcher)this.target;
                Exception exception = (Exception)this.argument;
                // Hands the codec exception on to the dispatcher's listener; nothing else happens
                // here, so the listener's own handling decides the outcome.
                PlayerEventListener listener = eventDispatcher.listener;
                int statusCode = AppStatusStore.statusCode;
                listener.onCodecError(exception);
                return;
            }
            case 2: {
                TextCallbackHolder.Callback callback = (TextCallbackHolder.Callback)this.target;
                String str = (String)this.argument;
                // Forwards the received string unchanged to the holder's dispatchText.
                TextCallbackHolder textCallback = callback.listener;
                int statusCode = AppStatusStore.statusCode;
                textCallback.dispatchText(str);
                return;
            }
            case 3: {
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer)this.target;
                Context context = (Context)this.argument;
                profileInstallerInitializer.getClass();
                Handler handler;
                // On API 28 and above the profile installer's async Handler on the main looper is
                // used; on older releases a plain main-looper Handler is created.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = ProfileInstallerInitializer.Handler28Impl.createAsync(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // Math.max(1000, 1) is always 1000, so the jitter is 0 to 999 ms and the task runs
                // between 5000 and 5999 ms after this point.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                androidx.appcompat.app.f_2 writeTask = new androidx.appcompat.app.f_2(context, 1);
                handler.postDelayed(writeTask, 5000L + nextInt);
                return;
            }
            case 4: {
                // Passes the socket client and its full-duplex request to the client's static
                // method; this branch adds no handling of its own.
                OkHttpWebSocketClientForAudio.s((OkHttpWebSocketClientForAudio)this.target, (FullDuplexRequest)this.argument);
                return;
            }
            case 5: {
                SellSubmitCallback sellSubmitCallback = (SellSubmitCallback)this.target;
                JSONObject jSONObject = (JSONObject)this.argument;
                // The loading popup is dismissed first, whatever the outcome, so it never stays on
                // screen after the response arrives.
                BasePopupWindow basePopupWindow = sellSubmitCallback.popup.loadingView;
                if ((basePopupWindow != null)) {
                    basePopupWindow.dismiss();
                }
                // The response carries an integer code and a message; 1 means success, 2 takes the
                // reminder path, and any other value is treated as an error.
                Integer integer = jSONObject.getInteger("code");
                String string = jSONObject.getString("msg");
                // On success the sell popup is closed and its callback, if one is set, gets
                // onCancel so the caller can leave the flow.
                if (integer.intValue() == 1) {
                    sellSubmitCallback.popup.dismiss();
                    SellMusicPopup.SellCallback sellCallback = sellSubmitCallback.popup.callback;
                    if ((sellCallback != null)) {
                        sellCallback.onCancel();
                    }
                } else if (integer.intValue() == 2) {
                    SellMusicPopup sellMusicPopup = sellSubmitCallback.popup;
                    Activity currentActivity = AppBootstrap.getCurrentActivity();
                    currentActivity.runOnUiThread(new ReminderTask(currentActivity, sellMusicPopup, string));
                } else {
                    Context context2 = sellSubmitCallback.popup.context;
                    // An empty server message is replaced by a generic prompt asking the user to
                    // check the network and retry.
                    if (TextUtils.isEmpty(string)) {
                        string = "请检查网络后重试！";
                    }
                    Toast.makeText(context2, string, 0).show();
                }
                return;
            }
            case 6: {
                RegisterCallback registerCallback = (RegisterCallback)this.target;
                // The loading indicator is hidden before the failure UI is shown, so the two never
                // overlap.
                registerCallback.activity.hideLoading();
                registerCallback.activity.onFailureUi();
                return;
            }
            case 7: {
                RalneRixSingFragment ralneRixSingFragment = (RalneRixSingFragment)this.target;
                HttpArgResult httpArgResult = (HttpArgResult)this.argument;
                int i = RalneRixSingFragment.DEFAULT_VALUE;
                ralneRixSingFragment.hideLoading();
                // A null result means the request produced no response, and only a network-retry
                // toast is shown.
                if (httpArgResult == null) {
                    Toast.makeText(ralneRixSingFragment.fragmentActivity, "请检查网络后重试！", 0).show();
                } else if (httpArgResult.code != 1) {
                    Activity activity = ralneRixSingFragment.fragmentActivity;
                    String str2 = httpArgResult.msg;
                    if (TextUtils.isEmpty(str2)) {
                        str2 = "服务器异常，请稍后再试";
                    }
                    Toast.makeText(activity, str2, 0).show();
                    // A message containing the phrase for insufficient points also opens the VIP
                    // payment screen, so the user can top up right away.
                    if (!TextUtils.isEmpty(httpArgResult.msg) && httpArgResult.msg.contains("点数不足")) {
                        Activity activity3 = ralneRixSingFragment.fragmentActivity;
                        boolean isSubscribeMode = VipPayV2Activity.isSubscribeMode;
                        activity3.startActivity(new Intent(activity3, VipPayV2Activity.class));
                    }
                } else {
                    // Success increments the stored COVER_TIME count; commit() writes it
                    // synchronously, so the new count (0 becomes 1 on first success) is saved
                    // before reporting and navigation run.
                    SharedPreferences prefs = SpConfig.getPrefs();
                    int i7 = prefs.getInt("COVER_TIME", 0);
                    SharedPreferences.Editor edit = SpConfig.getPrefs().edit();
                    edit.putInt("COVER_TIME", i7 + 1).commit();
                    // After the count is saved, the fragment's tracker reports the event and the
                    // history page opens for the AI cover-sing source.
                    ralneRixSingFragment.pointTracker.report();
                    AppNavigator.getInstance().openHistory(PlayFromType.AI_COVER_SING.id, true);
                }
                return;
            }
            case 8: {
                RalneRixHistoryFragment ralneRixHistoryFragment = (RalneRixHistoryFragment)this.target;
                HttpArgResult httpArgResult2 = (HttpArgResult)this.argument;
                int i = RalneRixHistoryFragment.initialPage;
                // A null result means the cancel request got no response, and the user sees a
                // "task cancel failed" toast.
                if ((httpArgResult2 == null)) {
                    Toast.makeText(ralneRixHistoryFragment.fragmentActivity, "任务取消失败！", 0).show();
                } else if (httpArgResult2.code == 1) {
                    HistoryTabStatusEntity historyTabStatus = AppStateManager.loadHistoryTabStatus();
                    historyTabStatus.saveRalneRixDefaultStatus();
                    AppStateManager.saveHistoryTabStatus(historyTabStatus);
                    ralneRixHistoryFragment.editViewModel.setAction(EditAction.RefreshTab);
                    BaseRecyclerAdapter baseRecyclerAdapter = ralneRixHistoryFragment.adapter;
                    // In this path the response msg holds the task id of the cancelled task, not
                    // display text.
                    String str3 = httpArgResult2.msg;
                    // Linear scan of the adapter items; only the first item whose taskId equals
                    // the id is removed, and if none matches the list is left as is.
                    while (index < baseRecyclerAdapter.items.size()) {
                        if (((BeltaRaCoverHistoryListEntity.ListBean)baseRecyclerAdapter.items.get(index)).getTaskId().equals(str3)) {
                            baseRecyclerAdapter.removeItem(index);
                            return;
                        }
                        index++;
                    }
                } else {
                    // On failure the message is shown as a toast, falling back to the generic
                    // cancel-failed text when empty.
                    Activity activity2 = ralneRixHistoryFragment.fragmentActivity;
                    String str4 = httpArgResult2.msg;
                    if (TextUtils.isEmpty(str4)) {
                        str4 = "任务取消失败！";
                    }
                    Toast.makeText(activity2, str4, 0).show();
                    BaseRecyclerAdapter baseRecyclerAdapter2 = ralneRixHistoryFragment.adapter;
                    String str5 = httpArgResult2.msg;
                    // The same msg is then matched against task ids; a matching item is flagged
                    // cancelClose and redrawn, which hides its cancel button as the debug log
                    // notes.
                    while (index < baseRecyclerAdapter2.items.size()) {
                        BeltaRaCoverHistoryListEntity.ListBean listBean = (BeltaRaCoverHistoryListEntity.ListBean)baseRecyclerAdapter2.items.get(index);
                        if (listBean.getTaskId().equals(str5)) {
                            listBean.cancelClose = true;
                            baseRecyclerAdapter2.refreshItemOnUi(index);
                            Log.d("dev", "隐藏取消按钮");
                            return;
                        }
                        index++;
                    }
                }
                return;
            }
            case 9: {
                ResponseForwardObserver responseForwardObserver = (ResponseForwardObserver)this.target;
                String str6 = (String)this.argument;
                // The loading state is cleared before the result is read, so it is hidden on every
                // path, including an empty response.
                responseForwardObserver.owner.hideLoading();
                // An empty or null response string means MV creation failed, and a retry toast is
                // the only feedback.
                if (TextUtils.isEmpty(str6)) {
                    Toast.makeText(responseForwardObserver.owner.context, "创建MV失败，请重新尝试", 0).show();
                } else {
                    // The response JSON has a top-level genType and a nested param object whose
                    // code decides success (1), a per-image violation (3) or another failure.
                    JSONObject jSONObject2 = JSON.parseObject(str6);
                    JSONObject jSONObject3 = jSONObject2.getJSONObject("param");
                    Integer integer2 = jSONObject2.getInteger("genType");
                    Integer integer3 = jSONObject3.getInteger("code");
                    // On success with genType 2, the pictures are first stored as a saved figure
                    // under one shared id; every success then goes on to counting and navigation.
                    if (integer3.intValue() == 1) {
                        if (integer2.intValue() == 2) {
                            AiMagicMvFragment aiMagicMvFragment = responseForwardObserver.owner;
                            aiMagicMvFragment.getClass();
                            long currentTimeMillis = System.currentTimeMillis();
                            // Opens the GreenDAO session lazily if it does not exist yet; the same
                            // session supplies the photo DAO used for inserts below.
                            if ((BeltaRaDbHolder.instance == null)) {
                                BeltaRaDbHolder.instance = new DaoMaster(new DbOpenHelper(AiSongManager.getInstance().application).getWritableDb()).newSession();
                            }
                            LocalPhotoEntityDao localPhotoEntityDao = BeltaRaDbHolder.instance.photoDao;
                            // Walks the pictures in the top widget in display order, and the index
                            // i3 becomes each saved image's sort value.
                            for (int i3 = 0; i3 < ((FragmentAiMagicMvBinding)aiMagicMvFragment.binding).mvTopWidget.pictureEntities.size(); i3 = i3 + 1) {
                                AiMvPictureEntity aiMvPictureEntity = ((FragmentAiMagicMvBinding)aiMagicMvFragment.binding).mvTopWidget.pictureEntities.get(i3);
                                // Slots with no picture or no real image path are skipped, not
                                // treated as errors.
                                if ((aiMvPictureEntity == null) || TextUtils.isEmpty(aiMvPictureEntity.getImgRealUrl())) {
                                    continue;
                                }
                                // A picture that already belongs to a figure (figureId above 0)
                                // ends the whole loop, so later pictures are not processed.
                                if ((aiMvPictureEntity.figureId > 0L)) {
                                    break;
                                }
                                String imgRealUrl = aiMvPictureEntity.getImgRealUrl();
                                // MD5 of the source image file
                                String str7 = null;
                                try {
                                    // Hashes the source file in 1024-byte chunks, so the file is
                                    // never loaded whole into memory.
                                    java.security.MessageDigest instance = MessageDigest.getInstance("MD5");
                                    FileInputStream fileInputStream = new FileInputStream(imgRealUrl);
                                    byte[] bArr = new byte[1024];
                                    while (true) {
                                        int i4 = fileInputStream.read(bArr);
                                        if (i4 == -1) {
                                            break;
                                        }
                                        instance.update(bArr, 0, i4);
                                    }
                                    fileInputStream.close();
                                    byte[] digest = instance.digest();
                                    StringBuilder sb = new StringBuilder();
                                    // Each byte is turned into two lowercase hex digits: adding
                                    // 256 forces a three-digit number and substring(1) drops its
                                    // lead, so byte 0x0A gives 266, "10a", then "0a", and byte -1
                                    // gives 511, "1ff", then "ff".
                                    for (byte b2 : digest) {
                                        sb.append(Integer.toString((b2 & 255) + 256, 16).substring(1));
                                    }
                                    str7 = sb.toString();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // If hashing failed, for example because the file could not be
                                // opened, this picture is skipped and the loop continues.
                                if (TextUtils.isEmpty(str7)) {
                                    continue;
                                }
                                if ((BeltaRaDbHolder.instance == null)) {
                                    BeltaRaDbHolder.instance = new DaoMaster(new DbOpenHelper(AiSongManager.getInstance().application).getWritableDb()).newSession();
                                }
                                // Looks for an earlier copy of the same original by comparing MD5s
                                // against every stored LocalPhotoEntity; the first match wins.
                                Iterator localPhotoEntityIterator = BeltaRaDbHolder.instance.photoDao.loadAll().iterator();
                                LocalPhotoEntity localPhotoEntity = null;
                                while (true) {
                                    if (localPhotoEntityIterator.hasNext()) {
                                        LocalPhotoEntity localPhotoEntity2 = (LocalPhotoEntity)localPhotoEntityIterator.next();
                                        if (localPhotoEntity2.oImgMd5.equals(str7)) {
                                            localPhotoEntity = localPhotoEntity2;
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                                // No earlier copy: the target name is built from the external
                                // photo_mv_figure folder, the slot index and the current time,
                                // e.g. figure_pic_i_2_<millis>.png.
                                if ((localPhotoEntity == null)) {
                                    StringBuilder sb2 = new StringBuilder();
                                    sb2.append(FileUtils2.getExternalDir("photo_mv_figure"));
                                    sb2.append("/figure_pic_i_");
                                    sb2.append(i3);
                                    sb2.append("_");
                                    sb2.append(System.currentTimeMillis());
                                    sb2.append(".");
                                    String imgRealUrl2 = aiMvPictureEntity.getImgRealUrl();
                                    // The extension is taken after the last dot (char code 46); a
                                    // path with no dot, a leading dot or a trailing dot gets
                                    // "jpg", so "/x/a.png" gives "png" while "/x/a" gives "jpg".
                                    int indexOf = imgRealUrl2.lastIndexOf(46);
                                    if (indexOf <= 0 || indexOf >= (imgRealUrl2.length() - 1)) {
                                        imgRealUrl2 = "jpg";
                                    } else {
                                        imgRealUrl2 = imgRealUrl2.substring(indexOf + 1);
                                    }
                                    sb2.append(imgRealUrl2);
                                    String sb3 = sb2.toString();
                                    // The MD5 record is inserted before the copy starts, and its
                                    // copyImgPath is set to the source path for now.
                                    LocalPhotoEntity localPhotoEntity3 = new LocalPhotoEntity();
                                    localPhotoEntity3.oImgMd5 = str7;
                                    localPhotoEntity3.copyImgPath = aiMvPictureEntity.getImgRealUrl();
                                    localPhotoEntityDao.insert(localPhotoEntity3);
                                    // The figure image gets the shared figureId and this slot's
                                    // sort and crop box; the crop values are copied twice, into
                                    // the crop fields and into their temp copies.
                                    AiPhotoMvFigureImgEntity aiPhotoMvFigureImgEntity = new AiPhotoMvFigureImgEntity();
                                    aiPhotoMvFigureImgEntity.sort = i3;
                                    aiPhotoMvFigureImgEntity.figureId = currentTimeMillis;
                                    aiPhotoMvFigureImgEntity.corpTop = aiMvPictureEntity.corpTop;
                                    aiPhotoMvFigureImgEntity.corpLeft = aiMvPictureEntity.corpLeft;
                                    aiPhotoMvFigureImgEntity.corpRight = aiMvPictureEntity.corpRight;
                                    aiPhotoMvFigureImgEntity.corpBottom = aiMvPictureEntity.corpBottom;
                                    aiPhotoMvFigureImgEntity.tempCorpTop = aiMvPictureEntity.corpTop;
                                    aiPhotoMvFigureImgEntity.tempCorpLeft = aiMvPictureEntity.corpLeft;
                                    aiPhotoMvFigureImgEntity.tempCorpRight = aiMvPictureEntity.corpRight;
                                    aiPhotoMvFigureImgEntity.tempCorpBottom = aiMvPictureEntity.corpBottom;
                                    aiPhotoMvFigureImgEntity.imgRealUrl = aiMvPictureEntity.getImgRealUrl();
                                    aiPhotoMvFigureImgEntity.croppedImgUrl = aiMvPictureEntity.croppedImgUrl;
                                    // The copy runs with a PhotoCopyCallback that receives the
                                    // fragment, the new record, the DAO and the figure image, so
                                    // finishing the save is left to that callback.
                                    FileUtils2.copyFile(aiMvPictureEntity.getImgRealUrl(), sb3, new PhotoCopyCallback(aiMagicMvFragment, localPhotoEntity3, localPhotoEntityDao, aiPhotoMvFigureImgEntity));
                                } else {
                                    // A matching MD5 means the original was copied before, so the
                                    // stored copy path is reused and no file is copied again.
                                    DeviceHelper.logDebug("dev 已复制原图");
                                    AiPhotoMvFigureImgEntity aiPhotoMvFigureImgEntity2 = new AiPhotoMvFigureImgEntity();
                                    aiPhotoMvFigureImgEntity2.figureId = currentTimeMillis;
                                    aiPhotoMvFigureImgEntity2.corpTop = aiMvPictureEntity.corpTop;
                                    aiPhotoMvFigureImgEntity2.corpLeft = aiMvPictureEntity.corpLeft;
                                    aiPhotoMvFigureImgEntity2.corpRight = aiMvPictureEntity.corpRight;
                                    aiPhotoMvFigureImgEntity2.corpBottom = aiMvPictureEntity.corpBottom;
                                    aiPhotoMvFigureImgEntity2.tempCorpTop = aiMvPictureEntity.corpTop;
                                    aiPhotoMvFigureImgEntity2.tempCorpLeft = aiMvPictureEntity.corpLeft;
                                    aiPhotoMvFigureImgEntity2.tempCorpRight = aiMvPictureEntity.corpRight;
                                    aiPhotoMvFigureImgEntity2.tempCorpBottom = aiMvPictureEntity.corpBottom;
                                    aiPhotoMvFigureImgEntity2.imgRealUrl = localPhotoEntity.copyImgPath;
                                    aiPhotoMvFigureImgEntity2.croppedImgUrl = aiMvPictureEntity.croppedImgUrl;
                                    aiPhotoMvFigureImgEntity2.sort = i3;
                                    // In this path the figure image goes straight into the
                                    // fragment's record store with the existing copy path as its
                                    // real URL.
                                    aiMagicMvFragment.photoRecordStore.add(aiPhotoMvFigureImgEntity2);
                                }
                            }
                        }
                        // Every successful creation increments MV_VIDEO_TIME with a synchronous
                        // commit, so the value read back below already includes this creation.
                        SharedPreferences prefs2 = SpConfig.getPrefs();
                        int i4 = prefs2.getInt("MV_VIDEO_TIME", 0);
                        SharedPreferences.Editor edit2 = SpConfig.getPrefs().edit();
                        edit2.putInt("MV_VIDEO_TIME", i4 + 1).commit();
                        FunnelReporter funnelReporter = FunnelReporter.getInstance();
                        funnelReporter.getClass();
                        // The count is read again to choose a funnel step: 1, 2, 3, 5 and 10 map
                        // to events 5 to 9, and other counts report nothing; e.g. the fifth
                        // creation sends event 8.
                        SharedPreferences prefs3 = SpConfig.getPrefs();
                        int i5 = prefs3.getInt("MV_VIDEO_TIME", 0);
                        if (i5 == 1) {
                            funnelReporter.reportFunnelEvent(5, FunnelReporter.funnelId);
                        } else if (i5 == 2) {
                            funnelReporter.reportFunnelEvent(6, FunnelReporter.funnelId);
                        } else {
                            if (i5 == 3) {
                                funnelReporter.reportFunnelEvent(7, FunnelReporter.funnelId);
                            } else if (i5 == 5) {
                                funnelReporter.reportFunnelEvent(8, FunnelReporter.funnelId);
                            } else if (i5 == 10) {
                                funnelReporter.reportFunnelEvent(9, FunnelReporter.funnelId);
                            }
                        }
                        // After counting, the history page opens for the AI magic MV source, for
                        // both genType values.
                        AppNavigator.getInstance().openHistory(PlayFromType.AI_MAGIC_MV.id, true);
                    } else {
                        // The message is read once here and shared by both failure paths below,
                        // each of which may swap in a default text.
                        String string2 = jSONObject3.getString("msg");
                        // Code 3 marks one image as a violation; result gives its zero-based
                        // index, as a number or a numeric string.
                        if (integer3.intValue() == 3) {
                            Object obj = jSONObject3.get("result");
                            int i6 = 0;
                            // Numeric strings are parsed as doubles and truncated, so "2.0" gives
                            // 2; any other type, or a string that does not parse, keeps index 0.
                            if (obj instanceof Number) {
                                i6 = ((Number)obj).intValue();
                            } else if (obj instanceof String) {
                                try {
                                    i6 = (int)Double.parseDouble((String)obj);
                                } catch (NumberFormatException e) {
                                    // not a number: index stays 0
                                }
                            }
                            AiMvProtagonistWidget aiMvProtagonistWidget = ((FragmentAiMagicMvBinding)responseForwardObserver.owner.binding).mvTopWidget;
                            // In edit mode 1001 no single image is marked: the message is shown
                            // and the widget's tip view is made visible.
                            if (aiMvProtagonistWidget.editMode != 1001) {
                                if (aiMvProtagonistWidget.hasFigureImages()) {
                                    AiPhotoMvFigureImgEntity selectedFigure = aiMvProtagonistWidget.figureAdapter.getSelectedFigure();
                                    // With saved figure images, the index selects an image from
                                    // the selected figure's stored list; an index past the end
                                    // leaves nothing marked and no popup.
                                    ArrayList list = aiMvProtagonistWidget.figureDao.queryByFigureId(selectedFigure.figureId);
                                    AiPhotoMvFigureImgEntity aiPhotoMvFigureImgEntity3 = null;
                                    if (list.size() > i6) {
                                        aiPhotoMvFigureImgEntity3 = (AiPhotoMvFigureImgEntity)list.get(i6);
                                    }
                                    if ((aiPhotoMvFigureImgEntity3 != null)) {
                                        StringBuilder sb4 = new StringBuilder();
                                        sb4.append("dev 违规ID=");
                                        sb4.append(aiPhotoMvFigureImgEntity3.id);
                                        sb4.append("，sort=");
                                        sb4.append(aiPhotoMvFigureImgEntity3.sort);
                                        DeviceHelper.logDebug(sb4.toString());
                                        // The image is flagged with isViolation 1 and written back
                                        // through the DAO before the popup opens, so the flag is
                                        // stored even if the popup is dismissed.
                                        aiPhotoMvFigureImgEntity3.isViolation = 1;
                                        aiMvProtagonistWidget.figureDao.update(aiPhotoMvFigureImgEntity3);
                                        AiPhotoMvFigureImgEntity selectedFigure2 = aiMvProtagonistWidget.figureAdapter.getSelectedFigure();
                                        PopPhotoMVFigureViolation popPhotoMVFigureViolation = new PopPhotoMVFigureViolation(AppBootstrap.getCurrentActivity());
                                        AppUtils.loadImageByUrl(AppBootstrap.getCurrentActivity(), selectedFigure2.croppedImgUrl, popPhotoMVFigureViolation.voiceIcon);
                                        TextView textView = popPhotoMVFigureViolation.wordText;
                                        StringBuilder sb5 = new StringBuilder();
                                        sb5.append("您的形象中第");
                                        // The popup text counts from one, so result index 2 shows
                                        // as the 3rd image.
                                        sb5.append(i6 + 1);
                                        sb5.append("张图片违规\n请重新裁剪或删除");
                                        textView.setText((sb5.toString()));
                                        popPhotoMVFigureViolation.listener = new FigureViolationCallback(aiMvProtagonistWidget, aiPhotoMvFigureImgEntity3);
                                        popPhotoMVFigureViolation.showPopupWindow();
                                    }
                                } else {
                                    // Without saved figure images the message is shown and the
                                    // same index marks an item in the picture list adapter.
                                    Context context3 = AppBootstrap.getCurrentActivity();
                                    if (TextUtils.isEmpty(string2)) {
                                        string2 = "创建MV失败，请重新尝试";
                                    }
                                    Toast.makeText(context3, string2, 0).show();
                                    PictureAdapter pictureAdapter = aiMvProtagonistWidget.pictureListAdapter;
                                    pictureAdapter.getClass();
                                    try {
                                        // An index outside the adapter list throws, and the catch
                                        // only prints the trace, so a bad index leaves the list
                                        // unchanged.
                                        pictureAdapter.items.get(i6).isIllegal = true;
                                        pictureAdapter.notifyItemChanged(i6);
                                    } catch (Exception e3) {
                                        e3.printStackTrace();
                                    }
                                }
                            } else {
                                // The current activity, not the fragment's context, is used for
                                // this toast.
                                Context context4 = AppBootstrap.getCurrentActivity();
                                if (TextUtils.isEmpty(string2)) {
                                    string2 = "创建MV失败，请重新尝试";
                                }
                                Toast.makeText(context4, string2, 0).show();
                                // 0 is View.VISIBLE, which reveals the widget's tip view.
                                aiMvProtagonistWidget.binding.tipView.setVisibility(0);
                            }
                        } else {
                            // Other failure codes show the message, or the generic creation-failed
                            // text, through the fragment's context.
                            Activity activity4 = responseForwardObserver.owner.context;
                            if (TextUtils.isEmpty(string2)) {
                                string2 = "创建MV失败，请重新尝试";
                            }
                            Toast.makeText(activity4, string2, 0).show();
                            // As with cover singing, a message about insufficient points also
                            // opens the VIP payment screen.
                            if (!TextUtils.isEmpty(string2) && string2.contains("点数不足")) {
                                Activity activity6 = responseForwardObserver.owner.context;
                                boolean isSubscribeMode2 = VipPayV2Activity.isSubscribeMode;
                                activity6.startActivity(new Intent(activity6, VipPayV2Activity.class));
                            }
                        }
                    }
                }
                return;
            }
            case 10: {
                // Shows the response message as a short toast on the given activity.
                Toast.makeText((Activity)this.target, ((HttpResult)this.argument).msg, Toast.LENGTH_SHORT).show();
                return;
            }
            case 11: {
                LyricsPrintRunnable lyricsPrintRunnable = (LyricsPrintRunnable)this.target;
                Activity activity7 = (Activity)this.argument;
                BeltaRaMajorInputView beltaRaMajorInputView = lyricsPrintRunnable.view;
                // 8 is View.GONE and 0 is View.VISIBLE: the word-action row is hidden and the
                // restore button is shown once the lyrics are tidied.
                beltaRaMajorInputView.wordsActionLayout.setVisibility(8);
                beltaRaMajorInputView.restoreButton.setVisibility(0);
                Toast.makeText(activity7, "歌词整理完成", 0).show();
                BasePresenter basePresenter = beltaRaMajorInputView.logger;
                Boolean bBool = AppStateManager.defaultFlag;
                basePresenter.getClass();
                BasePresenter.reportAiUseCount(7);
                // 130 is View.FOCUS_DOWN, which scrolls the input to its bottom after a use count
                // is reported with the fixed value 7.
                beltaRaMajorInputView.scrollView.fullScroll(130);
                return;
            }
            // Any action value outside 0 to 11 lands here and puts the argument string into the
            // owner's text input.
            default: {
                ((ReplaceVipCallback)this.target).owner.textInput.setText((String)this.argument);
            }
        }
    }
}
