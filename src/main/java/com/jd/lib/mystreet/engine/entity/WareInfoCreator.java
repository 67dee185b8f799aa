/*
 * Creator exposed as WareInfo.CREATOR; it delegates to the protected Parcel constructor and sizes
 * arrays of nulls.
 */
package com.jd.lib.mystreet.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class WareInfoCreator implements Parcelable.Creator<WareInfo> {
    @Override
    public final WareInfo createFromParcel(Parcel in) {
        return new WareInfo(in);
    }

    @Override
    public final WareInfo[] newArray(int size) {
        return new WareInfo[size];
    }
}
