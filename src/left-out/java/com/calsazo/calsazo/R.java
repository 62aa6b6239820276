package com.calsazo.calsazo;

public final class R {
    public static final class drawable {
        public static int ai_dream_result_top_line_shape = 2131165306;
        public static int app_widget_background = 2131165307;
        public static int banner_img = 2131165310;
        public static int bg_top_corner_default = 2131165316;
        public static int bg_top_corner_white = 2131165317;
        public static int btn_back_wh = 2131165318;
        public static int btn_chat = 2131165319;
        public static int btn_delete_x = 2131165324;
        public static int btn_dream_folder = 2131165326;
        public static int btn_dream_sort = 2131165327;
        public static int btn_exit_bl = 2131165328;
        public static int btn_floating_top = 2131165329;
        public static int btn_floating_write = 2131165330;
        public static int btn_floating_write_primary = 2131165331;
        public static int btn_monthly = 2131165332;
        public static int btn_more_s = 2131165333;
        public static int btn_no_dream_add = 2131165334;
        public static int btn_notification = 2131165335;
        public static int btn_notification_badge = 2131165336;
        public static int btn_profile_camera = 2131165337;
        public static int btn_profile_gallery = 2131165338;
        public static int btn_repeat = 2131165343;
        public static int btn_send = 2131165344;
        public static int btn_send_inactive = 2131165345;
        public static int btn_weekly = 2131165346;

        public static int button_top_gradient = 2131165351;

        public static int category_spinner_background = 2131165352;
        public static int category_spinner_popup_background = 2131165353;
        public static int checkbox_checked = 2131165354;
        public static int checkbox_unchecked = 2131165355;
        public static int circle_background = 2131165356;
        public static int circle_button_ripple = 2131165357;
        public static int completion_progress_gradient = 2131165398;
        public static int custom_message_background = 2131165401;
        public static int custom_radio = 2131165402;
        public static int default_image = 2131165403;

        public static int dim_curated_post = 2131165409;
        public static int dim_dream = 2131165410;

        public static int divider = 2131165411;

        public static int drawable_left_duedate = 2131165412;

        public static int drawable_left_reminder = 2131165413;

        public static int dream_add_popup_window_shape = 2131165414;
        public static int dream_tab_style = 2131165415;

        public static int feed_new_post_fab = 2131165416;

        public static int feed_tab_indicator = 2131165417;

        public static int fora_congrats = 2131165418;
        public static int fora_error_a = 2131165419;
        public static int fora_error_b = 2131165420;
        public static int fora_exhausted = 2131165421;
        public static int fora_explain = 2131165422;
        public static int fora_holding_phone = 2131165423;
        public static int fora_inspection = 2131165424;
        public static int fora_no_dream = 2131165425;
        public static int fora_no_followers = 2131165426;
        public static int fora_no_following = 2131165427;
        public static int fora_no_follwers = 2131165428;
        public static int fora_noti = 2131165429;
        public static int fora_pointing = 2131165430;
        public static int fora_private = 2131165431;
        public static int fora_resolution = 2131165432;
        public static int fora_suggestion = 2131165433;
        public static int fora_suggestion_grey_thick = 2131165434;
        public static int fora_suggestion_greyscale = 2131165435;
        public static int frequency_radio_button = 2131165436;

        public static int gradient_pal_level_up_dialog = 2131165439;

        public static int ic_accomplished = 2131165450;
        public static int ic_achievements = 2131165451;
        public static int ic_add = 2131165452;
        public static int ic_add_plus = 2131165453;
        public static int ic_alarm = 2131165454;
        public static int ic_alert = 2131165455;
        public static int ic_allow_notifications = 2131165456;
        public static int ic_arrow = 2131165457;
        public static int ic_arrow_back = 2131165458;
        public static int ic_ashes_evol_one = 2131165464;
        public static int ic_ashes_evol_three = 2131165465;
        public static int ic_ashes_evol_two = 2131165466;
        public static int ic_attendance_seeds = 2131165467;
        public static int ic_bell_disable = 2131165468;
        public static int ic_best_streak = 2131165469;

        public static int ic_black_checked = 2131165470;
        public static int ic_block = 2131165471;

        public static int ic_bookmark_off = 2131165472;
        public static int ic_bookmark_on = 2131165473;
        public static int ic_bubble = 2131165474;
        public static int ic_calendar = 2131165475;
        public static int ic_calendar_colored = 2131165476;

        public static int ic_calendar_d_day = 2131165477;
        public static int ic_calendar_empty = 2131165478;
        public static int ic_calendar_select = 2131165479;

        public static int ic_calendar_tomorrow = 2131165480;

        public static int ic_cancel = 2131165488;
        public static int ic_cancel_s = 2131165489;
        public static int ic_category = 2131165490;
        public static int ic_cats_bored = 2131165491;
        public static int ic_cats_calm = 2131165492;
        public static int ic_cats_ecstatic = 2131165493;
        public static int ic_cats_excited = 2131165494;
        public static int ic_cats_happy = 2131165495;
        public static int ic_cats_sad = 2131165496;
        public static int ic_cats_stressed = 2131165497;
        public static int ic_cats_tired = 2131165498;
        public static int ic_cats_worried = 2131165499;
        public static int ic_check_on = 2131165501;
        public static int ic_check_primary = 2131165502;

        public static int ic_checks = 2131165503;
        public static int ic_chevron_thick = 2131165504;
        public static int ic_chevron_thin = 2131165505;

        public static int ic_clap_off = 2131165506;
        public static int ic_clap_on = 2131165507;

        public static int ic_color = 2131165511;
        public static int ic_comm_l = 2131165512;
        public static int ic_comm_s = 2131165513;
        public static int ic_coupon = 2131165514;
        public static int ic_crown = 2131165515;
        public static int ic_custom_order = 2131165516;
        public static int ic_custom_order_guide = 2131165517;

        public static int ic_date_s = 2131165518;
        public static int ic_default_checkbox_checked = 2131165519;
        public static int ic_default_checkbox_partial_checked = 2131165520;
        public static int ic_default_checkbox_unchecked = 2131165521;
        public static int ic_delete = 2131165522;
        public static int ic_delete_filled = 2131165523;
        public static int ic_discount_banner = 2131165524;
        public static int ic_download = 2131165525;
        public static int ic_dream_folder_off = 2131165526;
        public static int ic_dream_order = 2131165527;

        public static int ic_calsazo_01 = 2131165528;
        public static int ic_calsazo_02 = 2131165529;
        public static int ic_calsazo_color = 2131165530;
        public static int ic_calsazo_color_inactive = 2131165531;
        public static int ic_dropper = 2131165532;
        public static int ic_edit_image = 2131165533;
        public static int ic_edit_posts = 2131165534;
        public static int ic_emoji_setting = 2131165535;
        public static int ic_end_date = 2131165536;
        public static int ic_facebook = 2131165537;
        public static int ic_filled_noti = 2131165538;
        public static int ic_flat_account = 2131165539;
        public static int ic_flat_appearance = 2131165540;
        public static int ic_flat_faq = 2131165541;
        public static int ic_flat_feedback = 2131165542;
        public static int ic_flat_follow = 2131165543;
        public static int ic_flat_notification = 2131165544;
        public static int ic_flat_privacy = 2131165545;
        public static int ic_flat_share = 2131165546;
        public static int ic_flat_subscription = 2131165547;
        public static int ic_flat_suggest = 2131165548;
        public static int ic_folder = 2131165549;
        public static int ic_fora_friends = 2131165550;
        public static int ic_fora_no_consent_gdpr = 2131165551;
        public static int ic_fora_photo = 2131165552;
        public static int ic_fora_small = 2131165553;
        public static int ic_fora_speaking = 2131165554;
        public static int ic_frequency = 2131165555;
        public static int ic_gallery = 2131165556;
        public static int ic_gallery_goal = 2131165557;
        public static int ic_grit_seed = 2131165558;
        public static int ic_grit_seed_disabled = 2131165559;

        public static int ic_grit_seed_enabled = 2131165560;

        public static int ic_habit_checked = 2131165561;
        public static int ic_habit_info = 2131165562;
        public static int ic_habit_streak = 2131165563;
        public static int ic_habit_unchecked = 2131165564;
        public static int ic_half_caption = 2131165565;
        public static int ic_helper_gr = 2131165566;
        public static int ic_inbox = 2131165567;

        public static int ic_info = 2131165568;
        public static int ic_insta = 2131165569;

        public static int ic_link = 2131165571;
        public static int ic_list = 2131165572;
        public static int ic_lock = 2131165573;
        public static int ic_long_click_checkbox_onboarding = 2131165574;

        public static int ic_menu = 2131165578;
        public static int ic_more = 2131165579;
        public static int ic_more_gr = 2131165580;
        public static int ic_move_handle = 2131165581;

        public static int ic_no_image = 2131165586;
        public static int ic_note = 2131165587;
        public static int ic_notification = 2131165588;
        public static int ic_notification_disable = 2131165589;
        public static int ic_on_folder_back = 2131165590;
        public static int ic_on_folder_front = 2131165591;

        public static int ic_onboarding_create_todo = 2131165592;
        public static int ic_onboarding_todo_check = 2131165593;
        public static int ic_onboarding_todo_first_check = 2131165594;
        public static int ic_order = 2131165595;
        public static int ic_order_filter = 2131165596;
        public static int ic_paused = 2131165597;
        public static int ic_person_orange = 2131165598;
        public static int ic_pet_onboarding_hungry = 2131165599;
        public static int ic_pet_onboarding_seed = 2131165600;
        public static int ic_picker = 2131165601;
        public static int ic_pig_tail_arrow = 2131165602;
        public static int ic_plus_small_circle = 2131165603;
        public static int ic_plus_small_rectangle = 2131165604;
        public static int ic_premium_badge = 2131165605;
        public static int ic_premium_coffee = 2131165606;
        public static int ic_premium_info_card_1 = 2131165607;
        public static int ic_premium_info_card_10 = 2131165608;
        public static int ic_premium_info_card_2 = 2131165609;
        public static int ic_premium_info_card_3 = 2131165610;
        public static int ic_premium_info_card_4 = 2131165611;
        public static int ic_premium_info_card_5 = 2131165612;
        public static int ic_premium_info_card_6 = 2131165613;
        public static int ic_premium_info_card_7 = 2131165614;
        public static int ic_premium_info_card_8 = 2131165615;
        public static int ic_premium_info_card_9 = 2131165616;
        public static int ic_premium_info_card_first = 2131165617;
        public static int ic_private_or = 2131165618;
        public static int ic_profile_edit = 2131165619;
        public static int ic_progress = 2131165620;
        public static int ic_progress_dream = 2131165621;
        public static int ic_progress_habit = 2131165622;
        public static int ic_public = 2131165623;
        public static int ic_quarter_circle = 2131165624;
        public static int ic_quote = 2131165625;
        public static int ic_quote_paragraph = 2131165626;
        public static int ic_quote_unread = 2131165627;
        public static int ic_reassign = 2131165628;
        public static int ic_reminder = 2131165629;
        public static int ic_repeat = 2131165630;
        public static int ic_report_s = 2131165631;
        public static int ic_ringtone = 2131165632;

        public static int ic_roundy_bored = 2131165633;
        public static int ic_roundy_calm = 2131165634;
        public static int ic_roundy_ecstatic = 2131165635;
        public static int ic_roundy_excited = 2131165636;
        public static int ic_roundy_happy = 2131165637;
        public static int ic_roundy_sad = 2131165638;
        public static int ic_roundy_stressed = 2131165639;
        public static int ic_roundy_tired = 2131165640;
        public static int ic_roundy_worried = 2131165641;

        public static int ic_search = 2131165643;
        public static int ic_search_feed = 2131165645;
        public static int ic_setting = 2131165646;
        public static int ic_settings_welcome_login = 2131165647;
        public static int ic_share = 2131165648;
        public static int ic_show_all = 2131165649;

        public static int ic_smile_man_bored = 2131165650;
        public static int ic_smile_man_calm = 2131165651;
        public static int ic_smile_man_ecstatic = 2131165652;
        public static int ic_smile_man_excited = 2131165653;
        public static int ic_smile_man_happy = 2131165654;
        public static int ic_smile_man_sad = 2131165655;
        public static int ic_smile_man_stressed = 2131165656;
        public static int ic_smile_man_tired = 2131165657;
        public static int ic_smile_man_worried = 2131165658;
        public static int ic_sns_all = 2131165659;
        public static int ic_star = 2131165660;
        public static int ic_starting_on = 2131165661;
        public static int ic_streak_banner = 2131165662;
        public static int ic_streak_cal_skip = 2131165663;
        public static int ic_swap_vert = 2131165664;
        public static int ic_switch_green = 2131165665;
        public static int ic_switch_off = 2131165666;
        public static int ic_switch_on = 2131165667;
        public static int ic_switch_on_orange = 2131165668;
        public static int ic_tab = 2131165669;
        public static int ic_tab_diary_selected = 2131165670;
        public static int ic_tab_diary_unselected = 2131165671;
        public static int ic_tab_discover_selected = 2131165672;
        public static int ic_tab_discover_unselected = 2131165673;
        public static int ic_tab_dream_selected = 2131165674;

        public static int ic_tab_dream_unselected = 2131165675;
        public static int ic_tab_explore_selected = 2131165676;
        public static int ic_tab_explore_unselected = 2131165677;
        public static int ic_tab_feed_selected = 2131165678;
        public static int ic_tab_feed_unselected = 2131165679;
        public static int ic_tab_guest_selected = 2131165680;
        public static int ic_tab_guest_unselected = 2131165681;
        public static int ic_tab_today_selected = 2131165682;

        public static int ic_tab_today_unselected = 2131165683;
        public static int ic_task_checked = 2131165684;
        public static int ic_task_info = 2131165685;
        public static int ic_task_unchecked = 2131165686;
        public static int ic_text_edit = 2131165687;
        public static int ic_theme_setting = 2131165688;

        public static int ic_unassigned = 2131165689;
        public static int ic_unassigned_goals = 2131165690;
        public static int ic_vacation = 2131165691;

        public static int img_achieve_fire = 2131165752;
        public static int img_beta = 2131165753;
        public static int img_cate_sel = 2131165754;
        public static int img_check_bl = 2131165755;
        public static int img_check_wh = 2131165756;
        public static int img_clear = 2131165757;
        public static int img_completion_guide = 2131165758;
        public static int img_discover = 2131165759;
        public static int img_done = 2131165760;
        public static int img_emoji_sad_big = 2131165761;
        public static int img_explore_ai_dream = 2131165762;
        public static int img_explore_pre_made_dream = 2131165763;
        public static int img_explore_self_made_dream = 2131165764;
        public static int img_fire_onboarding = 2131165765;
        public static int img_guestmode_fire = 2131165766;
        public static int img_new_feature_ai_dream = 2131165767;
        public static int img_noimage = 2131165768;
        public static int img_noti_profile = 2131165769;
        public static int img_notification = 2131165770;
        public static int img_post_cover = 2131165771;
        public static int img_progress_all = 2131165772;
        public static int img_progress_habit = 2131165773;

        public static int img_sp_fire = 2131165774;

        public static int indicator_selected = 2131165775;
        public static int indicator_unselected = 2131165776;
        public static int info_point_popup_window_shape = 2131165777;
        public static int info_popup_window_shape = 2131165778;
        public static int left_bottom_round_background = 2131165781;

        public static int like = 2131165782;
        public static int lo_calsazo = 2131165783;
        public static int lo_sp_calsazo = 2131165784;

        public static int pet_background_gradient = 2131165859;
        public static int pet_default_level_background = 2131165860;

        public static int private_icon = 2131165862;
        public static int profile_none = 2131165863;
        public static int radio_selected = 2131165864;
        public static int radio_selected_20dp = 2131165865;
        public static int radio_selected_black = 2131165866;
        public static int radio_unselected = 2131165867;
        public static int radio_unselected_20dp = 2131165868;

        public static int reminder_oval = 2131165869;

        public static int sb_button_contained_background_light_custom = 2131165872;
        public static int sb_button_pressed = 2131165874;
        public static int sb_button_uncontained_background_light_custom = 2131165877;
        public static int sb_emoji_background_light_custom = 2131165880;
        public static int sb_emoji_reaction_background_light_custom = 2131165883;
        public static int sb_message_input_cursor_light_custom = 2131165890;
        public static int sb_message_input_text_background_light_custom = 2131165894;
        public static int sb_rounded_rectangle_light_custom = 2131165902;
        public static int sb_shape_chat_bubble_reactions_light_custom = 2131165913;
        public static int sb_shape_timeline_background_custom = 2131165946;
        public static int sb_shape_unread_message_count = 2131165948;
        public static int sb_shape_unread_message_count_dark = 2131165949;
        public static int sb_tab_layout_border_background_light_custom = 2131165958;
        public static int sb_top_rounded_rectangle_custom = 2131165961;
        public static int selector_menu_diary = 2131165981;
        public static int selector_menu_discover = 2131165982;
        public static int selector_menu_dreamlist = 2131165983;
        public static int selector_menu_explore = 2131165984;
        public static int selector_menu_feed = 2131165985;
        public static int selector_menu_today = 2131165986;

        public static int selector_radio_button_light_custom = 2131165994;
        public static int selector_rectangle_custom = 2131165995;

        public static int streak_background_left_n_right_n = 2131166004;
        public static int streak_background_no_continue_this_day = 2131166005;
        public static int streak_habit_background_left_n_right_n = 2131166006;
        public static int streak_info_1 = 2131166007;
        public static int streak_info_2 = 2131166008;
        public static int streak_info_3 = 2131166009;
        public static int streak_info_4 = 2131166010;
        public static int streak_info_5 = 2131166011;
        public static int streak_monthly_background_left_n_right_n = 2131166012;
        public static int streak_monthly_background_left_n_right_y = 2131166013;
        public static int streak_monthly_background_left_y_right_n = 2131166014;
        public static int streak_monthly_background_left_y_right_y = 2131166015;

        public static int switch_thumb = 2131166016;
        public static int switch_track = 2131166017;
        public static int switch_track_repeat_quest = 2131166018;

        public static int tab_indicator_default = 2131166019;
        public static int tab_indicator_default_black_background = 2131166020;
        public static int tab_indicator_selected = 2131166021;
        public static int tab_indicator_selected_black_background = 2131166022;
        public static int tab_selector = 2131166023;
        public static int tab_selector_black_background = 2131166024;
        public static int table_background = 2131166025;

        public static int task_edit_radio = 2131166026;
        public static int today_progressbar = 2131166028;
        public static int today_widget_preview = 2131166029;
        public static int todo_option_popup_window_shape = 2131166030;
        public static int triangle = 2131166037;
    }

    public static final class font {
        public static int akayakanadaka_regular = 2131230720;

        public static int dmsans_bold = 2131230721;
        public static int dmsans_medium = 2131230722;
        public static int dmsans_regular = 2131230723;

        public static int lora_bold = 2131230724;
        public static int lora_bolditalic = 2131230725;
        public static int lora_italic = 2131230726;
        public static int lora_regular = 2131230727;
    }

    public static final class ViewIds {
        public static int accomplished_image_view = 2131296325;
        public static int action_fourth_to_fifth = 2131296341;
        public static int action_second_to_third = 2131296348;
        public static int action_third_to_fourth = 2131296350;
        public static int ad_badge = 2131296353;
        public static int ad_cardview = 2131296354;
        public static int ad_calsazo_large_content_main_image = 2131296355;
        public static int ad_calsazo_large_content_sub_image = 2131296356;
        public static int ad_calsazo_large_content_subtitle = 2131296357;
        public static int ad_calsazo_large_content_title = 2131296358;
        public static int ad_calsazo_medium_content_main_image = 2131296359;
        public static int ad_calsazo_medium_content_subtitle = 2131296360;
        public static int ad_calsazo_medium_content_title = 2131296361;
        public static int ad_calsazo_small_content_main_image = 2131296362;
        public static int ad_calsazo_small_content_subtitle = 2131296363;
        public static int ad_calsazo_small_content_title = 2131296364;
        public static int ad_no_ump_consent_view = 2131296365;
        public static int ad_notification_view = 2131296366;
        public static int ad_view = 2131296367;
        public static int add_dream_cancel_check_dialog_cancel_button = 2131296369;
        public static int add_dream_cancel_check_dialog_confirm_button = 2131296370;
        public static int add_dream_complete_bottomsheet_cancel_button = 2131296371;
        public static int add_dream_complete_bottomsheet_confirm_button = 2131296372;
        public static int add_dream_image_view = 2131296373;
        public static int add_reminder_button = 2131296374;

        public static int adopt_button = 2131296378;
        public static int adopt_container = 2131296379;
        public static int ai_create_more_button = 2131296380;
        public static int ai_dream_confirm_button = 2131296381;
        public static int ai_dream_confirm_button_text = 2131296382;
        public static int ai_dream_outro_dream_descriotion_text_view = 2131296383;
        public static int ai_dream_outro_encouragement_text_view = 2131296384;
        public static int ai_dream_promo_bottomsheet_imageview = 2131296385;
        public static int ai_dream_promo_bottomsheet_subtitle_textview = 2131296386;
        public static int ai_dream_promo_bottomsheet_title_textview = 2131296387;
        public static int ai_dream_result_description = 2131296388;
        public static int ai_dream_result_done_button = 2131296389;
        public static int ai_dream_result_habit_title = 2131296390;
        public static int ai_dream_result_no_habit_text_view = 2131296391;
        public static int ai_dream_result_no_task_text_view = 2131296392;

        public static int ai_dream_result_note_card_view = 2131296393;
        public static int ai_dream_result_note_text_view = 2131296394;
        public static int ai_dream_result_note_title = 2131296395;
        public static int ai_dream_result_task_title = 2131296396;
        public static int ai_dream_search_edit_text = 2131296397;
        public static int ai_enable_notification_card_view = 2131296398;
        public static int ai_habits_count_text_view = 2131296399;
        public static int ai_habits_recycler_view = 2131296400;
        public static int ai_onboarding_greeting2_text_view = 2131296401;
        public static int ai_onboarding_greeting_text_view = 2131296402;
        public static int ai_tasks_count_text_view = 2131296403;
        public static int ai_tasks_recycler_view = 2131296404;
        public static int alert_dialog_linear_layout = 2131296407;
        public static int alert_dialog_lottie_view = 2131296408;
        public static int alert_dialog_message_text_view = 2131296409;
        public static int alert_dialog_negative_button = 2131296410;
        public static int alert_dialog_negative_text_view = 2131296411;
        public static int alert_dialog_positive_button = 2131296412;
        public static int alert_dialog_positive_text_view = 2131296413;
    }
}
