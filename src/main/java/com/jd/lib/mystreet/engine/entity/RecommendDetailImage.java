package com.jd.lib.mystreet.engine.entity;

/**
 * 推荐理由图片 (type 3): an image heading a floor.
 */
public class RecommendDetailImage extends RecommendBaseEntry {
	public String icon;

	/**
	 * Row type 3, the same value parseData checks floorType against to create this row.
	 */
	public RecommendDetailImage() {
		super(3);
	}
}
