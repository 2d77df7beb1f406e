/*
 * Binds the campaign overview screen, whose root is a CoordinatorLayout, to its app bar, bottom
 * sheet frame, header section and CampaignOverviewView, and to three included sub-layouts whose
 * own bindings are built during bind. inflate creates the layout unattached, adds it to parent
 * when asked, and hands it to bind. bind looks up each id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Callers reach views inside the
 * sub-layouts through the nested binding fields.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenribex.R;
import com.zenribex.ads.listingads3.ui.reporting.CampaignOverviewView;
import com.zenribex.core.view.HeaderSectionLayout;

public final class CampaignReportingOverviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bottomSheetWrapper;

  @NonNull
  public final HeaderSectionLayout campaignOverview;

  /**
   * Found by id and typed through the generic lookup; a view of another type under that id fails
   * with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CampaignOverviewView campaignReportingView;

  @NonNull
  public final CampaignReportsLayoutBinding campaignReportsLayout;

  @NonNull
  public final ZenribexToolbarBinding zenribexToolbar;

  @NonNull
  public final PlatformReportViewLayoutBinding platformsReport;

  private CampaignReportingOverviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout bottomSheetWrapper,
      @NonNull HeaderSectionLayout campaignOverview,
      @NonNull CampaignOverviewView campaignReportingView,
      @NonNull CampaignReportsLayoutBinding campaignReportsLayout,
      @NonNull ZenribexToolbarBinding zenribexToolbar,
      @NonNull PlatformReportViewLayoutBinding platformsReport) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomSheetWrapper = bottomSheetWrapper;
    this.campaignOverview = campaignOverview;
    this.campaignReportingView = campaignReportingView;
    this.campaignReportsLayout = campaignReportsLayout;
    this.zenribexToolbar = zenribexToolbar;
    this.platformsReport = platformsReport;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignReportingOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignReportingOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters; the view is added below
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.campaign_reporting_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignReportingOverviewBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so at any break it names the view that was just not
    // found.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_wrapper;
      FrameLayout bottomSheetWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetWrapper == null) {
        break missingId;
      }

      id = R.id.campaign_overview;
      HeaderSectionLayout campaignOverview = ViewBindings.findChildViewById(rootView, id);
      if (campaignOverview == null) {
        break missingId;
      }

      id = R.id.campaign_reporting_view;
      CampaignOverviewView campaignReportingView = ViewBindings.findChildViewById(rootView, id);
      if (campaignReportingView == null) {
        break missingId;
      }

      id = R.id.campaign_reports_layout;
      // Included sub-layouts are fetched as plain Views, then passed to their own binding's bind
      // so that their inner views are resolved in this same call.
      View campaignReportsLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignReportsLayout == null) {
        break missingId;
      }
      CampaignReportsLayoutBinding bindingCampaignReportsLayout = CampaignReportsLayoutBinding.bind(campaignReportsLayout);

      id = R.id.zenribex_toolbar;
      View zenribexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zenribexToolbar == null) {
        break missingId;
      }
      ZenribexToolbarBinding bindingZenribexToolbar = ZenribexToolbarBinding.bind(zenribexToolbar);

      id = R.id.platforms_report;
      View platformsReport = ViewBindings.findChildViewById(rootView, id);
      if (platformsReport == null) {
        break missingId;
      }
      // This is the last of seven lookups; only when all of them have succeeded is the root cast
      // and the binding built.
      PlatformReportViewLayoutBinding bindingPlatformsReport = PlatformReportViewLayoutBinding.bind(platformsReport);

      // The root is cast to CoordinatorLayout only here, after all lookups, so a missing child is
      // reported before a wrong root type would be.
      return new CampaignReportingOverviewBinding((CoordinatorLayout) rootView, appBarLayout,
          bottomSheetWrapper, campaignOverview, campaignReportingView, bindingCampaignReportsLayout,
          bindingZenribexToolbar, bindingPlatformsReport);
    }
    // e.g. if zenribex_toolbar is absent, the first five lookups succeeded, the message names
    // zenribex_toolbar, and platforms_report is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
