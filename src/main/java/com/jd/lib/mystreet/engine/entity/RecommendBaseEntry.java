package com.jd.lib.mystreet.engine.entity;

import com.jingdong.common.baseRecycleAdapter.MultiItemEntity;

/**
 * One row of the recommend detail list. Types: 0 seed, 1 reason title, 2 ware, 3 reason image,
 * 4 article, 5 end of the list.
 */
public class RecommendBaseEntry implements MultiItemEntity {
	private final int itemType;

	/**
	 * Each subclass passes its own fixed type. parseData builds the end row directly with 5.
	 */
	public RecommendBaseEntry(int itemType) {
		this.itemType = itemType;
	}

	@Override
	public int getItemType() {
		return itemType;
	}
}
