package com.jd.lib.mystreet.engine.entity;

/**
 * 推荐理由标题 (type 1): an icon and a text heading a floor.
 */
public class RecommendDetailResonSimple extends RecommendBaseEntry {
	public String icon;
	public String name;

	/**
	 * Row type 1, used for every floor whose floorType is not 3.
	 */
	public RecommendDetailResonSimple() {
		super(1);
	}
}
