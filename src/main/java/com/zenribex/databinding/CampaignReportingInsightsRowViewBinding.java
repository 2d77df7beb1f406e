/*
 * Holds typed references to the four views of the insights row layout, found under a root view.
 * inflate adds the layout's content straight into the given parent and then binds against that
 * same parent, so the parent itself becomes the binding's root. bind can also be called on its own
 * for a view tree that is already built. Instances come only from these static methods, since the
 * constructor is private.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class CampaignReportingInsightsRowViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView campaignInsightsDescriptionText;

  @NonNull
  public final ImageView campaignInsightsImage;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView linkIcon;

  private CampaignReportingInsightsRowViewBinding(@NonNull View rootView,
      @NonNull TextView campaignInsightsDescriptionText, @NonNull ImageView campaignInsightsImage,
      @NonNull View divider, @NonNull ImageView linkIcon) {
    this.rootView = rootView;
    this.campaignInsightsDescriptionText = campaignInsightsDescriptionText;
    this.campaignInsightsImage = campaignInsightsImage;
    this.divider = divider;
    this.linkIcon = linkIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignReportingInsightsRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the inflated content to parent, and parent is then the
    // root passed to bind, so a null parent is rejected up front with an exception naming it
    // rather than failing later.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.campaign_reporting_insights_row_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CampaignReportingInsightsRowViewBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup just tried, so when a lookup returns null and breaks
    // out of the labeled block, the message below names that first missing view; later ids are
    // never checked.
    int id;
    missingId: {
      id = R.id.campaign_insights_description_text;
      TextView campaignInsightsDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (campaignInsightsDescriptionText == null) {
        break missingId;
      }

      id = R.id.campaign_insights_image;
      ImageView campaignInsightsImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignInsightsImage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.link_icon;
      ImageView linkIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkIcon == null) {
        break missingId;
      }

      return new CampaignReportingInsightsRowViewBinding(rootView, campaignInsightsDescriptionText,
          campaignInsightsImage, divider, linkIcon);
    }
    // Reached only through a break; e.g. if the image is absent, the description text was found,
    // id still holds the image's id, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
