/*
 * Describes one debug music item; id is private and readable only through getIsHighDebug (id 1)
 * and getIsLowDebug (id 2).
 */
package com.prilabex.baselib.entities.ralnerix;

public class RalneRixDebugEntity {

    public String addTime;
    public String coverUrl;
    private int id;
    public String musicName;
    public String musicUrl;
    public boolean isPlay;

    public boolean getIsLowDebug() {
        return id == 2;
    }

    public boolean getIsHighDebug(){
        return id == 1;
    }

    public void setId(int id) {
        this.id = id;
    }
}
