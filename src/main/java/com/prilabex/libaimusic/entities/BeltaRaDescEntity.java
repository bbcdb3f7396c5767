/*
 * A tag with its list of typed description entries, each an int type plus text.
 */
package com.prilabex.libaimusic.entities;

import java.util.List;

public class BeltaRaDescEntity {
    public String tag;
    public List<ContentsDTO> contents;

    public static class ContentsDTO {
        public int type;
        public String description;
    }
}
