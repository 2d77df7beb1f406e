/*
 * Binds the campaign reporting screen's scrolling layout, whose root is a LinearLayout. Besides
 * plain views found by id, eight of its entries are included sub-layouts: bind finds each
 * container view and passes it to that sub-layout's own bind, keeping the returned binding as a
 * field, so the whole tree is bound in one call. A missing view ends bind with a
 * NullPointerException, and campaignReportingLayoutView and getRoot refer to the same root object.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;

public final class CampaignReportingLayoutsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderSectionLayout advancedAnalytics;

  @NonNull
  public final LinearLayout campaignReportHolder;

  @NonNull
  public final CampaignReportingActiveListingViewBinding campaignReportingActiveListing;

  @NonNull
  public final CampaignReportingAdvancedOptionsBinding campaignReportingAdvancedOptions;

  @NonNull
  public final CampaignReportingAnalyticsViewBinding campaignReportingAnalyticsView;

  @NonNull
  public final CampaignReportingHistoryViewBinding campaignReportingHistoryView;

  /**
   * Built by CampaignReportingInsightsViewBinding.bind, which requires the view with id
   * campaign_reporting_insights_view to be a CampaignInsightsView holding its own header, row
   * container and progress frame.
   */
  @NonNull
  public final CampaignReportingInsightsViewBinding campaignReportingInsightsView;

  /**
   * Holds the root itself, so it and getRoot return one object.
   */
  @NonNull
  public final LinearLayout campaignReportingLayoutView;

  @NonNull
  public final CampaignReportingLiveCampaignViewBinding campaignReportingLiveCampaignView;

  @NonNull
  public final CampaignReportingPerformanceTabBinding campaignReportingPerformanceTab;

  @NonNull
  public final RestartExtendCampaignViewBinding restartExtendCampaignView;

  @NonNull
  public final NestedScrollView scrollingContent;

  private CampaignReportingLayoutsViewBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderSectionLayout advancedAnalytics,
      @NonNull LinearLayout campaignReportHolder,
      @NonNull CampaignReportingActiveListingViewBinding campaignReportingActiveListing,
      @NonNull CampaignReportingAdvancedOptionsBinding campaignReportingAdvancedOptions,
      @NonNull CampaignReportingAnalyticsViewBinding campaignReportingAnalyticsView,
      @NonNull CampaignReportingHistoryViewBinding campaignReportingHistoryView,
      @NonNull CampaignReportingInsightsViewBinding campaignReportingInsightsView,
      @NonNull LinearLayout campaignReportingLayoutView,
      @NonNull CampaignReportingLiveCampaignViewBinding campaignReportingLiveCampaignView,
      @NonNull CampaignReportingPerformanceTabBinding campaignReportingPerformanceTab,
      @NonNull RestartExtendCampaignViewBinding restartExtendCampaignView,
      @NonNull NestedScrollView scrollingContent) {
    this.rootView = rootView;
    this.advancedAnalytics = advancedAnalytics;
    this.campaignReportHolder = campaignReportHolder;
    this.campaignReportingActiveListing = campaignReportingActiveListing;
    this.campaignReportingAdvancedOptions = campaignReportingAdvancedOptions;
    this.campaignReportingAnalyticsView = campaignReportingAnalyticsView;
    this.campaignReportingHistoryView = campaignReportingHistoryView;
    this.campaignReportingInsightsView = campaignReportingInsightsView;
    this.campaignReportingLayoutView = campaignReportingLayoutView;
    this.campaignReportingLiveCampaignView = campaignReportingLiveCampaignView;
    this.campaignReportingPerformanceTab = campaignReportingPerformanceTab;
    this.restartExtendCampaignView = restartExtendCampaignView;
    this.scrollingContent = scrollingContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignReportingLayoutsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignReportingLayoutsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters; the view is added below
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.campaign_reporting_layouts_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignReportingLayoutsViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; a null result breaks out of the labeled block, and the id
    // left here names the missing view in the exception.
    int id;
    missingId: {
      id = R.id.advanced_analytics;
      HeaderSectionLayout advancedAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (advancedAnalytics == null) {
        break missingId;
      }

      id = R.id.campaign_report_holder;
      LinearLayout campaignReportHolder = ViewBindings.findChildViewById(rootView, id);
      if (campaignReportHolder == null) {
        break missingId;
      }

      id = R.id.campaign_reporting_active_listing;
      // Included layouts are fetched as plain Views and only then handed to their own binding
      // class, which resolves the views inside them.
      View campaignReportingActiveListing = ViewBindings.findChildViewById(rootView, id);
      if (campaignReportingActiveListing == null) {
        break missingId;
      }
      // Each sub-binding is built right after its container is found, before the next id is looked
      // up, so work is done in the same order as the fields are declared.
      CampaignReportingActiveListingViewBinding bindingCampaignReportingActiveListing = CampaignReportingActiveListingViewBinding.bind(campaignReportingActiveListing);

      id = R.id.campaign_reporting_advanced_options;
      View campaignReportingAdvancedOptions = ViewBindings.findChildViewById(rootView, id);
      if (campaignReportingAdvancedOptions == null) {
        break missingId;
      }
      CampaignReportingAdvancedOptionsBinding bindingCampaignReportingAdvancedOptions = CampaignReportingAdvancedOptionsBinding.bind(campaignReportingAdvancedOptions);

      id = R.id.campaign_reporting_analytics_view;
      View campaignReportingAnalyticsView = ViewBindings.findChildViewById(rootView, id);
      if (campaignReportingAnalyticsView == null) {
        break missingId;
      }
      CampaignReportingAnalyticsViewBinding bindingCampaignReportingAnalyticsView = CampaignReportingAnalyticsViewBinding.bind(campaignReportingAnalyticsView);

      id = R.id.campaign_reporting_history_view;
      View campaignReportingHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (campaignReportingHistoryView == null) {
        break missingId;
      }
      CampaignReportingHistoryViewBinding bindingCampaignReportingHistoryView = CampaignReportingHistoryViewBinding.bind(campaignReportingHistoryView);

      id = R.id.campaign_reporting_insights_view;
      View campaignReportingInsightsView = ViewBindings.findChildViewById(rootView, id);
      if (campaignReportingInsightsView == null) {
        break missingId;
      }
      // CampaignReportingInsightsViewBinding.bind looks up its own children and casts this view to
      // CampaignInsightsView, so a problem there throws from inside that call, before any later
      // lookup in this method runs.
      CampaignReportingInsightsViewBinding bindingCampaignReportingInsightsView = CampaignReportingInsightsViewBinding.bind(campaignReportingInsightsView);

      // The root needs no lookup; the cast assumes the root is a LinearLayout, which the return
      // type of getRoot also requires.
      LinearLayout campaignReportingLayoutView = (LinearLayout) rootView;

      id = R.id.campaign_reporting_live_campaign_view;
      View campaignReportingLiveCampaignView = ViewBindings.findChildViewById(rootView, id);
      if (campaignReportingLiveCampaignView == null) {
        break missingId;
      }
      // CampaignReportingLiveCampaignViewBinding.bind expects this view to be a LiveCampaignView
      // holding its header, row container, text and holder, and throws on its own if any of those
      // is absent.
      CampaignReportingLiveCampaignViewBinding bindingCampaignReportingLiveCampaignView = CampaignReportingLiveCampaignViewBinding.bind(campaignReportingLiveCampaignView);

      id = R.id.campaign_reporting_performance_tab;
      View campaignReportingPerformanceTab = ViewBindings.findChildViewById(rootView, id);
      if (campaignReportingPerformanceTab == null) {
        break missingId;
      }
      CampaignReportingPerformanceTabBinding bindingCampaignReportingPerformanceTab = CampaignReportingPerformanceTabBinding.bind(campaignReportingPerformanceTab);

      id = R.id.restart_extend_campaign_view;
      View restartExtendCampaignView = ViewBindings.findChildViewById(rootView, id);
      if (restartExtendCampaignView == null) {
        break missingId;
      }
      RestartExtendCampaignViewBinding bindingRestartExtendCampaignView = RestartExtendCampaignViewBinding.bind(restartExtendCampaignView);

      id = R.id.scrolling_content;
      // The scroll view is looked up last; if it is missing, the sub-bindings built above are
      // dropped along with the exception.
      NestedScrollView scrollingContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollingContent == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object as
      // campaignReportingLayoutView.
      return new CampaignReportingLayoutsViewBinding((LinearLayout) rootView, advancedAnalytics,
          campaignReportHolder, bindingCampaignReportingActiveListing,
          bindingCampaignReportingAdvancedOptions, bindingCampaignReportingAnalyticsView,
          bindingCampaignReportingHistoryView, bindingCampaignReportingInsightsView,
          campaignReportingLayoutView, bindingCampaignReportingLiveCampaignView,
          bindingCampaignReportingPerformanceTab, bindingRestartExtendCampaignView,
          scrollingContent);
    }
    // Reached only through a break; e.g. if campaign_reporting_history_view is absent, the four
    // lookups before it succeeded, id still holds the history view's id, and its resource name
    // becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
