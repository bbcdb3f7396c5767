/*
 * Pairs a session id with the text of its first question.
 */
package com.prilabex.baselib.entities;

public class MusicWordsSessionListEntity {
    public String sessionId;
    public String firstQuestion;
}
