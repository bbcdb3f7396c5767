/*
 * Serializable wrapper holding a single audio type code set at construction.
 */
package com.prilabex.baselib.entities;

import java.io.Serializable;

public class AudioPlayState implements Serializable {
    public int audioType;

    public AudioPlayState(int audioType) {
        this.audioType = audioType;
    }
}
