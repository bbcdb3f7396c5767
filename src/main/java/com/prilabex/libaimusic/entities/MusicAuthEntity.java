/*
 * Reply body of /papp/hs_scrip. The manager decrypts scrip into AuthEntity JSON and caches it as
 * it arrived.
 */
package com.prilabex.libaimusic.entities;

public class MusicAuthEntity {

    public int authId;
    public String scrip;
}
