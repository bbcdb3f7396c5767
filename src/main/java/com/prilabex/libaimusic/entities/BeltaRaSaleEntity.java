/*
 * Sales summary for the user's music: counts, revenue and the listed items, each carrying its own
 * audit status.
 */
package com.prilabex.libaimusic.entities;

import java.util.List;

public class BeltaRaSaleEntity {

    public int sellCount;
    public float revenue;
    public int soldCount;
    public List<SaleEntity> musicList;

    public static class SaleEntity {

        public int id;
        public String userCode;
        public int musicId;
        public String title;
        public String cover;
        public String audioUrl;
        public String lyrics;
        public String tags;
        public int price;
        public String description;
        /**
         * 0 means auditing, 100 means passed and 500 means failed. Any other value makes all three
         * getters return false.
         */
        public int auditStatus;

        public boolean getIsAuditing() {
            return auditStatus == 0;
        }

        public boolean getIsAuditSuccess() {
            return auditStatus == 100;
        }

        public boolean getIsAuditFailed() {
            return auditStatus == 500;
        }
    }
}
