/*
 * Serializable page of sale listings: an isNext flag paired with a list of ResultListEntity
 * records, each holding id, title, price, cover, tags and isOwner.
 */
package com.prilabex.baselib.entities.aimusicstore;

import java.io.Serializable;
import java.util.List;

public class SaleMusicItemEntity implements Serializable {


    /**
     * Boxed Boolean, so null is possible alongside true and false.
     */
    public Boolean isNext;
    public List<ResultListEntity> aiAudioSaleList;



    public static class ResultListEntity implements Serializable{

        public int id;
        public Object clickNum;
        public Object audioUrl;
        public Object description;
        public String cover;
        public Object lyrics;
        public String[] tags;


        public String title;
        public String price;
        public int isOwner;


    }
}
