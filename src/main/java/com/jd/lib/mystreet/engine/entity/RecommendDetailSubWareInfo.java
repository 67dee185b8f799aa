package com.jd.lib.mystreet.engine.entity;

/**
 * 推荐商品 (type 2): one of three wares a row.
 */
public class RecommendDetailSubWareInfo extends RecommendBaseEntry {
	public String wareId;
	public String wareTitle;
	public String imageUrl;
	public String jdPrice;
	public String sourceValue;
	public String exposureSourceValue;

	/**
	 * Row type 2. parseData adds these right after their floor's heading.
	 */
	public RecommendDetailSubWareInfo() {
		super(2);
	}
}
