/*
 * Serializable named group with an optional subtitle and a list of child strings.
 */
package com.prilabex.baselib.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GuideModelGroupEntity implements Serializable {
    public String groupName;
    public String groupSubtitle;
    /**
     * Created empty for every instance, so callers can add to it without a null check.
     */
    public List<String> childList = new ArrayList<>();

    public GuideModelGroupEntity(String groupName) {
        this.groupName = groupName;
    }

    public GuideModelGroupEntity(String groupName, String groupSubtitle) {
        this.groupName = groupName;
        this.groupSubtitle = groupSubtitle;
    }
}
