/*
 * Holds only a comment count string, read by SimilarRecomProduct.getComment.
 */
package com.jd.lib.mystreet.engine.entity;

public class SimilarRecomProductComment {
	// 评论总数
	public String commentCount;
}
