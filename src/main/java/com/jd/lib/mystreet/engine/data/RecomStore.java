package com.jd.lib.mystreet.engine.data;

import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jingdong.cleanmvp.engine.BaseState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The inputs of one "more recommendations" screen and the wares loaded so far.
 */
public class RecomStore extends BaseState {
	private TimeLineRecom recom;
	private String seed;
	private int actionType;
	private String skus;
	// The same list instance for the screen's whole life; appendRecoms adds to it.
	private final List<WareInfo> wareInfos = new CopyOnWriteArrayList<WareInfo>();

	/**
	 * Resets actionType to 0 and the other inputs to null. The list is emptied in place, so
	 * holders of getWareInfos see it empty.
	 */
	@Override
	public void clearState(int who) {
		wareInfos.clear();
		recom = null;
		seed = null;
		actionType = 0;
		skus = null;
	}

	public TimeLineRecom getRecom() {
		return recom;
	}

	public void setRecom(TimeLineRecom recom) {
		this.recom = recom;
	}

	public String getSeed() {
		return seed;
	}

	public void setSeed(String seed) {
		this.seed = seed;
	}

	public int getActionType() {
		return actionType;
	}

	public void setActionType(int actionType) {
		this.actionType = actionType;
	}

	public String getSkus() {
		return skus;
	}

	public void setSkus(String skus) {
		this.skus = skus;
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public List<WareInfo> getWareInfos() {
		return wareInfos;
	}

	/**
	 * Appends in the order given. A null list throws NullPointerException, and each call copies
	 * the backing array once.
	 */
	public void appendRecoms(List<WareInfo> recoms) {
		wareInfos.addAll(recoms);
	}
}
