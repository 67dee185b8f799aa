package com.jd.lib.mystreet;

/**
 * The resource names the older versions of the module use, each an alias of the R field of the
 * same resource.
 */
public final class MyStreetResources {

    public static final class IdRes {
        public static final int productImage1 = R.id.recommend_good_img;
        public static final int productImage2 = R.id.recommend_good_img2;
        public static final int productName1 = R.id.recommend_good_title;
        public static final int productName2 = R.id.recommend_good_title2;
        public static final int productPrice1 = R.id.recommend_good_price;
        public static final int productPrice2 = R.id.recommend_good_price2;
        public static final int productComment1 = R.id.recommend_good_info;
        public static final int productComment2 = R.id.recommend_good_info2;
        public static final int productLayout1 = R.id.recommend_ware_1;
        public static final int productLayout2 = R.id.recommend_ware_2;
        public static final int promoText1 = R.id.recommend_good_tag;
        public static final int promoText2 = R.id.recommend_good_tag2;
        public static final int promoValue1 = R.id.recommend_good_tag_text;
        public static final int promoValue2 = R.id.recommend_good_tag_text2;
        public static final int marginLabel1 = R.id.recommend_good_sales_tag;
        public static final int marginLabel2 = R.id.recommend_good_sales_tag2;
        public static final int marginText1 = R.id.recommend_good_sales_text;
        public static final int marginText2 = R.id.recommend_good_sales_text2;
        public static final int addCartIcon1 = R.id.recommend_good_shopping_car;
        public static final int addCartIcon2 = R.id.recommend_good_shopping_car2;
        public static final int shopPopTag = R.id.shop_type;
        public static final int shopTitle = R.id.shop_name;
        public static final int shopRank = R.id.shop_sub_tag;
        public static final int shopDynamicText = R.id.shop_sub_describe;
        public static final int shopBandImage = R.id.logo;
        public static final int shopWare0 = R.id.iv1;
        public static final int shopWare1 = R.id.iv2;
        public static final int shopWare2 = R.id.iv3;
        public static final int shopWare3 = R.id.iv4;
        public static final int shopWare4 = R.id.iv5;
        public static final int shopWare5 = R.id.iv6;
        public static final int shopWare6 = R.id.iv7;
        public static final int shopWare7 = R.id.iv8;
        public static final int shopDivider = R.id.shop_sub_divider;
        public static final int labelContainer = R.id.childView;
        public static final int labelText = R.id.label_btn;
        public static final int selectedIcon = R.id.label_iv;
        public static final int similarLeftImage = R.id.recom_good_img;
        public static final int similarLeftTitle = R.id.recom_good_title;
        public static final int similarLeftPrice = R.id.recom_good_price;
        public static final int similarLeftComment = R.id.recom_commonts_count;
        public static final int similarLeftLayout = R.id.recom_ware_1;
        public static final int similarRightImage = R.id.recom_good_img2;
        public static final int similarRightTitle = R.id.recom_good_title2;
        public static final int similarRightPrice = R.id.recom_good_price2;
        public static final int similarRightComment = R.id.recom_commonts_count2;
        public static final int similarRightLayout = R.id.recom_ware_2;
        public static final int similarRightEmpty = R.id.recom_empty;
    }

    public static final class LayoutRes {
        public static final int geneRecomItem = R.layout.gene_recom_list_item;
        public static final int similarProductItem = R.layout.similar_recom_list_item;
        public static final int recomMoreItem = R.layout.my_street_recommend_more_item_goods;
        public static final int moreShopItem = R.layout.my_street_recommend_more_item_shop;
        public static final int labelView = R.layout.similar_recom_label;
    }

    public static final class StringRes {
        public static final int noComment = R.string.no_comment;
        public static final int commentUnit = R.string.comment_count;
        public static final int goodRatePrefix = R.string.good_rate;
        public static final int commentCountUnit = R.string.comment_count;
        public static final int goodRateLabel = R.string.good_rate;
        public static final int similarFooterText = R.string.similar_recom_product_comment;
        public static final int tagPromotion = R.string.mystareet_promotion;
        public static final int tagNewWare = R.string.mystareet_new_ware;
        public static final int tagCoupon = R.string.mystareet_coupon;
    }

    public static final class DrawableRes {
        public static final int labelSelectedBg = R.drawable.similar_recom_label_checked;
        public static final int labelUnselectedBg = R.drawable.similar_recom_label_unchecked;
    }

    public static final class DimenResources {
        public static final int labelSizePrimary = R.dimen.similar_label_flow_container_margintop;
        public static final int labelSizeSecondary = R.dimen.similar_label_container_margintop;
    }
}
