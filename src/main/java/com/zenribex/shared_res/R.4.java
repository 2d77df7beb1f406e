package com.zenribex.shared_res;

// Generated resource class holding drawable resource identifiers, which map to image resources.
public final class R {

    public static final class drawable {

        public static final int ic_gls_phonecall = 0x7f08027b;

        public static final int ic_google = 0x7f08027c;

        public static final int ic_google_active_md = 0x7f08027d;

        public static final int ic_google_active_sm = 0x7f08027e;

        public static final int ic_google_inactive_md = 0x7f08027f;

        public static final int ic_google_inactive_sm = 0x7f080280;

        public static final int ic_google_map = 0x7f080281;

        public static final int ic_google_present = 0x7f080282;

        public static final int ic_grid_blue_24dp = 0x7f080283;

        public static final int ic_help_circle_outline = 0x7f080284;

        public static final int ic_help_question_mark = 0x7f080285;

        public static final int ic_home_black_24dp = 0x7f080286;

        public static final int ic_home_graphic = 0x7f080287;

        public static final int ic_homes_active = 0x7f080288;

        public static final int ic_homes_default = 0x7f080289;

        public static final int ic_zenribex_houselogo = 0x7f08028a;

        public static final int ic_zenribex_logo = 0x7f08028b;

        public static final int ic_zenribex_pro_logo = 0x7f08028c;

        public static final int ic_zenribex_pro_logo_badge = 0x7f08028d;

        public static final int ic_zenribex_proplus_logo = 0x7f08028e;

        public static final int ic_house_empty = 0x7f08028f;

        public static final int ic_houses = 0x7f080290;

        public static final int ic_icon_agents = 0x7f080291;

        public static final int ic_icon_agents_selected = 0x7f080292;

        public static final int ic_icon_homes = 0x7f080293;

        public static final int ic_icon_homes_selected = 0x7f080294;

        public static final int ic_icon_me = 0x7f080295;

        public static final int ic_icon_me_selected = 0x7f080296;

        public static final int ic_icon_messages = 0x7f080297;

        public static final int ic_icon_messages_selected = 0x7f080298;

        public static final int ic_icon_news = 0x7f080299;

        public static final int ic_icon_news_selected = 0x7f08029a;

        public static final int ic_ig_active_md = 0x7f08029b;

        public static final int ic_ig_active_sm = 0x7f08029c;

        public static final int ic_ig_dash_24px = 0x7f08029d;

        public static final int ic_ig_dash_24px_grey = 0x7f08029e;

        public static final int ic_ig_dash_24px_pink = 0x7f08029f;

        public static final int ic_ig_inactive_md = 0x7f0802a0;

        public static final int ic_ig_inactive_sm = 0x7f0802a1;

        public static final int ic_indicator_fave = 0x7f0802a3;

        public static final int ic_indicator_message = 0x7f0802a4;

        public static final int ic_indicator_person = 0x7f0802a5;

        public static final int ic_indicator_snap = 0x7f0802a6;

        public static final int ic_indicator_suggest = 0x7f0802a7;

        public static final int ic_info_01 = 0x7f0802a8;

        public static final int ic_instagram_circle = 0x7f0802a9;

        public static final int ic_instructions = 0x7f0802aa;

        public static final int ic_itinerary_cancel_illustration = 0x7f0802ab;

        public static final int ic_itinerary_cannot_book_error_illustration = 0x7f0802ac;

        public static final int ic_itinerary_play_video_icon = 0x7f0802ad;

        public static final int ic_itinerary_stop_lunch = 0x7f0802ae;

        public static final int ic_keyboard_arrow_down_black_24dp = 0x7f0802af;

        public static final int ic_keyboard_arrow_up_black_24dp = 0x7f0802b0;

        public static final int ic_label_canceled = 0x7f0802b2;

        public static final int ic_label_confirmed = 0x7f0802b3;

        public static final int ic_label_managed_in = 0x7f0802b4;

        public static final int ic_label_managed_outside = 0x7f0802b5;

        public static final int ic_label_pending = 0x7f0802b6;

        public static final int ic_label_toured = 0x7f0802b7;

        public static final int ic_label_unknown = 0x7f0802b8;

        public static final int ic_launcher_foreground = 0x7f0802b9;

        public static final int ic_layers_white_24dp = 0x7f0802ba;

        public static final int ic_library_add_black_24dp = 0x7f0802bb;

        public static final int ic_linkedin_circle = 0x7f0802bc;

        public static final int ic_list_blue_24dp = 0x7f0802bd;

        public static final int ic_list_white_24dp = 0x7f0802be;

        public static final int ic_listhub_agent = 0x7f0802bf;

        public static final int ic_listhub_agent_selected = 0x7f0802c0;

        public static final int ic_listings_empty_state = 0x7f0802c1;

        public static final int ic_live_ad = 0x7f0802c2;

        public static final int ic_live_lp = 0x7f0802c3;

        public static final int ic_live_open = 0x7f0802c4;

        public static final int ic_logo = 0x7f0802c5;

        public static final int ic_logo_full = 0x7f0802c6;

        public static final int ic_logo_pro = 0x7f0802c7;

        public static final int ic_logo_pro_badge;

        public static final int ic_logo_proplus = 0x7f0802c9;

        public static final int ic_logo_proplus_badge = 0x7f0802ca;

        public static final int ic_logo_stacked = 0x7f0802cb;

        public static final int ic_magnify = 0x7f0802cf;

        public static final int ic_map = 0x7f0802d0;

        public static final int ic_message_black_24dp = 0x7f0802d2;

        public static final int ic_message_empty_state = 0x7f0802d3;

        public static final int ic_more = 0x7f0802d4;

        public static final int ic_more_vert_white_24dp = 0x7f0802d5;

        public static final int ic_morning = 0x7f0802d6;

        public static final int ic_movie_filter_black_24dp = 0x7f0802d7;

        public static final int ic_movie_filter_gray_24dp = 0x7f0802d8;

        public static final int ic_my_office = 0x7f0802dd;

        public static final int ic_new_badge = 0x7f0802de;

        public static final int ic_no_result_found = 0x7f0802df;

        public static final int ic_nyc_filter_badge = 0x7f0802e0;

        public static final int ic_office = 0x7f0802e1;

        public static final int ic_office_badged = 0x7f0802e2;

        public static final int ic_open_house_media_bubble = 0x7f0802e3;

        public static final int ic_open_in_new_blue_24dp = 0x7f0802e4;

        public static final int ic_order_sum1 = 0x7f0802e5;

        public static final int ic_order_sum2 = 0x7f0802e6;

        public static final int ic_outline_create_24 = 0x7f0802e7;

        public static final int ic_parallax_bg = 0x7f0802e8;

        public static final int ic_pending = 0x7f0802e9;

        public static final int ic_person_add_black_24dp = 0x7f0802ea;

        public static final int ic_person_black_24dp = 0x7f0802eb;

        public static final int ic_person_circle = 0x7f0802ec;

        public static final int ic_phone = 0x7f0802ed;

        public static final int ic_phone_graphic = 0x7f0802ee;

        public static final int ic_phone_ringing = 0x7f0802ef;

        public static final int ic_phone_white_24dp = 0x7f0802f0;

        public static final int ic_photo_camera_black_24dp = 0x7f0802f1;

        public static final int ic_photo_camera_gray_24dp = 0x7f0802f2;

        public static final int ic_photo_library_black_24dp = 0x7f0802f3;

        public static final int ic_photo_select_01 = 0x7f0802f4;

        public static final int ic_play = 0x7f0802f5;

        public static final int ic_play_circle_transparent_24dp = 0x7f0802f6;

        public static final int ic_play_video = 0x7f0802f7;

        public static final int ic_popper_gg = 0x7f0802f8;

        public static final int ic_price_tag = 0x7f0802f9;

        public static final int ic_priority_high_black_24dp = 0x7f0802fa;

        public static final int ic_pro_tab = 0x7f0802fb;

        public static final int ic_production_empty = 0x7f0802fc;

        public static final int ic_red_x = 0x7f0802fd;

        public static final int ic_replay = 0x7f0802fe;

        public static final int ic_reports = 0x7f0802ff;

        public static final int ic_satellite = 0x7f080300;

        public static final int ic_save_search_ = 0x7f080301;

        public static final int ic_savings = 0x7f080302;

        public static final int ic_school_white_24dp = 0x7f080303;

        public static final int ic_scroll = 0x7f080304;

        public static final int ic_search_black_24dp = 0x7f080305;

        public static final int ic_settings_blue_24dp = 0x7f080306;

        public static final int ic_shake_gray_lrg = 0x7f080307;

        public static final int ic_shake_gray_sml = 0x7f080308;

        public static final int ic_share_to_person = 0x7f080309;

        public static final int ic_showing_cancel = 0x7f08030a;

        public static final int ic_showing_feedback_header = 0x7f08030b;

        public static final int ic_showing_keep = 0x7f08030c;

        public static final int ic_signin_agent = 0x7f08030d;

        public static final int ic_signin_agentfave = 0x7f08030e;

        public static final int ic_signin_agentlist = 0x7f08030f;

        public static final int ic_signin_cma = 0x7f080310;

        public static final int ic_signin_confirmed = 0x7f080311;

        public static final int ic_signin_contacts = 0x7f080312;

        public static final int ic_signin_copy = 0x7f080313;

        public static final int ic_signin_email = 0x7f080314;

        public static final int ic_signin_fave = 0x7f080315;

        public static final int ic_signin_fb_color = 0x7f080316;

        public static final int ic_signin_house = 0x7f080317;

        public static final int ic_signin_person = 0x7f080318;

        public static final int ic_signin_pin = 0x7f080319;

        public static final int ic_signin_signout = 0x7f08031a;

        public static final int ic_sky_view = 0x7f08031b;

        public static final int ic_snap_stack = 0x7f08031c;

        public static final int ic_star_black_24dp;

        public static final int ic_star_half_24dp = 0x7f08031e;

        public static final int ic_star_outline_black_24dp;

        public static final int ic_sticker_icon = 0x7f080320;

        public static final int ic_success_check = 0x7f080321;

        public static final int ic_switch_camera_black_24dp = 0x7f080322;

        public static final int ic_tab_messaging_01 = 0x7f080323;

        public static final int ic_text_fields_black_24dp = 0x7f080324;

        public static final int ic_train_transit = 0x7f080325;

        public static final int ic_twitter_circle = 0x7f080326;

        public static final int ic_type = 0x7f080327;

        public static final int ic_up_indicator = 0x7f080328;

        public static final int ic_verified_badge = 0x7f080329;

        public static final int ic_verified_badge_pro_plus = 0x7f08032a;

        public static final int ic_visibility_black_24dp = 0x7f08032c;

        public static final int ic_visibility_off_black_24dp = 0x7f08032d;

        public static final int ic_volume_off_black_24dp = 0x7f08032e;

        public static final int ic_volume_up_black_24dp = 0x7f08032f;

        public static final int ic_walk_transit = 0x7f080330;

        public static final int ic_wallpaper = 0x7f080331;

        public static final int ic_waze_dash_24px = 0x7f080332;

        public static final int ic_waze_dash_24px_grey = 0x7f080333;

        public static final int ic_waze_dash_24px_teal = 0x7f080334;

        public static final int ic_whats_new_default = 0x7f080335;

        public static final int ic_whatshot = 0x7f080336;

        public static final int ic_write_message_android = 0x7f080337;

        public static final int ic_wz_active_md = 0x7f080338;

        public static final int ic_wz_active_sm = 0x7f080339;

        public static final int ic_wz_inactive_md = 0x7f08033a;

        public static final int ic_wz_inactive_sm = 0x7f08033b;

        public static final int ic_x_01 = 0x7f08033c;

        public static final int ic_x_black_24dp = 0x7f08033d;

        public static final int ic_yellow_helper_arrow = 0x7f08033e;

        public static final int ic_yellow_ribbon = 0x7f08033f;

        public static final int ic_you_tube_icon = 0x7f080340;

        public static final int icon_price = 0x7f080341;

        public static final int icon_seesnaps = 0x7f080342;

        public static final int image_not_available_square = 0x7f080343;

        public static final int info_icon = 0x7f080344;

        public static final int instagram_blue = 0x7f080345;

        public static final int instagram_logo = 0x7f080346;

        public static final int instagram_logo_color = 0x7f080347;

        public static final int instagram_logo_greyscale = 0x7f080348;

        public static final int instagram_present = 0x7f080349;

        public static final int instagram_white = 0x7f08034a;

        public static final int intro_logo = 0x7f08034b;

        public static final int itinerary_add_showing_illustration = 0x7f08034c;

        public static final int itinerary_add_stop_illustration = 0x7f08034d;

        public static final int itinerary_success = 0x7f08034e;

        public static final int iwatch_loading_01 = 0x7f08034f;

        public static final int iwatch_loading_02 = 0x7f080350;

        public static final int iwatch_loading_03 = 0x7f080351;

        public static final int iwatch_loading_04 = 0x7f080352;

        public static final int iwatch_loading_05 = 0x7f080353;

        public static final int iwatch_loading_06 = 0x7f080354;

        public static final int iwatch_loading_07 = 0x7f080355;

        public static final int iwatch_loading_08 = 0x7f080356;

        public static final int iwatch_loading_09 = 0x7f080357;

        public static final int iwatch_loading_10 = 0x7f080358;

        public static final int iwatch_loading_11 = 0x7f080359;

        public static final int iwatch_loading_12 = 0x7f08035a;

        public static final int jacuzzi_tub = 0x7f08035b;

        public static final int last_list_date = 0x7f08035c;

        public static final int launch_screen = 0x7f08035d;

        public static final int left_clear_right_white = 0x7f08035e;

        public static final int left_white_right_clear = 0x7f08035f;

        public static final int light_bulb = 0x7f080360;

        public static final int likelihood_to_list = 0x7f080361;

        public static final int list_focused_holo = 0x7f080362;

        public static final int list_longpressed_holo = 0x7f080363;

        public static final int list_pressed_holo_light = 0x7f080364;

        public static final int list_selector_background_transition_holo_light = 0x7f080365;

        public static final int list_selector_disabled_holo_light = 0x7f080366;

        public static final int list_selector_holo_light = 0x7f080367;

        public static final int listing_docs_icon = 0x7f080368;

        public static final int listing_endpoint_placeholder_384x256 = 0x7f080369;

        public static final int listing_views_empty_graph = 0x7f08036a;

        public static final int listings_shimmer_box = 0x7f08036b;

        public static final int loan_balance = 0x7f08036c;

        public static final int loan_type = 0x7f08036d;

        public static final int lock = 0x7f08036e;

        public static final int lock_and_key = 0x7f08036f;

        public static final int locked_user_icons = 0x7f080370;

        public static final int lts_plus = 0x7f080371;

        public static final int map_icon_only = 0x7f08037a;

        public static final int map_icon_price_tag_46_blue = 0x7f08037b;

        public static final int map_icon_price_tag_46_green = 0x7f08037c;

        public static final int map_icon_price_tag_46_orange = 0x7f08037d;

        public static final int map_icon_price_tag_46_purple = 0x7f08037e;

        public static final int map_icon_price_tag_46_red = 0x7f08037f;

        public static final int map_icon_price_tag_46_yellow = 0x7f080380;

        public static final int map_pin_blue = 0x7f080381;

        public static final int map_pin_blue_selected = 0x7f080382;

        public static final int map_pin_building_blue = 0x7f080383;

        public static final int map_pin_building_blue_selected = 0x7f080384;

        public static final int map_pin_building_green = 0x7f080385;

        public static final int map_pin_building_green_selected = 0x7f080386;

        public static final int map_pin_building_green_yellow = 0x7f080387;

        public static final int map_pin_building_green_yellow_selected = 0x7f080388;

        public static final int map_pin_building_orange = 0x7f080389;

        public static final int map_pin_building_orange_selected = 0x7f08038a;

        public static final int map_pin_building_red = 0x7f08038b;

        public static final int map_pin_building_red_selected = 0x7f08038c;

        public static final int map_pin_building_yellow = 0x7f08038d;

        public static final int map_pin_building_yellow_selected = 0x7f08038e;

        public static final int map_pin_favorite_blue = 0x7f08038f;

        public static final int map_pin_favorite_blue_selected = 0x7f080390;

        public static final int map_pin_favorite_green = 0x7f080391;

        public static final int map_pin_favorite_green_selected = 0x7f080392;

        public static final int map_pin_favorite_green_yellow = 0x7f080393;

        public static final int map_pin_favorite_green_yellow_selected = 0x7f080394;

        public static final int map_pin_favorite_orange = 0x7f080395;

        public static final int map_pin_favorite_orange_selected = 0x7f080396;

        public static final int map_pin_favorite_red = 0x7f080397;

        public static final int map_pin_favorite_red_selected = 0x7f080398;

        public static final int map_pin_favorite_yellow = 0x7f080399;

        public static final int map_pin_favorite_yellow_selected = 0x7f08039a;

        public static final int map_pin_gray = 0x7f08039b;

        public static final int map_pin_green = 0x7f08039c;

        public static final int map_pin_green_selected = 0x7f08039d;

        public static final int map_pin_green_yellow = 0x7f08039e;

        public static final int map_pin_green_yellow_selected = 0x7f08039f;

        public static final int map_pin_orange = 0x7f0803a0;

        public static final int map_pin_orange_selected = 0x7f0803a1;

        public static final int map_pin_purple = 0x7f0803a2;

        public static final int map_pin_purple_selected = 0x7f0803a3;

        public static final int map_pin_purple_yellow_selected = 0x7f0803a4;

        public static final int map_pin_red = 0x7f0803a5;

        public static final int map_pin_red_selected = 0x7f0803a6;

        public static final int map_pin_school = 0x7f0803a7;

        public static final int map_pin_school_selected = 0x7f0803a8;

        public static final int map_pin_yellow = 0x7f0803a9;

        public static final int map_pin_yellow_selected = 0x7f0803aa;

        public static final int mass_transit_circle = 0x7f0803ab;

        public static final int me_tab_list_divider = 0x7f0803b6;

        public static final int me_tab_listings_gradient = 0x7f0803b7;

        public static final int media_card_background_gradient = 0x7f0803b8;

        public static final int media_icon_only = 0x7f0803b9;

        public static final int message_bubble_left = 0x7f0803ba;

        public static final int message_bubble_right = 0x7f0803bb;

        public static final int messaging_placeholder = 0x7f0803bc;

        public static final int mls_identitiy_claimed_success = 0x7f0803c6;

        public static final int mortgage_age = 0x7f0803c7;

        public static final int mortgage_rate = 0x7f0803c8;

        public static final int move_in_ready = 0x7f0803c9;

        public static final int my_itineraries_cta = 0x7f0803fd;

        public static final int nav_bar_agent_non_pro_selector = 0x7f0803fe;

        public static final int nav_bar_agent_selector = 0x7f0803ff;

        public static final int nav_bar_map_selector = 0x7f080400;

        public static final int nav_bar_me_selector = 0x7f080401;

        public static final int nav_bar_messages_selector = 0x7f080402;

        public static final int nav_bar_news_selector = 0x7f080403;

        public static final int new_carpet = 0x7f080405;

        public static final int new_carpet_2 = 0x7f080406;

        public static final int new_roof = 0x7f080407;

        public static final int new_window = 0x7f080408;

        public static final int occupant_type = 0x7f080415;

        public static final int onclick_effect = 0x7f080416;

        public static final int onclick_effect_dark_to_light = 0x7f080417;

        public static final int onclick_effect_distress = 0x7f080418;

        public static final int onclick_effect_transparent = 0x7f080419;

        public static final int onclick_effect_white = 0x7f08041a;

        public static final int onclick_grey_dark = 0x7f08041b;

        public static final int onlick_effect_user_button = 0x7f08041c;

        public static final int open_house = 0x7f08041d;

        public static final int open_house_badge = 0x7f08041e;

        public static final int order_complete = 0x7f08041f;

        public static final int outside_criteria_coming_soon_pin = 0x7f080420;

        public static final int outside_criteria_coming_soon_pin_selected = 0x7f080421;

        public static final int outside_criteria_contract_pin = 0x7f080422;

        public static final int outside_criteria_contract_pin_selected = 0x7f080423;

        public static final int outside_criteria_for_sale_pin = 0x7f080424;

        public static final int outside_criteria_for_sale_pin_selected = 0x7f080425;

        public static final int outside_criteria_off_market_pin = 0x7f080426;

        public static final int outside_criteria_off_market_pin_selected = 0x7f080427;

        public static final int outside_criteria_sold_pin = 0x7f080428;

        public static final int outside_criteria_sold_pin_selected = 0x7f080429;

        public static final int oval_shape_white = 0x7f08042a;

        public static final int ovalshape = 0x7f08042b;

        public static final int ownership_time = 0x7f08042c;

        public static final int paint_roller = 0x7f08042d;

        public static final int paragon_icon_lg = 0x7f08042e;

        public static final int party = 0x7f08042f;

        public static final int password_visibility_toggle = 0x7f080430;

        public static final int pay_with_google_button_background = 0x7f080431;

        public static final int pay_with_google_button_background_image = 0x7f080432;

        public static final int pay_with_google_button_background_image_focused = 0x7f080433;

        public static final int pay_with_google_button_background_image_pressed = 0x7f080434;

        public static final int pay_with_google_button_overlay = 0x7f080435;

        public static final int pay_with_google_button_short_content = 0x7f080436;

        public static final int people_friendfinder = 0x7f080437;

        public static final int people_parallax_background = 0x7f080438;

        public static final int percent_arrow_down = 0x7f080439;

        public static final int percent_arrow_up = 0x7f08043a;

        public static final int phone_preview = 0x7f08043b;

        public static final int photo_icon_only = 0x7f08043c;

        public static final int photos_mix = 0x7f08043d;

        public static final int picture_frame_4 = 0x7f08043e;

        public static final int picture_frame_8 = 0x7f08043f;

        public static final int picture_frame_flatshadow_6 = 0x7f080440;

        public static final int pill_background = 0x7f080441;

        public static final int placeholder_profile_photo = 0x7f080442;

        public static final int play_button = 0x7f080446;

        public static final int play_icon = 0x7f080447;

        public static final int pool = 0x7f080448;

        public static final int posts_mix = 0x7f080449;

        public static final int preview_showing_feedback = 0x7f08044a;

        public static final int private_incognito_view = 0x7f08044b;

        public static final int pro_label_drawable = 0x7f08044c;

        public static final int pro_label_modified = 0x7f08044d;

        public static final int pro_plus_adunit_save = 0x7f08044e;

        public static final int pro_plus_badge = 0x7f08044f;

        public static final int pro_plus_header_ad = 0x7f080450;

        public static final int pro_plus_label_drawable = 0x7f080451;

        public static final int pro_plus_logo_android = 0x7f080452;

        public static final int progress_bar_custom = 0x7f080453;

        public static final int property_history_connector_bottom = 0x7f080454;

        public static final int property_history_connector_middle = 0x7f080455;

        public static final int property_history_connector_single = 0x7f080456;

        public static final int property_history_connector_top = 0x7f080457;

        public static final int proplus_upsell = 0x7f080458;

        public static final int quartz_countertop = 0x7f08045d;

        public static final int record_button = 0x7f08045e;

        public static final int red_arrow_1 = 0x7f08045f;

        public static final int red_arrow_2 = 0x7f080460;

        public static final int red_diamond = 0x7f080461;

        public static final int reg_flow_splash = 0x7f080462;

        public static final int remodeled = 0x7f080463;

        public static final int results_scroller_bg = 0x7f080464;

        public static final int reviews_mix = 0x7f080465;

        public static final int ribbon_1 = 0x7f080466;

        public static final int ribbon_2 = 0x7f080467;

        public static final int ribbon_3 = 0x7f080468;

        public static final int ribbon_4 = 0x7f080469;

        public static final int rls_logo_vertical = 0x7f08046a;

        public static final int rounded_border_background = 0x7f08046b;

        public static final int rounded_border_budget_guidance = 0x7f08046c;

        public static final int rounded_corner_background_solid = 0x7f08046d;

        public static final int rounded_corner_blue = 0x7f08046e;

        public static final int rounded_corner_solid_budget_guidance = 0x7f08046f;

        public static final int rounded_corner_who_viewed = 0x7f080470;

        public static final int rounded_corners = 0x7f080471;

        public static final int rounded_corners_transparent = 0x7f080472;

        public static final int rounded_gray_rectangle = 0x7f080473;

        public static final int rounded_rectangle_background = 0x7f080474;

        public static final int school_rating_box = 0x7f080475;

        public static final int selected_border = 0x7f080476;

        public static final int shimmer_pill = 0x7f080477;

        public static final int showing_time_logo = 0x7f080478;

        public static final int showings_over_time_empty_graph = 0x7f080479;

        public static final int small_triangle = 0x7f08047a;

        public static final int solid_rectangle = 0x7f08047b;

        public static final int spinner_default_holo_light_filter = 0x7f08047c;

        public static final int splash_logo = 0x7f08047d;

        public static final int square_shape = 0x7f08047e;

        public static final int stainless_steel_appliance = 0x7f08047f;

        public static final int star = 0x7f080480;

        public static final int star2 = 0x7f080481;

        public static final int status = 0x7f080482;

        public static final int sticker_arrow1 = 0x7f080483;

    }
}
