/*
 * Gives the module's generated resource ids a second set of names, grouped by resource kind into
 * seven nested holders: view ids, layouts, strings, drawables, dimensions, colors and animations.
 * Each field only copies the int of one R field, so the alias and the R name can be used
 * interchangeably. Several aliases share one target, so two differently named fields may find the
 * very same view or string. Numbered fields form ordered sets whose index does not always match
 * the digit in the R name.
 */
package com.jd.lib.mystreet;

/**
 * The resource names the older versions of the module use, each an alias of the R field of the
 * same resource.
 */
public final class MyStreetResources {

    /**
     * View ids. Fields ending in 1 use the R id without a suffix and fields ending in 2 use the
     * one ending in 2; for example, productName1 is recommend_good_title and productName2 is
     * recommend_good_title2.
     */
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
        /**
         * The ware slots count from 0 but the ids count from 1, so shopWare0 is iv1 and shopWare7
         * is iv8. In general, slot i is iv(i+1), with eight slots in all.
         */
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
        /**
         * The left ware's ids have no suffix and the right ware's end in 2. similarRightEmpty has
         * no left counterpart.
         */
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
        public static final int geneRefreshList = R.id.pull_to_refresh_listview;
        /**
         * loadingView and progressBar are both R.id.bar, so a lookup with either returns the same
         * view.
         */
        public static final int loadingView = R.id.bar;
        public static final int progressBar = R.id.bar;
        /**
         * errorView, statusLayout and emptyView all resolve to one layout, and retryButton and
         * reloadButton resolve to one button. Changing the visibility through one of these names
         * changes it for the others too.
         */
        public static final int errorView = R.id.loading_error_tips_layout;
        public static final int statusLayout = R.id.loading_error_tips_layout;
        public static final int emptyView = R.id.loading_error_tips_layout;
        public static final int retryButton = R.id.loading_error_but;
        public static final int reloadButton = R.id.loading_error_but;
        public static final int geneDescription = R.id.dna_recom_head_tip;
        public static final int nextGeneText = R.id.dna_recom_bottom_tip;
        public static final int avatar = R.id.avatar;
        /**
         * geneText i is dna(i+1) and geneMarker i is red_dot(i+1), for i from 0 to 7. A text and a
         * marker with the same index therefore sit at the same numbered ids; for example,
         * geneText3 and geneMarker3 are dna4 and red_dot4.
         */
        public static final int geneText0 = R.id.dna1;
        public static final int geneText1 = R.id.dna2;
        public static final int geneText2 = R.id.dna3;
        public static final int geneText3 = R.id.dna4;
        public static final int geneText4 = R.id.dna5;
        public static final int geneText5 = R.id.dna6;
        public static final int geneText6 = R.id.dna7;
        public static final int geneText7 = R.id.dna8;
        public static final int geneMarker0 = R.id.red_dot1;
        public static final int geneMarker1 = R.id.red_dot2;
        public static final int geneMarker2 = R.id.red_dot3;
        public static final int geneMarker3 = R.id.red_dot4;
        public static final int geneMarker4 = R.id.red_dot5;
        public static final int geneMarker5 = R.id.red_dot6;
        public static final int geneMarker6 = R.id.red_dot7;
        public static final int geneMarker7 = R.id.red_dot8;
        /**
         * These four aliases point at ids whose names differ from their own: animatedBackground is
         * upArrow, portrait is mainTitle, headerBackground is circles and nextPage is bottomLL.
         */
        public static final int animatedBackground = R.id.upArrow;
        public static final int portrait = R.id.mainTitle;
        public static final int headerBackground = R.id.circles;
        public static final int nextPage = R.id.bottomLL;
    }

    /**
     * Layout ids: each names a whole layout to inflate, not a view inside one.
     */
    public static final class LayoutRes {
        public static final int geneRecomItem = R.layout.gene_recom_list_item;
        public static final int similarProductItem = R.layout.similar_recom_list_item;
        public static final int recomMoreItem = R.layout.my_street_recommend_more_item_goods;
        public static final int moreShopItem = R.layout.my_street_recommend_more_item_shop;
        public static final int labelView = R.layout.similar_recom_label;
        public static final int personalGeneFragment = R.layout.my_street_dna_fragment;
        public static final int geneFragment = R.layout.gene_recom_fragment;
        public static final int geneHeader = R.layout.gene_recom_fragment_top_tip;
        public static final int geneFooter = R.layout.gene_recom_fragment_bottom_tip;
    }

    public static final class StringRes {
        /**
         * commentUnit and commentCountUnit are both comment_count, and goodRatePrefix and
         * goodRateLabel are both good_rate, so each pair yields one and the same string.
         */
        public static final int noComment = R.string.no_comment;
        public static final int commentUnit = R.string.comment_count;
        public static final int goodRatePrefix = R.string.good_rate;
        public static final int commentCountUnit = R.string.comment_count;
        public static final int goodRateLabel = R.string.good_rate;
        public static final int similarFooterText = R.string.similar_recom_product_comment;
        public static final int tagPromotion = R.string.mystareet_promotion;
        public static final int tagNewWare = R.string.mystareet_new_ware;
        public static final int tagCoupon = R.string.mystareet_coupon;
        public static final int nextGeneHint = R.string.gene_bottom_tip;
    }

    /**
     * Drawable ids. The Gender pairs differ only by their last digit: 0 takes the blue drawable
     * and 1 the red one, so a single 0 or 1 picks the variant for the page background, portrait
     * and header background alike.
     */
    public static final class DrawableRes {
        public static final int labelSelectedBg = R.drawable.similar_recom_label_checked;
        public static final int labelUnselectedBg = R.drawable.similar_recom_label_unchecked;
        public static final int pageBgGender0 = R.drawable.app_my618_activity_bg_blue;
        public static final int pageBgGender1 = R.drawable.app_my618_activity_bg_red;
        public static final int portraitGender0 = R.drawable.app_my618_main_title_blue;
        public static final int portraitGender1 = R.drawable.app_my618_main_title_red;
        public static final int headerBgGender0 = R.drawable.app_my618_circles_blue;
        public static final int headerBgGender1 = R.drawable.app_my618_circles_red;
        /**
         * geneFrameAnimation is a drawable id, not an anim id, so it has to be loaded as a
         * drawable.
         */
        public static final int geneFrameAnimation = R.drawable.my_street_arrow_up;
    }

    /**
     * Dimension ids. Resources.getDimension or getDimensionPixelSize turns them into pixels for
     * the current screen.
     */
    public static final class DimenResources {
        public static final int labelSizePrimary = R.dimen.similar_label_flow_container_margintop;
        public static final int labelSizeSecondary = R.dimen.similar_label_container_margintop;
    }

    public static final class ColorRes {
        /**
         * listSelector is a color id, pointing at the transparent color.
         */
        public static final int listSelector = R.color.transparent;
    }

    public static final class AnimRes {
        /**
         * geneEven points at the first scale animation and geneOdd at the second.
         */
        public static final int geneEven = R.anim.personal_dna_scale_animation;
        public static final int geneOdd = R.anim.personal_dna_scale_animation2;
    }
}
