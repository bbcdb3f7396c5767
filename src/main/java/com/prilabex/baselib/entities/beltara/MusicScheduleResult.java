/*
 * Holds one music task's result in public fields, with the same status queries as the history
 * item. taskStatus 0 or 50 reads as in progress, 100 as success and anything above 100 as failure.
 */
package com.prilabex.baselib.entities.beltara;

import android.text.TextUtils;

public class MusicScheduleResult {
    public int id;
    public String timbre;
    public String tags;
    public String rhythm;
    public String musicGenre;
    public String musicEmotions;
    public String instrument;
    public String prompt;
    public int promptLikeOrDislike;
    public int audioLikeOrDislike;
    public int canRetry;
    public String failReason;
    public String title;
    public int duration;
    public String addTime;
    public String coverUrl;
    public int absoluteMusic;
    public int status;
    /**
     * Starts at -1, so before a status is set none of getIsBorn, getIsInline, getIsSuccess or
     * getIsFailed is true.
     */
    public int taskStatus = -1;
    public String taskId;
    public String audioUrl;
    public String lyricsLrcPath;
    public String inspiration;
    private String lyricsSrtUrl;
    private int lyricsSrtStatus;

    public boolean getIsBorn() {
        return taskStatus == 50 || getIsInline();
    }

    public boolean getIsInline() {
        return taskStatus == 0;
    }

    public boolean getIsSuccess() {
        return taskStatus == 100;
    }

    public boolean getIsLrcFinish() {
        return lyricsSrtStatus > 50;
    }

    public boolean getIsFailed() {
        return taskStatus > 100;
    }

    public boolean getIsCanRetry() {
        return canRetry == 1;
    }

    public void setTaskStatus(int taskStatus) {

        this.taskStatus = taskStatus;
    }

    public int getLyricsSrtStatus() {
        return lyricsSrtStatus;
    }

    public int getTaskStatus() {
        return this.taskStatus;
    }

    public String getLyricsSrtUrl() {
        // Maps null or empty to "" and, unlike the history item, does not filter by file suffix.
        if (TextUtils.isEmpty(lyricsSrtUrl)) {
            return "";
        }
        return this.lyricsSrtUrl;
    }
}
