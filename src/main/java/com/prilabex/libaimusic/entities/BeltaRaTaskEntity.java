/*
 * Holds the list of generation tasks. Each TaskListEntity is one track with cover and audio URLs,
 * inspiration and prompt text, tags, size, duration, status, descriptive music attributes and two
 * feedback values. The fields are plain public values with no logic.
 */
package com.prilabex.libaimusic.entities;

import java.util.List;

public class BeltaRaTaskEntity {

    public List<TaskListEntity> taskList;

    public static class TaskListEntity {

        public int id;
        public String taskId;
        public String title;
        public String coverUrl;
        public String audioUrl;
        public String inspiration;
        public String prompt;
        public int absoluteMusic;
        public int must;
        public String tags;
        public int audioSize;
        public int duration;
        public int channel;
        public int status;
        public String labelContent;
        /**
         * addTime and lastTime stay as raw strings and are not parsed here.
         */
        public String addTime;
        public String lastTime;
        public String musicGenre;
        public String musicEmotions;
        public String rhythm;
        public String instrument;
        public String timbre;
        public int audioLikeOrDislike;
        public int promptLikeOrDislike;
    }
}
