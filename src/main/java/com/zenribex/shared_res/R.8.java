package com.zenribex.shared_res;

// Styleable section: index constants for each custom view's attributes, plus the
// int arrays that group the attribute ids per styleable.
public final class R {

    public static final class styleable {
        public static final int CLEView_contentView =
            0x00000000;
        public static final int CLEView_errorView =
            0x00000001;
        public static final int CLEView_initialState =
            0x00000002;
        public static final int CLEView_loadingView =
            0x00000003;
        public static final int CalculatorDollarAndPercentRowView_dollarDefault =
            0x00000000;
        public static final int CalculatorDollarAndPercentRowView_dollarMaxLength =
            0x00000001;
        public static final int CalculatorDollarAndPercentRowView_key =
            0x00000002;
        public static final int CalculatorDollarAndPercentRowView_label =
            0x00000003;
        public static final int CalculatorDollarAndPercentRowView_negate =
            0x00000004;
        public static final int CalculatorDollarAndPercentRowView_percentageDefault =
            0x00000005;
        public static final int CalculatorDollarAndPercentRowView_persist =
            0x00000006;
        public static final int CalculatorDollarRowView_dollarDefault =
            0x00000000;
        public static final int CalculatorDollarRowView_dollarMaxLength =
            0x00000001;
        public static final int CalculatorDollarRowView_key =
            0x00000002;
        public static final int CalculatorDollarRowView_label =
            0x00000003;
        public static final int CalculatorDollarRowView_negate =
            0x00000004;
        public static final int CalculatorDollarRowView_persist =
            0x00000005;
        public static final int CalculatorHeader_title =
            0x00000000;
        public static final int CalculatorPercentageRowView_label =
            0x00000000;
        public static final int CalculatorPercentageRowView_percentageDefault =
            0x00000001;
        public static final int CalculatorSpinnerRowView_label =
            0x00000000;
        public static final int CalloutSeekbar_flip =
            0x00000000;
        public static final int CalloutSeekbar_max =
            0x00000001;
        public static final int CalloutSeekbar_progress =
            0x00000002;
        public static final int CalloutSeekbar_showLabels =
            0x00000003;
        public static final int CampaignPreviewView_showInfoOnClick =
            0x00000000;
        public static final int CampaignPreviewView_titleRes =
            0x00000001;
        public static final int CircleProgressBar_max =
            0x00000000;
        public static final int CircleProgressBar_min =
            0x00000001;
        public static final int CircleProgressBar_progress =
            0x00000002;
        public static final int CircleProgressBar_progressBarThickness =
            0x00000003;
        public static final int CircleProgressBar_progressbarOffColor =
            0x00000004;
        public static final int CircleProgressBar_progressbarOnColor =
            0x00000005;
        public static final int CircleProgressBar_useGradient =
            0x00000006;
        public static final int CircularImageView_border =
            0x00000000;
        public static final int CircularImageView_border_color =
            0x00000001;
        public static final int CircularImageView_border_width =
            0x00000002;
        public static final int CircularImageView_selector =
            0x00000003;
        public static final int CircularImageView_selector_color =
            0x00000004;
        public static final int CircularImageView_selector_stroke_color =
            0x00000005;
        public static final int CircularImageView_selector_stroke_width =
            0x00000006;
        public static final int CircularImageView_shadow =
            0x00000007;
        public static final int CollapsibleTextView_maxCollapsedHeight =
            0x00000000;
        public static final int CustomCircularImageViewTheme_circularImageViewStyle =
            0x00000000;
        public static final int ElasticDragDismissFrameLayout_dragDismissDistance =
            0x00000000;
        public static final int ElasticDragDismissFrameLayout_dragDismissFraction =
            0x00000001;
        public static final int ElasticDragDismissFrameLayout_dragDismissScale =
            0x00000002;
        public static final int ElasticDragDismissFrameLayout_dragElasticity =
            0x00000003;
        public static final int EnlargeableVideoPlayerView_isMuted =
            0x00000000;
        public static final int EnlargeableVideoPlayerView_playWhenReady =
            0x00000001;
        public static final int FillByAspectRatio_fillBy =
            0x00000000;
        public static final int FillByAspectRatio_heightRatio =
            0x00000001;
        public static final int FillByAspectRatio_widthRatio =
            0x00000002;
        public static final int GenericErrorView_error =
            0x00000000;
        public static final int GenericErrorView_showRefreshButton =
            0x00000001;
        public static final int GlobalAttrs_dollarDefault =
            0x00000000;
        public static final int GlobalAttrs_dollarMaxLength =
            0x00000001;
        public static final int GlobalAttrs_key =
            0x00000002;
        public static final int GlobalAttrs_label =
            0x00000003;
        public static final int GlobalAttrs_max =
            0x00000004;
        public static final int GlobalAttrs_negate =
            0x00000005;
        public static final int GlobalAttrs_percentageDefault =
            0x00000006;
        public static final int GlobalAttrs_persist =
            0x00000007;
        public static final int GlobalAttrs_progress =
            0x00000008;
        public static final int GlobalAttrs_title =
            0x00000009;
        public static final int HeaderSectionLayout_header_icon_enabled =
            0x00000000;
        public static final int HeaderSectionLayout_header_icon_src =
            0x00000001;
        public static final int HeaderSectionLayout_header_text =
            0x00000002;
        public static final int HeaderSectionLayout_header_textAllCaps =
            0x00000003;
        public static final int HeaderSectionLayout_header_textAppearance =
            0x00000004;
        public static final int HeaderSectionLayout_header_text_size =
            0x00000005;
        public static final int HeaderSectionLayout_header_up_down_indicator_enabled =
            0x00000006;
        public static final int HeaderSectionLayout_hide_header =
            0x00000007;
        public static final int HeaderSectionLayout_hint =
            0x00000008;
        public static final int HeaderSectionLayout_link_text =
            0x00000009;
        public static final int HeaderSectionLayout_pro =
            0x0000000a;
        public static final int HeaderSectionLayout_pro_plus =
            0x0000000b;
        public static final int HeaderSectionLayout_pro_plus_underlined =
            0x0000000c;
        public static final int HeaderSectionLayout_secondary_icon_show =
            0x0000000d;
        public static final int HeaderSectionLayout_underline =
            0x0000000e;
        public static final int HorizontalBarView_barColor =
            0x00000000;
        public static final int HorizontalBarView_borderWidth =
            0x00000001;
        public static final int HorizontalBarView_thumbColor =
            0x00000002;
        public static final int HsImageView_otherDimensionBy =
            0x00000000;
        public static final int HsImageView_square =
            0x00000001;
        public static final int HsToolbar_logoType =
            0x00000000;
        public static final int HsToolbar_modal =
            0x00000001;
        public static final int HsToolbar_tint =
            0x00000002;
        public static final int HsToolbar_title =
            0x00000003;
        public static final int HsUserIconView2_bgColor =
            0x00000000;
        public static final int HsUserIconView2_bgDrawable =
            0x00000001;
        public static final int HsUserIconView2_initials =
            0x00000002;
        public static final int HsUserIconView2_showBadge =
            0x00000003;
        public static final int HsUserIconView2_strokeColor =
            0x00000004;
        public static final int HsUserIconView2_strokeWidth =
            0x00000005;
        public static final int LabeledFloatingActionButton_backgroundColor =
            0x00000000;
        public static final int LabeledFloatingActionButton_icon =
            0x00000001;
        public static final int LabeledFloatingActionButton_iconColor =
            0x00000002;
        public static final int LabeledFloatingActionButton_label =
            0x00000003;
        public static final int OvalMaskView_maskColor =
            0x00000000;
        public static final int ProTabRowView_indicator =
            0x00000000;
        public static final int ProTabRowView_isNew =
            0x00000001;
        public static final int ProTabRowView_sub_title =
            0x00000002;
        public static final int ProTabRowView_title =
            0x00000003;
        public static final int SnapImageView_imageScale =
            0x00000000;
        public static final int SubscriptionsSectionLayout_hs_bold =
            0x00000000;
        public static final int TooltipProgressBar_maxProgress =
            0x00000000;
        public static final int TooltipProgressBar_progress =
            0x00000001;
        public static final int TooltipProgressBar_progressBackgroundColor =
            0x00000002;
        public static final int TooltipProgressBar_progressFillColor =
            0x00000003;
        public static final int TooltipProgressBar_tooltipArrowColor =
            0x00000004;
        public static final int TooltipProgressBar_tooltipText =
            0x00000005;
        public static final int TooltipProgressBar_tooltipTextColor =
            0x00000006;
        public static final int[] CLEView = {
            2130968917, 2130969041, 2130969201, 2130969362
        };
        public static final int[] CalculatorDollarAndPercentRowView = {
            2130968980, 2130968981, 2130969240, 2130969245,
            2130969574, 2130969613, 2130969615
        };
        public static final int[] CalculatorDollarRowView = {
            2130968980, 2130968981, 2130969240, 2130969245,
            2130969574, 2130969615
        };
        public static final int[] CalculatorHeader = {
            2130969978
        };
        public static final int[] CalculatorPercentageRowView = {
            2130969245, 2130969613
        };
        public static final int[] CalculatorSpinnerRowView = {
            2130969245
        };
        public static final int[] CalloutSeekbar = {
            2130969080, 2130969442, 2130969645, 2130969755
        };
        public static final int[] CampaignPreviewView = {
            2130969754, 2130969989
        };
        public static final int[] CircleProgressBar = {
            2130969442, 2130969461, 2130969645, 2130969649,
            2130969651, 2130969652, 2130970046
        };
        public static final int[] CircularImageView = {
            2130968689, 2130968693, 2130968694, 2130969707,
            2130969709, 2130969710, 2130969711, 2130969713
        };
        public static final int[] CollapsibleTextView = {
            2130969447
        };
        public static final int[] CustomCircularImageViewTheme = {
            2130968803
        };
        public static final int[] ElasticDragDismissFrameLayout = {
            2130968987, 2130968988, 2130968989, 2130968990
        };
        public static final int[] EnlargeableVideoPlayerView = {
            2130969208, 2130969622
        };
        public static final int[] FillByAspectRatio = {
            2130969076, 2130969148, 2130970069
        };
        public static final int[] GenericErrorView = {
            2130969031, 2130969758
        };
        public static final int[] GlobalAttrs = {
            2130968980, 2130968981, 2130969240, 2130969245,
            2130969442, 2130969574, 2130969613, 2130969615,
            2130969645, 2130969978
        };
        public static final int[] HeaderSectionLayout = {
            2130969140, 2130969141, 2130969142, 2130969143,
            2130969144, 2130969145, 2130969146, 2130969158,
            2130969160, 2130969345, 2130969642, 2130969643,
            2130969644, 2130969700, 2130970041
        };
        public static final int[] HorizontalBarView = {
            2130968668, 2130968692, 2130969957
        };
        public static final int[] HsImageView = {
            2130969588, 2130969798
        };
        public static final int[] HsToolbar = {
            2130969367, 2130969473, 2130969976, 2130969978
        };
        public static final int[] HsUserIconView2 = {
            2130968686, 2130968687, 2130969202, 2130969751,
            2130969821, 2130969822
        };
        public static final int[] LabeledFloatingActionButton = {
            2130968652, 2130969171, 2130969172, 2130969245
        };
        public static final int[] OvalMaskView = {
            2130969392
        };
        public static final int[] ProTabRowView = {
            2130969194, 2130969209, 2130969824, 2130969978
        };
        public static final int[] SnapImageView = {
            2130969189
        };
        public static final int[] SubscriptionsSectionLayout = {
            2130969170
        };
        public static final int[] TooltipProgressBar = {
            2130969452, 2130969645, 2130969646, 2130969650,
            2130970000, 2130970004, 2130970005
        };

        private styleable() {
        }
    }

}
