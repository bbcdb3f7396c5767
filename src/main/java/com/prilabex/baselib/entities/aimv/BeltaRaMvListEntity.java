/*
 * Serializable page of MV generation records: a boxed next flag plus a list of ListBean items read
 * through getters and setters. Each item carries URLs for cover, video, audio and image, numeric
 * ids and queue data, and an Integer status. Three boolean views are derived from that status: 1
 * or 4 means still generating, 2 means success and 3 means failure. A local selectState flag marks
 * multi-select in lists.
 */
package com.prilabex.baselib.entities.aimv;

import java.io.Serializable;
import java.util.List;

public class BeltaRaMvListEntity implements Serializable {


    /**
     * Boxed Boolean, so getNext returns null when the field was never set.
     */
    private Boolean next;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public Boolean getNext() {
        return next;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }

    public static class ListBean implements Serializable{

        private String addTime;
        private String coverUrl;
        private String video;
        private String cover;
        private String audioUrl;
        private String title;

        private Object failNotes;
        /**
         * All numeric fields are boxed Integer and may be null; their getters return them
         * unchanged.
         */
        private Integer audioId;
        private Integer id;
        private Integer queueCount;
        private Integer status;
        private Integer genType;
        private Integer waitMin;


        private String imageUrl;
        private boolean selectState = false;//是否多选状态

        /**
         * selectState is a primitive boolean that starts false and is exposed only through this
         * getter and setter.
         */
        public boolean getSelectState() {
            return selectState;
        }

        public void setSelectState(boolean selectState) {
            this.selectState = selectState;
        }

        /**
         * Requires status to be set: the comparison unboxes it, and a null status throws
         * NullPointerException.
         */
        public boolean getIsSuccess() {
            return status == 2;
        }

        public boolean getIsFailed() {
            return status == 3;
        }

        /**
         * Status 1 and 4 both count as in progress; for status 4 this is true while getIsSuccess
         * and getIsFailed are false, and a value such as 0 or 5 makes all three false.
         */
        public boolean getIsBorn() {
            return status == 1 || status == 4;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }


        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        /**
         * Returns the raw boxed code from which the three boolean getters above are derived.
         */
        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getGenType() {
            return genType;
        }

        public void setGenType(Integer genType) {
            this.genType = genType;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public Integer getAudioId() {
            return audioId;
        }

        public void setAudioId(Integer audioId) {
            this.audioId = audioId;
        }

        public Integer getQueueCount() {
            return queueCount;
        }

        public void setQueueCount(Integer queueCount) {
            this.queueCount = queueCount;
        }

        public Integer getWaitMin() {
            return waitMin;
        }

        public void setWaitMin(Integer waitMin) {
            this.waitMin = waitMin;
        }

        public Object getFailNotes() {
            return failNotes;
        }

        public void setFailNotes(Object failNotes) {
            this.failNotes = failNotes;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }


        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

    }
}
