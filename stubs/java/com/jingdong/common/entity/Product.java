package com.jingdong.common.entity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Stand-in for the host app's product entity, read from one item of a product list response.
 * Keys are those of the getRecWaresBySkus items: "sku", "wname", "imgUrl", "jdPrice",
 * "totalCount" (comment count; absent or null gives null), "good" (positive-rating text), "isEbook".
 */
public class Product {

    private final Long id;
    private final String name;
    private final String imageUrl;
    private final String jdPrice;
    private final Integer totalCount;
    private final String good;
    private final boolean isEbook;
    private boolean showMarketPrice = true;

    private Product(JSONObject json) {
        id = json.optLong("sku");
        name = json.optString("wname");
        imageUrl = json.optString("imgUrl");
        jdPrice = json.optString("jdPrice");
        totalCount = json.isNull("totalCount") ? null : Integer.valueOf(json.optInt("totalCount"));
        good = json.optString("good");
        isEbook = json.optBoolean("isEbook");
    }

    /** Returns null for a null array; items that are not objects are skipped. */
    public static ArrayList<Product> toList(JSONArray array, int type) {
        if (array == null) {
            return null;
        }
        ArrayList<Product> products = new ArrayList<Product>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                products.add(new Product(item));
            }
        }
        return products;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJdPriceWithOutFormat() {
        return jdPrice;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public String getGood() {
        return good;
    }

    public boolean getIsEbook() {
        return isEbook;
    }

    public void setShowMarketPrice(boolean showMarketPrice) {
        this.showMarketPrice = showMarketPrice;
    }
}
