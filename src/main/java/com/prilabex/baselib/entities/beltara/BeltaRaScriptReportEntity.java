/*
 * Wraps a report's list of script tasks, each a TaskListBean holding the prompt, task id, cover
 * path, duration, status and like or dislike codes. Both the outer class and the entry class
 * implement Serializable, so a whole report can go through Java serialization as long as the
 * stored List implementation is itself serializable. Every field is private and reached only
 * through plain getters and setters that neither copy nor check values.
 */
package com.prilabex.baselib.entities.beltara;

import java.io.Serializable;
import java.util.List;

public class BeltaRaScriptReportEntity  implements Serializable {


    /**
     * taskList : [{"absoluteMusic":0,"audioLikeOrDislike":0,"audioUrl":null,"id":579,"prompt":"写关于下雨的歌曲","promptLikeOrDislike":0,"taskId":"cmedogfv1000gozh2jnpxheic","title":"","duration":60,"tags":"","addTime":"","status":2,"coverUrl":"/opt/localSong/cmedogfv1000gozh2jnpxheic-0.jpg"},{"absoluteMusic":0,"audioLikeOrDislike":0,"audioUrl":null,"id":578,"prompt":"写关于下雨的歌曲","promptLikeOrDislike":0,"taskId":"cmedkhs6000czo669zv0vcelr","title":"","duration":60,"tags":"","addTime":"","status":2,"coverUrl":"/opt/localSong/cmedkhusp000nzo663uinagvq-0.jpg"}]
     */

    private List<TaskListBean> taskList;

    /**
     * Returns the stored list itself, so changes the caller makes show up in this object; it is
     * null until set.
     */
    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskListBean> taskList) {
        this.taskList = taskList;
    }

    /**
     * Most fields are boxed Integer or Object, so each can hold null where an int could not.
     * Unboxing a null one, for example comparing getStatus() with an int, throws
     * NullPointerException.
     */
    public static class TaskListBean implements Serializable {
        /**
         * absoluteMusic : 0
         * audioLikeOrDislike : 0
         * audioUrl : null
         * id : 579
         * prompt : 写关于下雨的歌曲
         * promptLikeOrDislike : 0
         * taskId : cmedogfv1000gozh2jnpxheic
         * title :
         * duration : 60
         * tags :
         * addTime :
         * status : 2
         * coverUrl : /opt/localSong/cmedogfv1000gozh2jnpxheic-0.jpg
         */

        private Integer absoluteMusic;
        private Integer audioLikeOrDislike;
        /**
         * Declared as Object, and the sample value is null. Whatever is assigned comes back
         * unchanged, so callers must check for null and the actual type before treating it as a
         * String.
         */
        private Object audioUrl;
        private Integer id;
        private String prompt;
        private Integer promptLikeOrDislike;
        private String taskId;
        /**
         * Also an Object; the sample holds an empty string here, and title is not typed as a
         * String.
         */
        private Object title;
        private Integer duration;
        private Object tags;
        private Object addTime;
        /**
         * Boxed and possibly null. The sample shows 2, and no method in this class maps codes to
         * meanings.
         */
        private Integer status;
        /**
         * In the sample this is a local file path rather than a web link, so callers must not
         * assume a URL scheme.
         */
        private String coverUrl;

        public Integer getAbsoluteMusic() {
            return absoluteMusic;
        }

        public void setAbsoluteMusic(Integer absoluteMusic) {
            this.absoluteMusic = absoluteMusic;
        }

        public Integer getAudioLikeOrDislike() {
            return audioLikeOrDislike;
        }

        public void setAudioLikeOrDislike(Integer audioLikeOrDislike) {
            this.audioLikeOrDislike = audioLikeOrDislike;
        }

        public Object getAudioUrl() {
            return audioUrl;
        }

        public void setAudioUrl(Object audioUrl) {
            this.audioUrl = audioUrl;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public Integer getPromptLikeOrDislike() {
            return promptLikeOrDislike;
        }

        public void setPromptLikeOrDislike(Integer promptLikeOrDislike) {
            this.promptLikeOrDislike = promptLikeOrDislike;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        /**
         * Returns Object; check for null and the actual type before casting or calling toString.
         */
        public Object getTitle() {
            return title;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public Integer getDuration() {
            return duration;
        }

        public void setDuration(Integer duration) {
            this.duration = duration;
        }

        public Object getTags() {
            return tags;
        }

        public void setTags(Object tags) {
            this.tags = tags;
        }

        public Object getAddTime() {
            return addTime;
        }

        public void setAddTime(Object addTime) {
            this.addTime = addTime;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }
    }
}
