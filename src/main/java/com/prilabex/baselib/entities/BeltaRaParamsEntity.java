/*
 * Groups four string fields, userInputIdea, songName, songWords and songDesc, with no logic.
 */
package com.prilabex.baselib.entities;

public class BeltaRaParamsEntity {
    public String userInputIdea;
    public String songName;
    public String songWords;
    public String songDesc;
}
