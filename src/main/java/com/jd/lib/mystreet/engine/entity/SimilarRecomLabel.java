package com.jd.lib.mystreet.engine.entity;

/**
 * 相似推荐的标签. Items of the similarProdList "tags"; the id is sent back as "tags" to filter.
 */
public class SimilarRecomLabel {
	/**
	 * Kept as the string the answer gives; it is not parsed to a number.
	 */
	public String id;
	public String name;
}
