/*
 * Holds one song's detail record and turns its numeric status codes into yes/no checks for the
 * screens that read it. Three separate pipelines are tracked: video, audio track with its HiFi
 * track, and lyrics. Each has its own integer, where 0 is idle, 50 is in progress, 100 is done,
 * and 500 or anything above 100 is failure. The lyrics checks also look at the URL through
 * getLyricsSrtUrl, so only a link ending in "lrc" counts toward success or toward in progress.
 */
package com.prilabex.baselib.entities.beltara;

import android.text.TextUtils;

public class BeltaRaDetailEntity {

    public int id;
    public String title;
    public String labelContent;//标签
    public String prompt;
    public String audioUrl;
    public String coverUrl;
    public String addTime;

    /**
     * The class has no setter for this field. It is read only by getIsDefaultState,
     * getIsVideoBorn, getIsVideoFailed and getIsVideoSuccess, so a value such as 70 matches none
     * of them.
     */
    private int videoTaskStatus;//0未创作 50视频创作中 100视频创作完成 大于100失败
    private String videoTaskId;
    private String videoUrl;
    private int trackHifiStatus;//0准备剃音、待下载、未提交HIFI任务，500剃音/HIFI任务下载失败(节点停服等)，50剃音中，100剃音/HIFI下载完成
    private String audioTrackUrl;//音轨链接
    private String audioTrackHifiUrl;//HIFI音轨链接、
    /**
     * This is kept apart from trackHifiStatus, so the plain track can reach 100 while the HiFi
     * track is still at 50.
     */
    private int audioTrackStatus;//0准备剃音、待下载、未提交HIFI任务，500剃音/HIFI任务下载失败，50剃音中，100剃音/HIFI下载完成
    public int lyricsSrtStatus;//歌词 字幕状态 0准备字幕、待下载、未提交任务，500字幕任务下载失败，50字幕中，100字幕下载完成
    public String lyricsSrtUrl;//字幕链接


    public String lastTime;

    public String coverFilePath;
    public String audioFilePath;

    public int mode;
    public int must;
    public int isMaster;
    public int taskStatus;
    public String failReason;
    public int channel;
    public String timbre;//音色
    public String rhythm;//节奏
    public String inspiration;//灵感

    public String musicEmotions;//音乐情绪
    public String musicGenre;//音乐风格

    public String taskId;

    public int status;

    public int audioSize;
    public int duration;

    public int canRetry;//是否可重试，0不可以，1可以
    public int promptLikeOrDislike;//提示赞踩状态 0-未操作,1属实，2不服
    public int audioLikeOrDislike;//音乐赞踩状态 0-未操作,1属实，2不服

    public String instrument;//器乐


    private boolean instrumentalMusic;//是否是纯音乐


    private int absoluteMusic;//是否是绝对音乐


    /**
     * Only mode 1 counts; 0 and every other value read as false.
     */
    public boolean getIsAiSong() {
        return  mode ==1;
    }


    /**
     * Only isMaster 1 counts; the default 0 reads as false.
     */
    public boolean getIsMasterMode() {
        return  isMaster ==1;
    }


    public int getAudioTrackStatus() {
        return audioTrackStatus;
    }

    public int getAudioTrackHifiStatus() {
        return trackHifiStatus;
    }

    public String getAudioTrackHifiUrl() {
        return audioTrackHifiUrl;
    }

    public String getAudioTrackUrl() {
        return audioTrackUrl;
    }

    /***
     * 是否正在剃音/写HIFI
     * @return
     */
    public boolean getIsAudioTrackBorn() {
        return audioTrackStatus == 50;
    }

    public boolean getIsAudioTrackHifiBorn() {
        return trackHifiStatus == 50;
    }

    /***
     * 是否剃音/写HIFI失败
     * @return
     */
    public boolean getIsAudioTrackFailed() {
        return audioTrackStatus == 500;
    }

    /***
     * 是否剃音/写HIFI成功
     * @return
     */
    public boolean getIsAudioTrackSuccess() {
        return audioTrackStatus == 100;
    }

    /***
     * 是否剃音/写HIFI成功
     * @return
     */
    public boolean getIsAudioTrackHifiSuccess() {
        return trackHifiStatus == 100;
    }


    public boolean getIsAudioTrackHifiFailed() {
        return trackHifiStatus == 500;
    }

    /***
     * 是否是默认的,无任何操作
     * @return
     */
    public boolean getIsDefaultState() {
        // This looks only at the video status, so a record whose audio track is at 50 still counts
        // as default when no video task has started.
        return videoTaskStatus == 0;
    }

    /***
     * 是否正在创建视频
     * @return
     */
    public boolean getIsVideoBorn() {
        return videoTaskStatus == 50;
    }


    /***
     * 是否正在创建歌词
     * @return
     */
    public boolean getIsLrcBorn() {
        // Both parts must hold. Status 50 with an "x.lrc" link reads as not in progress. Status 50
        // with an "x.srt" link still reads as in progress, because getLyricsSrtUrl turns that link
        // into an empty string.
        return lyricsSrtStatus == 50&& TextUtils.isEmpty(getLyricsSrtUrl());
    }

    /***
     * 是否已有HIFI音轨链接
     * @return
     */
    public boolean getIsHadAudioTrackHifiUrl() {
        // Null and empty both give false. This ignores trackHifiStatus, so a link present while
        // the status is 50 still gives true.
        return !TextUtils.isEmpty(audioTrackHifiUrl);
    }



    /***
     * 是否完成歌词创建
     * @return
     */
    public boolean getIsLrcFinish() {

        // Both 100 and 500 are above 50, so this reports that the lyrics job stopped, not that it
        // succeeded.
        return lyricsSrtStatus > 50 ;
    }



    /***
     * 是否歌词创建成功
     * @return
     */
    public boolean getIsLrcSuccess() {

        // Either check is enough. Status 500 with an "x.lrc" link still reports success, and
        // status 100 reports success even with no link.
        return lyricsSrtStatus == 100 || !TextUtils.isEmpty(getLyricsSrtUrl()) ;
    }

    /***
     * 是否视频创建失败
     * @return
     */
    public boolean getIsVideoFailed() {
        // Any code above 100, such as 500, is failure. 100 itself is success, and codes from 1 to
        // 99 other than 50 match neither check.
        return  videoTaskStatus > 100;
    }

    /***
     * 是否视频创建成功
     * @return
     */
    public boolean getIsVideoSuccess() {
        return  videoTaskStatus == 100;
    }


    public String getVideoUrl() {
        return videoUrl;
    }
    public int getLyricsSrtStatus() {
        return lyricsSrtStatus;
    }

    /***
     * 是否是绝对音乐
     * @return
     */
    public boolean getIsAbsoluteMusic() {
        return  instrumentalMusic;
    }

    /***
     * 只返回lrc格式的字幕链接,其他格式返回空串
     * @return
     */
    public String getLyricsSrtUrl() {
        // Null and empty both skip to the final return, which hands back the field unchanged, so a
        // caller may get null rather than an empty string.
        if(!TextUtils.isEmpty(lyricsSrtUrl)){
            // The check is case-sensitive and looks only at the ending: "a.lrc" is returned as is,
            // while "a.LRC" or "a.srt" yields an empty string.
            if(lyricsSrtUrl.endsWith("lrc")){
                return lyricsSrtUrl;
            }
            return "";
        }
        return lyricsSrtUrl;
    }

    /**
     * This leaves lyricsSrtUrl untouched, so setting 500 here still leaves getIsLrcSuccess true
     * when an lrc link is stored.
     */
    public void setLyricsSrtStatus(int lyricsSrtStatus) {
        this.lyricsSrtStatus = lyricsSrtStatus;
    }


}
