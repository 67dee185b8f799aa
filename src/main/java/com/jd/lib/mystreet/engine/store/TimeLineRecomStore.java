/*
 * Holds paging and timeline state for recommendation lists: two page counters starting at 1, a
 * timestamp, a cursor string and two live lists. Callers step a counter with its next method or
 * reset it to 1, and read or clear the lists in place; clearState restores every field to its
 * start value.
 */
package com.jd.lib.mystreet.engine.store;

import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jingdong.cleanmvp.engine.BaseState;
import com.jingdong.common.utils.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TimeLineRecomStore extends BaseState {

	// 庖丁推荐页
	private int pageNo = 1;
	private int dnaPageNo = 1;
	// 时间轴
	private long timestamp;
	private String cursor;
	// 推荐事件列表
	private List<TimeLineRecom> timelineList = new CopyOnWriteArrayList<TimeLineRecom>();
	/**
	 * Copy-on-write lists let a reader iterate a snapshot while another thread adds or clears, at
	 * the cost of copying the array on each write.
	 */
	private List<TimeLineRecom> savedList = new CopyOnWriteArrayList<TimeLineRecom>();

	@Override
	public void clearState(final int who) {
		if (Log.D) {
			Log.d(TimeLineRecomStore.class.getSimpleName(), "clearState is called");
		}

		timelineList.clear();
		savedList.clear();

		pageNo = 1;
		dnaPageNo = 1;
		timestamp = 0;
		cursor = null;
	}

	/**
	 * Previous methods drive pageNo and Latest methods drive dnaPageNo; for example two
	 * nextLatestPage calls after a reset give 3.
	 */
	public final int getPreviousPage() {
		return pageNo;
	}

	public final void resetPreviousPage() {
		pageNo = 1;
	}

	public final void nextPreviousPage() {
		pageNo = pageNo + 1;
	}

	public final int getLatestPage() {
		return dnaPageNo;
	}

	public final void resetLatestPage() {
		dnaPageNo = 1;
	}

	public final void nextLatestPage() {
		dnaPageNo = dnaPageNo + 1;
	}

	public final long getLastUpdateTime() {
		return timestamp;
	}

	public final void setLastUpdateTime(final long timestamp) {
		this.timestamp = timestamp;
	}

	public final String getLastUpdateTimeText() {
		return cursor;
	}

	public final void setLastUpdateTimeText(final String cursor) {
		this.cursor = cursor;
	}

	public final List<TimeLineRecom> getTimelineRecoms() {
		return timelineList;
	}

	public final void clearTimelineRecoms() {
		if (null == timelineList) {
			return;
		}

		timelineList.clear();
	}

	public final void clearDnaRecoms() {
		if (null == savedList) {
			return;
		}

		savedList.clear();
	}

	public final List<TimeLineRecom> getDnaRecoms() {
		return savedList;
	}

}
