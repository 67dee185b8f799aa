/*
 * Public, unchecked fields describing one recommended shop floor and the SubWareInfoBean products
 * listed under it; subWareInfoList may be null.
 */
package com.jd.lib.mystreet.engine.entity;

import java.util.List;

/**
 * 类似推荐之店铺楼层数据bean文件
 */
public class SimilarRecomShop {
    public String shopId;
    public String shopLogo;
    public String shopName;
    public String shopTitle;
    public String shopSignboardurl;

    /**
     * 店铺标题右侧文案
     */
    public String shopTitleIcon;

    public List<SubWareInfoBean> subWareInfoList;
    public String venderId;

    public String sourceValue;
}
