/*
 * Holds the detail page's seed product as public fields: its id, titles, images, price, comment
 * and categories. The constructor fixes its row type at 0, so every seed reports item type 0.
 */
package com.jd.lib.mystreet.engine.entity;

import java.util.List;

/**
 * 推荐详情页的种子商品 (type 0): the product the page is about.
 */
public class RecommendDetailSeed extends RecommendBaseEntry {
	public String wareId;
	public String name;
	public String wname;
	public String imageurl;
	// 轮播图
	public List<String> imageUrlArr;
	public String jdPrice;
	public String sourceValue;
	public String cartSourceValue;
	// 评论
	public String commentContent;
	public String commentName;
	public String commentCount;
	public String icon2;
	public String iconC;
	public String shadowSku;
	public String category1;
	public String category2;
	public String category3;

	public RecommendDetailSeed() {
		super(0);
	}
}
