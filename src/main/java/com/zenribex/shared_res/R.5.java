package com.zenribex.shared_res;

public final class R {

    public static final class drawable {
        public static final int arrow_down = 2131230906;
        public static final int arrow_up = 2131230911;
        public static final int default_profile_photo = 2131231054;
        public static final int homes_pro_logo = 2131231219;
        public static final int zenribex_logo = 2131231220;
        public static final int ic_action_message = 2131231251;
        public static final int ic_action_send = 2131231255;
        public static final int ic_action_share = 2131231257;
        public static final int ic_empty_state = 2131231322;
        public static final int ic_logo_pro_badge = 2131231432;
        public static final int ic_star_black_24dp = 2131231517;
        public static final int ic_star_outline_black_24dp = 2131231519;
        public static final int sticker_arrow2 = 2131231876;
        public static final int sticker_balloons = 2131231877;
        public static final int sticker_ceilings = 2131231878;
        public static final int sticker_confetti = 2131231879;
        public static final int sticker_gorgeous_color = 2131231880;
        public static final int sticker_gorgeous_white = 2131231881;
        public static final int sticker_like = 2131231882;
        public static final int sticker_need = 2131231883;
        public static final int sticker_renovated = 2131231884;
        public static final int sticker_stunning = 2131231885;
        public static final int sticker_stunning2 = 2131231886;
        public static final int sticker_sunny = 2131231887;
        public static final int stories_shimmer_circle = 2131231888;
        public static final int street_view_icon_only = 2131231889;
        public static final int tab_background_gray_dot = 2131231935;
        public static final int tab_background_indicator_dot = 2131231936;
        public static final int text_sticker_background = 2131231938;
        public static final int textfield_activated_holo_light = 2131231939;
        public static final int textfield_default_holo_light = 2131231940;
        public static final int textfield_disabled_focused_holo_light = 2131231941;
        public static final int textfield_disabled_holo_light = 2131231942;
        public static final int textfield_focused_holo_light = 2131231943;
        public static final int third_party_logo = 2131231944;
        public static final int thumbnail_background_blur = 2131231945;
        public static final int toolbar_shadow = 2131231946;
        public static final int tooltip_arrow = 2131231947;
        public static final int top_dark_bottom_dark_gradient = 2131231950;
        public static final int top_dark_bottom_light_gradient = 2131231951;
        public static final int top_light_bottom_dark_gradient = 2131231952;
        public static final int top_shadow = 2131231953;
        public static final int transparent = 2131231954;
        public static final int transparent_grey_circle = 2131231955;
        public static final int trophy = 2131231956;
        public static final int try_google_gradient = 2131231957;
        public static final int try_instagram_gradient = 2131231958;
        public static final int units_empty_state = 2131231959;
        public static final int updated_bathroom = 2131231960;
        public static final int updated_circle_green = 2131231961;
        public static final int use_your_own_website = 2131231962;
        public static final int vertical_dark_center_light_gradient = 2131231963;
        public static final int vertical_list_divider = 2131231964;
        public static final int virtual_tour_icon_only = 2131231965;
        public static final int walk_in_closet = 2131231966;
        public static final int whats_new_bg = 2131231967;
        public static final int whats_new_mix = 2131231968;
        public static final int whats_new_post_rectangle = 2131231969;
        public static final int white_background_gray_300_border = 2131231970;
        public static final int white_circle = 2131231971;
        public static final int why_reviews_matter = 2131231972;
        public static final int yellow_arrow_1 = 2131231973;
        public static final int yellow_arrow_2 = 2131231974;
        public static final int yellow_dimond = 2131231975;
        public static final int zip_code_digit_background = 2131231976;
        public static final int zip_code_digit_background_selected = 2131231977;

        private drawable() {}
    }

    public static final class font {
        public static final int abril_fatface = 2131296256;
        public static final int champagne_limousines_bold = 2131296257;
        public static final int champagne_limousines_bold_italic = 2131296258;
        public static final int champagne_limousines_italic = 2131296259;
        public static final int champagne_limousines_regular = 2131296260;
        public static final int eb_garamond = 2131296261;
        public static final int font_1 = 2131296262;
        public static final int font_2 = 2131296263;
        public static final int fredoka_one = 2131296264;
        public static final int italianno = 2131296265;
        public static final int julius_sans_one = 2131296266;
        public static final int just_tell_me_what = 2131296267;
        public static final int just_tell_me_what_regular = 2131296268;
        public static final int lato_bold = 2131296269;
        public static final int lobster = 2131296270;
        public static final int outfit_black = 2131296271;
        public static final int outfit_bold = 2131296272;
        public static final int outfit_extrabold = 2131296273;
        public static final int outfit_extralight = 2131296274;
        public static final int outfit_light = 2131296275;
        public static final int outfit_medium = 2131296276;
        public static final int outfit_regular = 2131296277;
        public static final int outfit_semibold = 2131296278;
        public static final int outfit_thin = 2131296279;
        public static final int permanent_marker = 2131296280;
        public static final int poiret_one = 2131296281;
        public static final int righteous = 2131296282;
        public static final int roboto = 2131296283;
        public static final int roboto_bold = 2131296284;
        public static final int roboto_bold_bundled = 2131296285;
        public static final int roboto_bundled = 2131296286;
        public static final int roboto_light = 2131296287;
        public static final int roboto_light_bundled = 2131296288;
        public static final int roboto_medium = 2131296289;
        public static final int roboto_regular_bundled = 2131296291;
        public static final int roboto_thin_bundled = 2131296292;
        public static final int satisfy = 2131296293;
        public static final int ultra = 2131296294;

        private font() {}
    }

    public static final class id {
        public static final int add_client = 2131361957;
        public static final int add_text_done = 2131361973;
        public static final int agents = 2131362063;
        public static final int arrow_item = 2131362131;
        public static final int auto = 2131362147;
        public static final int auto_badge = 2131362151;
        public static final int backward = 2131362166;
        public static final int content = 2131362611;
        public static final int daily = 2131362692;
        public static final int delete = 2131362733;
        public static final int deleteSavedSearch = 2131362734;
        public static final int done_item = 2131362820;
        public static final int drawableRatio = 2131362833;
        public static final int edit = 2131362841;
        public static final int editSavedSearch = 2131362842;
        public static final int edit_item = 2131362848;
        public static final int error = 2131363053;
        public static final int explicit = 2131363139;
        public static final int flip_camera = 2131363224;
        public static final int forward = 2131363251;
        public static final int fragmentCameraMenuItemStealthMode = 2131363253;
        public static final int fragmentCmaMenuHelp = 2131363259;
        public static final int fromHorizontal = 2131363303;
        public static final int fromVertical = 2131363304;
        public static final int height = 2131363414;
        public static final int homes = 2131363438;
        public static final int info = 2131363547;
        public static final int listing_media_photo_view = 2131363725;
        public static final int loading = 2131363744;
        public static final int make_cover = 2131363775;
        public static final int make_profile = 2131363777;
        public static final int masked = 2131363810;
        public static final int me = 2131363841;
        public static final int menuClose = 2131363861;
        public static final int menuHelp = 2131363862;
        public static final int menuItemLogIn = 2131363863;
        public static final int menuSkip = 2131363864;
        public static final int menu_action_search = 2131363865;
        public static final int menu_all_none = 2131363866;
        public static final int menu_done = 2131363867;
        public static final int menu_reset = 2131363868;
        public static final int menu_save = 2131363869;
        public static final int menu_settings = 2131363870;
        public static final int menu_take_snap = 2131363871;
        public static final int menu_users_add = 2131363872;
        public static final int menu_wizard_next = 2131363873;
        public static final int menu_zips_done = 2131363874;
        public static final int messages = 2131363882;
        public static final int monthly = 2131363916;
        public static final int news = 2131364036;
        public static final int next = 2131364040;
        public static final int none = 2131364060;
        public static final int normal = 2131364061;
        public static final int preview = 2131364300;
        public static final int pro = 2131364349;
        public static final int pro_badge = 2131364350;
        public static final int pro_plus = 2131364353;
        public static final int pro_plus_badge = 2131364354;
        public static final int refine = 2131364547;
        public static final int regular = 2131364550;
        public static final int reset = 2131364599;
        public static final int save_settings = 2131364678;
        public static final int search_commute = 2131364721;
        public static final int sendInApp = 2131364800;
        public static final int sendInMessage = 2131364801;
        public static final int sendText = 2131364802;
        public static final int share = 2131364823;
        public static final int thumb = 2131365212;
        public static final int turn_off = 2131365325;
        public static final int visible = 2131365543;
        public static final int weekly = 2131365563;
        public static final int width = 2131365579;

        private id() {}
    }

    public static final class integer {
        public static final int actionLogin = 2131427330;
        public static final int actionSendEmail = 2131427331;
        public static final int actionSendMessage = 2131427332;
        public static final int actionSignUp = 2131427333;

        private integer() {}
    }

    public static final class layout {
        public static final int simple_spinner_dropdown_item = 2131559210;

        private layout() {}
    }

    public static final class menu {
        public static final int activitiy_zip_code = 2131689472;
        public static final int activity_blocker_menu = 2131689473;
        public static final int activity_conversations_information_menu = 2131689474;
        public static final int activity_conversations_menu = 2131689475;
        public static final int activity_main = 2131689476;
        public static final int activity_start_conversation_menu = 2131689477;
        public static final int add_voice_over_menu = 2131689479;
        public static final int bottom_navigation_menu = 2131689480;
        public static final int calculator_menu = 2131689481;
        public static final int client_ad_report_add_recipient_menu = 2131689482;
        public static final int client_ad_report_frequency_popup = 2131689483;
        public static final int done_menu = 2131689484;
        public static final int edit_done = 2131689485;
        public static final int edit_menu = 2131689486;
        public static final int filter_menu = 2131689487;
        public static final int filter_selection = 2131689488;
        public static final int fragment_camera = 2131689489;
        public static final int fragment_cma_menu = 2131689490;
        public static final int fragment_explore = 2131689491;
        public static final int fragment_friend_finder = 2131689492;
        public static final int gmb_photo_options = 2131689493;
        public static final int info_menu = 2131689494;
        public static final int likelihood_to_sell_menu = 2131689495;
        public static final int listing_media_navigation_menu = 2131689496;
        public static final int listing_stories_menu = 2131689497;
        public static final int me_tab_menu = 2131689498;
        public static final int mls_search = 2131689499;
        public static final int net_sheet_share_menu = 2131689500;
        public static final int order_summary_menu = 2131689501;
        public static final int post_setting_menu = 2131689503;
        public static final int report_menu = 2131689504;
        public static final int reset_menu = 2131689505;
        public static final int save_menu = 2131689506;
        public static final int saved_seaches_menu = 2131689507;
        public static final int search_by_commute_menu = 2131689508;
        public static final int select_mode_menu = 2131689509;
        public static final int sign_up_chooser_menu = 2131689510;
        public static final int take_action_menu = 2131689511;
        public static final int user_registration_menu = 2131689512;
        public static final int view_property_cell_menu = 2131689513;
        public static final int web_view_activity = 2131689514;
        public static final int wizard_friend_finder = 2131689515;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_round = 2131755009;

        private mipmap() {}
    }

    public static final class plurals {
        public static final int billed_every_x_month = 2131886080;
        public static final int configurator_hot_leads_min_err = 2131886081;
        public static final int configurator_total_leads_min_err = 2131886082;
        public static final int days = 2131886083;
        public static final int days_lowercase = 2131886084;
        public static final int endpointLabelAcres = 2131886085;
        public static final int endpointLabelBaths = 2131886086;
        public static final int endpointLabelBeds = 2131886087;
        public static final int google_reviews = 2131886090;
        public static final int listingsLabel = 2131886091;
        public static final int open_house_label = 2131886093;
        public static final int reviews_count_link_text = 2131886094;
        public static final int saved_searches_deleted = 2131886095;
        public static final int saved_searches_label = 2131886096;
        public static final int unable_to_delete_saved_searches = 2131886097;
        public static final int viewers = 2131886098;
        public static final int views = 2131886099;
        public static final int x_showings = 2131886100;

        private plurals() {}
    }

    public static final class raw {
        public static final int a_great_achievement = 2131951616;
        public static final int canned_data_1 = 2131951617;
        public static final int cube_vector = 2131951618;
        public static final int dream_catcher = 2131951619;
        public static final int embark = 2131951620;
        public static final int girl_power = 2131951621;
        public static final int gmb_pos_animation1 = 2131951622;
        public static final int gmb_pos_animation2 = 2131951623;
        public static final int happy_march = 2131951624;
        public static final int hold_for_corporate = 2131951625;
        public static final int just_share = 2131951626;
        public static final int lts_loading_animation = 2131951634;
        public static final int map_style_no_poi = 2131951635;
        public static final int map_style_poi = 2131951636;
        public static final int message_received = 2131951637;
        public static final int message_sent = 2131951638;
        public static final int notification_sound = 2131951639;
        public static final int registration_background = 2131951641;
        public static final int start_a_fire = 2131951643;
        public static final int storytelling = 2131951644;
        public static final int ukulele = 2131951645;

        private raw() {}
    }

    public static final class string {
        public static final int I_agree_to_apps_t_and_c = 2132017152;
        public static final int SlashSqFt = 2132017153;
        public static final int about = 2132017181;
        public static final int above = 2132017182;
        public static final int absentee_owner = 2132017183;
        public static final int accept = 2132017191;
        public static final int accept_agent = 2132017192;
        public static final int accept_client = 2132017193;
        public static final int accept_friend = 2132017194;
        public static final int accepting_showings = 2132017195;
        public static final int access_code = 2132017196;
        public static final int access_concierge_campaign = 2132017197;
        public static final int access_details = 2132017198;
        public static final int access_information = 2132017199;
        public static final int access_notes = 2132017200;
        public static final int access_type = 2132017201;
        public static final int account_already_exists = 2132017202;
        public static final int account_already_exists_prompt = 2132017203;
        public static final int acres = 2132017205;
        public static final int acris_documents = 2132017206;
        public static final int action_required = 2132017207;
        public static final int action_sign_in_with_facebook = 2132017208;
        public static final int action_sign_in_with_google = 2132017209;
        public static final int active = 2132017210;
        public static final int activityFilterLabel = 2132017211;
        public static final int activity_agent_splash_title = 2132017212;
        public static final int activity_by_age = 2132017213;
        public static final int activity_by_device = 2132017214;
        public static final int activity_by_gender = 2132017215;
        public static final int activity_log = 2132017216;
        public static final int activity_log_empty_string = 2132017217;
        public static final int activity_log_text = 2132017218;
        public static final int ad_clicks = 2132017219;
        public static final int ad_clicks_estimate = 2132017220;
        public static final int ad_description_default = 2132017221;
        public static final int ad_design = 2132017222;
        public static final int ad_headline_default = 2132017223;
        public static final int ad_leads = 2132017224;
        public static final int ad_performance_text = 2132017225;
        public static final int ad_views = 2132017226;
        public static final int ad_views_estimate = 2132017227;
        public static final int add = 2132017228;
        public static final int addAnAccount = 2132017229;
        public static final int addClients = 2132017230;
        public static final int addFriends = 2132017231;
        public static final int addFromMyContacts = 2132017232;
        public static final int add_a_listing = 2132017233;
        public static final int add_a_stop = 2132017234;
        public static final int add_a_website = 2132017235;
        public static final int add_access_details = 2132017236;
        public static final int add_another_address = 2132017237;
        public static final int add_another_listing = 2132017238;
        public static final int add_as_my_agent = 2132017239;
        public static final int add_at_least_one = 2132017240;
        public static final int add_availability_rule = 2132017241;
        public static final int add_client = 2132017243;
        public static final int add_client_for_details_access = 2132017244;
        public static final int add_clients = 2132017245;
        public static final int add_clients_to_send_them_daily_reports = 2132017246;
        public static final int add_contacts = 2132017247;
        public static final int add_friend = 2132017248;
        public static final int add_friend_for_details_access = 2132017249;
        public static final int add_friends = 2132017250;
        public static final int add_instructions_and_notes = 2132017251;
        public static final int add_itinerary_item = 2132017252;
        public static final int add_message_recipients = 2132017253;
        public static final int add_mls = 2132017254;
        public static final int add_new_contact = 2132017255;
        public static final int add_notes = 2132017256;
        public static final int add_people_to_conversation = 2132017257;
        public static final int add_photo = 2132017258;
        public static final int add_recipient = 2132017259;
        public static final int add_report_recipients = 2132017260;
        public static final int add_showing = 2132017261;
        public static final int add_showing_date = 2132017262;
        public static final int add_showing_third_party_to_hs_prompt = 2132017263;
        public static final int add_showing_time = 2132017264;
        public static final int add_showing_to_hs = 2132017265;
        public static final int add_showing_to_hs_prompt = 2132017266;
        public static final int add_stop = 2132017267;
        public static final int add_time = 2132017268;
        public static final int add_time_to_app = 2132017269;
        public static final int add_to_address_book = 2132017270;
        public static final int add_to_existing_itineraries_button_text = 2132017271;
        public static final int add_to_existing_itinerary = 2132017272;
        public static final int add_your_seller = 2132017273;
        public static final int add_your_seller_description = 2132017274;
        public static final int additional_access_information = 2132017276;
        public static final int additional_access_instructions = 2132017277;
        public static final int additional_availability = 2132017278;
        public static final int additional_cancellation_notes = 2132017279;
        public static final int additional_declining_notes = 2132017280;
        public static final int additional_information = 2132017281;
        public static final int additional_notes_character_length = 2132017282;
        public static final int additional_settings = 2132017283;
        public static final int additional_showing_settings = 2132017284;
        public static final int address = 2132017285;
        public static final int address_placeholder_text = 2132017322;
        public static final int adjustValues = 2132017332;
        public static final int admin = 2132017333;
        public static final int advance_notice = 2132017334;
        public static final int advance_notice_label = 2132017335;
        public static final int advanced_notification = 2132017336;
        public static final int advanced_search_filters = 2132017337;
        public static final int advertise_listings_concierge_cancelled = 2132017338;
        public static final int advertise_listings_concierge_pre_purchase = 2132017339;
        public static final int affordability = 2132017340;
        public static final int affordability_calculator = 2132017341;
        public static final int age = 2132017342;
        public static final int ageOfChildren = 2132017343;
        public static final int agent = 2132017344;
        public static final int agentOnlyDesc = 2132017345;
        public static final int agentOnlyFeatures = 2132017346;
        public static final int agentOnlyProfile = 2132017347;
        public static final int agentOpenHouse = 2132017348;
        public static final int agentSplashButtonLabel = 2132017349;
        public static final int agent_ask_question = 2132017350;
        public static final int agent_email_body = 2132017351;
        public static final int agent_email_subject = 2132017352;
        public static final int agent_messaging_place_holder = 2132017353;
        public static final int agent_only_information_hint = 2132017354;
        public static final int agent_only_information_label = 2132017355;
        public static final int agent_only_instructions = 2132017356;
        public static final int agent_only_notes = 2132017357;
        public static final int agent_preview = 2132017358;
        public static final int agent_role = 2132017359;
        public static final int agent_signup_field_required_range = 2132017360;
        public static final int agent_tools = 2132017361;
        public static final int agent_views = 2132017362;
        public static final int agents = 2132017363;
        public static final int agents_avg_list_price = 2132017364;
        public static final int agents_avg_sale_price = 2132017365;
        public static final int agents_buyer_sides = 2132017366;
        public static final int agents_contact_info = 2132017367;
        public static final int agents_deal_flow = 2132017368;
        public static final int agents_i_know_in_office = 2132017369;
        public static final int agents_i_know_who_know = 2132017370;
        public static final int agents_in_my_office_who_know = 2132017371;
        public static final int agents_in_this_office = 2132017372;
        public static final int agents_listing_sides = 2132017373;
        public static final int agents_listings_map_title = 2132017374;
        public static final int agents_menu_favorite_agents = 2132017375;
        public static final int agents_menu_my_office = 2132017376;
        public static final int agents_menu_recent_agents = 2132017377;
        public static final int agents_no_deals_bullet = 2132017378;
        public static final int agents_no_deals_bullet1 = 2132017379;
        public static final int agents_no_deals_bullet2 = 2132017380;
        public static final int agents_no_deals_bullet3 = 2132017381;
        public static final int agents_not_an_agent = 2132017382;
        public static final int agents_recent_search = 2132017383;
        public static final int agents_search_hint = 2132017384;
        public static final int agents_search_no_results = 2132017385;
        public static final int agents_search_results = 2132017386;
        public static final int agents_title_all_agents = 2132017387;
        public static final int agents_title_analysis_buyer = 2132017388;
        public static final int agents_title_analysis_listing = 2132017389;
        public static final int agents_title_favorite_list = 2132017390;
        public static final int agents_whove_viewed_text = 2132017391;
        public static final int alarm = 2132017392;
        public static final int alarm_arm_code = 2132017393;
        public static final int alarm_disarm_code = 2132017394;
        public static final int alert_sent = 2132017395;
        public static final int alert_sent_to_contacts = 2132017396;
        public static final int alert_timer = 2132017397;
        public static final int alerts = 2132017398;
        public static final int alerts_label = 2132017399;
        public static final int all = 2132017400;
        public static final int all_day = 2132017401;
        public static final int all_homes = 2132017402;
        public static final int all_new_app_name = 2132017403;
        public static final int all_properties = 2132017404;
        public static final int all_showings = 2132017405;
        public static final int all_sides = 2132017406;
        public static final int allow = 2132017407;
        public static final int allow_all_showing_types = 2132017408;
    }
}
