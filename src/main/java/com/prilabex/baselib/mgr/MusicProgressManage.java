/*
 * Polls the server for the progress of a music-generation task, stores each reported song in the
 * local database, and starts downloading its audio, cover and lyrics once it is done.
 * scheduleQuery posts a delayed message to a main-looper handler. The handler calls queryProgress,
 * which either schedules itself again or, on a final result, removes every queued message so
 * polling stops. Each result updates the history-tab status and user record kept by
 * AppStateManager, and is reported to the single static queryCallback. Every database method opens
 * the session lazily, and every path builder and downloader names files through buildSafeFileName,
 * so all names for one song are made the same way.
 */
package com.prilabex.baselib.mgr;

import com.prilabex.baselib.db.greendao.DaoMaster;

import android.app.Activity;
import com.prilabex.baselib.net.BackendUrl;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.entities.FileDownParam;
import com.prilabex.baselib.entities.HistoryTabStatusEntity;
import com.prilabex.baselib.entities.beltara.BeltaRaListEntity;
import com.prilabex.baselib.entities.beltara.MusicScheduleResult;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.FileUtils2;

import common.PathUtils;
import common.TextBuilder;
import app.core.AppBootstrap;
import app.pay2.DeviceHelper;
import com.google.gson.Gson;
import app.listeners.MusicProgressListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.greendao.AbstractDao;

/**
 * @desc： 进度查询控制器
 */
public final class MusicProgressManage {

    /**
     * 结果回调
     */
    public static QueryCallback queryCallback;

    /**
     * 用于请求消息发送，并去重
     */
    public static MainHandler mainHandler = new MainHandler(Looper.getMainLooper());

    /**
     * 用于请求消息发送，并去重
     */
    static class MainHandler extends Handler {

        public MainHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only messages carrying the code that scheduleQuery sets are handled. The task id
            // travels in msg.obj, so queryProgress runs on the main looper once the delay expires.
            if (msg.what == 9051609) {
                String taskId = msg.obj.toString();
                queryProgress(taskId);
            }
        }
    }

    /**
     * Only one listener is held at a time, in the static queryCallback field. queryProgress calls
     * it for each song it updates, and with null once the two-song case settles.
     */
    public interface QueryCallback {
        /** The task's progress as queried (null when the query found none). */
        void onResult(MusicScheduleResult result);
    }

    /**
     * 查询状态
     *
     * @param id       任务id
     * @param delayMis 请求时间
     */
    public static void scheduleQuery(String id, long delayMis) {
        // When mainHandler is null, nothing is scheduled and no error is raised.
        if (mainHandler != null) {
            final Message msg = new Message();
            msg.what = 9051609;
            msg.obj = id;
            // The delay is in milliseconds; queryProgress passes 3000, 5000 or 10000 depending on
            // the outcome.
            mainHandler.sendMessageDelayed(msg, delayMis);
        }
    }

    /**
     * 查询进度
     *
     * @param taskId 音乐任务id
     */
    public static void queryProgress(final String taskId) {
        // Clearing every queued message first drops any query still waiting in the handler, so a
        // query started now replaces a pending retry instead of adding to it.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        // The task id is appended as a plain query parameter to the URL that BackendUrl.url
        // returns.
        DataService.getEnqueue(BackendUrl.url("https://api.app.example/papp/ai_audio/query_music_schedule")
                + "?taskId=" + taskId, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A network failure is shown as status text and retried after 3 seconds.
                showStatus(TextBuilder.newBuilder("音乐_").append(e.getMessage()).toString());
                scheduleQuery(taskId, 3000);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                final String resultJson = response.body().string();
                // An HTML body means the server answered with a page rather than JSON, so it is
                // retried after 5 seconds instead of being parsed.
                if (resultJson.contains("<html>")) {
                    showStatus("音乐_<html>");
                    scheduleQuery(taskId, 5000);
                    return;
                }
                JSONObject resultObj = JSON.parseObject(resultJson);
                final Integer code = resultObj.getInteger("code");
                // Any code other than 1 is treated as not ready and retried after 3 seconds.
                if (code != 1) {
                    showStatus("音乐_code=" + code);
                    scheduleQuery(taskId, 3000);
                    return;
                }
                // taskList sits inside result as a JSON string, which Gson turns into a typed list
                // through ScheduleListType. One entry takes the single-song path and two entries
                // take the paired path. Any other size updates nothing and schedules no further
                // query.
                final String taskList = resultObj.getJSONObject("result").getString("taskList");
                List<MusicScheduleResult> resultList = (List<MusicScheduleResult>) new Gson().fromJson(taskList,
                        new ScheduleListType().getType());
                if (resultList.size() == 1) {
                    final MusicScheduleResult result = resultList.get(0);
                    String addTime = result.addTime;
                    // A song not yet stored is inserted first, so the update calls below always
                    // have a row to write.
                    BeltaRaListEntity entity = findByMusicId(result.id);
                    if (entity == null) {
                        entity = fullEntityData(result);
                    }

                    // In-progress is checked before failure and success, so a result reporting
                    // more than one state takes the first matching branch.
                    if (result.getIsBorn()) {
                        //生成中
                        showStatus("音乐_生成中");
                        // The tab status is loaded, changed and saved back, marking this task id
                        // as in progress.
                        HistoryTabStatusEntity tabStatusEntity = AppStateManager.loadHistoryTabStatus();
                        tabStatusEntity.saveBeltaRaMakingStatus(taskId);
                        AppStateManager.saveHistoryTabStatus(tabStatusEntity);
                        updateEntityMaking(result, entity);
                        if (queryCallback != null) {
                            ((MusicProgressListener) queryCallback).onResult(result);
                        }
                        //多少秒间隔执行
                        final long currMis = System.currentTimeMillis();
                        // Example: an addTime 30 seconds ago gives second = 30 and a 10-second
                        // wait. An addTime 300 seconds ago, or one in the future that gives a
                        // negative value, keeps the 3-second wait.
                        final long retularMis = CommonUtils.parseDateToMillis(addTime);
                        final long second = (currMis - retularMis) / 1000;
                        long duration = 3000;
                        if (second >= 0 && second < 120) {
                            duration = 10000;
                        }
                        scheduleQuery(taskId, duration);

                    } else if (result.getIsFailed()) {
                        //生成失败
                        showStatus("音乐_失败");
                        HistoryTabStatusEntity tabStatusEntity = AppStateManager.loadHistoryTabStatus();
                        tabStatusEntity.saveBeltaRaDefaultStatus();
                        AppStateManager.saveHistoryTabStatus(tabStatusEntity);
                        updateEntityMaking(result, entity);
                        if (queryCallback != null) {
                            ((MusicProgressListener) queryCallback).onResult(result);
                        }
                        // A failed task clears the stored task id and then removes all queued
                        // messages, which ends polling for it.
                        UserBean userBean = AppStateManager.getUserBean();
                        userBean.making_music_taskId = "";
                        AppStateManager.saveUserBean();
                        if (mainHandler != null) {
                            mainHandler.removeCallbacksAndMessages(null);
                        }

                    } else if (result.getIsSuccess()) {
                        //生成成功
                        showStatus("音乐_完成");
                        HistoryTabStatusEntity tabStatusEntity = AppStateManager.loadHistoryTabStatus();
                        // Single-song success both increments the finished count and sets the
                        // finished status before the row is updated and its files are downloaded.
                        tabStatusEntity.addBeltaRaFinishNum();
                        tabStatusEntity.saveBeltaRaFinishStatus();
                        AppStateManager.saveHistoryTabStatus(tabStatusEntity);
                        updateEntityFinished(result, entity);
                        if (queryCallback != null) {
                            ((MusicProgressListener) queryCallback).onResult(result);
                        }
                        // As in the failed branch, clearing the id and the handler queue ends
                        // polling.
                        UserBean userBean = AppStateManager.getUserBean();
                        userBean.making_music_taskId = "";//清空
                        AppStateManager.saveUserBean();
                        if (mainHandler != null) {
                            mainHandler.removeCallbacksAndMessages(null);
                        }
                    }

                } else if (resultList.size() == 2) {

                    //记录是否执行过，成功和失败的情况
                    List<Boolean> execList = new ArrayList<>();
                    // isDel stays true only while no song is in progress or failed, including
                    // failures stored by earlier polls. isMaking asks for another poll. execList
                    // records true for each new success and false for each new failure.
                    boolean isDel = true;
                    boolean isMaking = false;
                    String getTime = CommonUtils.getCurrentTime();
                    for (MusicScheduleResult mr : resultList) {
                        // getTime is overwritten on every entry, before the skip check, so the
                        // interval below is measured from the last entry's addTime.
                        getTime = mr.addTime;
                        BeltaRaListEntity listEntity = findByMusicId(mr.id);
                        final boolean isNewRow = listEntity == null;
                        if (isNewRow) {
                            listEntity = fullEntityData(mr);
                        }
                        // Rows already stored as failed or succeeded were settled by an earlier
                        // poll and are skipped, so their count and callback are not repeated.
                        if (!isNewRow && (listEntity.getIsFailed() || listEntity.getIsSuccess())) {
                            DeviceHelper.logDebug("dbg  已处理数据");
                            if (listEntity.getIsFailed()) {
                                isDel = false;
                            }
                            continue;
                        }

                        if (mr.getIsBorn()) {
                            isMaking = true;//记录是否执行过，生成中
                            HistoryTabStatusEntity tabStatusEntity = AppStateManager.loadHistoryTabStatus();
                            tabStatusEntity.saveBeltaRaMakingStatus(taskId);
                            AppStateManager.saveHistoryTabStatus(tabStatusEntity);
                            updateEntityMaking(mr, listEntity);
                            //结果回调
                            if (queryCallback != null) {
                                ((MusicProgressListener) queryCallback).onResult(mr);
                            }
                            isDel = false;


                        } else if (!mr.getIsFailed()) {
                            if (mr.getIsSuccess()) {
                                // In the paired path, success only increments the finished count;
                                // the finished status is set once, after the loop.
                                execList.add(true);
                                //加+1
                                HistoryTabStatusEntity tabStatusEntity = AppStateManager.loadHistoryTabStatus();
                                tabStatusEntity.addBeltaRaFinishNum();
                                AppStateManager.saveHistoryTabStatus(tabStatusEntity);
                                updateEntityFinished(mr, listEntity);
                                //结果回调
                                DeviceHelper.logDebug("dbg 刷新adapter结果_refreshItemData_id mgr = " + mr.id);
                                DeviceHelper.logDebug("dbg 刷新adapter结果_refreshItemData_id queryMusicProgressCallBack = " + queryCallback);
                                if (queryCallback != null) {
                                    ((MusicProgressListener) queryCallback).onResult(mr);
                                }
                            }

                        } else {
                            // A failed song still goes through updateEntityMaking, which copies
                            // its failed task status into the row.
                            execList.add(false);
                            updateEntityMaking(mr, listEntity);
                            //结果回调
                            if (queryCallback != null) {
                                ((MusicProgressListener) queryCallback).onResult(mr);
                            }
                            isDel = false;
                        }
                    }
                    // While any song is still in progress, polling continues with the same
                    // 10-or-3-second rule as the single-song case, and nothing below runs.
                    if (isMaking) {
                        //多少秒间隔执行
                        showStatus("音乐_生成中");
                        final long currMis = System.currentTimeMillis();
                        final long retularMis = CommonUtils.parseDateToMillis(getTime);
                        final long second = (currMis - retularMis) / 1000;
                        long duration = 3000;
                        if (second >= 0 && second < 120) {
                            duration = 10000;
                        }
                        scheduleQuery(taskId, duration);
                        return;
                    }
                    // Past this point no song is in progress, so the task id is cleared and
                    // polling stops before the final tab status is chosen.
                    UserBean userBean = AppStateManager.getUserBean();
                    userBean.making_music_taskId = "";//清空
                    AppStateManager.saveUserBean();
                    if (mainHandler != null) {
                        mainHandler.removeCallbacksAndMessages(null);
                    }
                    // Both songs succeeded, in this poll or earlier ones, so the finished status
                    // is set and the listener gets null rather than a single result.
                    if (isDel) {
                        DeviceHelper.logDebug("dbg 所有都成功");
                        showStatus("音乐_完成");
                        HistoryTabStatusEntity tabStatusEntity = AppStateManager.loadHistoryTabStatus();
                        tabStatusEntity.saveBeltaRaFinishStatus();
                        AppStateManager.saveHistoryTabStatus(tabStatusEntity);
                        if (queryCallback != null) {
                            ((MusicProgressListener) queryCallback).onResult(null);
                        }

                    } else {
                        // The finished status here needs at least one new success and one new
                        // failure in this poll. Every other outcome, such as a new success next to
                        // a failure stored earlier, falls to the default status below.
                        if (execList.contains(true) && execList.contains(false)) {
                            DeviceHelper.logInfo("有一个成功的");
                            showStatus("音乐_完成");
                            HistoryTabStatusEntity tabStatusEntity = AppStateManager.loadHistoryTabStatus();
                            tabStatusEntity.saveBeltaRaFinishStatus();
                            AppStateManager.saveHistoryTabStatus(tabStatusEntity);
                            if (queryCallback != null) {
                                ((MusicProgressListener) queryCallback).onResult(null);
                            }

                        } else {
                            // The same completion text is shown here, but the tab status is reset
                            // to default.
                            showStatus("音乐_完成");
                            //失败
                            DeviceHelper.logInfo("全部失败");
                            HistoryTabStatusEntity tabStatusEntity = AppStateManager.loadHistoryTabStatus();
                            tabStatusEntity.saveBeltaRaDefaultStatus();
                            AppStateManager.saveHistoryTabStatus(tabStatusEntity);
                            if (queryCallback != null) {
                                ((MusicProgressListener) queryCallback).onResult(null);
                            }
                        }

                    }
                }
            }
        });
    }

    /**
     * 新增到数据库，并返回库里的对象
     */
    public static BeltaRaListEntity fullEntityData(MusicScheduleResult result) {
        // Passing null to fillEntity builds a fresh entity. The result's absoluteMusic goes into
        // musicType, and all three download flags start false.
        final BeltaRaListEntity tempObj = fillEntity(null, result.id, result.taskStatus, result.audioUrl, result.coverUrl,
                result.title, result.tags, result.audioLikeOrDislike, result.promptLikeOrDislike, result.duration,
                result.timbre, result.musicGenre, result.musicEmotions, result.inspiration, result.instrument,
                result.rhythm, result.getLyricsSrtUrl(), result.getLyricsSrtStatus(), result.absoluteMusic);
        if (BeltaRaDbHolder.instance == null) {
            BeltaRaDbHolder.instance = new DaoMaster(new DbOpenHelper(AiSongManager.getInstance().application).getWritableDb()).newSession();
        }
        // The row is inserted and then read back by music id, so the caller gets the first stored
        // row with that id.
        BeltaRaDbHolder.instance.dao.insert(tempObj);
        return findByMusicId(result.id);
    }

    public static String buildBgmPath(int music_id, String audioPath, String musicName) {
        final String bgm_root_dir = FileUtils2.getExternalDir("ai_music");

        // The "BGM_" prefix keeps the accompaniment apart from the song file that buildBeltaRaPath
        // puts in the same directory.
        final String file_name = String.format("%s.%s", "BGM_".concat(buildSafeFileName(music_id, musicName)), getFileExtension(audioPath));
        DeviceHelper.logInfo("配置的伴奏文件名称 = " + file_name);

        return bgm_root_dir.concat(File.separator).concat(file_name);
    }

    /**
     * The extension is everything after the last dot, e.g. "a/song.mp3" gives "mp3". With no dot,
     * lastIndexOf gives -1, so the whole string is returned. A null input gives an empty
     * extension.
     */
    public static String getFileExtension(String pathOrUrl) {
        if (pathOrUrl == null) return "";
        return pathOrUrl.substring(pathOrUrl.lastIndexOf(".") + 1);
    }


    /**
     * Lyrics go under the "music_lrc" directory; buildLrcFilePath builds the same file name under
     * the music directory instead.
     */
    public static String buildLrcPath(int music_id, String lrcUrl, String musicName) {
        final String lrc_root_dir = FileUtils2.getExternalDir("music_lrc");

        final String file_name = String.format("%s.%s", (buildSafeFileName(music_id, musicName)), getFileExtension(lrcUrl));
        DeviceHelper.logInfo("配置的歌词文件名称 = " + file_name);

        return lrc_root_dir.concat(File.separator).concat(file_name);
    }


    public static String buildLrcFilePath(int music_id, String lrcUrl, String musicName) {
        final String lrc_root_dir = FileUtils2.getMusicDir();

        final String file_name = String.format("%s.%s", (buildSafeFileName(music_id, musicName)), getFileExtension(lrcUrl));
        DeviceHelper.logInfo("配置的歌词文件名称 = " + file_name);

        return lrc_root_dir.concat(File.separator).concat(file_name);
    }

    public static String buildSafeFileName(int musicId, String fileName) {
        String titleAsExtName = TextUtils.isEmpty(fileName) ? "未命名歌曲" : fileName;
        // The pattern keeps only CJK characters in U+4E00–U+9FA5, digits and Latin letters; for
        // example "Rain, Night 2!" becomes "RainNight2".
        titleAsExtName = titleAsExtName.replaceAll("[^\\u4E00-\\u9FA50-9A-Za-z]", "");
        // A title made only of stripped characters ends up empty, so the default name is applied a
        // second time.
        titleAsExtName = TextUtils.isEmpty(titleAsExtName) ? "未命名歌曲" : titleAsExtName;
        // A negative id leaves the bare title; otherwise PathUtils.withId combines the title with
        // the id.
        if (musicId < 0) {
            return titleAsExtName;
        }
        return PathUtils.withId(titleAsExtName, musicId);
    }

    /**
     * 构建音乐路径
     *
     * @param noSilentSongId 音乐id
     * @param audioUrl       音乐url
     */
    public static String buildBeltaRaPath(int noSilentSongId, String audioUrl, String fileName) {
        // The id goes through buildSafeFileName as well, so a negative id yields a file name
        // without it.
        final String bgm_root_dir = FileUtils2.getExternalDir("ai_music");

        final String file_name = String.format("%s.%s", buildSafeFileName(noSilentSongId, fileName), getFileExtension(audioUrl));
        DeviceHelper.logInfo("配置的歌词文件名称 = " + file_name);

        return bgm_root_dir.concat(File.separator).concat(file_name);
    }

    public static String buildSongFilePath(boolean isBgm, boolean hifi, String audioUrl, String fileName, int id) {
        String fileNameFormat = "%s.%s";
        String filePrefix = "";
        String musicDir = FileUtils2.getMusicDir();
        // Only accompaniment files get a prefix: "Hifi_BGM_" for hifi and "BGM_" otherwise. For
        // example, isBgm true, hifi false, title "My Song" and a URL ending in ".mp3" give "BGM_",
        // then the safe name, then ".mp3" under the music directory.
        if (isBgm) {
            filePrefix = hifi ? "Hifi_BGM_" : "BGM_";
            fileNameFormat = filePrefix + "%s.%s";
        }
        String filePath = String.format(fileNameFormat, buildSafeFileName(id, fileName), getFileExtension(audioUrl));
        DeviceHelper.logInfo("配置的歌曲文件名称 = " + filePath);
        return musicDir.concat(File.separator).concat(filePath);
    }

    /**
     * downloadAudio calls onSuccess after the stored row is marked as loaded. It calls onError
     * when the download reports an error or no row with that music id is found.
     */
    public interface DownloadCallback {

        void onSuccess();

        void onError();
    }

    public static void showStatus(String text) {
        // Status text is shown only for this channel value, and dropped when no activity is
        // current.
        final boolean isExists = AppStateManager.getUmChannel().equals("moying");
        if (isExists) {
            Activity currActivity = AppBootstrap.getCurrentActivity();
            if (currActivity != null) {
                // ShowToastTask runs on the activity's UI thread, whatever thread showStatus was
                // called from.
                currActivity.runOnUiThread(new ShowToastTask(text));
            }
        }
    }


    //数据库操作 start ---------------------------------------

    public static BeltaRaListEntity findByMusicId(int musicId) {
        // The session is opened with a writable database on first use. Every database method here
        // repeats this check, so none depends on call order.
        if (BeltaRaDbHolder.instance == null) {
            BeltaRaDbHolder.instance = new DaoMaster(new DbOpenHelper(AiSongManager.getInstance().application).getWritableDb()).newSession();
        }

        AbstractDao beltaRaListEntityDao = BeltaRaDbHolder.instance.dao;

        // Every row is loaded and scanned in order, so the first row with a matching music_id wins
        // and the cost grows with the table size.
        List<BeltaRaListEntity> list = beltaRaListEntityDao.loadAll();
        for (BeltaRaListEntity am : list) {
            if (am.music_id == musicId) {
                return am;
            }
        }
        return null;
    }

    /**
     * 保存到本地，并下载资源
     *
     * @param aiListEntity 音乐对象
     * @param isDown       是否需要下载
     * @param cbk          下载接口
     */
    public static void saveAndDownload(BeltaRaListEntity aiListEntity, boolean isDown, DownloadCallback cbk) {
        if (BeltaRaDbHolder.instance == null) {
            BeltaRaDbHolder.instance = new DaoMaster(new DbOpenHelper(AiSongManager.getInstance().application).getWritableDb()).newSession();
        }
        // The given entity is inserted as it is, and the downloads work on the row read back by
        // music id.
        BeltaRaDbHolder.instance.dao.insert(aiListEntity);
        final BeltaRaListEntity matchMusicEntity = findByMusicId(aiListEntity.music_id);
        // Only audio and cover are downloaded here; lyrics are fetched by updateEntityFinished.
        if (isDown) {
            downloadAudio(matchMusicEntity, cbk);
            downloadCover(matchMusicEntity);
        }
    }

    public static BeltaRaListEntity fillEntity(final BeltaRaListEntity mr, int musicId,
                                                int status, String audioUrl, String coverUrl, String musicName, String musicDesc, int musicLikeState,
                                                int songWordsLikeState, int musicSecDuration, String musicSelectSex, String musicSelectTypeName, String musicSelectEmotionName,
                                                String musicInspiration, String musicSelectInstrumentsName, String musicSelectRhythmName, String musicLrcUrl, int musicLrcStatus, int musicType) {
        // A passed entity is changed in place and returned. Either way, the three download flags
        // are reset to false and musicLrcPath is emptied, so every file counts as not yet fetched.
        BeltaRaListEntity mra = (mr == null ? new BeltaRaListEntity() : mr);
        mra.music_id = musicId;//音乐id
        mra.musicType = musicType;
        mra.taskStatus = status;
        mra.audioUrl = audioUrl;
        mra.coverUrl = coverUrl;
        mra.musicName = musicName;
        mra.musicDesc = musicDesc;
        mra.musicInspiration = musicInspiration;

        mra.audioIsLoad = false;//音频是否已下载:true=已下载，false=未下载
        mra.coverIsLoad = false;//封面是否已下载:true=已下载，false=未下载
        mra.lrcIsLoad = false;//歌词是否已下载:true=已下载，false=未下载

        mra.musicLikeState = musicLikeState;
        mra.songWordsLikeState = songWordsLikeState;
        mra.musicSecDuration = musicSecDuration;//音乐时长，单位秒
        mra.musicSelectSex = musicSelectSex;
        mra.musicSelectTypeName = musicSelectTypeName;
        mra.musicSelectEmotionName = musicSelectEmotionName;
        mra.musicSelectInstrumentsName = musicSelectInstrumentsName;
        mra.musicSelectRhythmName = musicSelectRhythmName;
        mra.musicLrcUrl = musicLrcUrl;
        mra.musicLrcStatus = musicLrcStatus;
        mra.musicLrcPath = "";
        return mra;
    }

    /**
     * 修改数据成生成中状态
     */
    public static void updateEntityMaking(MusicScheduleResult mr, BeltaRaListEntity entity) {
        if (BeltaRaDbHolder.instance == null) {
            BeltaRaDbHolder.instance = new DaoMaster(new DbOpenHelper(AiSongManager.getInstance().application).getWritableDb()).newSession();
        }
        AbstractDao beltaRaListEntityDao = BeltaRaDbHolder.instance.dao;
        //更新歌词生成状态
        entity.musicLrcStatus = mr.getLyricsSrtStatus();
        //更新音乐状态
        entity.taskStatus = mr.taskStatus;
        entity.musicName = mr.title;
        entity.audioUrl = mr.audioUrl;
        entity.coverUrl = mr.coverUrl;
        beltaRaListEntityDao.update(entity);
    }

    /**
     * 修改数据成生成成功状态
     */
    public static void updateEntityFinished(MusicScheduleResult mr, BeltaRaListEntity entity) {
        if (BeltaRaDbHolder.instance == null) {
            BeltaRaDbHolder.instance = new DaoMaster(new DbOpenHelper(AiSongManager.getInstance().application).getWritableDb()).newSession();
        }
        AbstractDao beltaRaListEntityDao = BeltaRaDbHolder.instance.dao;
        DeviceHelper.logDebug(TextBuilder.newBuilder("dbg musicMakingSuccess_audioUrl=").append(mr.audioUrl).append(",id=").append(mr.id)
                .toString());
        entity.taskStatus = mr.taskStatus;
        entity.audioUrl = mr.audioUrl;
        entity.coverUrl = mr.coverUrl;
        entity.musicSecDuration = mr.duration;
        entity.musicName = mr.title;
        entity.musicDesc = mr.tags;
        entity.musicLrcUrl = mr.getLyricsSrtUrl();
        entity.musicLrcStatus = mr.getLyricsSrtStatus();
        beltaRaListEntityDao.update(entity);
        //开始下载音频、封面、歌词
        if (!entity.audioIsLoad) {
            downloadAudio(entity, null);
        }
        if (!entity.coverIsLoad) {
            downloadCover(entity);

        }
        if (!entity.lrcIsLoad) {
            downloadLrc(entity);
        }
        UserBean meEntity = AppStateManager.getUserBean();
        // 已展示过生成提示的不再展示
        boolean isShow = !TextUtils.isEmpty(meEntity.showSuccessPopMusicIds) && meEntity.showSuccessPopMusicIds.contains(mr.taskId + "_" + mr.id);
        if (isShow) {
            DeviceHelper.logDebug(TextBuilder.newBuilder("dbg 已展示过_showSuccessPopMusicIds=").append(meEntity.showSuccessPopMusicIds)
                    .toString());
            return;
        }
        // This is set before the UI task is posted. The prompt is skipped when no activity is
        // current.
        AiSongManager.enabled = true;
        Activity currActivity = AppBootstrap.getCurrentActivity();
        if (currActivity != null) {
            currActivity.runOnUiThread(new ShowMusicMakeFinishTask(mr, meEntity));
        }

    }

    /**
     * 下载歌词
     *
     * @param matchMusicEntity 音乐实体
     */
    public static void downloadLrc(final BeltaRaListEntity matchMusicEntity) {
        final String lrcUrl = matchMusicEntity.getMusicLrcUrl();
        // Songs with no lyrics URL are skipped, which leaves lrcIsLoad unchanged.
        if (TextUtils.isEmpty(lrcUrl)) {
            return;
        }
        final String musicName = matchMusicEntity.getMusicName();
        final String outPath = buildLrcPath(matchMusicEntity.getMusic_id(), lrcUrl, musicName);
        final FileDownParam mFileParam = new FileDownParam();
        mFileParam.setOutPath(outPath);
        mFileParam.setUrl(lrcUrl);
        mFileParam.setOnFileWriteCallback(new LrcDownloadCallback(matchMusicEntity));
        final Executor executor = FileUtils2.getExecutor();
        // The download is handed to the executor from FileUtils2.getExecutor, and
        // LrcDownloadCallback receives the entity to act on when writing ends.
        executor.execute(() -> FileUtils2.downloadFile(mFileParam));

    }

    /**
     * 封面下载
     *
     * @param matchMusicEntity 列表数据源
     */
    public static void downloadCover(final BeltaRaListEntity matchMusicEntity) {
        final String musicName = matchMusicEntity.getMusicName();
        final String fileName = buildSafeFileName(matchMusicEntity.getMusic_id(), musicName);
        final String fileExt = getFileExtension(matchMusicEntity.coverUrl);
        // Covers go to the "musicBg" directory, using the same safe name and the cover URL's
        // extension.
        final String outPath = FileUtils2.getExternalDir("musicBg") + "/" + fileName + "." + fileExt;
        final FileDownParam mFileParam = new FileDownParam();
        mFileParam.setOutPath(outPath);
        mFileParam.setUrl(matchMusicEntity.coverUrl);
        mFileParam.setOnFileWriteCallback(new LocalCoverDownloadCallback(matchMusicEntity));
        final Executor executor = FileUtils2.getExecutor();
        executor.execute(() -> FileUtils2.downloadFile(mFileParam));
    }

    /**
     * 下载音频资源
     */
    public static void downloadAudio(final BeltaRaListEntity matchMusicEntity, final DownloadCallback callBack) {
        DeviceHelper.logDebug(TextBuilder.newBuilder("dbg saveMusicUrlToLocation_audioUrl=").append(matchMusicEntity.audioUrl).append(",id=")
                .append(matchMusicEntity.music_id).toString());
        final String musicName = matchMusicEntity.musicName;
        final String fileName = buildSafeFileName(matchMusicEntity.music_id, musicName);
        final String fileExt = getFileExtension(matchMusicEntity.audioUrl);
        // This is the same path buildBeltaRaPath gives for this id, url and name, since the
        // separator is "/".
        final String outPath = FileUtils2.getExternalDir("ai_music") + "/" + fileName + "." + fileExt;
        final FileDownParam mFileParam = new FileDownParam();
        mFileParam.setOutPath(outPath);
        mFileParam.setUrl(matchMusicEntity.audioUrl);
        mFileParam.setOnFileWriteCallback(new FileUtils2.DownloadCallback() {
            @Override
            public void onSuccess(String localFilePath) {
                // Both sizes are divided by 1024 twice, so they are compared in megabytes. For
                // example, an audioSize of "5242880" gives 5.0 and a 4 MB file gives 4.0, which
                // starts a fresh download with the same callback. An expected size of zero or less
                // skips the check.
                final float downloadedFileKb = new File(localFilePath).length() / 1024.0f / 1024f;
                final float localFileKb = CommonUtils.parseIntSafe(matchMusicEntity.audioSize) / 1024.0f / 1024f;
                // 下载的文件小于服务端给出的大小时重新下载
                if (localFileKb > 0 && downloadedFileKb < localFileKb) {
                    downloadAudio(matchMusicEntity, callBack);
                    return;
                }
                if (BeltaRaDbHolder.instance == null) {
                    BeltaRaDbHolder.instance = new DaoMaster(new DbOpenHelper(AiSongManager.getInstance().application).getWritableDb()).newSession();
                }
                AbstractDao beltaRaListEntityDao = BeltaRaDbHolder.instance.dao;
                // The row is looked up again, so the flag and local path are written to the stored
                // row. If no row is found, the caller gets onError.
                BeltaRaListEntity mr = findByMusicId(matchMusicEntity.music_id);
                if (mr != null) {
                    mr.audioIsLoad = true;
                    mr.localAudioUrl = localFilePath;
                    beltaRaListEntityDao.update(mr);
                    if (callBack != null) {
                        callBack.onSuccess();
                    }
                } else {
                    if (callBack != null) {
                        callBack.onError();
                    }
                }
            }

            @Override
            public void onError() {
                // A download error is not retried here; it is only passed on when a callback was
                // given.
                if (callBack != null) {
                    callBack.onError();
                }
            }
        });
        final Executor executor = FileUtils2.getExecutor();
        executor.execute(() -> FileUtils2.downloadFile(mFileParam));

    }


//数据库操作 end ---------------------------------------


    /**
     * A QueryCallback under the name some callers give it.
     */
    public interface QueryProgressCallback extends QueryCallback {
    }

    /**
     * The TypeToken subclass keeps the generic List<MusicScheduleResult> type at runtime, so Gson
     * can build typed elements.
     */
    static class ScheduleListType extends TypeToken<List<MusicScheduleResult>> {
        public ScheduleListType() {
        }
    }

    /**
     * Behaves exactly like queryProgress, including clearing the queued messages.
     */
    public static void queryTaskProgress(String taskId) {
        queryProgress(taskId);
    }

    /**
     * Same lookup as findByMusicId, scanning all rows for the first match.
     */
    public static BeltaRaListEntity findMusicById(int musicId) {
        return findByMusicId(musicId);
    }
}
