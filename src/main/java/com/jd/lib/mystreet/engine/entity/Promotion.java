/*
 * Promotion text, value and type as an Android Parcelable, written by writeToParcel and rebuilt
 * through CREATOR.
 */
package com.jd.lib.mystreet.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 促销
 */
public class Promotion implements Parcelable {
	public String text;
	public String value;
	public String type;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The protected constructor reads in this same order, so adding or moving a field needs
		// both sides changed together.
		dest.writeString(this.text);
		dest.writeString(this.value);
		dest.writeString(this.type);
	}

	public Promotion() {
	}

	protected Promotion(Parcel in) {
		this.text = in.readString();
		this.value = in.readString();
		this.type = in.readString();
	}

	public static final Parcelable.Creator<Promotion> CREATOR = new Parcelable.Creator<Promotion>() {
		@Override
		public Promotion createFromParcel(Parcel source) {
			return new Promotion(source);
		}

		@Override
		public Promotion[] newArray(int size) {
			return new Promotion[size];
		}
	};
}
