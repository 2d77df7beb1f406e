/*
 * Binds the subscription_ad_report_activity layout to 44 typed final fields plus its root. The
 * fields cover text views, seven chart views from the com.github.mikephil.charting library,
 * section layouts, a spinner and two nested bindings. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up every child by id in a fixed order and turns the two
 * included layouts into their own bindings. It calls the private constructor only after every
 * lookup succeeds. Any absent child stops bind at that point with a NullPointerException naming
 * its id, so a returned binding never holds a null field.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.zenribex.R;
import com.zenribex.ads.views.HsMediaView;
import com.zenribex.core.view.HeaderSectionLayout;

public final class SubscriptionAdReportActivityBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way to reach it, and it returns the CoordinatorLayout cast made
   * at the end of bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Label and value text views come in pairs here and below, each found by its own id. This class
   * never sets their text; that is left to whoever holds the binding.
   */
  @NonNull
  public final TextView adTotalLeadsLabel;

  @NonNull
  public final TextView adTotalLeadsValue;

  @NonNull
  public final TextView adVideoViewsLabel;

  @NonNull
  public final TextView adVideoViewsValue;

  /**
   * Declared with the chart library's BarChart type. bind assigns the lookup result straight to
   * this type, so the view under ad_views_by_age must be a BarChart or a subclass of it.
   */
  @NonNull
  public final BarChart adViewsByAge;

  @NonNull
  public final TextView adViewsByAgeLabel;

  @NonNull
  public final PieChart adViewsByGender;

  @NonNull
  public final TextView adViewsByGenderLabel;

  @NonNull
  public final TextView adViewsChartLabel;

  @NonNull
  public final TextView adViewsLabel;

  @NonNull
  public final PieChart adViewsPieChart;

  @NonNull
  public final TextView adViewsValue;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView chartLabel;

  /**
   * HeaderSectionLayout types four fields here (demographicsSection, leadsSectionHeader,
   * performanceSection, previewsSection). bind checks each of them by id like any other child.
   */
  @NonNull
  public final HeaderSectionLayout demographicsSection;

  @NonNull
  public final ImageView emptyPerformanceView;

  @NonNull
  public final ImageView emptySetLeads;

  /**
   * Typed as plain View, so any view under fb_divider passes the lookup; only its presence is
   * checked. igDivider works the same way.
   */
  @NonNull
  public final View fbDivider;

  /**
   * A binding for the included toolbar layout, not a view. bind builds it from the view found
   * under zenribex_toolbar.
   */
  @NonNull
  public final ZenribexToolbarBinding zenribexToolbar;

  @NonNull
  public final HsMediaView hsMediaView;

  @NonNull
  public final View igDivider;

  @NonNull
  public final LinearLayout leadsSection;

  @NonNull
  public final HeaderSectionLayout leadsSectionHeader;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final FrameLayout lineChartWrapper;

  @NonNull
  public final ConstraintLayout performanceBody;

  @NonNull
  public final HeaderSectionLayout performanceSection;

  @NonNull
  public final HeaderSectionLayout previewsSection;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final FrameLayout seeAdFb;

  @NonNull
  public final FrameLayout seeAdIg;

  /**
   * The second nested binding, built by SubscriptionAdReportSummaryViewBinding.bind from the view
   * under subscription_ad_report_summary_view.
   */
  @NonNull
  public final SubscriptionAdReportSummaryViewBinding subscriptionAdReportSummaryView;

  @NonNull
  public final ConstraintLayout videoViewWrapper;

  @NonNull
  public final BarChart videoViewsByAge;

  @NonNull
  public final TextView videoViewsByAgeLabel;

  @NonNull
  public final PieChart videoViewsByGender;

  @NonNull
  public final TextView videoViewsByGenderLabel;

  @NonNull
  public final TextView videoViewsChartLabel;

  @NonNull
  public final PieChart videoViewsPieChart;

  @NonNull
  public final FrameLayout viewLeadPage;

  @NonNull
  public final TextView viewLeadPageText;

  @NonNull
  public final TextView zipCode;

  @NonNull
  public final LinearLayout zipCodesWrapper;

  /**
   * Uses the AndroidX AppCompatSpinner type, so the view under zip_spinner must be that class or a
   * subclass for the lookup's cast to pass.
   */
  @NonNull
  public final AppCompatSpinner zipSpinner;

  /**
   * Takes the 44 children in the same order bind finds them. A new field needs a parameter here,
   * an assignment below, a lookup in bind and an argument at the constructor call. Swapping two
   * neighbours of the same type, such as two TextViews, would still compile and bind the wrong
   * views silently.
   */
  private SubscriptionAdReportActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView adTotalLeadsLabel, @NonNull TextView adTotalLeadsValue,
      @NonNull TextView adVideoViewsLabel, @NonNull TextView adVideoViewsValue,
      @NonNull BarChart adViewsByAge, @NonNull TextView adViewsByAgeLabel,
      @NonNull PieChart adViewsByGender, @NonNull TextView adViewsByGenderLabel,
      @NonNull TextView adViewsChartLabel, @NonNull TextView adViewsLabel,
      @NonNull PieChart adViewsPieChart, @NonNull TextView adViewsValue,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView chartLabel,
      @NonNull HeaderSectionLayout demographicsSection, @NonNull ImageView emptyPerformanceView,
      @NonNull ImageView emptySetLeads, @NonNull View fbDivider,
      @NonNull ZenribexToolbarBinding zenribexToolbar, @NonNull HsMediaView hsMediaView,
      @NonNull View igDivider, @NonNull LinearLayout leadsSection,
      @NonNull HeaderSectionLayout leadsSectionHeader, @NonNull LineChart lineChart,
      @NonNull FrameLayout lineChartWrapper, @NonNull ConstraintLayout performanceBody,
      @NonNull HeaderSectionLayout performanceSection, @NonNull HeaderSectionLayout previewsSection,
      @NonNull ScrollView scrollContent, @NonNull FrameLayout seeAdFb,
      @NonNull FrameLayout seeAdIg,
      @NonNull SubscriptionAdReportSummaryViewBinding subscriptionAdReportSummaryView,
      @NonNull ConstraintLayout videoViewWrapper, @NonNull BarChart videoViewsByAge,
      @NonNull TextView videoViewsByAgeLabel, @NonNull PieChart videoViewsByGender,
      @NonNull TextView videoViewsByGenderLabel, @NonNull TextView videoViewsChartLabel,
      @NonNull PieChart videoViewsPieChart, @NonNull FrameLayout viewLeadPage,
      @NonNull TextView viewLeadPageText, @NonNull TextView zipCode,
      @NonNull LinearLayout zipCodesWrapper, @NonNull AppCompatSpinner zipSpinner) {
    this.rootView = rootView;
    this.adTotalLeadsLabel = adTotalLeadsLabel;
    this.adTotalLeadsValue = adTotalLeadsValue;
    this.adVideoViewsLabel = adVideoViewsLabel;
    this.adVideoViewsValue = adVideoViewsValue;
    this.adViewsByAge = adViewsByAge;
    this.adViewsByAgeLabel = adViewsByAgeLabel;
    this.adViewsByGender = adViewsByGender;
    this.adViewsByGenderLabel = adViewsByGenderLabel;
    this.adViewsChartLabel = adViewsChartLabel;
    this.adViewsLabel = adViewsLabel;
    this.adViewsPieChart = adViewsPieChart;
    this.adViewsValue = adViewsValue;
    this.appBarLayout = appBarLayout;
    this.chartLabel = chartLabel;
    this.demographicsSection = demographicsSection;
    this.emptyPerformanceView = emptyPerformanceView;
    this.emptySetLeads = emptySetLeads;
    this.fbDivider = fbDivider;
    this.zenribexToolbar = zenribexToolbar;
    this.hsMediaView = hsMediaView;
    this.igDivider = igDivider;
    this.leadsSection = leadsSection;
    this.leadsSectionHeader = leadsSectionHeader;
    this.lineChart = lineChart;
    this.lineChartWrapper = lineChartWrapper;
    this.performanceBody = performanceBody;
    this.performanceSection = performanceSection;
    this.previewsSection = previewsSection;
    this.scrollContent = scrollContent;
    this.seeAdFb = seeAdFb;
    this.seeAdIg = seeAdIg;
    this.subscriptionAdReportSummaryView = subscriptionAdReportSummaryView;
    this.videoViewWrapper = videoViewWrapper;
    this.videoViewsByAge = videoViewsByAge;
    this.videoViewsByAgeLabel = videoViewsByAgeLabel;
    this.videoViewsByGender = videoViewsByGender;
    this.videoViewsByGenderLabel = videoViewsByGenderLabel;
    this.videoViewsChartLabel = videoViewsChartLabel;
    this.videoViewsPieChart = videoViewsPieChart;
    this.viewLeadPage = viewLeadPage;
    this.viewLeadPageText = viewLeadPageText;
    this.zipCode = zipCode;
    this.zipCodesWrapper = zipCodesWrapper;
    this.zipSpinner = zipSpinner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and stays detached until the caller adds it.
   */
  @NonNull
  public static SubscriptionAdReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionAdReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater uses parent only for layout
    // params and addView below performs the attach. parent is dereferenced then, so attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_ad_report_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionAdReportActivityBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup and read only on the failure path, where it identifies the
    // child that came back null.
    int id;
    // Every null check breaks out of this labeled block. The block ends in a return, so a break is
    // the only way to reach the error path that follows it.
    missingId: {
      id = R.id.ad_total_leads_label;
      // findChildViewById is generic in its return type, so this assignment includes a cast to
      // TextView. A view of another type under this id throws ClassCastException here rather than
      // taking the missing-id path.
      TextView adTotalLeadsLabel = ViewBindings.findChildViewById(rootView, id);
      if (adTotalLeadsLabel == null) {
        break missingId;
      }

      id = R.id.ad_total_leads_value;
      TextView adTotalLeadsValue = ViewBindings.findChildViewById(rootView, id);
      if (adTotalLeadsValue == null) {
        break missingId;
      }

      id = R.id.ad_video_views_label;
      TextView adVideoViewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (adVideoViewsLabel == null) {
        break missingId;
      }

      id = R.id.ad_video_views_value;
      TextView adVideoViewsValue = ViewBindings.findChildViewById(rootView, id);
      if (adVideoViewsValue == null) {
        break missingId;
      }

      // Lookups run in this method's fixed order, so the first absent id is the one reported.
      // Example: if ad_views_by_age (the fifth lookup) and zip_spinner are both missing, the
      // message names only ad_views_by_age, and zip_spinner is never searched.
      id = R.id.ad_views_by_age;
      BarChart adViewsByAge = ViewBindings.findChildViewById(rootView, id);
      if (adViewsByAge == null) {
        break missingId;
      }

      id = R.id.ad_views_by_age_label;
      TextView adViewsByAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (adViewsByAgeLabel == null) {
        break missingId;
      }

      id = R.id.ad_views_by_gender;
      PieChart adViewsByGender = ViewBindings.findChildViewById(rootView, id);
      if (adViewsByGender == null) {
        break missingId;
      }

      id = R.id.ad_views_by_gender_label;
      TextView adViewsByGenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (adViewsByGenderLabel == null) {
        break missingId;
      }

      id = R.id.ad_views_chart_label;
      TextView adViewsChartLabel = ViewBindings.findChildViewById(rootView, id);
      if (adViewsChartLabel == null) {
        break missingId;
      }

      id = R.id.ad_views_label;
      TextView adViewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (adViewsLabel == null) {
        break missingId;
      }

      id = R.id.ad_views_pie_chart;
      PieChart adViewsPieChart = ViewBindings.findChildViewById(rootView, id);
      if (adViewsPieChart == null) {
        break missingId;
      }

      id = R.id.ad_views_value;
      TextView adViewsValue = ViewBindings.findChildViewById(rootView, id);
      if (adViewsValue == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chart_label;
      TextView chartLabel = ViewBindings.findChildViewById(rootView, id);
      if (chartLabel == null) {
        break missingId;
      }

      id = R.id.demographics_section;
      HeaderSectionLayout demographicsSection = ViewBindings.findChildViewById(rootView, id);
      if (demographicsSection == null) {
        break missingId;
      }

      id = R.id.empty_performance_view;
      ImageView emptyPerformanceView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPerformanceView == null) {
        break missingId;
      }

      id = R.id.empty_set_leads;
      ImageView emptySetLeads = ViewBindings.findChildViewById(rootView, id);
      if (emptySetLeads == null) {
        break missingId;
      }

      id = R.id.fb_divider;
      // Assigned to View, so no type cast can fail at this lookup; only absence matters.
      View fbDivider = ViewBindings.findChildViewById(rootView, id);
      if (fbDivider == null) {
        break missingId;
      }

      id = R.id.zenribex_toolbar;
      // Fetched as a plain View because the included layout's root type is handled by
      // ZenribexToolbarBinding.bind. That call runs right after the null check and before any of
      // the remaining lookups here.
      View zenribexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zenribexToolbar == null) {
        break missingId;
      }
      // Children inside the included toolbar are resolved by this nested bind, not by the lookups
      // in this method.
      ZenribexToolbarBinding binding_zenribexToolbar = ZenribexToolbarBinding.bind(zenribexToolbar);

      id = R.id.hs_media_view;
      HsMediaView hsMediaView = ViewBindings.findChildViewById(rootView, id);
      if (hsMediaView == null) {
        break missingId;
      }

      id = R.id.ig_divider;
      View igDivider = ViewBindings.findChildViewById(rootView, id);
      if (igDivider == null) {
        break missingId;
      }

      id = R.id.leads_section;
      LinearLayout leadsSection = ViewBindings.findChildViewById(rootView, id);
      if (leadsSection == null) {
        break missingId;
      }

      id = R.id.leads_section_header;
      HeaderSectionLayout leadsSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (leadsSectionHeader == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.line_chart_wrapper;
      FrameLayout lineChartWrapper = ViewBindings.findChildViewById(rootView, id);
      if (lineChartWrapper == null) {
        break missingId;
      }

      id = R.id.performance_body;
      ConstraintLayout performanceBody = ViewBindings.findChildViewById(rootView, id);
      if (performanceBody == null) {
        break missingId;
      }

      id = R.id.performance_section;
      HeaderSectionLayout performanceSection = ViewBindings.findChildViewById(rootView, id);
      if (performanceSection == null) {
        break missingId;
      }

      id = R.id.previews_section;
      HeaderSectionLayout previewsSection = ViewBindings.findChildViewById(rootView, id);
      if (previewsSection == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.see_ad_fb;
      FrameLayout seeAdFb = ViewBindings.findChildViewById(rootView, id);
      if (seeAdFb == null) {
        break missingId;
      }

      id = R.id.see_ad_ig;
      FrameLayout seeAdIg = ViewBindings.findChildViewById(rootView, id);
      if (seeAdIg == null) {
        break missingId;
      }

      id = R.id.subscription_ad_report_summary_view;
      // Follows the toolbar's pattern: the summary view's root is fetched untyped and wrapped at
      // once, so the field receives the nested binding rather than the view.
      View subscriptionAdReportSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAdReportSummaryView == null) {
        break missingId;
      }
      SubscriptionAdReportSummaryViewBinding binding_subscriptionAdReportSummaryView = SubscriptionAdReportSummaryViewBinding.bind(subscriptionAdReportSummaryView);

      id = R.id.video_view_wrapper;
      ConstraintLayout videoViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoViewWrapper == null) {
        break missingId;
      }

      id = R.id.video_views_by_age;
      BarChart videoViewsByAge = ViewBindings.findChildViewById(rootView, id);
      if (videoViewsByAge == null) {
        break missingId;
      }

      id = R.id.video_views_by_age_label;
      TextView videoViewsByAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (videoViewsByAgeLabel == null) {
        break missingId;
      }

      id = R.id.video_views_by_gender;
      PieChart videoViewsByGender = ViewBindings.findChildViewById(rootView, id);
      if (videoViewsByGender == null) {
        break missingId;
      }

      id = R.id.video_views_by_gender_label;
      TextView videoViewsByGenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (videoViewsByGenderLabel == null) {
        break missingId;
      }

      id = R.id.video_views_chart_label;
      TextView videoViewsChartLabel = ViewBindings.findChildViewById(rootView, id);
      if (videoViewsChartLabel == null) {
        break missingId;
      }

      id = R.id.video_views_pie_chart;
      PieChart videoViewsPieChart = ViewBindings.findChildViewById(rootView, id);
      if (videoViewsPieChart == null) {
        break missingId;
      }

      id = R.id.view_lead_page;
      FrameLayout viewLeadPage = ViewBindings.findChildViewById(rootView, id);
      if (viewLeadPage == null) {
        break missingId;
      }

      id = R.id.view_lead_page_text;
      TextView viewLeadPageText = ViewBindings.findChildViewById(rootView, id);
      if (viewLeadPageText == null) {
        break missingId;
      }

      id = R.id.zip_code;
      TextView zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      id = R.id.zip_codes_wrapper;
      LinearLayout zipCodesWrapper = ViewBindings.findChildViewById(rootView, id);
      if (zipCodesWrapper == null) {
        break missingId;
      }

      id = R.id.zip_spinner;
      // zip_spinner is the 44th and last lookup, so reaching the return below means all 44 were
      // found.
      AppCompatSpinner zipSpinner = ViewBindings.findChildViewById(rootView, id);
      if (zipSpinner == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, with the two nested bindings in
      // place of the raw views found for them. The cast to CoordinatorLayout throws
      // ClassCastException if the layout root has another type, and it runs only after every child
      // has been found.
      return new SubscriptionAdReportActivityBinding((CoordinatorLayout) rootView,
          adTotalLeadsLabel, adTotalLeadsValue, adVideoViewsLabel, adVideoViewsValue, adViewsByAge,
          adViewsByAgeLabel, adViewsByGender, adViewsByGenderLabel, adViewsChartLabel,
          adViewsLabel, adViewsPieChart, adViewsValue, appBarLayout, chartLabel,
          demographicsSection, emptyPerformanceView, emptySetLeads, fbDivider,
          binding_zenribexToolbar, hsMediaView, igDivider, leadsSection, leadsSectionHeader,
          lineChart, lineChartWrapper, performanceBody, performanceSection, previewsSection,
          scrollContent, seeAdFb, seeAdIg, binding_subscriptionAdReportSummaryView, videoViewWrapper,
          videoViewsByAge, videoViewsByAgeLabel, videoViewsByGender, videoViewsByGenderLabel,
          videoViewsChartLabel, videoViewsPieChart, viewLeadPage, viewLeadPageText, zipCode,
          zipCodesWrapper, zipSpinner);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry for the
    // message. It throws Resources.NotFoundException instead if these resources do not know the
    // id. The local named missingId does not clash with the block label of the same name, because
    // Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked exception, so callers of bind and inflate need no throws clause; concat
    // joins the fixed prefix and the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
