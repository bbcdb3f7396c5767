/*
 * Plain holder for one chat turn: a role label and its text content.
 */
package com.prilabex.baselib.entities;

// AI会话实体类
public class AiBaiduChatMessage {
    public String role;
    public String content;
}
