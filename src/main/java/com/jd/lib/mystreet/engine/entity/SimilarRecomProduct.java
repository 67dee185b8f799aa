package com.jd.lib.mystreet.engine.entity;

import android.text.TextUtils;

import com.jd.lib.mystreet.common.ProductViewUtil;

public class SimilarRecomProduct {
	// 编号
	public String wareId;
	// 商品名称
	public String wname;
	// 商品图片
	public String imageurl;
	// 价格
	public String jdPrice;
	// 评论信息
	public SimilarRecomProductComment assessmentInfo;
	public String sourceValue;
	public String exposureSourceValue;
	// 商品详情地址
	public String clickUrl;
	// 列表条目类型
	public int type;
	// 图片类型，1 为竖图
	public int imageUrlType;
	// 名称前的图标
	public String icon1;
	public String icon2;
	// 第二价格的图标
	public String icon3;
	public String iconC;
	public String icon618;
	// 预售通用文案
	public String presaleText;
	public String presaleTextColor;
	public String presaleInfo;
	// 第二价格
	public String secondPrice;
	public String priceColor;
	// 划线价
	public String underlinePrice;
	public boolean showDot;
	// 可否加入购物车，"1" 可以
	public String canAddCart;
	// 推荐理由
	public String recomReasonTab;
	public String recomReason;
	// 评论数
	public String commentCount;
	// 好评率
	public String good;

	/**
	 * Returns null when assessmentInfo is missing.
	 */
	public String getComment() {
		return null == assessmentInfo ? null : assessmentInfo.commentCount;
	}

	public String getName() {
		return wname;
	}

	public int getImageUrlType() {
		return imageUrlType;
	}

	public boolean isShowDot() {
		return showDot;
	}

	public boolean hasAddCartButton() {
		return TextUtils.equals(canAddCart, "1");
	}

	/**
	 * Like SubWareInfoBean.getJdPrice: the price with two decimals, or the no-price text when it
	 * is not a number above 0.
	 */
	public String getJdPrice() {
		return ProductViewUtil.formatPrice(jdPrice);
	}

	public String getSecondPrice() {
		return ProductViewUtil.formatPrice(secondPrice);
	}

	public String getUnderlinePrice() {
		return ProductViewUtil.formatPrice(underlinePrice);
	}
}
