package com.jd.lib.mystreet.engine.data;

import com.jd.lib.mystreet.engine.entity.RecommendDetail;

/**
 * The last uniformRecommend answer of one detail screen.
 */
public class RecommendDetailStore {
	/**
	 * Null until setDetail is called. Nothing here ever clears it.
	 */
	private RecommendDetail detail;

	public RecommendDetail getDetail() {
		return detail;
	}

	public void setDetail(RecommendDetail detail) {
		this.detail = detail;
	}
}
