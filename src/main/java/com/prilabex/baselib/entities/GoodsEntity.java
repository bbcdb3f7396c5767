/*
 * Parcelable product offer with pricing, period and payment fields, passed between Android
 * components. writeToParcel, readFromParcel and the Parcel constructor must all use the same field
 * order. CREATOR builds instances through that constructor.
 */
package com.prilabex.baselib.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsEntity implements Parcelable {
    public String pricePercent = "";
    public int goodsgroupId;
    public int isAgreement;
    public int xvPayOnOff;
    /**
     * Defaults to 0. It is stored and parcelled as a float, so amounts carry float rounding.
     */
    public float oPrice = 0.00f;
    public int period;
    public int periodType;
    public float price;
    public String tag;
    public int points;
    public String payType;

    public GoodsEntity() {
    }

    /**
     * periodType code 4 marks the forever goods case; other codes are not interpreted here.
     */
    public boolean getIsForeverGoods() {
        return periodType == 4;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing object in the order writeToParcel writes. Adding a field means changing
     * all three parcel methods together, or every later field shifts.
     */
    public void readFromParcel(Parcel p) {
        this.pricePercent = p.readString();
        this.goodsgroupId = p.readInt();
        this.isAgreement = p.readInt();
        this.xvPayOnOff = p.readInt();
        this.oPrice = p.readFloat();
        this.period = p.readInt();
        this.periodType = p.readInt();
        this.price = p.readFloat();
        this.tag = p.readString();
        this.points = p.readInt();
        this.payType = p.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pricePercent);
        dest.writeInt(this.goodsgroupId);
        dest.writeInt(this.isAgreement);
        dest.writeInt(this.xvPayOnOff);
        dest.writeFloat(this.oPrice);
        dest.writeInt(this.period);
        dest.writeInt(this.periodType);
        dest.writeFloat(this.price);
        dest.writeString(this.tag);
        dest.writeInt(this.points);
        dest.writeString(this.payType);
    }

    /**
     * Same read sequence as readFromParcel, used by CREATOR.
     */
    public GoodsEntity(Parcel p) {
        this.pricePercent = p.readString();
        this.goodsgroupId = p.readInt();
        this.isAgreement = p.readInt();
        this.xvPayOnOff = p.readInt();
        this.oPrice = p.readFloat();
        this.period = p.readInt();
        this.periodType = p.readInt();
        this.price = p.readFloat();
        this.tag = p.readString();
        this.points = p.readInt();
        this.payType = p.readString();
    }

    public static final Parcelable.Creator<GoodsEntity> CREATOR = new Parcelable.Creator<GoodsEntity>() {
        @Override
        public GoodsEntity createFromParcel(Parcel source) {
            return new GoodsEntity(source);
        }

        @Override
        public GoodsEntity[] newArray(int size) {
            return new GoodsEntity[size];
        }
    };
}
