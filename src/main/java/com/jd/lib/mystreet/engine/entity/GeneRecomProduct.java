/*
 * Product record for gene recommendations; equality and hashing use sku alone, so two instances
 * with the same sku match whatever their other fields hold.
 */
package com.jd.lib.mystreet.engine.entity;

public class GeneRecomProduct {
	// 编号
	public long sku;
	// 商品名称
	public String wname;
	// 商品图片
	public String imgUrl;
	// 京东价格
	public String jdPrice;
	// 好评率
	public String good;
	// 评论数
	public String goodCount;
	// 列表中的位置（GeneRecomAdapter 设置）
	public int index;
	// 点击埋点参数
	public String sourceValue;
	// 曝光埋点参数
	public String exposureSourceValue;

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		GeneRecomProduct that = (GeneRecomProduct) o;

		if (sku != that.sku)
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Folds the high and low halves of sku together: 4294967297 has both halves equal to 1, so
		// it hashes to 0.
		return (int) (sku ^ (sku >>> 32));
	}
}
