/*
 * Holds one page of cover-song history as a list of ListBean entries and a boxed isNext flag. Each
 * entry combines content fields with local selection and play flags, and derives its state from
 * three integer codes: status, debugStatus and lyricsSrtStatus. The boolean getters turn these
 * codes into checks, so use them rather than comparing raw numbers.
 */
package com.prilabex.baselib.entities.ralnerix;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class BeltaRaCoverHistoryListEntity implements Serializable {

    private List<ListBean> infoList;
    /**
     * A boxed Boolean, so it can be null when unset; getNext returns it as is, and unboxing a null
     * in a condition throws NullPointerException.
     */
    private Boolean isNext;

    public List<ListBean> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<ListBean> infoList) {
        this.infoList = infoList;
    }

    public Boolean getNext() {
        return isNext;
    }

    public void setNext(Boolean next) {
        isNext = next;
    }

    public static class ListBean implements Serializable {
        private String addTime;
        private String audioUrl;
        private String coverUrl;
        /**
         * A primitive long behind a Long getter and setter: getDuration autoboxes, and
         * setDuration(null) throws NullPointerException on unboxing.
         */
        private long duration;
        private int id;
        private int musicId;
        private String prompt;
        /**
         * Read by getIsFailed (1), getIsSuccess (2), getIsInline (-1) and getIsBorn (0 or -1); any
         * other value matches none of them.
         */
        private int status;
        private String tags;
        private String taskId;
        private String title;
        private int voiceId;

        public int getDebugStatus() {
            return debugStatus;
        }

        public void setDebugStatus(int debugStatus) {
            this.debugStatus = debugStatus;
        }

        public String getDebugHighPitchUrl() {
            return debugHighPitchUrl;
        }

        public void setDebugHighPitchUrl(String debugHighPitchUrl) {
            this.debugHighPitchUrl = debugHighPitchUrl;
        }

        public String getDebugLowPitchUrl() {
            return debugLowPitchUrl;
        }

        public void setDebugLowPitchUrl(String debugLowPitchUrl) {
            this.debugLowPitchUrl = debugLowPitchUrl;
        }

        public String getDebugTime() {
            return debugTime;
        }

        public void setDebugTime(String debugTime) {
            this.debugTime = debugTime;
        }

        //debug 状态 50 生成中 100成功  500失败
        private int debugStatus;

        private String debugHighPitchUrl;
        private String debugLowPitchUrl;

        private String debugTime;

        private String lastTime;
        /**
         * selectState and playState are primitive but their accessors use Boolean, so passing null
         * to setSelectState or setPlayState throws NullPointerException.
         */
        private boolean selectState = false;

        public String getLyricsSrtUrl() {
            return lyricsSrtUrl;
        }

        public void setLyricsSrtUrl(String lyricsSrtUrl) {
            this.lyricsSrtUrl = lyricsSrtUrl;
        }

        private boolean playState = false;

        public boolean cancelClose = false;

        private String lyricsSrtUrl;

        /**
         * Only 0, 100 and 500 are named in the note; getIsLrcFinish treats any value above 50 as
         * finished.
         */
        private int lyricsSrtStatus; //0 :生成中 100 : 成功 500 : 失败

        public int getLyricsSrtStatus() {
            return lyricsSrtStatus;
        }

        /**
         * True for both 100 and 500, so finished does not mean succeeded; 0 gives false.
         */
        public boolean getIsLrcFinish(){
            return lyricsSrtStatus > 50;
        }

        /**
         * Success if the status is 100 or a lyrics URL is present, even when the status is still 0
         * or 500; for example, status 500 with a non-empty lyricsSrtUrl returns true.
         */
        public boolean getIsLrcSuccess(){
            return lyricsSrtStatus == 100 || !TextUtils.isEmpty(lyricsSrtUrl);
        }

        public Boolean getPlayState() {
            return playState;
        }

        public void setPlayState(Boolean playState) {
            this.playState = playState;
        }

        public Boolean getSelectState() {
            return selectState;
        }

        public void setSelectState(Boolean selectState) {
            this.selectState = selectState;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public Long getDuration() {
            return duration;
        }

        public void setDuration(Long duration) {
            this.duration = duration;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMusicId() {
            return musicId;
        }

        public void setMusicId(int musicId) {
            this.musicId = musicId;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Takes a boxed Integer into a primitive field, so a null argument throws
         * NullPointerException.
         */
        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getLastTime() {
            return lastTime;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getVoiceId() {
            return voiceId;
        }

        public void setVoiceId(int voiceId) {
            this.voiceId = voiceId;
        }

        /**
         * The three debug checks compare against 50, 100 and 500 from the debugStatus note; any
         * other value, including the default 0, makes all three false.
         */
        public boolean getIsDebugBorn(){
            return debugStatus == 50;
        }

        public boolean getIsDebugSuccess(){
            return debugStatus == 100;
        }

        public boolean getIsDebugFailed(){
            return debugStatus == 500;
        }


        public boolean getIsFailed(){
            return status == 1;
        }

        public boolean getIsSuccess(){
            return status == 2;
        }

        public boolean getIsInline(){
            return status == -1;
        }

        /**
         * Counts both 0 and -1 as in progress, so an inline entry is also reported as born; for
         * example, status -1 makes getIsInline and getIsBorn both true.
         */
        public boolean getIsBorn(){
            return status == 0 || getIsInline();
        }


        /**
         * Sets debugStatus to 50, the value getIsDebugBorn checks, without touching the debug URLs
         * or time.
         */
        public void setDebugBornStatus(){
            debugStatus = 50;
        }

    }
}
