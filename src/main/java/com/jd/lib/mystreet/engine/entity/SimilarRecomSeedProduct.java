/*
 * Holds the display data for one seed product in a similar-recommendation view: image, name, ad
 * text, price text and colour, presale texts, button text and colour, countdown values and several
 * int flags. Every field is private and reached through a plain getter and setter pair that stores
 * and returns the value unchanged, with no parsing, defaults or checks. An unset String therefore
 * reads back as null and an unset int as 0. No setter touches any field other than its own, so
 * keeping related values consistent is left to whoever fills the object.
 */
package com.jd.lib.mystreet.engine.entity;

/**
 * 类似推荐商品信息
 */
public class SimilarRecomSeedProduct {

    /**
     * 领券按钮图片
     */
    private String topIcon;
    /**
     * The presale text is only stored and returned; nothing here rebuilds it from startRemainTime
     * or endRemainTime, so it keeps whatever text was last set.
     */
    private String presaleText;
    private String presaleTextColor;
    /**
     * 角标
     * */
    private String couponIcon;
    private String canFreeRead;
    /**
     * Kept as an int rather than a boolean, so any number set is returned as is; an unset value
     * reads 0.
     */
    private int isSoldOut;
    /**
     * 商品sku id
     */
    private String skuid;

    /**
     * 价格
     */
    private String jdPrice;
    /**
     * An int flag like isSoldOut; this class never blanks jdPrice when it is set, and getJdPrice
     * still returns the stored price text.
     */
    private int hideRealPrice;

    private String priceColor;

    private int receiveCoupons;

    private String promotion;

    /**
     * stockStateId, remainNum and wareType are stored apart from isSoldOut; no setter updates
     * another field, so each value stays exactly as the caller set it.
     */
    private int stockStateId;
    private int remainNum;
    private String wareType;

    /**
     * 商品图片地址
     */
    private String imageurl;

    /**
     * 商品名
     */
    private String name;

    /**
     * 广告语
     */
    private String adword;

    /**
     * 距离开始的时间,0表示进行中
     */
    private int startRemainTime;

    /**
     * 距离结束的时间,0表示不倒计时
     */
    private int endRemainTime;

    /**
     * 按钮文本 替换 领红包，活动，活动等文本按钮
     * */
    private String text;

    /**
     * 按钮文字颜色 替换 领红包，活动，活动等文本按钮
     * */
    private String textColor;

    private String good;

    private String book;

    private String sourceValue;

    private String presaleInfo;// 预售通用文案

    private String presaleMaskText;//预售通用文案的遮罩的文案


    public String getSourceValue() {
        return sourceValue;
    }

    public void setSourceValue(String sourceValue) {
        this.sourceValue = sourceValue;
    }

    public int getIsSoldOut() {
        return isSoldOut;
    }

    public void setIsSoldOut(int isSoldOut) {
        this.isSoldOut = isSoldOut;
    }

    /*
    预售的文案 包含倒计时
     */
    public String getPresaleText() {
        return presaleText;
    }

    public void setPresaleText(String presaleText) {
        this.presaleText = presaleText;
    }

    /*
    预售文案颜色
     */
    public String getPresaleTextColor() {
        return presaleTextColor;
    }

    public void setPresaleTextColor(String presaleTextColor) {
        this.presaleTextColor = presaleTextColor;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getGood() {
        return good;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public String getBook() {
        return book;
    }

    public void setBook(String book) {
        this.book = book;
    }

    public String getPromotion() {
        return promotion;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public String getSkuid() {
        return skuid;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdword() {
        return adword;
    }

    public void setAdword(String adword) {
        this.adword = adword;
    }

    /**
     * Returns the stored value unchanged; 0 marks an activity already running, and nothing in this
     * class counts the value down over time.
     */
    public int getStartRemainTime() {
        return startRemainTime;
    }

    public void setStartRemainTime(int startRemainTime) {
        this.startRemainTime = startRemainTime;
    }

    /**
     * Returns the stored value unchanged; 0 means no countdown is shown, and the value is never
     * decremented here.
     */
    public int getEndRemainTime() {
        return endRemainTime;
    }

    public void setEndRemainTime(int endRemainTime) {
        this.endRemainTime = endRemainTime;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public int getHideRealPrice() {
        return hideRealPrice;
    }

    public void setHideRealPrice(int hideRealPrice) {
        this.hideRealPrice = hideRealPrice;
    }

    public String getPriceColor() {
        return priceColor;
    }

    public void setPriceColor(String priceColor) {
        this.priceColor = priceColor;
    }

    public String getJdPrice() {
        return jdPrice;
    }

    /**
     * Keeps the price as raw text with no parsing or formatting, unlike
     * SubWareInfoBean.getJdPrice, so "12.5" is returned as "12.5" and null stays null.
     */
    public void setJdPrice(String jdPrice) {
        this.jdPrice = jdPrice;
    }

    public int getReceiveCoupons() {
        return receiveCoupons;
    }

    public void setReceiveCoupons(int receiveCoupons) {
        this.receiveCoupons = receiveCoupons;
    }

    public String getCouponIcon() {
        return couponIcon;
    }

    public void setCouponIcon(String couponIcon) {
        this.couponIcon = couponIcon;
    }

    public String getCanFreeRead() {
        return canFreeRead;
    }

    public void setCanFreeRead(String canFreeRead) {
        this.canFreeRead = canFreeRead;
    }

    public int getStockStateId() {
        return stockStateId;
    }
    public void setStockStateId(int stockStateId) {
        this.stockStateId = stockStateId;
    }
    public int getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(int remainNum) {
        this.remainNum = remainNum;
    }

    public String getWareType() {
        return wareType;
    }

    public void setWareType(String wareType) {
        this.wareType = wareType;
    }
    public String getTopIcon() {
        return topIcon;
    }

    public void setTopIcon(String topIcon) {
        this.topIcon = topIcon;
    }

    public String getPresaleMaskText() {
        return presaleMaskText;
    }

    public void setPresaleMaskText(String presaleMaskText) {
        this.presaleMaskText = presaleMaskText;
    }

    public String getPresaleInfo() {
        return presaleInfo;
    }

    public void setPresaleInfo(String presaleInfo) {
        this.presaleInfo = presaleInfo;
    }
}
