/*
 * Public fields for one comment row: avatar URL, user name and text.
 */
package com.prilabex.baselib.entities;

public class CommentEntity {
    public String avatarUrl;
    public String userName;
    public String content;

    public CommentEntity(String avatarUrl, String userName, String content) {
        this.avatarUrl = avatarUrl;
        this.userName = userName;
        this.content = content;
    }

    /**
     * This form leaves userName null, so display code must handle a missing name.
     */
    public CommentEntity(String avatarUrl, String content) {
        this.avatarUrl = avatarUrl;
        this.content = content;
    }
}
