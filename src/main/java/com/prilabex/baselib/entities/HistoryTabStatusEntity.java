/*
 * Tracks three independent making jobs, beltaRa, ralneRix and aiMV, each with a status code, a
 * start time and a task id, and turns each into a display string. save*MakingStatus sets status 1
 * and stamps the time, save*FinishStatus sets 2, and save*DefaultStatus returns the status to 0.
 * The getters map these codes to text. Being Serializable, the object keeps its timestamps when
 * stored and restored.
 */
package com.prilabex.baselib.entities;

import java.io.Serializable;

public class HistoryTabStatusEntity implements Serializable {
    //是否正在制作 0默认 1制作中 2制作完成
    public int beltaRaStatus = 0;
    public int ralneRixStatus = 0;
    public int aiMVStatus = 0;

    public int aiMVMakingID;

    /**
     * Milliseconds from System.currentTimeMillis when making began. They are read only to hide a
     * status of 1 after one hour.
     */
    public long beltaRaStatusTime = 0;
    public long ralneRixStatusTime = 0;
    public long aiMVStatusTime = 0;

    //    记录生成完成的音乐数量
    public int beltaRaFinishNum;
    public String beltaRaMakingTaskId;
    public String ralneRixMakingTaskId;


    /**
     * Counted separately from status; getBeltaRaStatus caps what it shows at 2.
     */
    public void addBeltaRaFinishNum() {
        beltaRaFinishNum++;
    }

    /**
     * Overwrites any earlier task id and restarts the one-hour window.
     */
    public void saveBeltaRaMakingStatus(String taskId) {
        this.beltaRaStatus = 1;
        beltaRaStatusTime = System.currentTimeMillis();
        this.beltaRaMakingTaskId = taskId;
    }

    public void saveRalneRixMakingStatus(String taskId) {
        this.ralneRixStatus = 1;
        ralneRixStatusTime = System.currentTimeMillis();
        this.ralneRixMakingTaskId = taskId;
    }

    public void saveAiMVMakingStatus(int makingID) {
        this.aiMVStatus = 1;
        aiMVStatusTime = System.currentTimeMillis();
        this.aiMVMakingID = makingID;
    }

    /**
     * Leaves beltaRaFinishNum, the timestamp and the task id unchanged.
     */
    public void saveBeltaRaFinishStatus() {
        beltaRaStatus = 2;
    }

    public void saveRalneRixFinishStatus() {
        ralneRixStatus = 2;
    }

    public void saveAiMVFinishStatus() {
        aiMVStatus = 2;
    }

    /**
     * Only this reset clears a finish count, since the ralneRix and aiMV resets have none. Task
     * ids are kept.
     */
    public void saveBeltaRaDefaultStatus() {
        beltaRaStatus = 0;
        beltaRaFinishNum = 0;
    }

    public void saveRalneRixDefaultStatus() {
        ralneRixStatus = 0;
    }

    public void saveAiMVDefaultStatus() {
        aiMVStatus = 0;
    }


    /**
     * Status 0 gives an empty string. Status 1 gives 制作中 unless more than 3,600,000 ms have passed
     * since making began, in which case it is empty. Status 2 gives the finish count capped at 2.
     * Any other code also gives an empty string.
     */
    public String getBeltaRaStatus() {
        String beltaRaStatus = "";
        switch (this.beltaRaStatus) {
            case 0:
                beltaRaStatus = "";
                break;
            case 1:
                // The hour limit changes only the returned text: the stored status stays 1. For a
                // job started 61 minutes ago, 3,660,000 > 3,600,000, so the result is empty.
                if (System.currentTimeMillis() - beltaRaStatusTime > 60 * 60 * 1000) {
                    beltaRaStatus = "";
                } else {
                    beltaRaStatus = "制作中";
                }
                break;
            case 2:
                // A count of 5 gives "2", 1 gives "1" and 0 gives "0".
                beltaRaStatus = Math.min(beltaRaFinishNum, 2) + "";
                break;
        }
        return beltaRaStatus;
    }

    /**
     * Same one-hour rule as getBeltaRaStatus, but a finished job always shows "1".
     */
    public String getRalneRixStatus() {
        String ralneRixStatus = "";
        switch (this.ralneRixStatus) {
            case 0:
                ralneRixStatus = "";
                break;
            case 1:
                if (System.currentTimeMillis() - ralneRixStatusTime > 60 * 60 * 1000) {
                    ralneRixStatus = "";
                } else {
                    ralneRixStatus = "制作中";
                }
                break;
            case 2:
                ralneRixStatus = "1";
                break;
        }
        return ralneRixStatus;
    }

    /**
     * Mirrors getRalneRixStatus using the aiMV fields.
     */
    public String getAiMVStatus() {
        String aiMVStatus = "";
        switch (this.aiMVStatus) {
            case 0:
                aiMVStatus = "";
                break;
            case 1:
                if (System.currentTimeMillis() - aiMVStatusTime > 60 * 60 * 1000) {
                    aiMVStatus = "";
                } else {
                    aiMVStatus = "制作中";
                }
                break;
            case 2:
                aiMVStatus = "1";
                break;
        }
        return aiMVStatus;
    }
}
