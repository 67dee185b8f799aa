package com.jd.lib.mystreet.engine.entity;

public class SimilarRecomProduct {
	// 编号
	public long wareId;
	// 商品名称
	public String wname;
	// 商品图片
	public String imageurl;
	// 价格
	public String jdPrice;
	// 评论信息
	public SimilarRecomProductComment assessmentInfo;
	public String sourceValue;

	/**
	 * Returns null when assessmentInfo is missing.
	 */
	public String getComment() {
		return null == assessmentInfo ? null : assessmentInfo.commentCount;
	}
}
