/*
 * Public fields mirror one streamed chat response chunk, with token usage in the nested UsageDTO;
 * nothing here sets or reads them.
 */
package com.prilabex.baselib.entities;

public class AiBaiduChatStreamResult{

    public String id;
    public String object;
    public int created;
    public int sentence_id;
    public boolean is_end;
    public boolean is_truncated;
    public String finish_reason;
    public String result;
    public boolean need_clear_history;
    public UsageDTO usage;

    /**
     * Not assigned anywhere in this class, so any accumulated text must be written by other code.
     */
    public String wholeContent;

    public static class UsageDTO {

        public int prompt_tokens;
        public int completion_tokens;
        public int total_tokens;
    }
}
