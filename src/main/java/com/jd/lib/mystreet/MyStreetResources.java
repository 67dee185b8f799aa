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
    }

    public static final class StringRes {
        public static final int noComment = R.string.no_comment;
        public static final int commentUnit = R.string.comment_count;
        public static final int goodRatePrefix = R.string.good_rate;
        public static final int commentCountUnit = R.string.comment_count;
        public static final int goodRateLabel = R.string.good_rate;
        public static final int similarFooterText = R.string.similar_recom_product_comment;
    }
}
