/*
 * Holds one shopping gene: its id, name, description, and new and feminine flags, and lets it
 * travel between components through Parcel. writeToParcel and the Parcel constructor handle the
 * five fields in the same order, and equals and hashCode both depend on geneId alone.
 */
package com.jd.lib.mystreet.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 个人购物基因. Items of the getGene "geneList"; equal when their geneId is equal.
 */
public class PersonalGene implements Parcelable {
	// 基因编号
	public long geneId;
	// 基因名称
	public String geneText;
	// 基因描述
	public String geneDescription;
	// 新基因
	public boolean isNew;
	/**
	 * feminine is set only by the five-argument constructor or by direct assignment, and it
	 * defaults to false.
	 */
	public boolean feminine;

	public PersonalGene() {
	}

	public PersonalGene(long geneId) {
		this.geneId = geneId;
	}

	public PersonalGene(long geneId, String geneText, String geneDescription, boolean isNew) {
		this.geneId = geneId;
		this.geneText = geneText;
		this.geneDescription = geneDescription;
		this.isNew = isNew;
	}

	public PersonalGene(long geneId, String geneText, String geneDescription, boolean isNew, boolean feminine) {
		this(geneId, geneText, geneDescription, isNew);
		this.feminine = feminine;
	}

	/**
	 * Equality uses geneId only, so indexOf(new PersonalGene(id)) finds a gene by its id.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		return geneId == ((PersonalGene) o).geneId;
	}

	@Override
	public int hashCode() {
		// Folds the 64-bit id into 32 bits by XORing its two halves, the same result Long.hashCode
		// gives. For example, geneId 1 hashes to 1, and two genes with the same id always get the
		// same hash.
		return (int) (geneId ^ (geneId >>> 32));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.geneId);
		dest.writeString(this.geneText);
		dest.writeString(this.geneDescription);
		// Each boolean is written as one byte, 1 or 0, and any nonzero byte reads back as true.
		// The read order in the Parcel constructor must match this write order exactly, or the
		// values land in the wrong fields.
		dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
		dest.writeByte(this.feminine ? (byte) 1 : (byte) 0);
	}

	protected PersonalGene(Parcel in) {
		this.geneId = in.readLong();
		this.geneText = in.readString();
		this.geneDescription = in.readString();
		this.isNew = in.readByte() != 0;
		this.feminine = in.readByte() != 0;
	}

	public static final Parcelable.Creator<PersonalGene> CREATOR = new Parcelable.Creator<PersonalGene>() {
		@Override
		public PersonalGene createFromParcel(Parcel source) {
			return new PersonalGene(source);
		}

		@Override
		public PersonalGene[] newArray(int size) {
			return new PersonalGene[size];
		}
	};
}
