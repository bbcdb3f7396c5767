/*
 * Flat record of one generated track with no methods. It is a separate class from TaskListEntity,
 * so a field added there is not picked up here and has to be added by hand.
 */
package com.prilabex.libaimusic.entities;

/**
 * Same fields as BeltaRaTaskEntity.TaskListEntity, minus audioSize, channel and lastTime.
 */
public class MusicRetryBackEntity {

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
    public int duration;
    public int status;
    public String labelContent;
    public String addTime;
    public String musicGenre;
    public String musicEmotions;
    public String rhythm;
    public String instrument;
    public String timbre;
    public int audioLikeOrDislike;
    public int promptLikeOrDislike;
}
