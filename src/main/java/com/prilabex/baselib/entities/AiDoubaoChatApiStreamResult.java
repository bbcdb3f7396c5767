/*
 * Read-only holder for one chunk of a streamed reply: an id, an object string, a creation time and
 * a list of choices, each pairing an index with a delta (role and content text) and a finish
 * reason. Callers walk getChoices() and read getDelta().getContent() for the chunk's text.
 */
package com.prilabex.baselib.entities;

import java.util.List;

/**
 * One chunk of a streamed chat-completion reply ("data:" line): the choices, each with the delta
 * text and the finish reason.
 */
public class AiDoubaoChatApiStreamResult {

    private String id;
    /**
     * object and created have no getters, so nothing reads them through this class.
     */
    private String object;
    private long created;
    /**
     * Stays null when the chunk brings no choices, so check it before iterating.
     */
    private List<ChoicesBean> choices;

    public String getId() {
        return id;
    }

    public List<ChoicesBean> getChoices() {
        return choices;
    }

    public static class ChoicesBean {
        private int index;
        private DeltaBean delta;
        private String finish_reason;

        public int getIndex() {
            return index;
        }

        public DeltaBean getDelta() {
            return delta;
        }

        public String getFinish_reason() {
            return finish_reason;
        }
    }

    public static class DeltaBean {
        private String role;
        private String content;

        public String getRole() {
            return role;
        }

        public String getContent() {
            return content;
        }
    }
}
