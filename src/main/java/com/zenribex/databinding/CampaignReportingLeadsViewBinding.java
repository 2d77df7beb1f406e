/*
 * Binds the campaign leads section, whose root must be a CampaignReportLeadsView, to its section
 * container, header, bottom divider and the image with id empty_set_leads. Both inflate variants
 * build the layout without attaching it, optionally add it to a parent, and pass it to bind. bind
 * fails with a NullPointerException naming the first absent id, and campaignReportingLeads is the
 * same object as the root.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.listingads3.ui.reporting.leads.CampaignReportLeadsView;
import com.zenribex.core.view.HeaderSectionLayout;

public final class CampaignReportingLeadsViewBinding implements ViewBinding {
  @NonNull
  private final CampaignReportLeadsView rootView;

  @NonNull
  public final CampaignReportLeadsView campaignReportingLeads;

  @NonNull
  public final LinearLayout campaignsLeadsSection;

  @NonNull
  public final HeaderSectionLayout campaignsSectionLeadsHeader;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView emptySetLeads;

  private CampaignReportingLeadsViewBinding(@NonNull CampaignReportLeadsView rootView,
      @NonNull CampaignReportLeadsView campaignReportingLeads,
      @NonNull LinearLayout campaignsLeadsSection,
      @NonNull HeaderSectionLayout campaignsSectionLeadsHeader, @NonNull View dividerBottom,
      @NonNull ImageView emptySetLeads) {
    this.rootView = rootView;
    this.campaignReportingLeads = campaignReportingLeads;
    this.campaignsLeadsSection = campaignsLeadsSection;
    this.campaignsSectionLeadsHeader = campaignsSectionLeadsHeader;
    this.dividerBottom = dividerBottom;
    this.emptySetLeads = emptySetLeads;
  }

  @Override
  @NonNull
  public CampaignReportLeadsView getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignReportingLeadsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignReportingLeadsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only provides layout parameters; when attachToParent is true
    // the view is added afterwards, which fails if parent is null.
    View root = inflater.inflate(R.layout.campaign_reporting_leads_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignReportingLeadsViewBinding bind(@NonNull View rootView) {
    // The first statement in the block is a cast, not a lookup, so id is assigned later; every
    // break happens after id has been set, so the throw below always has a defined id.
    int id;
    missingId: {
      // Unlike the lookups, this cast comes first, so a root of the wrong type throws
      // ClassCastException before any child id is checked.
      CampaignReportLeadsView campaignReportingLeads = (CampaignReportLeadsView) rootView;

      id = R.id.campaigns_leads_section;
      LinearLayout campaignsLeadsSection = ViewBindings.findChildViewById(rootView, id);
      if (campaignsLeadsSection == null) {
        break missingId;
      }

      id = R.id.campaigns_section_leads_header;
      HeaderSectionLayout campaignsSectionLeadsHeader = ViewBindings.findChildViewById(rootView, id);
      if (campaignsSectionLeadsHeader == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.empty_set_leads;
      ImageView emptySetLeads = ViewBindings.findChildViewById(rootView, id);
      if (emptySetLeads == null) {
        break missingId;
      }

      return new CampaignReportingLeadsViewBinding((CampaignReportLeadsView) rootView,
          campaignReportingLeads, campaignsLeadsSection, campaignsSectionLeadsHeader, dividerBottom,
          emptySetLeads);
    }
    // e.g. if divider_bottom is missing, the section and header were found, id holds
    // divider_bottom's id, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
