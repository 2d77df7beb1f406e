/*
 * Gives typed access to a campaign history row whose root view is a
 * PlatformCampaignHistoryRowView. Both inflate overloads build the layout unattached and then bind
 * the new root, so lookups see only that row's own views. bind checks three required children in
 * order, reports the first missing id, and casts the root once all are present.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.listingads3.views.PlatformCampaignHistoryRowView;

public final class PlatformCampaignReportingHistoryRowViewBinding implements ViewBinding {
  @NonNull
  private final PlatformCampaignHistoryRowView rootView;

  @NonNull
  public final TextView campaignHistoryDate;

  @NonNull
  public final TextView campaignHistoryDescriptionText;

  @NonNull
  public final View divider;

  private PlatformCampaignReportingHistoryRowViewBinding(
      @NonNull PlatformCampaignHistoryRowView rootView, @NonNull TextView campaignHistoryDate,
      @NonNull TextView campaignHistoryDescriptionText, @NonNull View divider) {
    this.rootView = rootView;
    this.campaignHistoryDate = campaignHistoryDate;
    this.campaignHistoryDescriptionText = campaignHistoryDescriptionText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public PlatformCampaignHistoryRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformCampaignReportingHistoryRowViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater create layout parameters from parent
   * without adding the view; the view is added by hand only when attachToParent is true. That case
   * requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static PlatformCampaignReportingHistoryRowViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.platform_campaign_reporting__history_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformCampaignReportingHistoryRowViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.campaign_history_date;
      TextView campaignHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (campaignHistoryDate == null) {
        break missingId;
      }

      id = R.id.campaign_history_description_text;
      TextView campaignHistoryDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (campaignHistoryDescriptionText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast runs only after all three children are found, so a root of another class fails
      // with ClassCastException rather than the missing-view message.
      return new PlatformCampaignReportingHistoryRowViewBinding((PlatformCampaignHistoryRowView) rootView,
          campaignHistoryDate, campaignHistoryDescriptionText, divider);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
