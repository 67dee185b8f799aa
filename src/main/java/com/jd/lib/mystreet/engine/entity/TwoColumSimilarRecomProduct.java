/*
 * Two-column row that holds either a pair of SimilarRecomProduct or a pair of Product; each
 * constructor fills one pair and leaves the other pair null. Both static methods split a list into
 * rows in order, pairing index 2i with 2i+1 and putting an odd last item alone with a null
 * partner. They return a new list each call, empty for null or empty input.
 */
package com.jd.lib.mystreet.engine.entity;

import com.jingdong.common.entity.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * 双列展示类似推荐商品的实体类
 */

public class TwoColumSimilarRecomProduct {
    public SimilarRecomProduct ware1;
    public SimilarRecomProduct ware2;
    public Product product1;
    public Product product2;

    /**
     * Fills only ware1 and ware2; product1 and product2 stay null.
     */
    public TwoColumSimilarRecomProduct(SimilarRecomProduct ware1, SimilarRecomProduct ware2) {
        this.ware1 = ware1;
        this.ware2 = ware2;
    }

    public TwoColumSimilarRecomProduct(Product product1, Product product2) {
        this.product1 = product1;
        this.product2 = product2;
    }

    public static List<TwoColumSimilarRecomProduct> transToTwoColumRecomProduct(List<SimilarRecomProduct> wareList) {
        List<TwoColumSimilarRecomProduct> twoColumGeneRecomProductList = new ArrayList<>();
        if (wareList != null && !wareList.isEmpty()) {
            int size = wareList.size() / 2;
            for (int i = 0; i < size; i++) {
                twoColumGeneRecomProductList.add(new TwoColumSimilarRecomProduct(wareList.get(2 * i), wareList.get(2 * i + 1)));
            }
            if (wareList.size() % 2 == 1) {
                // The literal null still binds to the SimilarRecomProduct constructor because the
                // first argument has that static type. With 3 items the result is (0,1) then
                // (2,null).
                twoColumGeneRecomProductList.add(new TwoColumSimilarRecomProduct(wareList.get(wareList.size() - 1), null));
            }
        }
        return twoColumGeneRecomProductList;
    }

    /**
     * Same pairing for Product lists, so each row fills product1 and product2 while ware1 and
     * ware2 stay null.
     */
    public static List<TwoColumSimilarRecomProduct> transToTwoColumRecomProductDNA(List<Product> wareList) {
        List<TwoColumSimilarRecomProduct> twoColumGeneRecomProductList = new ArrayList<>();
        if (wareList != null && !wareList.isEmpty()) {
            int size = wareList.size() / 2;
            for (int i = 0; i < size; i++) {
                twoColumGeneRecomProductList.add(new TwoColumSimilarRecomProduct(wareList.get(2 * i), wareList.get(2 * i + 1)));
            }
            if (wareList.size() % 2 == 1) {
                // Here the first argument is a Product, so the null binds to the Product
                // constructor.
                twoColumGeneRecomProductList.add(new TwoColumSimilarRecomProduct(wareList.get(wareList.size() - 1), null));
            }
        }
        return twoColumGeneRecomProductList;
    }
}
