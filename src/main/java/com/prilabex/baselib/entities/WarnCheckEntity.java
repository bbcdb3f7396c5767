/*
 * Holds a check response code and its result: pass flag, type, label, suggestion and flagged
 * words.
 */
package com.prilabex.baselib.entities;

import java.util.List;

public class WarnCheckEntity {

    public int code;
    public ResultDTO result;

    public static class ResultDTO {

        public boolean isPass;
        public int contentType;
        public int label;
        public int netEaseSuggestion;
        public List<String> riskWords;
    }
}
