package com.calsazo.calsazo;

public final class R {
  public static final class ViewIds {
    public static int emotionExcited = 2131296987;

    public static int emotionHappy = 2131296988;

    public static int emotionSad = 2131296989;

    public static int emotionStressed = 2131296990;

    public static int emotionTired = 2131296991;

    public static int emotionWorried = 2131296992;

    public static int empty_chat_list_layout = 2131296994;

    public static int empty_layout_container = 2131296995;

    public static int end = 2131296997;

    public static int ep_clap_imageview = 2131297004;

    public static int error_generate_limit = 2131297005;

    public static int error_inappropriate_word = 2131297006;

    public static int error_server_unknown = 2131297007;

    public static int error_server_unknown_description = 2131297008;

    public static int error_server_unknown_title = 2131297009;

    public static int evening_reminder_button_cardview = 2131297014;

    public static int evening_reminder_info_textview = 2131297015;

    public static int evening_reminder_textview = 2131297016;

    public static int evening_sound = 2131297017;

    public static int exit_button = 2131297019;

    public static int exp_max_text_view = 2131297020;

    public static int exp_progress_bar = 2131297021;

    public static int exp_progress_bar_container = 2131297022;

    public static int exp_text_view = 2131297023;

    public static int explore_ai_button = 2131297026;

    public static int explore_button = 2131297027;

    public static int explore_curation_recycler_view = 2131297028;

    public static int explore_curation_shimmer_layout = 2131297029;

    public static int explore_nested_scroll_view = 2131297030;

    public static int explore_pre_made_button = 2131297031;

    public static int explore_self_made_button = 2131297032;

    public static int explore_swipe_refresh_layout = 2131297033;

    public static int explore_toolbar = 2131297034;

    public static int facebook_button = 2131297035;

    public static int favorite_button = 2131297038;

    public static int feed = 2131297039;

    public static int feed_appbar = 2131297041;

    public static int feed_back_button = 2131297042;

    public static int feed_button = 2131297043;

    public static int feed_button_text_view = 2131297044;

    public static int feed_chat_badge = 2131297045;

    public static int feed_chat_button = 2131297046;

    public static int feed_clapped_by_bottomsheet_recyclerview = 2131297047;

    public static int feed_clapped_by_bottomsheet_toolbar = 2131297048;

    public static int feed_count_text_view = 2131297049;

    public static int feed_detail_board_category_textview = 2131297050;

    public static int feed_detail_bottom_layout = 2131297051;

    public static int feed_detail_clap_count = 2131297052;

    public static int feed_detail_clap_disabled_lottieview = 2131297053;

    public static int feed_detail_clap_layout = 2131297054;

    public static int feed_detail_clap_lottieview = 2131297055;

    public static int feed_detail_clap_profile_first_imageview = 2131297056;

    public static int feed_detail_clap_profile_image_layout = 2131297057;

    public static int feed_detail_clap_profile_second_imageview = 2131297058;

    public static int feed_detail_clappedby_textview = 2131297059;

    public static int feed_detail_comment_button = 2131297060;

    public static int feed_detail_comment_count_layout = 2131297061;

    public static int feed_detail_comment_count_textview = 2131297062;

    public static int feed_detail_comment_edittext = 2131297063;

    public static int feed_detail_date_textview = 2131297064;

    public static int feed_detail_edit_my_profile_bottomsheet_edit_button = 2131297065;

    public static int feed_detail_image_container = 2131297066;

    public static int feed_detail_image_indicator = 2131297067;

    public static int feed_detail_image_viewpager = 2131297068;

    public static int feed_detail_loading_view = 2131297069;

    public static int feed_detail_main_text_textview = 2131297070;

    public static int feed_detail_nickname_textview = 2131297071;

    public static int feed_detail_private_lock_layout = 2131297072;

    public static int feed_detail_profile_imageview = 2131297073;

    public static int feed_detail_profile_layout = 2131297074;

    public static int feed_detail_recyclerview = 2131297075;

    public static int feed_detail_reply_comment_cancel_button = 2131297076;

    public static int feed_detail_reply_comment_cardview = 2131297077;

    public static int feed_detail_reply_comment_profile_image_view = 2131297078;

    public static int feed_detail_reply_comment_text_view = 2131297079;

    public static int feed_detail_swipe_refresh_layout = 2131297080;

    public static int feed_detail_title_textview = 2131297081;

    public static int feed_detail_user_id_textview = 2131297082;

    public static int feed_dream_encourage_message_textview = 2131297083;

    public static int feed_edit_my_post_bottomsheet_delete_button = 2131297084;

    public static int feed_edit_my_post_bottomsheet_edit_button = 2131297085;

    public static int feed_edit_my_post_bottomsheet_lock_icon = 2131297086;

    public static int feed_edit_my_post_bottomsheet_lock_text = 2131297087;

    public static int feed_edit_my_post_bottomsheet_private_button = 2131297088;

    public static int feed_edit_my_post_bottomsheet_private_switch = 2131297089;

    public static int feed_editors_pick_content_board_category_textview = 2131297090;

    public static int feed_editors_pick_content_clap_textview = 2131297091;

    public static int feed_editors_pick_content_comment_count_textview = 2131297092;

    public static int feed_editors_pick_content_comment_simbol = 2131297093;

    public static int feed_editors_pick_content_country_name_textview = 2131297094;

    public static int feed_editors_pick_content_description_textview = 2131297095;

    public static int feed_editors_pick_content_item_imageview = 2131297096;

    public static int feed_editors_pick_content_layout = 2131297097;

    public static int feed_editors_pick_content_profile_icon_imageview = 2131297098;

    public static int feed_editors_pick_content_shimmer_center_bottom_layout = 2131297099;

    public static int feed_editors_pick_content_shimmer_center_layout = 2131297100;

    public static int feed_editors_pick_content_shimmer_left_layout = 2131297101;

    public static int feed_editors_pick_content_shimmer_right_layout = 2131297102;

    public static int feed_editors_pick_recyclerview = 2131297103;

    public static int feed_editors_pick_shimmer = 2131297104;

    public static int feed_following_update_layout = 2131297105;

    public static int feed_following_update_title_arrow_imageview = 2131297106;

    public static int feed_following_update_title_textview = 2131297107;

    public static int feed_main_area_viewpager = 2131297108;

    public static int feed_main_category_layout = 2131297109;

    public static int feed_main_category_picker_recyclerview_content_cardview = 2131297110;

    public static int feed_main_category_picker_recyclerview_content_description_textview = 2131297111;

    public static int feed_main_category_picker_recyclerview_content_title_textview = 2131297112;

    public static int feed_main_category_tablayout = 2131297113;

    public static int feed_main_frame = 2131297114;

    public static int feed_main_new_post_fab = 2131297115;

    public static int feed_new_layout = 2131297116;

    public static int feed_new_post_add_image_button = 2131297117;

    public static int feed_new_post_add_image_button_imageview = 2131297118;

    public static int feed_new_post_category_next_button = 2131297119;

    public static int feed_new_post_category_no_dream_notice_layout = 2131297120;

    public static int feed_new_post_category_picker_dialog_content_recyclerview = 2131297121;

    public static int feed_new_post_category_recyclerview_content_cardview = 2131297122;

    public static int feed_new_post_category_recyclerview_content_description_textview = 2131297123;

    public static int feed_new_post_category_recyclerview_content_imageview = 2131297124;

    public static int feed_new_post_category_recyclerview_content_title_textview = 2131297125;

    public static int feed_new_post_close_button = 2131297126;

    public static int feed_new_post_content_edittext = 2131297127;

    public static int feed_new_post_image_delete_button = 2131297128;

    public static int feed_new_post_image_layout = 2131297129;

    public static int feed_new_post_main_post_button = 2131297130;

    public static int feed_new_post_main_post_button_textview = 2131297131;

    public static int feed_new_post_option_bottomsheet_checkbox = 2131297132;

    public static int feed_new_post_option_bottomsheet_lock_imageview = 2131297133;

    public static int feed_new_post_option_bottomsheet_private_post_button = 2131297134;

    public static int feed_new_post_scrollview = 2131297135;

    public static int feed_new_post_setting_privacy_imageview = 2131297136;

    public static int feed_new_post_setting_privacy_layout = 2131297137;

    public static int feed_new_post_setting_privacy_textview = 2131297138;

    public static int feed_new_post_title_edittext = 2131297139;

    public static int feed_new_with_image_content_board_category_textview = 2131297140;

    public static int feed_new_with_image_content_bottom_layout = 2131297141;

    public static int feed_new_with_image_content_clap_count = 2131297142;

    public static int feed_new_with_image_content_clap_disabled_lottieview = 2131297143;

    public static int feed_new_with_image_content_clap_layout = 2131297144;

    public static int feed_new_with_image_content_clap_lottieview = 2131297145;

    public static int feed_new_with_image_content_comment_count_textview = 2131297146;

    public static int feed_new_with_image_content_comment_imageview = 2131297147;

    public static int feed_new_with_image_content_comment_layout = 2131297148;

    public static int feed_new_with_image_content_date_textview = 2131297149;

    public static int feed_new_with_image_content_dream_cardview = 2131297150;

    public static int feed_new_with_image_content_dream_viewpager = 2131297151;

    public static int feed_new_with_image_content_edit_button = 2131297152;

    public static int feed_new_with_image_content_indicator = 2131297153;

    public static int feed_new_with_image_content_main_text_layout = 2131297154;

    public static int feed_new_with_image_content_main_text_textview = 2131297155;

    public static int feed_new_with_image_content_nickname_textview = 2131297156;

    public static int feed_new_with_image_content_private_lock_layout = 2131297157;

    public static int feed_new_with_image_content_profile_imageview = 2131297158;

    public static int feed_new_with_image_content_profile_layout = 2131297159;

    public static int feed_new_with_image_content_separator = 2131297160;

    public static int feed_new_with_image_content_title_textview = 2131297161;

    public static int feed_new_with_image_content_user_id_textview = 2131297162;

    public static int feed_notification_badge = 2131297163;

    public static int feed_notification_button = 2131297164;

    public static int feed_point_amount_text_view = 2131297165;

    public static int feed_point_image_view = 2131297166;

    public static int feed_recyclerview = 2131297167;

    public static int feed_report_bottomsheet_radio_button_inappropriate = 2131297168;

    public static int feed_report_bottomsheet_radio_button_other = 2131297169;

    public static int feed_report_bottomsheet_radio_button_spam = 2131297170;

    public static int feed_report_bottomsheet_radio_group = 2131297171;

    public static int feed_report_bottomsheet_report_button = 2131297172;

    public static int feed_report_bottomsheet_report_edittext = 2131297173;

    public static int feed_report_bottomsheet_report_layout = 2131297174;

    public static int feed_report_bottomsheet_report_textview = 2131297175;

    public static int feed_report_bottomsheet_submit_button = 2131297176;

    public static int feed_scroll_to_top_button = 2131297177;

    public static int feed_search_button = 2131297178;

    public static int feed_search_clear_button = 2131297179;

    public static int feed_search_edit_text = 2131297180;

    public static int feed_shimmer1 = 2131297181;

    public static int feed_shimmer2 = 2131297182;

    public static int feed_shimmer3 = 2131297183;

    public static int feed_shimmer4 = 2131297184;

    public static int feed_swipe_refresh_layout = 2131297185;

    public static int feed_top_banner_layout = 2131297186;

    public static int feed_top_banner_lottie = 2131297187;

    public static int feed_top_banner_lottie_layout = 2131297188;

    public static int feed_top_sign_up_cardview = 2131297189;

    public static int feed_trending_content_clap_textview = 2131297190;

    public static int feed_trending_content_comment_count_textview = 2131297191;

    public static int feed_trending_content_comment_simbol = 2131297192;

    public static int feed_trending_content_country_name_textview = 2131297193;

    public static int feed_trending_content_imageview = 2131297194;

    public static int feed_trending_content_layout = 2131297195;

    public static int feed_trending_content_profile_icon_imageview = 2131297196;

    public static int feed_trending_content_title_textview = 2131297197;

    public static int feed_trending_layout = 2131297198;

    public static int feed_trending_recyclerview = 2131297199;

    public static int feed_trending_recyclerview_shimmer = 2131297200;

    public static int feed_trending_title_arrow_imageview = 2131297201;

    public static int feed_trending_title_textview = 2131297202;

    public static int filter_arrow_imageview = 2131297209;

    public static int filter_textview = 2131297210;

    public static int first_layout = 2131297211;

    public static int follow_detail_page_recycler_view = 2131297223;

    public static int follow_detail_page_toolbar = 2131297224;

    public static int follow_list_content_anonymous_textview = 2131297225;

    public static int follow_list_content_follow_button_cardview = 2131297226;

    public static int follow_list_content_number_of_dreams_textview = 2131297227;

    public static int follow_list_content_profile_imageview = 2131297228;

    public static int follow_list_content_unfollow_button_cardview = 2131297229;

    public static int follow_list_content_username_textview = 2131297230;

    public static int follow_tab_layout = 2131297231;

    public static int follow_tab_seperator = 2131297232;

    public static int follow_view_pager = 2131297233;

    public static int follow_view_pager_empty_view = 2131297234;

    public static int follow_view_pager_empty_view_image_view = 2131297235;

    public static int follow_view_pager_empty_view_text_view = 2131297236;

    public static int follow_view_pager_recycler_view = 2131297237;

    public static int following_update_profile_image = 2131297238;

    public static int following_update_profile_image_shimmer = 2131297239;

    public static int following_update_profile_name = 2131297240;

    public static int following_update_recycler_view = 2131297241;

    public static int following_update_shimmer = 2131297242;

    public static int font_radio_button = 2131297243;

    public static int font_style_list = 2131297244;

    public static int for_you_home_recyclerview = 2131297245;

    public static int for_you_home_swipe_refresh_layout = 2131297246;

    public static int force_update_later_button = 2131297247;

    public static int force_update_main_layout = 2131297248;

    public static int force_update_ok_button = 2131297249;

    public static int form_button = 2131297253;

    public static int frequency_text_view = 2131297258;

    public static int fri_text_view = 2131297259;

    public static int gauge1_text_view = 2131297262;

    public static int gauge2_text_view = 2131297263;

    public static int gauge3_text_view = 2131297264;

    public static int generate_limit_ok_button = 2131297265;

    public static int goal_recycler_view = 2131297273;

    public static int goalsRecyclerView = 2131297274;

    public static int got_it_button = 2131297277;

    public static int grass_animation_view = 2131297280;

    public static int habit_add_sheet_description_layout = 2131297288;

    public static int habit_add_sheet_edittext = 2131297289;

    public static int habit_add_sheet_reminder_delete_button = 2131297290;

    public static int habit_add_sheet_reminder_enabled_button = 2131297291;

    public static int habit_add_sheet_reminder_set_button = 2131297292;

    public static int habit_add_sheet_reminder_textview = 2131297293;

    public static int habit_add_sheet_repeatdays_delete_button = 2131297294;

    public static int habit_add_sheet_repeatdays_enabled_button = 2131297295;

    public static int habit_add_sheet_repeatdays_picker_fri_button = 2131297296;

    public static int habit_add_sheet_repeatdays_picker_fri_textview = 2131297297;

    public static int habit_add_sheet_repeatdays_picker_mon_button = 2131297298;

    public static int habit_add_sheet_repeatdays_picker_mon_textview = 2131297299;

    public static int habit_add_sheet_repeatdays_picker_sat_button = 2131297300;

    public static int habit_add_sheet_repeatdays_picker_sat_textview = 2131297301;

    public static int habit_add_sheet_repeatdays_picker_save_button = 2131297302;

    public static int habit_add_sheet_repeatdays_picker_sun_button = 2131297303;

    public static int habit_add_sheet_repeatdays_picker_sun_textview = 2131297304;

    public static int habit_add_sheet_repeatdays_picker_thu_button = 2131297305;

    public static int habit_add_sheet_repeatdays_picker_thu_textview = 2131297306;

    public static int habit_add_sheet_repeatdays_picker_tue_button = 2131297307;

    public static int habit_add_sheet_repeatdays_picker_tue_textview = 2131297308;

    public static int habit_add_sheet_repeatdays_picker_wed_button = 2131297309;

    public static int habit_add_sheet_repeatdays_picker_wed_textview = 2131297310;

    public static int habit_add_sheet_repeatdays_set_button = 2131297311;

    public static int habit_add_sheet_repeatdays_textview = 2131297312;

    public static int habit_add_sheet_save_button = 2131297313;

    public static int habit_check_box_frame_layout = 2131297314;

    public static int habit_content_delete_button = 2131297315;

    public static int habit_delete_check_dialog_cancel_button = 2131297316;

    public static int habit_delete_check_dialog_confirm_button = 2131297317;

    public static int habit_description_text_view = 2131297318;

    public static int habit_form_button = 2131297319;

    public static int habit_form_check_dialog_cancel_button = 2131297320;

    public static int habit_form_check_dialog_confirm_button = 2131297321;

    public static int habit_layout = 2131297322;

    public static int habit_page_accomplished_overlay = 2131297323;

    public static int habit_page_back_button = 2131297324;

    public static int habit_page_description_edittext = 2131297325;

    public static int habit_page_description_underline = 2131297326;

    public static int habit_page_dream_text = 2131297327;

    public static int habit_page_reminder_recycler_view = 2131297328;

    public static int habit_page_toolbar = 2131297329;

    public static int habit_progress_bar = 2131297330;

    public static int habit_progress_text_view = 2131297331;

    public static int habit_repeat_setting_dayofweek_friday = 2131297332;

    public static int habit_repeat_setting_dayofweek_monday = 2131297333;

    public static int habit_repeat_setting_dayofweek_saturday = 2131297334;

    public static int habit_repeat_setting_dayofweek_sunday = 2131297335;

    public static int habit_repeat_setting_dayofweek_thursday = 2131297336;

    public static int habit_repeat_setting_dayofweek_tuesday = 2131297337;

    public static int habit_repeat_setting_dayofweek_wednesday = 2131297338;

    public static int habit_sound = 2131297339;

    public static int habits_and_tasks_recycler_view = 2131297340;

    public static int headline = 2131297393;

    public static int headline_layout = 2131297394;

    public static int hot_clap_imageview = 2131297403;

    public static int icon = 2131297411;

    public static int icon_cardview = 2131297416;

    public static int imageView = 2131297426;

    public static int imageView2 = 2131297427;

    public static int imageView3 = 2131297428;

    public static int imageView5 = 2131297429;

    public static int imageView6 = 2131297430;

    public static int imageView7 = 2131297431;

    public static int imagesContainer = 2131297432;

    public static int images_viewpager = 2131297433;

    public static int inbox_add_button = 2131297435;

    public static int inbox_add_button_container = 2131297436;

    public static int inbox_empty_view = 2131297437;

    public static int inbox_foreground_card_view = 2131297438;

    public static int inbox_guideline = 2131297439;

    public static int inbox_main_layout = 2131297440;

    public static int inbox_menu_button = 2131297441;

    public static int inbox_pet_button = 2131297442;

    public static int inbox_recyclerview = 2131297443;

    public static int inbox_title = 2131297444;

    public static int indicator = 2131297447;

    public static int indicator1 = 2131297448;

    public static int indicator2 = 2131297449;

    public static int indicator3 = 2131297450;

    public static int indicator4 = 2131297451;

    public static int indicator5 = 2131297452;

    public static int indicatorContainer = 2131297453;

    public static int info_bottomsheet_webview = 2131297455;

    public static int info_layout = 2131297456;

    public static int info_text_view = 2131297457;

    public static int instagram_button = 2131297463;

    public static int is_today_cardview = 2131297467;

    public static int ivBack = 2131297473;

    public static int ivNotificationsOff = 2131297499;

    public static int ivPhotoIcon = 2131297504;

    public static int ivProfileImage = 2131297506;

    public static int ivReadStatus = 2131297517;

    public static int iv_calsazo = 2131297532;

    public static int iv_calsazo_02 = 2131297533;

    public static int iv_facebook = 2131297534;

    public static int iv_facebook_arrow = 2131297535;

    public static int iv_insta = 2131297537;

    public static int iv_insta_arrow = 2131297538;

    public static int iv_sns = 2131297542;

    public static int lastMessageLayout = 2131297547;

    public static int later_button = 2131297548;

    public static int legendLayout = 2131297560;

    public static int legendText1 = 2131297561;

    public static int level_max_card_container = 2131297562;

    public static int level_max_card_ok_button = 2131297563;

    public static int level_up_card_container = 2131297564;

    public static int level_up_card_message_text_view = 2131297565;

    public static int level_up_card_ok_button = 2131297566;

    public static int level_up_card_pal_image_view = 2131297567;

    public static int level_up_card_pal_level_container = 2131297568;

    public static int level_up_card_pal_level_text_view = 2131297569;

    public static int level_up_card_title_text_view = 2131297570;

    public static int limit_dialog_cancel_button = 2131297572;

    public static int limit_dialog_confirm_button = 2131297573;

    public static int limit_dialog_subtitle = 2131297574;

    public static int limit_dialog_title = 2131297575;

    public static int lineChart = 2131297578;

    public static int linearLayout = 2131297580;

    public static int linearLayout2 = 2131297581;

    public static int linearLayout3 = 2131297582;

    public static int linearLayout4 = 2131297583;

    public static int linearLayout5 = 2131297584;

    public static int linearLayout6 = 2131297585;

    public static int ll_version = 2131297588;

    public static int loading_animation_view = 2131297590;

    public static int lock_imageview = 2131297592;

    public static int login_page_facebook_button = 2131297593;

    public static int login_page_facebook_textview = 2131297594;

    public static int login_page_google_button = 2131297595;

    public static int login_page_google_textview = 2131297596;

    public static int login_page_signup_notice = 2131297597;

    public static int login_page_subtitle_textview = 2131297598;

    public static int login_page_title_textview = 2131297599;

    public static int logout_button = 2131297600;

    public static int lottie = 2131297601;

    public static int lottieAnimationView = 2131297602;

    public static int lottieAnimationView2 = 2131297603;

    public static int lottieAnimationView3 = 2131297604;

    public static int lottie_animation_view = 2131297605;

    public static int lottie_book_write = 2131297606;

    public static int lottie_fireworks = 2131297607;

    public static int lv1_text_view = 2131297610;

    public static int lv2_text_view = 2131297611;

    public static int lv3_text_view = 2131297612;

    public static int main = 2131297614;

    public static int main_layout = 2131297615;

    public static int manage_blocked_accounts_button = 2131297616;

    public static int manage_dream_button_cardview = 2131297617;

  }
}
