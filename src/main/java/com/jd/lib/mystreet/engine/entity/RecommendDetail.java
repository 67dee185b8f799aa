package com.jd.lib.mystreet.engine.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐详情: the whole uniformRecommend answer. The list rows come from parseData().
 */
public class RecommendDetail {
	public String mainTitle;
	public RecommendDetailSeed seed;
	/**
	 * May be null, in which case parseData adds no floor rows.
	 */
	public List<Floor> floors;

	/**
	 * One floor: a heading (floorType 3 an image, otherwise an icon and a name) followed by its
	 * wares or its articles.
	 */
	public static class Floor {
		public int floorType;
		public String icon;
		public String name;
		public List<RecommendDetailSubWareInfo> subWareInfoList;
		public List<RecommendDetailList> list;
	}

	/**
	 * The rows in display order: the seed, then each floor's heading and items, then the end row.
	 * Empty when the answer holds neither a seed nor a floor.
	 */
	public List<RecommendBaseEntry> parseData() {
		List<RecommendBaseEntry> entries = new ArrayList<RecommendBaseEntry>();
		if (seed != null) {
			entries.add(seed);
		}
		if (floors != null) {
			for (Floor floor : floors) {
				// A type 3 floor gets an image heading and its name is dropped. Every other type
				// gets a title heading with both icon and name.
				if (floor.floorType == 3) {
					RecommendDetailImage image = new RecommendDetailImage();
					image.icon = floor.icon;
					entries.add(image);
				} else {
					RecommendDetailResonSimple title = new RecommendDetailResonSimple();
					title.icon = floor.icon;
					title.name = floor.name;
					entries.add(title);
				}
				// A floor with neither list still adds its heading row.
				if (floor.subWareInfoList != null) {
					entries.addAll(floor.subWareInfoList);
				}
				if (floor.list != null) {
					entries.addAll(floor.list);
				}
			}
		}
		// The end row is added only after at least one other row, so an empty answer gives an
		// empty list with no end row.
		if (!entries.isEmpty()) {
			entries.add(new RecommendBaseEntry(5));
		}
		return entries;
	}
}
