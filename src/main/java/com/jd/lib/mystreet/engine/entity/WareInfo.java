/*
 * Parcelable item record for the timeline: strings, three boolean flags, a vendor-type int, plus
 * nested child-item and promotion lists read through helpers that return null instead of throwing.
 * The Parcel constructor and writeToParcel must keep the same field order; TimeLineRecom relies on
 * CREATOR to rebuild its lists.
 */
package com.jd.lib.mystreet.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WareInfo implements Parcelable {
    public String sku;
    public String img;
    public String jp;
    public String t;
    public String margin;
    public String shopId;
    public String venderId;
    public String bandImg;
    public String skuId;
    public String skuImg;
    public boolean promotion;
    public boolean coupon;
    public boolean newWare;
    public int venderType;
    public String expid;
    public List<WareInfo> wareInfoList;
    public List<Promotion> promList;
    public static final Creator<WareInfo> CREATOR = new WareInfoCreator();

    public String dynamicText;
    public String text;

    public WareInfo() {
    }


    /**
     * Reads sku through expid in writeToParcel's order, text before dynamicText, then venderType
     * and the three flags as bytes.
     */
    protected WareInfo(Parcel in) {
        sku = in.readString();
        img = in.readString();
        jp = in.readString();
        t = in.readString();
        margin = in.readString();
        shopId = in.readString();
        venderId = in.readString();
        bandImg = in.readString();
        skuId = in.readString();
        skuImg = in.readString();
        text = in.readString();
        dynamicText = in.readString();
        venderType = in.readInt();
        // Each flag travels as one byte: true is written as 1, and any nonzero byte reads back as
        // true.
        promotion = in.readByte() != 0;
        coupon= in.readByte() != 0;
        newWare = in.readByte() != 0;
        expid = in.readString();
    }

    /**
     * True only when venderType is 0, which is also its value when never set.
     */
    public boolean isPop(){
        return venderType == 0;
    }

    /**
     * First promotion, or null when promList is null or empty.
     */
    public Promotion getPromotion() {
        if (promList == null || promList.isEmpty()) {
            return null;
        }
        return promList.get(0);
    }

    /**
     * Bounds-checked like TimeLineRecom.getChildWare: an index past the end or below zero gives
     * null.
     */
    public WareInfo getChildWare(int index) {
        if (wareInfoList != null && wareInfoList.size() > index && index >= 0) {
            return wareInfoList.get(index);
        }
        return null;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sku);
        dest.writeString(img);
        dest.writeString(jp);
        dest.writeString(t);
        dest.writeString(margin);
        dest.writeString(shopId);
        dest.writeString(venderId);
        dest.writeString(bandImg);
        dest.writeString(skuId);
        dest.writeString(skuImg);
        dest.writeString(text);
        dest.writeString(dynamicText);
        dest.writeInt(venderType);
        dest.writeByte((byte) (promotion ? 1 : 0));
        dest.writeByte((byte) (coupon ? 1 : 0));
        dest.writeByte((byte) (newWare ? 1 : 0));
        dest.writeString(expid);

    }
}
