/*
 * Parcelable row of a recommendation timeline whose int type selects what the row shows, from
 * action-based recommendations to gene recommendations or tip rows. Parent and child items, parent
 * and child vendors, and gene items live in separate WareInfo lists, and the accessor methods read
 * them with null and bounds checks, returning null instead of throwing. isActType and isGeneType
 * classify the row from type alone. The Parcel constructor and writeToParcel must keep the same
 * field order, and the lists are rebuilt through WareInfo.CREATOR.
 */
package com.jd.lib.mystreet.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TimeLineRecom implements Parcelable {
    /**
     * Types 14 to 16 mark tip rows rather than recommendation rows; neither isActType nor
     * isGeneType matches them.
     */
    public static final int TIP_HEAD = 14;
    public static final int TIP_SAVED_STAMP = 15;
    public static final int TIP_REACH_END = 16;
    public static final int BUY_RECOM_NUM = 2; //购买推荐
    public static final int SHOPPINGCART_ADD_RECOM_NUM = 3; //用户加购
    public static final int FAVORITE_WARE_RECOM_NUM = 4; //用户关注
    public static final int FAVORITE_VENDER_RECOM_NUM = 5; //用户关注店铺
    public static final int VIEW_RECOM_NUM = 6; //用户浏览
    public static final int SHOPPINGCART_PROMOTION_NUM = 11; //加购推荐拉新
    public static final int FAVORITE_WARE_PROMOTION_NUM = 12; //关注推荐拉新
    public static final int FAVORITE_VENDER_PROMOTION_NUM = 13; //关注店铺推荐拉新
    public static final int GENE_RECOM_NUM = 1; //DNA推荐
    public static final int RECOM_BYHOT_NUM = 10; //热门推荐
    /**
     * Holds one of the constants above; an unset row defaults to 0, which matches none of them.
     */
    public int type;
    public int geneId;
    public String label; //标题
    public String text1; //如你喜欢
    public String text2; //你
    public List<WareInfo> wareInfoList1; //父商品
    public List<WareInfo> wareInfoList2; //推荐商品
    public List<WareInfo> venderList1; //父商品
    public List<WareInfo> venderList2; //推荐店铺
    public List<WareInfo> wareInfoList; //DNA推荐

    public long timestamp;//时间戳
    public String timestampText;
    public String iconUrl;//行为小图标


    public static final Creator<TimeLineRecom> CREATOR = new TimeLineRecomCreator();

    public TimeLineRecom() {
    }

    public TimeLineRecom(int type) {
        this.type = type;
    }

    public TimeLineRecom(int type, long timestamp) {
        this.type = type;
        this.timestamp = timestamp;
    }

    public TimeLineRecom(int type, String timestampText) {
        this.type = type;
        this.timestampText = timestampText;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: two ints, the long, five
     * strings, then the five lists with wareInfoList first. Changing one side without the other
     * shifts every later read.
     */
    protected TimeLineRecom(Parcel in) {
        type = in.readInt();
        geneId = in.readInt();
        timestamp = in.readLong();
        timestampText = in.readString();
        iconUrl = in.readString();
        label = in.readString();
        text1 = in.readString();
        text2 = in.readString();

        // A list written as null comes back as null, following Parcel's typed-list encoding.
        wareInfoList = in.createTypedArrayList(WareInfo.CREATOR);
        wareInfoList1 = in.createTypedArrayList(WareInfo.CREATOR);
        wareInfoList2 = in.createTypedArrayList(WareInfo.CREATOR);

        venderList1 = in.createTypedArrayList(WareInfo.CREATOR);
        venderList2 = in.createTypedArrayList(WareInfo.CREATOR);
    }

    /**
     * First entry of wareInfoList1, or null when that list is null or empty.
     */
    public WareInfo getParentWare() {
        if (wareInfoList1 == null || wareInfoList1.isEmpty()) {
            return null;
        }
        return wareInfoList1.get(0);
    }

    public WareInfo getParentShop() {
        if (venderList1 == null || venderList1.isEmpty()) {
            return null;
        }
        return venderList1.get(0);
    }

    /**
     * With three child items, indexes 0 to 2 return an item while 3 or -1 return null instead of
     * throwing.
     */
    public WareInfo getChildWare(int index) {
        if (wareInfoList2 != null && wareInfoList2.size() > index && index >= 0) {
            return wareInfoList2.get(index);
        }
        return null;
    }

    public WareInfo getGeneWare(int index) {
        if (wareInfoList != null && wareInfoList.size() > index && index >= 0) {
            return wareInfoList.get(index);
        }
        return null;
    }

    public WareInfo getVender() {
        if (venderList2 == null || venderList2.isEmpty()) {
            return null;
        }
        return venderList2.get(0);
    }


    /**
     * True for types 2, 3, 4, 5 and 6; the pull-new types 11 to 13, hot type 10, gene type 1 and
     * tip types 14 to 16 all return false.
     */
    public boolean isActType() {
        return type == BUY_RECOM_NUM
                || type == SHOPPINGCART_ADD_RECOM_NUM
                || type == FAVORITE_WARE_RECOM_NUM
                || type == VIEW_RECOM_NUM
                || type == FAVORITE_VENDER_RECOM_NUM;
    }

    public boolean isGeneType() {
        return type == GENE_RECOM_NUM;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(geneId);
        dest.writeLong(timestamp);
        dest.writeString(timestampText);
        dest.writeString(iconUrl);
        dest.writeString(label);
        dest.writeString(text1);
        dest.writeString(text2);
        dest.writeTypedList(wareInfoList);
        dest.writeTypedList(wareInfoList1);
        dest.writeTypedList(wareInfoList2);

        dest.writeTypedList(venderList1);
        dest.writeTypedList(venderList2);
    }
}
