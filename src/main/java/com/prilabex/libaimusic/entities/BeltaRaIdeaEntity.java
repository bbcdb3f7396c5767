/*
 * Inspiration prompts grouped by tag, each group with an icon and a list of content pairs holding
 * separate input text and display text.
 */
package com.prilabex.libaimusic.entities;

import java.util.List;

public class BeltaRaIdeaEntity {

    public List<InspirationEntity> inspirationList;

    public static class InspirationEntity {
        public String tag;
        public String icon;
        public List<Content> contents;

        public static class Content {
            public String inputContent;
            public String showContent;
        }
    }
}
