/*
 * Binds the campaign insights section: the root, which must be a CampaignInsightsView, plus its
 * header, row container and progress frame, each looked up by id. Either inflate path builds the
 * layout, optionally adds it to a parent, and hands the result to bind, which fails with a
 * NullPointerException naming the first id it cannot find. The campaignInsightsView field and
 * getRoot return the same object.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.listingads3.ui.reporting.insights.CampaignInsightsView;
import com.zenribex.core.view.HeaderSectionLayout;

public final class CampaignReportingInsightsViewBinding implements ViewBinding {
  @NonNull
  private final CampaignInsightsView rootView;

  @NonNull
  public final HeaderSectionLayout campaignInsights;

  @NonNull
  public final LinearLayout campaignInsightsRowView;

  @NonNull
  public final CampaignInsightsView campaignInsightsView;

  @NonNull
  public final FrameLayout progress;

  private CampaignReportingInsightsViewBinding(@NonNull CampaignInsightsView rootView,
      @NonNull HeaderSectionLayout campaignInsights,
      @NonNull LinearLayout campaignInsightsRowView,
      @NonNull CampaignInsightsView campaignInsightsView, @NonNull FrameLayout progress) {
    this.rootView = rootView;
    this.campaignInsights = campaignInsights;
    this.campaignInsightsRowView = campaignInsightsRowView;
    this.campaignInsightsView = campaignInsightsView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CampaignInsightsView getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignReportingInsightsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignReportingInsightsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view, and adding is left to the next step; if attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.campaign_reporting_insights_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignReportingInsightsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.campaign_insights;
      HeaderSectionLayout campaignInsights = ViewBindings.findChildViewById(rootView, id);
      if (campaignInsights == null) {
        break missingId;
      }

      id = R.id.campaign_insights_row_view;
      LinearLayout campaignInsightsRowView = ViewBindings.findChildViewById(rootView, id);
      if (campaignInsightsRowView == null) {
        break missingId;
      }

      // The root itself is cast here, so a root of any other type ends bind with a
      // ClassCastException, but only after the header and row container have been found; a missing
      // one of those is reported first.
      CampaignInsightsView campaignInsightsView = (CampaignInsightsView) rootView;

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new CampaignReportingInsightsViewBinding((CampaignInsightsView) rootView,
          campaignInsights, campaignInsightsRowView, campaignInsightsView, progress);
    }
    // id still holds the value set just before the failed lookup, so the message names that view,
    // e.g. progress when only the frame is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
