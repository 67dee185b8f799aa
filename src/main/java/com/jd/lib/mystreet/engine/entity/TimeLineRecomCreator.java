/*
 * Creator exposed as TimeLineRecom.CREATOR; it rebuilds instances through the protected Parcel
 * constructor, reachable because both classes share a package.
 */
package com.jd.lib.mystreet.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class TimeLineRecomCreator implements Parcelable.Creator<TimeLineRecom> {
    @Override
    public final TimeLineRecom createFromParcel(Parcel in) {
        return new TimeLineRecom(in);
    }

    @Override
    public final TimeLineRecom[] newArray(int size) {
        return new TimeLineRecom[size];
    }
}
