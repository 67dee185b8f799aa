package com.jd.lib.mystreet;

/**
 * AUTO-GENERATED FILE.  DO NOT MODIFY.
 *
 * It should not be modified by hand.
 */
public final class R {
  private R() {}

  public static final class anim {
    public static final int personal_dna_scale_animation = 0x75010000;

    public static final int personal_dna_scale_animation2 = 0x75010001;

    private anim() {}
  }

  public static final class attr {
    public static final int circleFillColor = 0x75020000;

    public static final int decimalTextSize = 0x75020001;

    public static final int duration = 0x75020002;

    public static final int endColor = 0x75020003;

    public static final int integerTextSize = 0x75020004;

    public static final int priceTextColor = 0x75020005;

    public static final int startColor = 0x75020006;

    public static final int symbolTextSize = 0x75020007;

    private attr() {}
  }

  public static final class color {
    public static final int app_my618_recommend_user_level_blue = 0x75030000;

    public static final int app_my618_recommend_user_level_red = 0x75030001;

    public static final int black = 0x75030002;

    public static final int color_ffe0e0e0 = 0x75030003;

    public static final int favo_similar_bg_color = 0x75030004;

    public static final int favo_similar_text_color = 0x75030005;

    public static final int gray = 0x75030006;

    public static final int lib_recommend_f23030 = 0x75030007;

    public static final int shopping_cart_no_stock_product_name = 0x75030008;

    public static final int shopping_cart_product_icon_stroke = 0x75030009;

    public static final int shopping_cart_remain_bg = 0x7503000a;

    public static final int status_bar_bg_half = 0x7503000b;

    public static final int trans_20 = 0x7503000c;

    public static final int trans_40 = 0x7503000d;

    public static final int trans_60 = 0x7503000e;

    public static final int trans_70 = 0x7503000f;

    public static final int transparent = 0x75030010;

    public static final int white = 0x75030011;

    private color() {}
  }

  public static final class dimen {
    public static final int my_618_dna_1_offset_x = 0x75040000;

    public static final int my_618_dna_1_offset_y = 0x75040001;

    public static final int my_618_dna_1_width = 0x75040002;

    public static final int my_618_dna_2_offset_x = 0x75040003;

    public static final int my_618_dna_2_offset_y = 0x75040004;

    public static final int my_618_dna_2_width = 0x75040005;

    public static final int my_618_dna_3_offset_x = 0x75040006;

    public static final int my_618_dna_3_offset_y = 0x75040007;

    public static final int my_618_dna_3_width = 0x75040008;

    public static final int my_618_dna_4_offset_x = 0x75040009;

    public static final int my_618_dna_4_offset_y = 0x7504000a;

    public static final int my_618_dna_4_width = 0x7504000b;

    public static final int my_618_dna_5_offset_x = 0x7504000c;

    public static final int my_618_dna_5_offset_y = 0x7504000d;

    public static final int my_618_dna_5_width = 0x7504000e;

    public static final int my_618_dna_6_offset_x = 0x7504000f;

    public static final int my_618_dna_6_offset_y = 0x75040010;

    public static final int my_618_dna_6_width = 0x75040011;

    public static final int my_618_dna_7_offset_x = 0x75040012;

    public static final int my_618_dna_7_offset_y = 0x75040013;

    public static final int my_618_dna_7_width = 0x75040014;

    public static final int my_618_dna_8_offset_x = 0x75040015;

    public static final int my_618_dna_8_offset_y = 0x75040016;

    public static final int my_618_dna_8_width = 0x75040017;

    public static final int my_618_dna_avatar_offset_y = 0x75040018;

    public static final int my_618_dna_avatar_width = 0x75040019;

    public static final int my_618_dna_big_circle_width = 0x7504001a;

    public static final int my_618_dna_button_padding = 0x7504001b;

    public static final int my_618_dna_circle_container_height = 0x7504001c;

    public static final int my_618_dna_circle_container_width = 0x7504001d;

    public static final int my_618_dna_circle_padding_1 = 0x7504001e;

    public static final int my_618_dna_circle_padding_2 = 0x7504001f;

    public static final int my_618_dna_circle_padding_3 = 0x75040020;

    public static final int my_618_dna_small_1_offset_x = 0x75040021;

    public static final int my_618_dna_small_1_offset_y = 0x75040022;

    public static final int my_618_dna_small_2_offset_x = 0x75040023;

    public static final int my_618_dna_small_2_offset_y = 0x75040024;

    public static final int my_618_dna_small_3_offset_x = 0x75040025;

    public static final int my_618_dna_small_3_offset_y = 0x75040026;

    public static final int my_618_dna_small_4_offset_x = 0x75040027;

    public static final int my_618_dna_small_4_offset_y = 0x75040028;

    public static final int my_618_dna_small_width = 0x75040029;

    public static final int my_618_dna_text_padding_big = 0x7504002a;

    public static final int my_618_dna_text_padding_normal = 0x7504002b;

    public static final int my_618_dna_text_padding_small = 0x7504002c;

    public static final int my_618_dna_text_size = 0x7504002d;

    public static final int my_street_item_iv_margin = 0x7504002e;

    public static final int my_street_item_iv_margin_half = 0x7504002f;

    public static final int my_street_item_iv_width = 0x75040030;

    public static final int my_street_item_iv_width_big = 0x75040031;

    public static final int my_street_item_more_margin = 0x75040032;

    public static final int my_street_item_shopiv_margintop = 0x75040033;

    public static final int my_street_item_shopiv_width = 0x75040034;

    public static final int my_street_item_shopiv_width_half = 0x75040035;

    public static final int my_street_item_shoplogo_height = 0x75040036;

    public static final int my_street_item_shoplogo_width = 0x75040037;

    public static final int personal_title_text_size = 0x75040038;

    public static final int product_detail_image_count_page_textsize = 0x75040039;

    public static final int product_detail_image_current_page_textsize = 0x7504003a;

    public static final int recommend_layout_margin = 0x7504003b;

    public static final int recommend_padding_left = 0x7504003c;

    public static final int recommend_padding_right = 0x7504003d;

    public static final int recommend_padding_top = 0x7504003e;

    public static final int similar_label_container_margintop = 0x7504003f;

    public static final int similar_label_flow_container_margintop = 0x75040040;

    private dimen() {}
  }

  public static final class drawable {
    public static final int add_shopping_cart = 0x75050000;

    public static final int app_my618_activity_bg_blue = 0x75050001;

    public static final int app_my618_activity_bg_red = 0x75050002;

    public static final int app_my618_circle_item_bg = 0x75050003;

    public static final int app_my618_circles_blue = 0x75050004;

    public static final int app_my618_circles_red = 0x75050005;

    public static final int app_my618_dna_label_blue = 0x75050006;

    public static final int app_my618_dna_label_red = 0x75050007;

    public static final int app_my618_main_title_blue = 0x75050008;

    public static final int app_my618_main_title_red = 0x75050009;

    public static final int app_my618_recommend_arrow_dna = 0x7505000a;

    public static final int cart_no_stock_bg_shape = 0x7505000b;

    public static final int common_title_back_normal_white = 0x7505000c;

    public static final int common_title_back_selector_white = 0x7505000d;

    public static final int dna_recom_list_fragment_bottom_uptonext = 0x7505000e;

    public static final int jshop_icon_bg = 0x7505000f;

    public static final int lib_ecp_eva_center_banner_cursor_checked = 0x75050010;

    public static final int lib_ecp_eva_center_banner_cursor_hide = 0x75050011;

    public static final int lib_recommend_detail_article_image_bg = 0x75050012;

    public static final int lib_recommend_detail_div_stroll = 0x75050013;

    public static final int lib_recommend_detail_mini_detail_bg = 0x75050014;

    public static final int lib_recommend_detail_right = 0x75050015;

    public static final int lib_recommend_icon_article = 0x75050016;

    public static final int my_recommmed_shop_car = 0x75050017;

    public static final int my_street_arrow_1 = 0x75050018;

    public static final int my_street_arrow_2 = 0x75050019;

    public static final int my_street_arrow_up = 0x7505001a;

    public static final int my_street_item_hot = 0x7505001b;

    public static final int my_street_item_more_arrow = 0x7505001c;

    public static final int my_street_item_tag_leftbg = 0x7505001d;

    public static final int my_street_item_title_dna = 0x7505001e;

    public static final int my_street_recommend_item_bg = 0x7505001f;

    public static final int my_street_saved_stamp_line_left = 0x75050020;

    public static final int my_street_saved_stamp_line_right = 0x75050021;

    public static final int my_street_tag_new = 0x75050022;

    public static final int mydna_recommend = 0x75050023;

    public static final int none = 0x75050024;

    public static final int personal_dna_recommend_arrow_blue = 0x75050025;

    public static final int personal_dna_recommend_arrow_red = 0x75050026;

    public static final int personal_dna_red_dot = 0x75050027;

    public static final int personal_icon_default_avatar = 0x75050028;

    public static final int product_shopping_car_icon = 0x75050029;

    public static final int recommend_cart_num = 0x7505002a;

    public static final int recommend_deliver_nav = 0x7505002b;

    public static final int recommend_scene_bg = 0x7505002c;

    public static final int recommend_scene_title_bg = 0x7505002d;

    public static final int shape_gray_border_white_solid = 0x7505002e;

    public static final int shape_gray_solid_with_corner = 0x7505002f;

    public static final int shape_scene_round_corner = 0x75050030;

    public static final int shape_scene_round_corner_dark = 0x75050031;

    public static final int shopping_cart_product_icon_bg = 0x75050032;

    public static final int similar_entershop = 0x75050033;

    public static final int similar_feed_goods_unnormal = 0x75050034;

    public static final int similar_recom_label_checked = 0x75050035;

    public static final int similar_recom_label_checked_ic = 0x75050036;

    public static final int similar_recom_label_unchecked = 0x75050037;

    public static final int similar_sameshop = 0x75050038;

    public static final int similar_shoplogo_loading = 0x75050039;

    private drawable() {}
  }

  public static final class id {
    public static final int appbar = 0x75060000;

    public static final int arrow = 0x75060001;

    public static final int avatar = 0x75060002;

    public static final int bar = 0x75060003;

    public static final int bottomLL = 0x75060004;

    public static final int bottom_divider = 0x75060005;

    public static final int bottom_header_img = 0x75060006;

    public static final int cart_single_product_stock_tip = 0x75060007;

    public static final int childView = 0x75060008;

    public static final int circles = 0x75060009;

    public static final int common_title = 0x7506000a;

    public static final int common_title_tight_textView = 0x7506000b;

    public static final int container = 0x7506000c;

    public static final int contentLL = 0x7506000d;

    public static final int current_product_detail = 0x7506000e;

    public static final int deep_dark_cover = 0x7506000f;

    public static final int detail_redpoint_container = 0x75060010;

    public static final int dna1 = 0x75060011;

    public static final int dna2 = 0x75060012;

    public static final int dna3 = 0x75060013;

    public static final int dna4 = 0x75060014;

    public static final int dna5 = 0x75060015;

    public static final int dna6 = 0x75060016;

    public static final int dna7 = 0x75060017;

    public static final int dna8 = 0x75060018;

    public static final int dna_label = 0x75060019;

    public static final int dna_recom_bottom_tip = 0x7506001a;

    public static final int dna_recom_head_tip = 0x7506001b;

    public static final int emptyView = 0x7506001c;

    public static final int feed_goods_img = 0x7506001d;

    public static final int feed_goods_item_info = 0x7506001e;

    public static final int feed_goods_ll = 0x7506001f;

    public static final int feed_goods_name = 0x75060020;

    public static final int feed_goods_price = 0x75060021;

    public static final int feed_goods_status = 0x75060022;

    public static final int flipLayout = 0x75060023;

    public static final int footerViewIndicator = 0x75060024;

    public static final int good_sales_tag_layout = 0x75060025;

    public static final int good_sales_tag_layout2 = 0x75060026;

    public static final int good_tag_layout = 0x75060027;

    public static final int good_tag_layout2 = 0x75060028;

    public static final int header = 0x75060029;

    public static final int imageToTop = 0x7506002a;

    public static final int iv1 = 0x7506002b;

    public static final int iv2 = 0x7506002c;

    public static final int iv3 = 0x7506002d;

    public static final int iv4 = 0x7506002e;

    public static final int iv5 = 0x7506002f;

    public static final int iv6 = 0x75060030;

    public static final int iv7 = 0x75060031;

    public static final int iv8 = 0x75060032;

    public static final int ivActTitle = 0x75060033;

    public static final int ivActWare1 = 0x75060034;

    public static final int ivActWare2 = 0x75060035;

    public static final int ivCareGoodsWare1Img = 0x75060036;

    public static final int ivCareGoodsWare2Img = 0x75060037;

    public static final int ivCareShopLogo = 0x75060038;

    public static final int ivCareShopSalesLogo = 0x75060039;

    public static final int ivCareShopSalesWare1Img = 0x7506003a;

    public static final int ivCareShopSalesWare2Img = 0x7506003b;

    public static final int ivCareShopSalesWare3Img = 0x7506003c;

    public static final int ivCareShopSalesWare4Img = 0x7506003d;

    public static final int ivCareShopSalesWare5Img = 0x7506003e;

    public static final int ivCareShopSalesWare6Img = 0x7506003f;

    public static final int ivCareShopSalesWare7Img = 0x75060040;

    public static final int ivCareShopSalesWare8Img = 0x75060041;

    public static final int ivCareShopTitleImg = 0x75060042;

    public static final int ivCareShopWare1Img = 0x75060043;

    public static final int ivCareShopWare2Img = 0x75060044;

    public static final int ivCareShopWare3Img = 0x75060045;

    public static final int ivCareShopWare4Img = 0x75060046;

    public static final int ivCareShopWare5Img = 0x75060047;

    public static final int ivCareShopWare6Img = 0x75060048;

    public static final int ivCareShopWare7Img = 0x75060049;

    public static final int ivCareShopWare8Img = 0x7506004a;

    public static final int ivDNAWare1 = 0x7506004b;

    public static final int ivDNAWare2 = 0x7506004c;

    public static final int ivHotWare1Img = 0x7506004d;

    public static final int ivHotWare2Img = 0x7506004e;

    public static final int ivHotWare3Img = 0x7506004f;

    public static final int ivHotWare4Img = 0x75060050;

    public static final int label_btn = 0x75060051;

    public static final int label_iv = 0x75060052;

    public static final int labels_container = 0x75060053;

    public static final int leftTopCover = 0x75060054;

    public static final int level = 0x75060055;

    public static final int lib_ms_main_account = 0x75060056;

    public static final int lib_ms_main_account_clear = 0x75060057;

    public static final int lib_ms_main_autoLogin = 0x75060058;

    public static final int lib_ms_main_center = 0x75060059;

    public static final int lib_ms_main_clearSP = 0x7506005a;

    public static final int lib_ms_main_detail = 0x7506005b;

    public static final int lib_ms_main_login = 0x7506005c;

    public static final int lib_ms_main_password = 0x7506005d;

    public static final int lib_ms_main_password_clear = 0x7506005e;

    public static final int lib_ms_main_rememberPwd = 0x7506005f;

    public static final int lib_ms_main_setting = 0x75060060;

    public static final int lib_ms_main_show = 0x75060061;

    public static final int lib_ms_main_sku = 0x75060062;

    public static final int lib_ms_main_sku_clear = 0x75060063;

    public static final int lib_ms_main_success = 0x75060064;

    public static final int lib_ms_main_unite = 0x75060065;

    public static final int lib_recommend_detail_layout = 0x75060066;

    public static final int list = 0x75060067;

    public static final int llActMore = 0x75060068;

    public static final int llCareGoodsMore = 0x75060069;

    public static final int llCareShopMore = 0x7506006a;

    public static final int llCareShopSalesMore = 0x7506006b;

    public static final int llDNAMore = 0x7506006c;

    public static final int llHotMore = 0x7506006d;

    public static final int loading_error_but = 0x7506006e;

    public static final int loading_error_layout = 0x7506006f;

    public static final int loading_error_tips_layout = 0x75060070;

    public static final int logo = 0x75060071;

    public static final int mainTitle = 0x75060072;

    public static final int main_content = 0x75060073;

    public static final int miniDetailLayout = 0x75060074;

    public static final int miniPrice = 0x75060075;

    public static final int my_recomend_more_gridView = 0x75060076;

    public static final int my_recomend_more_listView = 0x75060077;

    public static final int my_recomend_more_product_item_no_stock_bg = 0x75060078;

    public static final int my_recomend_more_single_goods_detail_layout = 0x75060079;

    public static final int my_recomend_more_single_goods_image = 0x7506007a;

    public static final int my_recomend_more_single_goods_name = 0x7506007b;

    public static final int my_recomend_more_single_goods_price = 0x7506007c;

    public static final int my_recomend_more_single_goods_stock_tip = 0x7506007d;

    public static final int my_recomend_more_top_tab = 0x7506007e;

    public static final int my_recomment_common_tab = 0x7506007f;

    public static final int my_recomment_common_title = 0x75060080;

    public static final int my_street_shop_row_1 = 0x75060081;

    public static final int my_street_shop_row_2 = 0x75060082;

    public static final int priceIcon = 0x75060083;

    public static final int product_img_iconC = 0x75060084;

    public static final int product_list_loading_pb = 0x75060085;

    public static final int product_shopping_car_count = 0x75060086;

    public static final int pull_refresh_listview = 0x75060087;

    public static final int pull_to_refresh_listview = 0x75060088;

    public static final int rec_app_bar_layout = 0x75060089;

    public static final int recom_commonts_count = 0x7506008a;

    public static final int recom_commonts_count2 = 0x7506008b;

    public static final int recom_detail_article_image = 0x7506008c;

    public static final int recom_detail_article_layout = 0x7506008d;

    public static final int recom_detail_article_pv = 0x7506008e;

    public static final int recom_detail_article_title = 0x7506008f;

    public static final int recom_detail_article_title_item_content = 0x75060090;

    public static final int recom_detail_comment = 0x75060091;

    public static final int recom_detail_comment_content = 0x75060092;

    public static final int recom_detail_comment_num = 0x75060093;

    public static final int recom_detail_comment_right = 0x75060094;

    public static final int recom_detail_comment_user_name = 0x75060095;

    public static final int recom_detail_content = 0x75060096;

    public static final int recom_detail_end_layout = 0x75060097;

    public static final int recom_detail_product_add_cart = 0x75060098;

    public static final int recom_detail_product_add_cart_mini = 0x75060099;

    public static final int recom_detail_product_images = 0x7506009a;

    public static final int recom_detail_product_list_item_image = 0x7506009b;

    public static final int recom_detail_product_list_item_layout = 0x7506009c;

    public static final int recom_detail_product_list_item_price = 0x7506009d;

    public static final int recom_detail_product_list_item_title = 0x7506009e;

    public static final int recom_detail_product_list_recomReasonTitle = 0x7506009f;

    public static final int recom_detail_product_look_detail = 0x750600a0;

    public static final int recom_detail_product_look_detail_mini = 0x750600a1;

    public static final int recom_detail_product_price = 0x750600a2;

    public static final int recom_detail_title_item_icon = 0x750600a3;

    public static final int recom_empty = 0x750600a4;

    public static final int recom_good_img = 0x750600a5;

    public static final int recom_good_img2 = 0x750600a6;

    public static final int recom_good_price = 0x750600a7;

    public static final int recom_good_price2 = 0x750600a8;

    public static final int recom_good_title = 0x750600a9;

    public static final int recom_good_title2 = 0x750600aa;

    public static final int recom_product_title = 0x750600ab;

    public static final int recom_ware_1 = 0x750600ac;

    public static final int recom_ware_2 = 0x750600ad;

    public static final int recommend_detail_layout = 0x750600ae;

    public static final int recommend_detail_page = 0x750600af;

    public static final int recommend_end_ll_layout = 0x750600b0;

    public static final int recommend_error_ll_layout = 0x750600b1;

    public static final int recommend_float_cart = 0x750600b2;

    public static final int recommend_footer_loading_layout = 0x750600b3;

    public static final int recommend_good_img = 0x750600b4;

    public static final int recommend_good_img2 = 0x750600b5;

    public static final int recommend_good_info = 0x750600b6;

    public static final int recommend_good_info2 = 0x750600b7;

    public static final int recommend_good_price = 0x750600b8;

    public static final int recommend_good_price2 = 0x750600b9;

    public static final int recommend_good_sales_tag = 0x750600ba;

    public static final int recommend_good_sales_tag2 = 0x750600bb;

    public static final int recommend_good_sales_text = 0x750600bc;

    public static final int recommend_good_sales_text2 = 0x750600bd;

    public static final int recommend_good_shopping_car = 0x750600be;

    public static final int recommend_good_shopping_car2 = 0x750600bf;

    public static final int recommend_good_tag = 0x750600c0;

    public static final int recommend_good_tag2 = 0x750600c1;

    public static final int recommend_good_tag_text = 0x750600c2;

    public static final int recommend_good_tag_text2 = 0x750600c3;

    public static final int recommend_good_title = 0x750600c4;

    public static final int recommend_good_title2 = 0x750600c5;

    public static final int recommend_nav_more = 0x750600c6;

    public static final int recommend_nav_red_point = 0x750600c7;

    public static final int recommend_product_item_dot = 0x750600c8;

    public static final int recommend_scene_header = 0x750600c9;

    public static final int recommend_scene_main_bg = 0x750600ca;

    public static final int recommend_scene_main_title = 0x750600cb;

    public static final int recommend_scene_price_layout = 0x750600cc;

    public static final int recommend_scene_recyclerView = 0x750600cd;

    public static final int recommend_scene_root = 0x750600ce;

    public static final int recommend_scene_status_bar = 0x750600cf;

    public static final int recommend_scene_subtitle = 0x750600d0;

    public static final int recommend_scene_title_layout = 0x750600d1;

    public static final int recommend_scene_top_root = 0x750600d2;

    public static final int recommend_tag_layout = 0x750600d3;

    public static final int recommend_tag_layout2 = 0x750600d4;

    public static final int recommend_ware_1 = 0x750600d5;

    public static final int recommend_ware_2 = 0x750600d6;

    public static final int recyclerView = 0x750600d7;

    public static final int recycleview = 0x750600d8;

    public static final int red_dot1 = 0x750600d9;

    public static final int red_dot2 = 0x750600da;

    public static final int red_dot3 = 0x750600db;

    public static final int red_dot4 = 0x750600dc;

    public static final int red_dot5 = 0x750600dd;

    public static final int red_dot6 = 0x750600de;

    public static final int red_dot7 = 0x750600df;

    public static final int red_dot8 = 0x750600e0;

    public static final int rl_recom_name = 0x750600e1;

    public static final int root = 0x750600e2;

    public static final int same_shop_item_info = 0x750600e3;

    public static final int same_style_item_info = 0x750600e4;

    public static final int same_style_product_item_addcar = 0x750600e5;

    public static final int same_style_product_item_comment = 0x750600e6;

    public static final int same_style_product_item_empty = 0x750600e7;

    public static final int same_style_product_item_good_rate = 0x750600e8;

    public static final int same_style_product_item_img = 0x750600e9;

    public static final int same_style_product_item_img_fl = 0x750600ea;

    public static final int same_style_product_item_name = 0x750600eb;

    public static final int same_style_product_item_price = 0x750600ec;

    public static final int same_style_product_item_second_price = 0x750600ed;

    public static final int scene_title_back = 0x750600ee;

    public static final int scene_title_background = 0x750600ef;

    public static final int scrollView = 0x750600f0;

    public static final int second_price_icon = 0x750600f1;

    public static final int shop_name = 0x750600f2;

    public static final int shop_name_ll = 0x750600f3;

    public static final int shop_sub_describe = 0x750600f4;

    public static final int shop_sub_divider = 0x750600f5;

    public static final int shop_sub_tag = 0x750600f6;

    public static final int shop_type = 0x750600f7;

    public static final int similar_heard_shop_rl = 0x750600f8;

    public static final int similar_img_iconC = 0x750600f9;

    public static final int similar_label_tip = 0x750600fa;

    public static final int similar_product_item_addcar = 0x750600fb;

    public static final int similar_product_item_cardView = 0x750600fc;

    public static final int similar_product_item_dot = 0x750600fd;

    public static final int similar_product_item_empty = 0x750600fe;

    public static final int similar_product_item_icon618 = 0x750600ff;

    public static final int similar_product_item_img = 0x75060100;

    public static final int similar_product_item_name = 0x75060101;

    public static final int similar_product_item_price = 0x75060102;

    public static final int similar_product_item_price_rl = 0x75060103;

    public static final int similar_product_item_recomReason = 0x75060104;

    public static final int similar_product_item_recommendinfo = 0x75060105;

    public static final int similar_product_item_sams_img = 0x75060106;

    public static final int similar_product_item_sams_price = 0x75060107;

    public static final int similar_product_item_sams_price_ll = 0x75060108;

    public static final int similar_product_list = 0x75060109;

    public static final int similar_recom_label_id = 0x7506010a;

    public static final int similar_recom_list_header1 = 0x7506010b;

    public static final int similar_recom_list_header2 = 0x7506010c;

    public static final int similar_recommend_list_layout = 0x7506010d;

    public static final int similar_shop = 0x7506010e;

    public static final int similar_shop_enter_btn = 0x7506010f;

    public static final int similar_shop_icon = 0x75060110;

    public static final int similar_shop_item_fl = 0x75060111;

    public static final int similar_shop_item_img = 0x75060112;

    public static final int similar_shop_item_lyout = 0x75060113;

    public static final int similar_shop_item_new_icon = 0x75060114;

    public static final int similar_shop_item_price = 0x75060115;

    public static final int similar_shop_logo = 0x75060116;

    public static final int similar_shop_logo_fl = 0x75060117;

    public static final int similar_shop_name = 0x75060118;

    public static final int similar_shop_rv = 0x75060119;

    public static final int similar_shop_title = 0x7506011a;

    public static final int similar_shop_title_header = 0x7506011b;

    public static final int similar_title_header = 0x7506011c;

    public static final int tabs = 0x7506011d;

    public static final int thumImage = 0x7506011e;

    public static final int title = 0x7506011f;

    public static final int titleBg = 0x75060120;

    public static final int titleLayout = 0x75060121;

    public static final int titleRightButton = 0x75060122;

    public static final int titleRl = 0x75060123;

    public static final int titleText = 0x75060124;

    public static final int title_back = 0x75060125;

    public static final int title_left_img = 0x75060126;

    public static final int top_product_add_cart = 0x75060127;

    public static final int top_product_detail_layout = 0x75060128;

    public static final int top_product_image = 0x75060129;

    public static final int top_product_img = 0x7506012a;

    public static final int top_product_name = 0x7506012b;

    public static final int top_product_price = 0x7506012c;

    public static final int top_product_second_price = 0x7506012d;

    public static final int top_product_stages_icon = 0x7506012e;

    public static final int topview = 0x7506012f;

    public static final int tvActTime = 0x75060130;

    public static final int tvActTitleText1 = 0x75060131;

    public static final int tvActTitleText2 = 0x75060132;

    public static final int tvActWare1Price = 0x75060133;

    public static final int tvActWare1Tag = 0x75060134;

    public static final int tvActWare1TagDescribe = 0x75060135;

    public static final int tvActWare1Title = 0x75060136;

    public static final int tvActWare2Price = 0x75060137;

    public static final int tvActWare2Tag = 0x75060138;

    public static final int tvActWare2TagDescribe = 0x75060139;

    public static final int tvActWare2Title = 0x7506013a;

    public static final int tvCareGoodsGo = 0x7506013b;

    public static final int tvCareGoodsMoreTxt = 0x7506013c;

    public static final int tvCareGoodsTitle = 0x7506013d;

    public static final int tvCareGoodsWare1Price = 0x7506013e;

    public static final int tvCareGoodsWare1SalesTag = 0x7506013f;

    public static final int tvCareGoodsWare1SalesText = 0x75060140;

    public static final int tvCareGoodsWare1Tag = 0x75060141;

    public static final int tvCareGoodsWare1TagText = 0x75060142;

    public static final int tvCareGoodsWare1Title = 0x75060143;

    public static final int tvCareGoodsWare2Price = 0x75060144;

    public static final int tvCareGoodsWare2SalesTag = 0x75060145;

    public static final int tvCareGoodsWare2SalesText = 0x75060146;

    public static final int tvCareGoodsWare2Tag = 0x75060147;

    public static final int tvCareGoodsWare2TagText = 0x75060148;

    public static final int tvCareGoodsWare2Title = 0x75060149;

    public static final int tvCareShopName = 0x7506014a;

    public static final int tvCareShopSalesGo = 0x7506014b;

    public static final int tvCareShopSalesName = 0x7506014c;

    public static final int tvCareShopSalesTag = 0x7506014d;

    public static final int tvCareShopSalesTagDescribe = 0x7506014e;

    public static final int tvCareShopSalesTitle = 0x7506014f;

    public static final int tvCareShopSalesType = 0x75060150;

    public static final int tvCareShopTag = 0x75060151;

    public static final int tvCareShopTagDescribe = 0x75060152;

    public static final int tvCareShopText1 = 0x75060153;

    public static final int tvCareShopText2 = 0x75060154;

    public static final int tvCareShopTime = 0x75060155;

    public static final int tvCareShopType = 0x75060156;

    public static final int tvDNALabel = 0x75060157;

    public static final int tvDNAText1 = 0x75060158;

    public static final int tvDNAWare1 = 0x75060159;

    public static final int tvDNAWare1Price = 0x7506015a;

    public static final int tvDNAWare1Tag = 0x7506015b;

    public static final int tvDNAWare1TagDescribe = 0x7506015c;

    public static final int tvDNAWare2 = 0x7506015d;

    public static final int tvDNAWare2Price = 0x7506015e;

    public static final int tvDNAWare2Tag = 0x7506015f;

    public static final int tvDNAWare2TagDescribe = 0x75060160;

    public static final int tvHeadTip = 0x75060161;

    public static final int tvHotTitle = 0x75060162;

    public static final int tvHotWare1Price = 0x75060163;

    public static final int tvHotWare2Price = 0x75060164;

    public static final int tvHotWare3Price = 0x75060165;

    public static final int tvHotWare4Price = 0x75060166;

    public static final int tvSavedStampTip = 0x75060167;

    public static final int tvShare = 0x75060168;

    public static final int upArrow = 0x75060169;

    public static final int user_content = 0x7506016a;

    public static final int username = 0x7506016b;

    public static final int v_left_divider = 0x7506016c;

    public static final int viewPager = 0x7506016d;

    public static final int vp_body = 0x7506016e;

    private id() {}
  }

  public static final class layout {
    public static final int empty_view = 0x75070000;

    public static final int gene_recom_fragment = 0x75070001;

    public static final int gene_recom_fragment_bottom_tip = 0x75070002;

    public static final int gene_recom_fragment_top_tip = 0x75070003;

    public static final int gene_recom_list_activity = 0x75070004;

    public static final int gene_recom_list_item = 0x75070005;

    public static final int lib_ms_activity_main = 0x75070006;

    public static final int lib_recommend_detail_activity = 0x75070007;

    public static final int lib_recommend_detail_article_list_item = 0x75070008;

    public static final int lib_recommend_detail_div_stroll = 0x75070009;

    public static final int lib_recommend_detail_end_layout = 0x7507000a;

    public static final int lib_recommend_detail_nodata = 0x7507000b;

    public static final int lib_recommend_detail_product_info = 0x7507000c;

    public static final int lib_recommend_detail_product_list_item = 0x7507000d;

    public static final int lib_recommend_detail_tiltle = 0x7507000e;

    public static final int lib_recommend_detail_title_item = 0x7507000f;

    public static final int lib_recommend_footer = 0x75070010;

    public static final int lib_recommend_navigator = 0x75070011;

    public static final int like_more_list = 0x75070012;

    public static final int likemore_current_product_detail = 0x75070013;

    public static final int listview_footerview_indicator = 0x75070014;

    public static final int loading_error_tips = 0x75070015;

    public static final int my_street_activity = 0x75070016;

    public static final int my_street_dna_fragment = 0x75070017;

    public static final int my_street_item_action_other = 0x75070018;

    public static final int my_street_item_action_recommand = 0x75070019;

    public static final int my_street_item_care_shop_recommand = 0x7507001a;

    public static final int my_street_item_caregoods_shoppingcart_cu = 0x7507001b;

    public static final int my_street_item_careshop_cu = 0x7507001c;

    public static final int my_street_item_dna_recommand = 0x7507001d;

    public static final int my_street_item_hot_recommand = 0x7507001e;

    public static final int my_street_item_left_line = 0x7507001f;

    public static final int my_street_item_lefttop_cover = 0x75070020;

    public static final int my_street_item_more_devider_line = 0x75070021;

    public static final int my_street_list__tip_reach_end = 0x75070022;

    public static final int my_street_list_head_tip = 0x75070023;

    public static final int my_street_list_saved_stamp_tip = 0x75070024;

    public static final int my_street_loading_bar = 0x75070025;

    public static final int my_street_recom_fragment = 0x75070026;

    public static final int my_street_recommend_base_activity = 0x75070027;

    public static final int my_street_recommend_more_activity = 0x75070028;

    public static final int my_street_recommend_more_gene_header = 0x75070029;

    public static final int my_street_recommend_more_header = 0x7507002a;

    public static final int my_street_recommend_more_item_goods = 0x7507002b;

    public static final int my_street_recommend_more_item_shop = 0x7507002c;

    public static final int mystreet_common_title = 0x7507002d;

    public static final int recommend_product_dark_cover = 0x7507002e;

    public static final int recommend_scene_header_layout = 0x7507002f;

    public static final int recommend_scene_layout = 0x75070030;

    public static final int recommend_scene_tip_layout = 0x75070031;

    public static final int same_style_recom_fragment = 0x75070032;

    public static final int same_style_recyclerview_item = 0x75070033;

    public static final int similar_empty_view = 0x75070034;

    public static final int similar_recom_fragment = 0x75070035;

    public static final int similar_recom_label = 0x75070036;

    public static final int similar_recom_label_tip_layout = 0x75070037;

    public static final int similar_recom_list_activity = 0x75070038;

    public static final int similar_recom_list_header1 = 0x75070039;

    public static final int similar_recom_list_header2 = 0x7507003a;

    public static final int similar_recom_list_headershop = 0x7507003b;

    public static final int similar_recom_list_item = 0x7507003c;

    public static final int similar_recom_recycle_list_item = 0x7507003d;

    public static final int similar_recom_shop_item = 0x7507003e;

    public static final int view_pulltorefreshlistview = 0x7507003f;

    private layout() {}
  }

  public static final class string {
    public static final int RMB = 0x75080000;

    public static final int app_name = 0x75080001;

    public static final int comment_count = 0x75080002;

    public static final int content_my_attention = 0x75080003;

    public static final int gene_bottom_tip = 0x75080004;

    public static final int generecom_title = 0x75080005;

    public static final int good_rate = 0x75080006;

    public static final int lib_ms_main_beta_environment = 0x75080007;

    public static final int lib_ms_main_current_environment = 0x75080008;

    public static final int lib_ms_main_host_change = 0x75080009;

    public static final int lib_ms_main_host_evaluate = 0x7508000a;

    public static final int lib_ms_main_host_service = 0x7508000b;

    public static final int lib_ms_main_host_shop = 0x7508000c;

    public static final int lib_ms_main_online_environment = 0x7508000d;

    public static final int lib_pd_recommend_look_another = 0x7508000e;

    public static final int lib_pd_recommend_network_chcek = 0x7508000f;

    public static final int lib_pd_recommend_network_fail = 0x75080010;

    public static final int lib_pd_recommend_no_coo = 0x75080011;

    public static final int lic_ms_main_auto_login = 0x75080012;

    public static final int lic_ms_main_change = 0x75080013;

    public static final int lic_ms_main_clearSP = 0x75080014;

    public static final int lic_ms_main_clearSuccess = 0x75080015;

    public static final int lic_ms_main_jump_center = 0x75080016;

    public static final int lic_ms_main_jump_detail = 0x75080017;

    public static final int lic_ms_main_jump_success = 0x75080018;

    public static final int lic_ms_main_jump_unite = 0x75080019;

    public static final int lic_ms_main_login = 0x7508001a;

    public static final int lic_ms_main_please_enter_account = 0x7508001b;

    public static final int lic_ms_main_please_enter_password = 0x7508001c;

    public static final int lic_ms_main_save_password = 0x7508001d;

    public static final int lic_ms_main_title = 0x7508001e;

    public static final int listview_footerview_indicator_text = 0x7508001f;

    public static final int loading_error_again = 0x75080020;

    public static final int loading_error_tips_1 = 0x75080021;

    public static final int loading_error_tips_2 = 0x75080022;

    public static final int my_dna_scroll_more = 0x75080023;

    public static final int my_dna_title = 0x75080024;

    public static final int my_street = 0x75080025;

    public static final int my_street_recommend_more_cout_promote = 0x75080026;

    public static final int my_street_recommend_more_dna_goods = 0x75080027;

    public static final int my_street_recommend_more_fava_goods = 0x75080028;

    public static final int my_street_recommend_more_fava_shop = 0x75080029;

    public static final int my_street_recommend_more_goods_promote = 0x7508002a;

    public static final int my_street_recommend_more_hot_sales = 0x7508002b;

    public static final int my_street_recommend_more_promote = 0x7508002c;

    public static final int my_street_recommend_more_shop_promote = 0x7508002d;

    public static final int my_street_recommend_more_text_yigoumai = 0x7508002e;

    public static final int my_street_recommend_more_text_yiguanzhu = 0x7508002f;

    public static final int my_street_recommend_more_text_yiliulan = 0x75080030;

    public static final int my_street_recommend_more_text_yiruche = 0x75080031;

    public static final int my_street_recommend_no_quotation = 0x75080032;

    public static final int mystareet_care_goods_promotion = 0x75080033;

    public static final int mystareet_coupon = 0x75080034;

    public static final int mystareet_new_ware = 0x75080035;

    public static final int mystareet_promotion = 0x75080036;

    public static final int mystareet_shoppingcart_promotion = 0x75080037;

    public static final int mystreet_recom_favourite = 0x75080038;

    public static final int mystreet_recom_hot = 0x75080039;

    public static final int mystreet_shop_shangxin = 0x7508003a;

    public static final int mystreet_shop_ziying = 0x7508003b;

    public static final int no_comment = 0x7508003c;

    public static final int no_data = 0x7508003d;

    public static final int no_more_data = 0x7508003e;

    public static final int no_price = 0x7508003f;

    public static final int pd_good_dicuss = 0x75080040;

    public static final int pg_home_jdpirce = 0x75080041;

    public static final int pg_my_jd_guess_states = 0x75080042;

    public static final int productlist_comment_count = 0x75080043;

    public static final int recommend_detail_add_cart = 0x75080044;

    public static final int recommend_detail_nav_collect = 0x75080045;

    public static final int recommend_detail_nav_home = 0x75080046;

    public static final int recommend_detail_nav_message = 0x75080047;

    public static final int recommend_detail_nav_search = 0x75080048;

    public static final int recommend_detail_product_detail = 0x75080049;

    public static final int recommend_detail_title = 0x7508004a;

    public static final int recommend_scene_tips_default = 0x7508004b;

    public static final int share = 0x7508004c;

    public static final int share_dna_normal_text = 0x7508004d;

    public static final int shopping_cart_header = 0x7508004e;

    public static final int shopping_cart_no_stock = 0x7508004f;

    public static final int similar_recom_list_header_label_tips = 0x75080050;

    public static final int similar_recom_list_header_label_tips_default = 0x75080051;

    public static final int similar_recom_list_header_label_tips_shop = 0x75080052;

    public static final int similar_recom_list_header_label_tips_tag = 0x75080053;

    public static final int similar_recom_list_title = 0x75080054;

    public static final int similar_recom_product_comment = 0x75080055;

    public static final int similar_recom_product_comment_no = 0x75080056;

    public static final int wuhuo = 0x75080057;

    public static final int yixiagui = 0x75080058;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 0x75090000;

    public static final int TabLayoutTextSize = 0x75090001;

    public static final int gene_recom_item_info = 0x75090002;

    public static final int gene_recom_item_name = 0x75090003;

    public static final int gene_recom_item_price = 0x75090004;

    public static final int gene_recom_item_root = 0x75090005;

    public static final int my_dna_text = 0x75090006;

    public static final int my_street_item_content = 0x75090007;

    public static final int my_street_item_content1 = 0x75090008;

    public static final int my_street_item_dna = 0x75090009;

    public static final int my_street_item_left_line = 0x7509000a;

    public static final int my_street_item_lefttop_container = 0x7509000b;

    public static final int my_street_item_lefttop_container_parent = 0x7509000c;

    public static final int my_street_item_lefttop_img = 0x7509000d;

    public static final int my_street_item_name = 0x7509000e;

    public static final int my_street_item_price = 0x7509000f;

    public static final int my_street_item_price_sales = 0x75090010;

    public static final int my_street_item_tag = 0x75090011;

    public static final int my_street_item_tag_describe = 0x75090012;

    public static final int my_street_item_tag_sales = 0x75090013;

    public static final int my_street_item_time = 0x75090014;

    public static final int my_street_item_ware_img = 0x75090015;

    public static final int personal_recommend_container = 0x75090016;

    public static final int personal_title_text = 0x75090017;

    public static final int progress_loading = 0x75090018;

    private style() {}
  }

  public static final class styleable {
    /**
     * Attributes that can be used with a DNACircleTextView.
     *
     * @attr ref com.jd.lib.mystreet.R.styleable#DNACircleTextView_circleFillColor com.jd.lib.mystreet:circleFillColor
     */
    public static final int[] DNACircleTextView = {
      0x75020000
    };

    /**
     * <p>This symbol is the offset where the {@link com.jd.lib.mystreet.R.attr#circleFillColor}
     * attribute's value can be found in the {@link #DNACircleTextView} array.
     *
     *
     * @attr name com.jd.lib.mystreet:circleFillColor
     */
    public static final int DNACircleTextView_circleFillColor = 0;

    /**
     * Attributes that can be used with a JDPriceView.
     *
     * @attr ref com.jd.lib.mystreet.R.styleable#JDPriceView_decimalTextSize com.jd.lib.mystreet:decimalTextSize
     * @attr ref com.jd.lib.mystreet.R.styleable#JDPriceView_integerTextSize com.jd.lib.mystreet:integerTextSize
     * @attr ref com.jd.lib.mystreet.R.styleable#JDPriceView_priceTextColor com.jd.lib.mystreet:priceTextColor
     * @attr ref com.jd.lib.mystreet.R.styleable#JDPriceView_symbolTextSize com.jd.lib.mystreet:symbolTextSize
     */
    public static final int[] JDPriceView = {
      0x75020001, 0x75020004, 0x75020005, 0x75020007
    };

    /**
     * <p>This symbol is the offset where the {@link com.jd.lib.mystreet.R.attr#decimalTextSize}
     * attribute's value can be found in the {@link #JDPriceView} array.
     *
     *
     * @attr name com.jd.lib.mystreet:decimalTextSize
     */
    public static final int JDPriceView_decimalTextSize = 0;

    /**
     * <p>This symbol is the offset where the {@link com.jd.lib.mystreet.R.attr#integerTextSize}
     * attribute's value can be found in the {@link #JDPriceView} array.
     *
     *
     * @attr name com.jd.lib.mystreet:integerTextSize
     */
    public static final int JDPriceView_integerTextSize = 1;

    /**
     * <p>This symbol is the offset where the {@link com.jd.lib.mystreet.R.attr#priceTextColor}
     * attribute's value can be found in the {@link #JDPriceView} array.
     *
     *
     * @attr name com.jd.lib.mystreet:priceTextColor
     */
    public static final int JDPriceView_priceTextColor = 2;

    /**
     * <p>This symbol is the offset where the {@link com.jd.lib.mystreet.R.attr#symbolTextSize}
     * attribute's value can be found in the {@link #JDPriceView} array.
     *
     *
     * @attr name com.jd.lib.mystreet:symbolTextSize
     */
    public static final int JDPriceView_symbolTextSize = 3;

    /**
     * Attributes that can be used with a TwinkledTextView.
     *
     * @attr ref com.jd.lib.mystreet.R.styleable#TwinkledTextView_duration com.jd.lib.mystreet:duration
     * @attr ref com.jd.lib.mystreet.R.styleable#TwinkledTextView_endColor com.jd.lib.mystreet:endColor
     * @attr ref com.jd.lib.mystreet.R.styleable#TwinkledTextView_startColor com.jd.lib.mystreet:startColor
     */
    public static final int[] TwinkledTextView = {
      0x75020002, 0x75020003, 0x75020006
    };

    /**
     * <p>This symbol is the offset where the {@link com.jd.lib.mystreet.R.attr#duration}
     * attribute's value can be found in the {@link #TwinkledTextView} array.
     *
     *
     * @attr name com.jd.lib.mystreet:duration
     */
    public static final int TwinkledTextView_duration = 0;

    /**
     * <p>This symbol is the offset where the {@link com.jd.lib.mystreet.R.attr#endColor}
     * attribute's value can be found in the {@link #TwinkledTextView} array.
     *
     *
     * @attr name com.jd.lib.mystreet:endColor
     */
    public static final int TwinkledTextView_endColor = 1;

    /**
     * <p>This symbol is the offset where the {@link com.jd.lib.mystreet.R.attr#startColor}
     * attribute's value can be found in the {@link #TwinkledTextView} array.
     *
     *
     * @attr name com.jd.lib.mystreet:startColor
     */
    public static final int TwinkledTextView_startColor = 2;

    private styleable() {}
  }
}
