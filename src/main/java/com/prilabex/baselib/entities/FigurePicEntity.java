/*
 * Serializable record of one image task: prompt, status and audit fields, result URL and ids.
 * taskStatus and canRetry are integer codes.
 */
package com.prilabex.baselib.entities;

import java.io.Serializable;

public class FigurePicEntity implements Serializable {
    public String prompt;
    public String createTime;
    public String auditResult;
    public String failReason;
    public int taskStatus;
    public String imgUrl;
    public int id;
    public int profileId;
    public int canRetry;
}
