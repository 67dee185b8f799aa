/*
 * Pairs GeneRecomProduct items into two-column rows in list order, leaving the right cell null
 * when the count is odd.
 */
package com.jd.lib.mystreet.engine.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 双列展示类似推荐商品的实体类
 */

public class TwoColumGeneRecomProduct {
    public GeneRecomProduct ware1;
    public GeneRecomProduct ware2;

    public TwoColumGeneRecomProduct(GeneRecomProduct ware1, GeneRecomProduct ware2) {
        this.ware1 = ware1;
        this.ware2 = ware2;
    }

    public static List<TwoColumGeneRecomProduct> transToTwoColumRecomProduct(List<GeneRecomProduct> wareList) {
        List<TwoColumGeneRecomProduct> twoColumGeneRecomProductList = new ArrayList<>();
        if (wareList != null && !wareList.isEmpty()) {
            // With 5 items size is 2, giving rows (0,1) and (2,3); the odd remainder adds (4,
            // null), for 3 rows in all. Null or empty input yields an empty list, never null.
            int size = wareList.size() / 2;
            for (int i = 0; i < size; i++) {
                twoColumGeneRecomProductList.add(new TwoColumGeneRecomProduct(wareList.get(2 * i), wareList.get(2 * i + 1)));
            }
            if (wareList.size() % 2 == 1) {
                twoColumGeneRecomProductList.add(new TwoColumGeneRecomProduct(wareList.get(wareList.size() - 1), null));
            }
        }
        return twoColumGeneRecomProductList;
    }
}
