/*
 * Carries a default text, a label name and a list of ready-made inspiration prompts. Each list
 * entry is a flat InspirationListDTO with the prompt, title, audio and cover links, the like or
 * dislike codes, the must flag and the task id. No method reads or changes these fields, so
 * callers use them directly and must handle a null list themselves.
 */
package com.prilabex.baselib.entities.beltara;

import java.util.List;

public class BeltaRaInspirationEntity {

    /**
     * defaultContent : 稍等会
     * inspirationList : [{"absoluteMusic":0,"audioLikeOrDislike":0,"audioUrl":"https://blablabla","id":1,"must":1,"prompt":"关于小狗的童谣","promptLikeOrDislike":0,"status":0,"taskId":"ayjiyr67fhjruhf983yr8t7gf","title":"小狗兴奋啦呜呜"},{"absoluteMusic":0,"audioLikeOrDislike":0,"audioUrl":"https://blablabla","id":2,"must":1,"prompt":"关于小狗的童谣","promptLikeOrDislike":0,"status":0,"taskId":"6t8r8t3674f76gi7ef343uhiedfhi84","title":"写首歌给你"}]
     */

    public String defaultContent;
    public String labelName;//标签名
    public List<InspirationListDTO> inspirationList;

    /**
     * Entry shape for inspirationList; coverUrl and labelContent are extra fields beyond the keys
     * in the sample above.
     */
    public static class InspirationListDTO {
        /**
         * absoluteMusic : 0
         * audioLikeOrDislike : 0
         * audioUrl : https://blablabla
         * id : 1
         * must : 1
         * prompt : 关于小狗的童谣
         * promptLikeOrDislike : 0
         * status : 0
         * taskId : ayjiyr67fhjruhf983yr8t7gf
         * title : 小狗兴奋啦呜呜
         */

        public int absoluteMusic;
        public int audioLikeOrDislike;
        public String audioUrl;
        public int id;
        public int must;
        public String coverUrl;
        public String prompt;
        public int promptLikeOrDislike;
        public int status;
        public String taskId;
        public String title;
        public String labelContent;//标签
    }
}
