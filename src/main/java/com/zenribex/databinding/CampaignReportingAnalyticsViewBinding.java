/*
 * Binds the campaign_reporting_analytics_view layout, whose root is a CampaignAnalyticsView, to
 * two required children: a HeaderSectionLayout and a LinearLayout. The inflate overloads inflate
 * without attaching, add the root to a parent by hand when asked, and pass it to bind. bind finds
 * campaign_analytics and then campaign_analytics_row_view. It throws naming the first missing id,
 * and casts the root only once both children are found.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.listingads3.ui.reporting.analytics.CampaignAnalyticsView;
import com.zenribex.core.view.HeaderSectionLayout;

public final class CampaignReportingAnalyticsViewBinding implements ViewBinding {
  @NonNull
  private final CampaignAnalyticsView rootView;

  @NonNull
  public final HeaderSectionLayout campaignAnalytics;

  @NonNull
  public final LinearLayout campaignAnalyticsRowView;

  private CampaignReportingAnalyticsViewBinding(@NonNull CampaignAnalyticsView rootView,
      @NonNull HeaderSectionLayout campaignAnalytics,
      @NonNull LinearLayout campaignAnalyticsRowView) {
    this.rootView = rootView;
    this.campaignAnalytics = campaignAnalytics;
    this.campaignAnalyticsRowView = campaignAnalyticsRowView;
  }

  @Override
  @NonNull
  public CampaignAnalyticsView getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignReportingAnalyticsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays unattached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignReportingAnalyticsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; with attachToParent true the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.campaign_reporting_analytics_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignReportingAnalyticsViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing child can be named in the error.
    int id;
    // With two lookups, id ends as campaign_analytics if the first fails and
    // campaign_analytics_row_view if only the second fails; the throw after the block reports it.
    missingId: {
      id = R.id.campaign_analytics;
      HeaderSectionLayout campaignAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (campaignAnalytics == null) {
        break missingId;
      }

      id = R.id.campaign_analytics_row_view;
      LinearLayout campaignAnalyticsRowView = ViewBindings.findChildViewById(rootView, id);
      if (campaignAnalyticsRowView == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a missing child is reported before a
      // wrong root type would throw ClassCastException.
      return new CampaignReportingAnalyticsViewBinding((CampaignAnalyticsView) rootView,
          campaignAnalytics, campaignAnalyticsRowView);
    }
    // Converts the numeric id to its package:id/entry name so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
