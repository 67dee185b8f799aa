package com.jd.lib.mystreet.engine.store;

import com.jingdong.cleanmvp.engine.BaseState;
import com.jingdong.common.entity.Product;

import org.json.JSONObject;

import java.util.List;

/**
 * The getRecWaresBySkus result of one "like more" screen: the top block, the products, and the
 * text (the intent's expid).
 */
public class RecomDataStore extends BaseState {
	/**
	 * Set only when an answer has a top block, so an answer without one keeps the earlier value.
	 */
	private JSONObject json;
	private List<Product> products;
	private String text;

	/**
	 * All three become null, so the getters return null until the next answer.
	 */
	@Override
	public void clearState(int who) {
		json = null;
		products = null;
		text = null;
	}

	public JSONObject getJson() {
		return json;
	}

	public void setJson(JSONObject json) {
		this.json = json;
	}

	public List<Product> getProducts() {
		return products;
	}

	public void setProducts(List<Product> products) {
		this.products = products;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
