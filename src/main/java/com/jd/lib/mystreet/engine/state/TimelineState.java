package com.jd.lib.mystreet.engine.state;

import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jingdong.cleanmvp.engine.BaseState;
import com.jingdong.common.utils.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Page numbers start at 1; a cleared state has timestamp 0 and a null cursor.
 */
public class TimelineState extends BaseState {

	// 庖丁推荐页
	private int pageNo = 1;
	private int dnaPageNo = 1;
	// 时间轴
	private long timestamp;
	private String cursor;
	// 推荐事件列表
	private List<TimeLineRecom> timelineList = new CopyOnWriteArrayList<TimeLineRecom>();
	private List<TimeLineRecom> savedList = new CopyOnWriteArrayList<TimeLineRecom>();

	@Override
	public void clearState(final int who) {
		if (Log.D) {
			Log.d(TimelineState.class.getSimpleName(), "clearState is called");
		}

		timelineList.clear();
		savedList.clear();

		pageNo = 1;
		dnaPageNo = 1;
		timestamp = 0;
		cursor = null;
	}

	public final int getPageNo() {
		return pageNo;
	}

	public final void resetPageNo() {
		pageNo = 1;
	}

	/**
	 * No upper bound is checked.
	 */
	public final void nextPageNo() {
		pageNo = pageNo + 1;
	}

	public final int getDnaPageNo() {
		return dnaPageNo;
	}

	public final void resetDnaPageNo() {
		dnaPageNo = 1;
	}

	public final void nextDnaPageNo() {
		dnaPageNo = dnaPageNo + 1;
	}

	public final long getTimestamp() {
		return timestamp;
	}

	public final void setTimestamp(final long timestamp) {
		this.timestamp = timestamp;
	}

	public final String getCursor() {
		return cursor;
	}

	public final void setCursor(final String cursor) {
		this.cursor = cursor;
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public final List<TimeLineRecom> getTimelineList() {
		return timelineList;
	}

	public final void clearTimelineList() {
		if (null == timelineList) {
			return;
		}

		timelineList.clear();
	}

	public final void clearSavedList() {
		if (null == savedList) {
			return;
		}

		savedList.clear();
	}

	public final List<TimeLineRecom> getSavedList() {
		return savedList;
	}

}
