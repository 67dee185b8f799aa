/*
 * Holds two WareInfo items side by side for one row, with getters and setters; toList splits a
 * flat list into such rows.
 */
package com.jd.lib.mystreet.engine.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 同视线双列商品对象
 */
public class TwoWareInfo {
    private WareInfo wareInfoOne;
    private WareInfo wareInfoTwo;

    public TwoWareInfo(WareInfo wareInfoOne, WareInfo wareInfoTwo) {
        this.wareInfoOne = wareInfoOne;
        this.wareInfoTwo = wareInfoTwo;
    }

    public WareInfo getWareInfoOne() {
        return wareInfoOne;
    }

    public void setWareInfoOne(WareInfo wareInfoOne) {
        this.wareInfoOne = wareInfoOne;
    }

    public WareInfo getWareInfoTwo() {
        return wareInfoTwo;
    }

    public void setWareInfoTwo(WareInfo wareInfoTwo) {
        this.wareInfoTwo = wareInfoTwo;
    }

    /**
     * Returns a new mutable ArrayList on every call, empty for null or empty input. For 7 items
     * two is 3 and one is 1, giving (0,1), (2,3), (4,5) and then (6, null).
     */
    public static ArrayList<TwoWareInfo> toList(List<WareInfo> data) {
        if (data != null && data.size() > 0) {
            ArrayList<TwoWareInfo> list = new ArrayList<>();
            int size = data.size();
            int two = size / 2;
            int one = size % 2;
            if (two > 0) {
                for (int i = 0; i < two; i++) {
                    list.add(new TwoWareInfo(data.get(2 * i), data.get(2 * i + 1)));
                }
            }
            if (one == 1) {
                list.add(new TwoWareInfo(data.get(size - 1), null));
            }
            return list;
        } else {
            return new ArrayList<>();
        }
    }
}
