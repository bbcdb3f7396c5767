package com.prilabex.baselib.entities;

/**
 * describe:点数使用记录 (one row of points_use_record). id is the lastId the next page is asked
 * after.
 */
public class AiPointsHistoryEntity {
    public String id;
    public String notes; //变动说明
    public String date; //变动时间
    public String changePoints; //变动点数
    public String balancePoints; //点数余额

    public String getId() {
        return id;
    }

    public String getNotes() {
        return notes;
    }

    public String getDate() {
        return date;
    }

    public String getChangePoints() {
        return changePoints;
    }

    public String getBalancePoints() {
        return balancePoints;
    }
}
