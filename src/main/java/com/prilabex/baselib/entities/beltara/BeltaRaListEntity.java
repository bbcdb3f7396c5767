/*
 * Represents one entry in the user's music list, combining remote links, local copies of the audio
 * and cover, download flags, lyrics data and the choices made when the song was requested. Status
 * comes in two schemes. When taskStatus is -1, the legacy status field (0, 1 or 2) decides;
 * otherwise taskStatus itself is used. getIsBorn, getIsFailed and getIsSuccess apply that choice
 * for callers. The full constructor assigns every field in declaration order, and the getters and
 * setters read and write the public fields without any checks.
 */
package com.prilabex.baselib.entities.beltara;

public class BeltaRaListEntity {

    /**
     * A boxed Long, so it stays null after the no-argument constructor, and getId returns it
     * unchanged; unboxing it without a null check throws NullPointerException.
     */
    public Long id;
    public String taskId;


    /**
     * An int, so it reads as 0 when never set, unlike id, which stays null.
     */
    public int music_id;


    /**
     * Only 0 makes getIsAbsoluteMusic true; any other value reads as not absolute.
     */
    public int musicType;
    /**
     * 音乐链接
     */
    public String audioUrl;
    /**
     * 音乐大小
     */
    public String audioSize;

    /**
     * 音乐封面链接
     */
    public String coverUrl;

    /**
     * 本地音乐链接
     */
    public String localAudioUrl;
    /**
     * 本地音乐封面链接
     */
    public String localCoverUrl;

    /**
     * 音乐名称
     */
    public String musicName;

    /**
     * 音乐灵感【用户生文生图生成】
     */
    public String musicInspiration;

    /**
     * 音乐描述【用户生文生图生成】
     */
    public String musicDesc;

    /**
     * 歌词
     */
    public String musicWords;
    /**
     * 音乐是否下在完成
     */
    public boolean audioIsLoad;
    /**
     * 音乐封面是否下在完成
     */
    public boolean coverIsLoad;
    /**
     * 字幕是否下在完成
     */
    public boolean lrcIsLoad;

    /**
     * 旧方法状态【0生成中 1失败 2成功】
     */
    public int status;

    /**
     * 任务状态【-1旧方法,按status判断 0/50生成中 100成功 大于100失败】
     */
    public int taskStatus;

    /**
     * 音乐赞踩状态
     */
    public int musicLikeState;
    /**
     * 歌词赞踩状态
     */
    public int songWordsLikeState;

    /**
     * 音频秒长
     */
    public int musicSecDuration;

    /**
     * 音乐选择类型
     */
    public String musicSelectTypeName;

    /**
     * 音乐选择性别
     */
    public String musicSelectSex;

    /**
     * 音乐选情绪
     */
    public String musicSelectEmotionName;

    /**
     * 乐器
     */
    public String musicSelectInstrumentsName;

    /**
     * 节奏
     */
    public String musicSelectRhythmName;

    /**
     * 字幕链接
     */
    public String musicLrcUrl;
    /**
     * 字幕是否下在完成,50暂不可用
     */
    public int musicLrcStatus;

    /**
     * 音乐字幕路径
     */
    public String musicLrcPath;

    /**
     * Leaves every field at its Java default: id and all strings null, every flag false and every
     * int 0. taskStatus therefore starts at 0, and getIsBorn reports in progress until it is
     * changed.
     */
    public BeltaRaListEntity() {
    }

    /**
     * Takes all 29 fields in declaration order with no checks; passing -1 as taskStatus makes the
     * three status checks fall back to the legacy status value.
     */
    public BeltaRaListEntity(Long id, String taskId, int music_id, int musicType, String audioUrl, String audioSize,
                             String coverUrl, String localAudioUrl, String localCoverUrl, String musicName, String musicInspiration,
                             String musicDesc, String musicWords, boolean audioIsLoad, boolean coverIsLoad, boolean lrcIsLoad, int status, int taskStatus,
                             int musicLikeState, int songWordsLikeState, int musicSecDuration, String musicSelectTypeName,
                             String musicSelectSex, String musicSelectEmotionName, String musicSelectInstrumentsName, String musicSelectRhythmName,
                             String musicLrcUrl, int musicLrcStatus, String musicLrcPath) {
        // Each assignment stores the argument as given; nothing is trimmed, defaulted or
        // validated, so nulls pass straight through.
        this.id = id;
        this.taskId = taskId;
        this.music_id = music_id;
        this.musicType = musicType;
        this.audioUrl = audioUrl;
        this.audioSize = audioSize;
        this.coverUrl = coverUrl;
        this.localAudioUrl = localAudioUrl;
        this.localCoverUrl = localCoverUrl;
        this.musicName = musicName;
        this.musicInspiration = musicInspiration;
        this.musicDesc = musicDesc;
        this.musicWords = musicWords;
        this.audioIsLoad = audioIsLoad;
        this.coverIsLoad = coverIsLoad;
        this.lrcIsLoad = lrcIsLoad;
        this.status = status;
        this.taskStatus = taskStatus;
        this.musicLikeState = musicLikeState;
        this.songWordsLikeState = songWordsLikeState;
        this.musicSecDuration = musicSecDuration;
        this.musicSelectTypeName = musicSelectTypeName;
        this.musicSelectSex = musicSelectSex;
        this.musicSelectEmotionName = musicSelectEmotionName;
        this.musicSelectInstrumentsName = musicSelectInstrumentsName;
        this.musicSelectRhythmName = musicSelectRhythmName;
        this.musicLrcUrl = musicLrcUrl;
        this.musicLrcStatus = musicLrcStatus;
        this.musicLrcPath = musicLrcPath;
    }

    public Long getId() {
        return id;
    }


    public void setId(Long id) {
        this.id = id;
    }


    public int getMusic_id() {
        return music_id;
    }

    public void setMusic_id(int music_id) {
        this.music_id = music_id;
    }

    /**
     * Derived from musicType rather than stored: type 0 gives true, and type 1 or any other value
     * gives false.
     */
    public boolean getIsAbsoluteMusic() {
        return musicType == 0;
    }

    public int getMusicType() {
        return musicType;
    }


    public void setMusicType(int musicType) {
        this.musicType = musicType;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }


    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getAudioSize() {
        return audioSize;
    }

    public void setAudioSize(String audioSize) {
        this.audioSize = audioSize;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getLocalAudioUrl() {
        return localAudioUrl;
    }

    /**
     * Stored apart from audioUrl, so the remote link stays available after a local path is
     * recorded.
     */
    public void setLocalAudioUrl(String localAudioUrl) {
        this.localAudioUrl = localAudioUrl;
    }

    public String getLocalCoverUrl() {
        return localCoverUrl;
    }

    public void setLocalCoverUrl(String localCoverUrl) {
        this.localCoverUrl = localCoverUrl;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public boolean getLrcIsLoad() {
        return lrcIsLoad;
    }

    /**
     * This is independent of musicLrcStatus: marking the subtitle as loaded does not change
     * getIsLrcFinish.
     */
    public void setLrcIsLoad(boolean lrcIsLoad) {
        this.lrcIsLoad = lrcIsLoad;
    }

    /**
     * Reports only the flag as last set; it does not check whether a local file exists.
     */
    public boolean getAudioIsLoad() {
        return audioIsLoad;
    }

    public void setAudioIsLoad(boolean audioIsLoad) {
        this.audioIsLoad = audioIsLoad;
    }

    public boolean getCoverIsLoad() {
        return coverIsLoad;
    }

    public void setCoverIsLoad(boolean coverIsLoad) {
        this.coverIsLoad = coverIsLoad;
    }


    public String getMusicDesc() {
        return musicDesc;
    }

    public void setMusicDesc(String musicDesc) {
        this.musicDesc = musicDesc;
    }

    public String getMusicInspiration() {
        return musicInspiration;
    }

    public void setMusicInspiration(String musicInspiration) {
        this.musicInspiration = musicInspiration;
    }


    /**
     * The raw legacy value; it decides the status checks only when taskStatus is -1.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The raw value; -1 switches the three status checks below to the legacy scheme.
     */
    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    /***
     * 是否生成中
     * @return
     */
    public boolean getIsBorn() {
        // -1 marks the legacy scheme, so the legacy status field is read instead, and status 0
        // counts as generating.
        if (taskStatus == -1) {//旧方法
            return status==0;
        }else {
            // Both 0 and 50 count as generating. For example, taskStatus 0 with status 2 still
            // reports in progress, because the legacy field is ignored on this branch.
            return taskStatus==50||taskStatus==0;
        }
    }

    /***
     * 是否失败
     * @return
     */
    public boolean getIsFailed() {
        // Legacy scheme: only status 1 is failure.
        if (taskStatus == -1) {//旧方法
            return status==1;
        }else {
            // Any code above 100, such as 500, fails. Codes from 1 to 49 and from 51 to 99 are
            // neither generating, failed nor successful.
            return taskStatus > 100;
        }
    }

    /***
     * 是否成功
     * @return
     */
    public boolean getIsSuccess() {
        // Legacy scheme: status 2 is success, so taskStatus -1 with status 2 reports success.
        if (taskStatus == -1) {//旧方法
            return status==2;
        }else {
            // Exactly 100. Across the three checks, negative codes other than -1 match none, so
            // such a record is neither generating, failed nor successful.
            return taskStatus== 100;
        }
    }

    public String getMusicWords() {
        return musicWords;
    }

    public void setMusicWords(String musicWords) {
        this.musicWords = musicWords;
    }

    public int getMusicLikeState() {
        return musicLikeState;
    }

    public void setMusicLikeState(int musicLikeState) {
        this.musicLikeState = musicLikeState;
    }

    public int getSongWordsLikeState() {
        return songWordsLikeState;
    }

    public void setSongWordsLikeState(int songWordsLikeState) {
        this.songWordsLikeState = songWordsLikeState;
    }

    public int getMusicSecDuration() {
        return musicSecDuration;
    }

    /**
     * Whole seconds as stored; zero and negative values are accepted without checks.
     */
    public void setMusicSecDuration(int musicSecDuration) {
        this.musicSecDuration = musicSecDuration;
    }

    public String getMusicSelectTypeName() {
        return musicSelectTypeName;
    }

    public void setMusicSelectTypeName(String musicSelectTypeName) {
        this.musicSelectTypeName = musicSelectTypeName;
    }

    public String getMusicSelectSex() {
        return musicSelectSex;
    }

    public void setMusicSelectSex(String musicSelectSex) {
        this.musicSelectSex = musicSelectSex;
    }

    public String getMusicSelectEmotionName() {
        return musicSelectEmotionName;
    }

    public void setMusicSelectEmotionName(String musicSelectEmotionName) {
        this.musicSelectEmotionName = musicSelectEmotionName;
    }

    public String getMusicSelectInstrumentsName() {
        return musicSelectInstrumentsName;
    }

    public void setMusicSelectInstrumentsName(String musicSelectInstrumentsName) {
        this.musicSelectInstrumentsName = musicSelectInstrumentsName;
    }

    public String getMusicSelectRhythmName() {
        return musicSelectRhythmName;
    }

    public void setMusicSelectRhythmName(String musicSelectRhythmName) {
        this.musicSelectRhythmName = musicSelectRhythmName;
    }

    /**
     * 是否字幕下载完成
     * @return
     */
    public boolean getIsLrcFinish() {
        // Any code above 50, such as 100, gives true; 0 and 50 give false.
        return musicLrcStatus > 50;
    }

    /**获取音乐字幕路径
     * @return
     */
    public String getMusicLrcPath() {
        return musicLrcPath;
    }

    public void setMusicLrcPath(String musicLrcPath) {
        this.musicLrcPath = musicLrcPath;
    }

    public String getMusicLrcUrl() {
        return musicLrcUrl;
    }

    public void setMusicLrcUrl(String musicLrcUrl) {
        this.musicLrcUrl = musicLrcUrl;
    }

    public int getMusicLrcStatus() {
        return musicLrcStatus;
    }

    /**
     * Setting 50 makes getIsLrcFinish false; any value above 50 makes it true.
     */
    public void setMusicLrcStatus(int musicLrcStatus) {
        this.musicLrcStatus = musicLrcStatus;
    }
}
