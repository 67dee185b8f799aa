/*
 * Product entry for a self-run shop floor, held in public fields; its one method turns the raw
 * jdPrice text into a display string.
 */
package com.jd.lib.mystreet.engine.entity;

import android.text.TextUtils;

import com.jingdong.common.R;
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.JdSdk;

/**
 * 自营店铺之商品实体bean文件
 */
public class SubWareInfoBean {
    public String exposureSourceValue;
    public String exposureJsonSourceValue;
    //商品名
    public String wareTitle;
    //商品ID
    public String wareId;
    //商品图
    public String imageUrl;
    //商品价格
    public String jdPrice;
    //APP商品详情页地址
    public String resUR;

    public String sourceValue;

    //预售通用文案
    public String presaleTextColor;
    public String presaleText;

    public String presaleInfo;// 预售通用文案

    /**
     * Needs JdSdk's application to be set, since the placeholder string is read first. "12.5"
     * gives "12.50"; "0", "-3" or an empty value keep the placeholder; "abc" throws
     * NumberFormatException, which is caught and printed only when Log.E is set.
     */
    public String getJdPrice() {
        String price = JdSdk.getInstance().getApplication().getString(R.string.recommend_product_no_price);
        if (!TextUtils.isEmpty(jdPrice)) {
            try {
                double temp = Double.valueOf(jdPrice);
                if (temp > 0) {
                    price = String.format("%.2f", temp);
                }
            } catch (Exception e) {
                if (Log.E) {
                    e.printStackTrace();
                }
            }
        }
        return price;
    }
}
