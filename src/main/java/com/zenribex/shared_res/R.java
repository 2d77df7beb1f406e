package com.zenribex.shared_res;

public final class R {
    private R() {}

    public static final class anim {
        public static final int activity_no_animation=0x7f01000c;
        public static final int button_alpha=0x7f010019;
        public static final int connected_bounce_interpolator=0x7f01001a;
        public static final int connection_button_alpha=0x7f01001b;
        public static final int dialog_slide_in_bottom=0x7f010020;
        public static final int dialog_slide_in_left=0x7f010021;
        public static final int dialog_slide_in_right=0x7f010022;
        public static final int dialog_slide_out_bottom=0x7f010023;
        public static final int fade_in=0x7f010024;
        public static final int fade_out=0x7f010025;
        public static final int in_from_bottom=0x7f010027;
        public static final int in_from_bottom_fast=0x7f010028;
        public static final int in_from_top=0x7f010029;
        public static final int no_change=0x7f010035;
        public static final int out_from_bottom=0x7f010036;
        public static final int out_from_bottom_fast=0x7f010037;
        public static final int out_from_top=0x7f010038;
        public static final int production_graph_bar_bounce=0x7f010039;
        public static final int slide_in_up=0x7f01003a;
        public static final int slide_out_bottom=0x7f01003b;
        public static final int slide_out_up=0x7f01003c;

        private anim() {}
    }

    public static final class array {
        public static final int agent_properties_conversations_dialog_array=0x7f030000;
        public static final int agents_role_array=0x7f030001;
        public static final int check_in_hours=0x7f030002;
        public static final int check_in_minutes=0x7f030003;
        public static final int com_google_android_gms_fonts_certs=0x7f030004;
        public static final int com_google_android_gms_fonts_certs_dev=0x7f030005;
        public static final int com_google_android_gms_fonts_certs_prod=0x7f030006;
        public static final int commute_minutes_array=0x7f030007;
        public static final int commute_types_array=0x7f030008;
        public static final int conversations_dialog_array=0x7f030009;
        public static final int hs_servers=0x7f03000b;
        public static final int lead_filter_values=0x7f03000c;
        public static final int person_agent_array=0x7f03000d;
        public static final int preloaded_fonts=0x7f03000e;
        public static final int properties_conversations_dialog_array=0x7f03000f;
        public static final int property_type_array=0x7f030010;
        public static final int sort_by_array=0x7f030011;
        public static final int sort_by_array_office=0x7f030012;
        public static final int splash_subTitles=0x7f030013;
        public static final int splash_titles=0x7f030014;
        public static final int time_range_array=0x7f030015;
        public static final int user_profile_no_photo_options_array=0x7f030016;
        public static final int user_profile_options_array=0x7f030017;
        public static final int who_array=0x7f030018;

        private array() {}
    }

    public static final class attr {
        public static final int backgroundColor=0x7f04004c;
        public static final int barColor=0x7f04005c;
        public static final int bgColor=0x7f04006e;
        public static final int bgDrawable=0x7f04006f;
        public static final int border=0x7f040071;
        public static final int borderWidth=0x7f040074;
        public static final int border_color=0x7f040075;
        public static final int border_width=0x7f040076;
        public static final int circularImageViewStyle=0x7f0400e3;
        public static final int contentView=0x7f040155;
        public static final int dollarDefault=0x7f040194;
        public static final int dollarMaxLength=0x7f040195;
        public static final int dragDismissDistance=0x7f04019b;
        public static final int dragDismissFraction=0x7f04019c;
        public static final int dragDismissScale=0x7f04019d;
        public static final int dragElasticity=0x7f04019e;
        public static final int error=0x7f0401c7;
        public static final int errorView=0x7f0401d1;
        public static final int fillBy=0x7f0401f4;
        public static final int flip=0x7f0401f8;
        public static final int header_icon_enabled=0x7f040234;
        public static final int header_icon_src=0x7f040235;
        public static final int header_text=0x7f040236;
        public static final int header_textAllCaps=0x7f040237;
        public static final int header_textAppearance=0x7f040238;
        public static final int header_text_size=0x7f040239;
        public static final int header_up_down_indicator_enabled=0x7f04023a;
        public static final int heightRatio=0x7f04023c;
        public static final int hide_header=0x7f040246;
        public static final int hint=0x7f040248;
        public static final int hs_bold=0x7f040252;
        public static final int icon=0x7f040253;
        public static final int iconColor=0x7f040254;
        public static final int imageScale=0x7f040265;
        public static final int indicator=0x7f04026a;
        public static final int initialState=0x7f040271;
        public static final int initials=0x7f040272;
        public static final int isMuted=0x7f040278;
        public static final int isNew=0x7f040279;
        public static final int key=0x7f040298;
        public static final int label=0x7f04029d;
        public static final int link_text=0x7f040301;
        public static final int loadingView=0x7f040312;
        public static final int logoType=0x7f040317;
        public static final int maskColor=0x7f040330;
        public static final int max=0x7f040362;
        public static final int maxCollapsedHeight=0x7f040367;
        public static final int maxProgress=0x7f04036c;
        public static final int min=0x7f040375;
        public static final int modal=0x7f040381;
        public static final int negate=0x7f0403e6;
        public static final int otherDimensionBy=0x7f0403f4;
        public static final int percentageDefault=0x7f04040d;
        public static final int persist=0x7f04040f;
        public static final int playWhenReady=0x7f040416;
        public static final int pro=0x7f04042a;
        public static final int pro_plus=0x7f04042b;
        public static final int pro_plus_underlined=0x7f04042c;
        public static final int progress=0x7f04042d;
        public static final int progressBackgroundColor=0x7f04042e;
        public static final int progressBarThickness=0x7f040431;
        public static final int progressFillColor=0x7f040432;
        public static final int progressbarOffColor=0x7f040433;
        public static final int progressbarOnColor=0x7f040434;
        public static final int secondary_icon_show=0x7f040464;
        public static final int selector=0x7f04046b;
        public static final int selector_color=0x7f04046d;
        public static final int selector_stroke_color=0x7f04046e;
        public static final int selector_stroke_width=0x7f04046f;
        public static final int shadow=0x7f040471;
        public static final int showBadge=0x7f040497;
        public static final int showInfoOnClick=0x7f04049a;
        public static final int showLabels=0x7f04049b;
        public static final int showRefreshButton=0x7f04049e;
        public static final int square=0x7f0404c6;
        public static final int strokeColor=0x7f0404dd;
        public static final int strokeWidth=0x7f0404de;
        public static final int sub_title=0x7f0404e0;
        public static final int textAppearanceCallOut=0x7f04051d;
        public static final int textAppearanceCaption1=0x7f04051f;
        public static final int textAppearanceCaption2=0x7f040520;
        public static final int textAppearanceFootnote1=0x7f040524;
        public static final int textAppearanceFootnote2=0x7f040525;
        public static final int textAppearanceHeadline=0x7f040526;
        public static final int textAppearanceLargeTitle=0x7f040534;
        public static final int textAppearanceSubHeadline=0x7f04053e;
        public static final int textAppearanceTitle1=0x7f040541;
        public static final int textAppearanceTitle2=0x7f040542;
        public static final int textAppearanceTitle3=0x7f040543;
        public static final int textButton=0x7f04054c;
        public static final int thumbColor=0x7f040565;
        public static final int tint=0x7f040578;
        public static final int title=0x7f04057a;
        public static final int titleRes=0x7f040585;
        public static final int tooltipArrowColor=0x7f040590;
        public static final int tooltipText=0x7f040594;
        public static final int tooltipTextColor=0x7f040595;
        public static final int underline=0x7f0405b9;
        public static final int useGradient=0x7f0405be;
        public static final int widthRatio=0x7f0405d5;

        private attr() {}
    }

    public static final class bool {
        public static final int isTablet=0x7f050005;

        private bool() {}
    }
}
