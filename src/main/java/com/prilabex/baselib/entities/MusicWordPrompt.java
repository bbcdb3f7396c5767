/*
 * One main type label with its list of child type labels.
 */
package com.prilabex.baselib.entities;

import java.util.List;

public class MusicWordPrompt {
    public String mainType;
    public List<String> childType;
}
