package com.jd.lib.mystreet.common;

import com.jingdong.cleanmvp.common.BaseEvent;

/**
 * The program's event: a type, an optional message (e.g. the gene id a result belongs to) and an
 * optional payload object (e.g. the selected SimilarRecomLabel).
 */
public class MyStreetEvent extends BaseEvent {

	/**
	 * Null until setData is called; neither constructor sets it.
	 */
	private Object data;

	public MyStreetEvent(String type) {
		super(type);
	}

	public MyStreetEvent(String type, String message) {
		super(type, message);
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
