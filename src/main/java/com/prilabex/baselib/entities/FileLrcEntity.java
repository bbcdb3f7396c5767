/*
 * One lyric line with its raw text, a cleaned copy and a float time point.
 */
package com.prilabex.baselib.entities;

public class FileLrcEntity {
    private String words;
    public String originalLrcWords;
    public float wordSecPoint;

    public String getWords() {
        return words.trim();
    }

    public void setWords(String words) {
        // A lone non-breaking space becomes an empty string, then the text is trimmed; null input
        // throws NullPointerException.
        this.words = (words.equals("\u00A0") ? "" : words).trim();
    }
}
