/*
 * Binds the live campaign section, whose root must be a LiveCampaignView, to its header, row
 * container, text view and holder container. The inflate methods create the layout unattached, add
 * it to parent on request and then call bind; bind can also be used directly on an existing view.
 * A missing child stops bind with a NullPointerException naming its id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.listingads3.ui.reporting.livecampaign.LiveCampaignView;
import com.zenribex.core.view.HeaderSectionLayout;

public final class CampaignReportingLiveCampaignViewBinding implements ViewBinding {
  @NonNull
  private final LiveCampaignView rootView;

  @NonNull
  public final HeaderSectionLayout campaignLive;

  @NonNull
  public final LinearLayout campaignLiveRowView;

  @NonNull
  public final TextView campaignLiveText;

  /**
   * Refers to the root itself, so it and getRoot return one object.
   */
  @NonNull
  public final LiveCampaignView campaignLiveView;

  @NonNull
  public final LinearLayout liveCampaignHolder;

  private CampaignReportingLiveCampaignViewBinding(@NonNull LiveCampaignView rootView,
      @NonNull HeaderSectionLayout campaignLive, @NonNull LinearLayout campaignLiveRowView,
      @NonNull TextView campaignLiveText, @NonNull LiveCampaignView campaignLiveView,
      @NonNull LinearLayout liveCampaignHolder) {
    this.rootView = rootView;
    this.campaignLive = campaignLive;
    this.campaignLiveRowView = campaignLiveRowView;
    this.campaignLiveText = campaignLiveText;
    this.campaignLiveView = campaignLiveView;
    this.liveCampaignHolder = liveCampaignHolder;
  }

  @Override
  @NonNull
  public LiveCampaignView getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignReportingLiveCampaignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignReportingLiveCampaignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only lends layout parameters; adding happens in the next
    // step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.campaign_reporting_live_campaign_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignReportingLiveCampaignViewBinding bind(@NonNull View rootView) {
    // id records the lookup being tried; a null result jumps to the throw with that id still set.
    int id;
    missingId: {
      id = R.id.campaign_live;
      HeaderSectionLayout campaignLive = ViewBindings.findChildViewById(rootView, id);
      if (campaignLive == null) {
        break missingId;
      }

      id = R.id.campaign_live_row_view;
      LinearLayout campaignLiveRowView = ViewBindings.findChildViewById(rootView, id);
      if (campaignLiveRowView == null) {
        break missingId;
      }

      id = R.id.campaign_live_text;
      TextView campaignLiveText = ViewBindings.findChildViewById(rootView, id);
      if (campaignLiveText == null) {
        break missingId;
      }

      // The root is cast only after the header, row container and text have been found, so a
      // missing child among those is reported before a wrong root type would raise
      // ClassCastException.
      LiveCampaignView campaignLiveView = (LiveCampaignView) rootView;

      id = R.id.live_campaign_holder;
      LinearLayout liveCampaignHolder = ViewBindings.findChildViewById(rootView, id);
      if (liveCampaignHolder == null) {
        break missingId;
      }

      return new CampaignReportingLiveCampaignViewBinding((LiveCampaignView) rootView, campaignLive,
          campaignLiveRowView, campaignLiveText, campaignLiveView, liveCampaignHolder);
    }
    // e.g. if live_campaign_holder is absent, the three earlier lookups and the cast succeeded,
    // and the message names live_campaign_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
