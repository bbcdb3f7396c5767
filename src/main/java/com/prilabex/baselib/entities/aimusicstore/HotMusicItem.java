/*
 * Serializable holder for one listed music track: title, price, cover, tags and an int isOwner,
 * with several values typed only as Object.
 */
package com.prilabex.baselib.entities.aimusicstore;

import java.io.Serializable;

public class HotMusicItem implements Serializable{

    public int id;


    public String title;
    public String price;
    public Object clickNum;
    public Object audioUrl;
    public Object description;

    public String cover;
    public Object lyrics;
    public String[] tags;
    public int isOwner;


}
