/*
 * Serializable holder for one track's details, with audioUrl, lyrics and description as Strings;
 * only clickNum stays an untyped Object.
 */
package com.prilabex.baselib.entities.aimusicstore;

import java.io.Serializable;

public class MusicDetailsItem implements Serializable {


    public String title;
    public String price;

    public Object clickNum;
    public String audioUrl;
    public String lyrics;
    public String description;


    public String cover;
    public String[] tags;
    public int isOwner;
    public int id;

}
