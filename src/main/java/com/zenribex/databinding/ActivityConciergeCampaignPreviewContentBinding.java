/*
 * A view binding for the campaign-preview content layout. inflate builds the view tree, and bind
 * finds each required child by ID, failing on the first one that is absent. The found views are
 * then exposed as final fields. The root must be a ConstraintLayout, and it is also exposed as
 * content.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.listingads3.ui.previews.CampaignPreviewView;

public final class ActivityConciergeCampaignPreviewContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CampaignPreviewView campaignPreview;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView titleText;

  private ActivityConciergeCampaignPreviewContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CampaignPreviewView campaignPreview, @NonNull ConstraintLayout content,
      @NonNull TextView continueButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.campaignPreview = campaignPreview;
    this.content = content;
    this.continueButton = continueButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConciergeCampaignPreviewContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConciergeCampaignPreviewContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards if asked, so the parent only supplies
    // layout params. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_concierge_campaign_preview_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConciergeCampaignPreviewContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID just
    // searched. Lookups run in the order campaign_preview, continue_button, title_text, so if both
    // buttons and text are absent, continue_button is the one reported.
    missingId: {
      id = R.id.campaign_preview;
      CampaignPreviewView campaignPreview = ((CampaignPreviewView) ViewBindings.findChildViewById(rootView, id));
      if (campaignPreview == null) {
        break missingId;
      }

      // content is the root itself, cast rather than searched for. A root of another type throws
      // ClassCastException here.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.continue_button;
      TextView continueButton = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (titleText == null) {
        break missingId;
      }

      return new ActivityConciergeCampaignPreviewContentBinding((ConstraintLayout) rootView,
          campaignPreview, content, continueButton, titleText);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
