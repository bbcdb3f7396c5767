package com.prilabex.baselib.entities.beltara;

import android.text.TextUtils;

import app.pay2.DeviceHelper;

import java.io.Serializable;
import java.util.List;

public class MusicHistoryEntity implements Serializable {

    private int code;
    private String msg;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        // 是否还有下一页
        private boolean next;
        private List<MusicListBean> musicList;

        public boolean isNext() {
            return next;
        }

        public List<MusicListBean> getMusicList() {
            return musicList;
        }

        public void setMusicList(List<MusicListBean> musicList) {
            this.musicList = musicList;
        }

        public static class MusicListBean implements Serializable {

            private int id;
            private String lastTime;
            /**
             * taskStatus, failReason, canRetry, applyTime, audioSize and inspiration are public,
             * so they can be read or written directly as well as through the methods below.
             */
            public int taskStatus;
            private String timbre;
            private String tags;
            private String rhythm;
            private String musicGenre;
            private String musicEmotions;
            private String instrument;
            private int duration;
            private boolean instrumentalMusic;
            private int status;
            private String addTime;
            /**
             * isMaster is compared with 1 by getIsMaster, which also changes how absoluteMusic is
             * read.
             */
            private int isMaster;
            private String certificateUrl;
            private int absoluteMusic;
            private String title;
            public String failReason;
            public int canRetry;
            private int channel;
            private String prompt;
            public String applyTime;
            private int sellStatus;
            private String coverUrl;
            private String failureReason;
            private int outdated;
            private String audioTrackHifiUrl;
            private int auditStatus;
            private int audioLikeOrDislike;
            private int promptLikeOrDislike;
            private String lyricsSrtUrl;
            //分离状态
            private int audioTrackStatus;
            //分离的文件
            private String audioTrackUrl;
            //hifi分离状态
            private int trackHifiStatus;
            private int copyrightStatus;
            public String audioSize;
            public String inspiration;
            /**
             * Compared with 1 by getIsPayNotRequest, which feeds getIsEditable and
             * getIsHadHifiPerm.
             */
            private int waitApply;
            private String taskId;
            private int mode;
            //歌词的状态
            private int lyricsSrtStatus;
            private String audioUrl;
            /**
             * isPlay and checked change only through setPlay and setChecked, and no other query
             * here reads them.
             */
            private boolean isPlay;
            private boolean checked;

            // 进行中的任务
            public boolean getIsBorn() {
                // Counts both 50 and the queued value 0, so a queued task is also reported as
                // born. getIsSuccess (100) and getIsFailed (above 100) never overlap with it, and
                // negative values match none of them.
                return taskStatus == 50 || getIsInline();
            }

            // 在队列中
            public boolean getIsInline() {
                return taskStatus == 0;
            }

            public boolean getIsSuccess() {
                return taskStatus == 100;
            }

            public boolean getIsFailed() {
                // Any value above 100 counts as failed; for example, both 101 and 500 report
                // failure.
                return taskStatus > 100;
            }

            public boolean getIsCanRetry() {
                return canRetry == 1;
            }

            public int getAbsoluteMusic() {
                return absoluteMusic;
            }

            public boolean getIsAbsoluteMusic() {
                // The meaning of absoluteMusic flips with getIsMaster: for a master track 0 means
                // true, otherwise 2 does. For example, absoluteMusic 2 with isMaster 1 gives
                // false.
                return getIsMaster() ? absoluteMusic == 0 : absoluteMusic == 2;
            }

            public int getId() {
                return id;
            }

            public boolean getIsLrcFinish() {
                // Any status above 50 counts as finished, so this is true whenever the status is
                // 100 and for every larger value too.
                return lyricsSrtStatus > 50;
            }

            public int getLyricsSrtStatus() {
                return lyricsSrtStatus;
            }

            public boolean getIsAiBorn() {return mode == 1;}

            // 音色
            public String getTimbre() {
                return timbre;
            }

            // 标签，去掉空项后重新拼接
            public String getTags() {
                // Null or empty tags are returned unchanged.
                if (TextUtils.isEmpty(tags)) {
                    return tags;
                }
                // This exact all-empty string clears the field to "".
                if (tags.equals(",,,")) {
                    tags = "";
                    return tags;
                }
                String[] split = tags.split(",");
                StringBuilder sb = new StringBuilder();
                // Keeps each non-empty part followed by a comma; for example, ",pop,,rock" builds
                // "pop,rock," and the last comma is trimmed below.
                for (String s : split) {
                    if (!TextUtils.isEmpty(s)) {
                        sb.append(s);
                        sb.append(",");
                    }
                }
                DeviceHelper.logInfo("描述词构建 = "+sb);
                String result = sb.toString();
                // Reached when no part is non-empty but the string was not exactly ",,,", for
                // example ",,"; tags is then returned as stored.
                if (TextUtils.isEmpty(result)) {
                    return tags;
                }
                // Writes the cleaned form back into tags, so later reads, including serialization,
                // see it without redoing the work.
                tags = result.substring(0, result.length()-1);
                return tags;
            }

            // 节奏
            public String getRhythm() {
                return rhythm;
            }

            public String getMusicGenre() {
                return musicGenre;
            }

            public String getMusicEmotions() {
                return musicEmotions;
            }

            // 乐器
            public String getInstrument() {
                return instrument;
            }

            // 时长
            public int getDuration() {
                return duration;
            }

            public boolean getIsMusicType() {
                return instrumentalMusic;
            }

            public boolean getIsSongType() {
                return !instrumentalMusic;
            }

            // 只返回lrc格式的歌词地址
            public String getLyricsSrtUrl() {
                if (!TextUtils.isEmpty(lyricsSrtUrl)) {
                    // Only URLs whose text ends in "lrc" pass; any other non-empty URL becomes "",
                    // while null stays null.
                    return lyricsSrtUrl.endsWith("lrc") ? lyricsSrtUrl : "";
                }
                return lyricsSrtUrl;
            }

            public boolean getIsLrcSuccess() {
                // Uses the raw field, so any non-empty lyricsSrtUrl counts as success, even one
                // that getLyricsSrtUrl would return as "".
                return lyricsSrtStatus == 100 || !TextUtils.isEmpty(lyricsSrtUrl);
            }

            public boolean getIsLrcBorn() {
                // True only while the status is 50 and no URL is present; once a URL is set,
                // getIsLrcSuccess is true instead.
                return lyricsSrtStatus == 50 && TextUtils.isEmpty(lyricsSrtUrl);
            }

            // 审核状态
            public boolean getIsAuditSuccess() {
                return auditStatus == 100;
            }

            public boolean getIsAuditFailed() {
                return auditStatus == 500;
            }

            public boolean getIsAuditing() {
                return auditStatus == 0;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getLastTime() {
                return lastTime;
            }

            public boolean getIsMaster() {
                return isMaster == 1;
            }

            public boolean getIsNoCopyright() {
                return copyrightStatus == 0;
            }

            public String getCertificateUrl() {
                return certificateUrl;
            }

            // 音频标题
            public String getTitle() {
                return title;
            }

            public boolean getIsCopyrightSuccess() {
                return copyrightStatus == 100;
            }

            public boolean getIsCopyrightFailed() {
                return copyrightStatus == 500;
            }

            public boolean getIsGettingCopyright() {
                return copyrightStatus == 50;
            }

            public boolean getIsPayNotRequest() {
                return waitApply == 1;
            }

            // 是否可编辑
            public boolean getIsEditable() {
                return !getIsBorn() && (getIsCopyrightFailed() || (getIsNoCopyright() && !getIsPayNotRequest()));
            }

            public boolean getIsSelling() {
                return sellStatus == 1;
            }

            public boolean getIsNotSale() {
                return sellStatus == 0;
            }

            public boolean getIsHadHifiPerm() {
                return getIsPayNotRequest() || (copyrightStatus > 0 && copyrightStatus != 500);
            }

            // 封面图
            public String getCoverUrl() {
                return coverUrl;
            }

            // 版权申请失败原因
            public String getCopyrightFailedReason() {
                // Falls back to a fixed message when failureReason is null or empty.
                return TextUtils.isEmpty(failureReason) ? "版权申请失败\n请点击下方按钮联系客服" : failureReason;
            }

            public boolean getIsOutDated() {
                return outdated == 1;
            }

            public int getAudioLikeOrDislike() {
                return audioLikeOrDislike;
            }

            public void setAudioLikeOrDislike(int audioLikeOrDislike) {
                this.audioLikeOrDislike = audioLikeOrDislike;
            }

            /**
             * Writes trackHifiStatus, the field that getIsAudioTrackHifiSuccess and
             * getIsAudioTrackHifiBorn read.
             */
            public void setAudioTrackHifiStatus(int audioTrackHifiStatus) {
                this.trackHifiStatus = audioTrackHifiStatus;
            }

            public boolean getIsAudioTrackHifiSuccess() {
                return trackHifiStatus == 100;
            }

            public boolean getIsHadAudioTrackHifiUrl() {
                // These check the URL fields only, independent of the matching status fields.
                return !TextUtils.isEmpty(audioTrackHifiUrl);
            }

            public boolean getIsHadAudioTrackUrl() {
                return !TextUtils.isEmpty(audioTrackUrl);
            }

            public boolean getIsAudioTrackHifiBorn() {
                return trackHifiStatus == 50;
            }

            public String getAudioTrackHifiUrl() {
                return audioTrackHifiUrl;
            }

            public void setAudioTrackHifiUrl(String audioTrackHifiUrl) {
                this.audioTrackHifiUrl = audioTrackHifiUrl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public boolean isPlay() {
                return isPlay;
            }

            public void setPlay(boolean play) {
                isPlay = play;
            }

            public boolean getIsAudioTrackFailed() {
                return audioTrackStatus == 500;
            }

            public boolean getIsAudioTrackSuccess() {
                return audioTrackStatus == 100;
            }

            public boolean getIsAudioTrackBorn() {
                return audioTrackStatus == 50;
            }

            public String getAudioTrackUrl() {
                return audioTrackUrl;
            }
            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            /**
             * These local updates change what getIsGettingCopyright and getIsCopyrightSuccess
             * return, and through them getIsHadHifiPerm and getIsEditable.
             */
            public void setCopyrightGetting() {
                copyrightStatus = 50;
            }

            public void setCopyrightSuccess() {
                copyrightStatus = 100;
            }
            public void setChannel(int channel) {
                this.channel = channel;
            }
            /**
             * Returns the primitive boxed as an Integer, so the result is never null.
             */
            public Integer getChannel() {
                return channel;
            }
            public String getTaskId() {return taskId;}
            public int getTaskStatus() {return taskStatus;}
            public int getStatus() {return status;}
            public void setStatus(int status) {this.status = status;}
            public void setAudioTrackUrl(String audioTrackUrl) {this.audioTrackUrl = audioTrackUrl;}
            public void setTags(String tags) {this.tags = tags;}
            public String getPrompt() {return prompt;}
            public void setPrompt(String prompt) {this.prompt = prompt;}
            public String getAudioUrl() {return audioUrl;}
            public void setAudioUrl(String audioUrl) {this.audioUrl = audioUrl;}
            public void setTitle(String title) {this.title = title;}
            public void setWaitApply(int waitApply) {this.waitApply = waitApply;}
            public void setCertificateUrl(String certificateUrl) {this.certificateUrl = certificateUrl;}
            public void setLyricsSrtStatus(int lyricsSrtStatus) {this.lyricsSrtStatus = lyricsSrtStatus;}
            public void setTaskStatus(int taskStatus) {this.taskStatus = taskStatus;}
            public void setCoverUrl(String coverUrl) {this.coverUrl = coverUrl;}
            public void setAbsoluteMusic(int absoluteMusic) {this.absoluteMusic = absoluteMusic;}
            public void setLyricsSrtUrl(String lyricsSrtUrl) {this.lyricsSrtUrl = lyricsSrtUrl;}
            public int getPromptLikeOrDislike() {return promptLikeOrDislike;}
            public void setPromptLikeOrDislike(int promptLikeOrDislike) {this.promptLikeOrDislike = promptLikeOrDislike;}
            public void setTaskId(String taskId) {this.taskId = taskId;}
            public void setAudioTrackStatus(int audioTrackStatus) {this.audioTrackStatus = audioTrackStatus;}
            public void setDuration(int duration) {this.duration = duration;}
        }
    }
}
