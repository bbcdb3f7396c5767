/*
 * Pairs an idea's display name with its numeric id.
 */
package com.prilabex.baselib.entities.beltara;

public class BeltaRaIdeaEntity {

    /**
     * ideaName : 关于小狗的童谣
     * ideaId : 10
     */

    public String ideaName;
    public int ideaId;


}
