/*
 * Binds the start-new-campaign reporting layout, whose root is a CampaignReportNewCampaignView
 * containing a recycler list, a section header, a progress frame and a title. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up four children by ID and
 * reuses the cast root for the startNewCampaignView field. That field and rootView therefore refer
 * to the same object.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.listingads3.ui.reporting.newcampaign.CampaignReportNewCampaignView;
import com.zenribex.core.view.HeaderSectionLayout;

public final class CampaignReportingStartNewCampaignBinding implements ViewBinding {
  /**
   * Holds the same object as startNewCampaignView; getRoot and that field can be used
   * interchangeably.
   */
  @NonNull
  private final CampaignReportNewCampaignView rootView;

  /**
   * The campaign list; the binding supplies only the view, not any adapter or layout manager.
   */
  @NonNull
  public final RecyclerView campaignRecyclerView;

  /**
   * Custom header view from the core view package, located by ID like the other children.
   */
  @NonNull
  public final HeaderSectionLayout campaignsSectionNewCampaignHeader;

  @NonNull
  public final FrameLayout progress;

  /**
   * Not looked up by ID: it is the root cast to its custom type.
   */
  @NonNull
  public final CampaignReportNewCampaignView startNewCampaignView;

  @NonNull
  public final TextView titleText;

  private CampaignReportingStartNewCampaignBinding(@NonNull CampaignReportNewCampaignView rootView,
      @NonNull RecyclerView campaignRecyclerView,
      @NonNull HeaderSectionLayout campaignsSectionNewCampaignHeader,
      @NonNull FrameLayout progress,
      @NonNull CampaignReportNewCampaignView startNewCampaignView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.campaignRecyclerView = campaignRecyclerView;
    this.campaignsSectionNewCampaignHeader = campaignsSectionNewCampaignHeader;
    this.progress = progress;
    this.startNewCampaignView = startNewCampaignView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CampaignReportNewCampaignView getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignReportingStartNewCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignReportingStartNewCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches afterwards, so the value returned and later bound is always the
    // inflated root.
    View root = inflater.inflate(R.layout.campaign_reporting_start_new_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignReportingStartNewCampaignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order; a missing recycler view is reported before a missing header,
      // whatever else is absent.
      id = R.id.campaign_recycler_view;
      RecyclerView campaignRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (campaignRecyclerView == null) {
        break missingId;
      }

      id = R.id.campaigns_section_new_campaign_header;
      HeaderSectionLayout campaignsSectionNewCampaignHeader = ViewBindings.findChildViewById(rootView, id);
      if (campaignsSectionNewCampaignHeader == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // This cast happens before the title lookup, so a root of the wrong type fails with
      // ClassCastException even when titleText would also be missing.
      CampaignReportNewCampaignView startNewCampaignView = (CampaignReportNewCampaignView) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CampaignReportingStartNewCampaignBinding((CampaignReportNewCampaignView) rootView,
          campaignRecyclerView, campaignsSectionNewCampaignHeader, progress, startNewCampaignView,
          titleText);
    }
    // id is the last ID assigned before the break, which is the failed one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
