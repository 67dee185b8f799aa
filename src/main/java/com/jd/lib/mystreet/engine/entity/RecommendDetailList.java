package com.jd.lib.mystreet.engine.entity;

/**
 * 推荐文章 (type 4): an article row that opens channelJumpUrl.
 */
public class RecommendDetailList extends RecommendBaseEntry {
	public String imageurl;
	public String wname;
	public String description;
	// Shown as text, e.g. "12 件商品".
	public String goodsNum;
	public String channelJumpUrl;
	public String sourceValue;
	public String exposureSourceValue;

	/**
	 * Row type 4. parseData adds these after a floor's wares.
	 */
	public RecommendDetailList() {
		super(4);
	}
}
