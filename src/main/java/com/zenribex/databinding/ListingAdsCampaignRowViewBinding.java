/*
 * Holds typed references to the views of a campaign row laid out under a ConstraintLayout root.
 * Either inflate builds the layout and passes its root to bind. bind finds each of seven required
 * children by id in a fixed order and throws, naming the first one that is absent. The resulting
 * object is immutable and exposes only those views plus the root through getRoot.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class ListingAdsCampaignRowViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView campaignAction;

  @NonNull
  public final TextView campaignAddress;

  @NonNull
  public final ImageView campaignImage;

  @NonNull
  public final ProgressBar campaignProgress;

  @NonNull
  public final TextView campaignState;

  @NonNull
  public final Guideline guideline15;

  private ListingAdsCampaignRowViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull TextView campaignAction,
      @NonNull TextView campaignAddress, @NonNull ImageView campaignImage,
      @NonNull ProgressBar campaignProgress, @NonNull TextView campaignState,
      @NonNull Guideline guideline15) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.campaignAction = campaignAction;
    this.campaignAddress = campaignAddress;
    this.campaignImage = campaignImage;
    this.campaignProgress = campaignProgress;
    this.campaignState = campaignState;
    this.guideline15 = guideline15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingAdsCampaignRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root receives no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingAdsCampaignRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for parent's type
    // without adding the view, so the returned root is the row itself and not parent.
    View root = inflater.inflate(R.layout.listing_ads_campaign_row_view, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, so callers
    // that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingAdsCampaignRowViewBinding bind(@NonNull View rootView) {
    // Shared across every lookup so that the failure path below knows which id was requested last.
    int id;
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.campaign_action;
      TextView campaignAction = ViewBindings.findChildViewById(rootView, id);
      if (campaignAction == null) {
        break missingId;
      }

      id = R.id.campaign_address;
      TextView campaignAddress = ViewBindings.findChildViewById(rootView, id);
      if (campaignAddress == null) {
        break missingId;
      }

      id = R.id.campaign_image;
      ImageView campaignImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignImage == null) {
        break missingId;
      }

      id = R.id.campaign_progress;
      ProgressBar campaignProgress = ViewBindings.findChildViewById(rootView, id);
      if (campaignProgress == null) {
        break missingId;
      }

      id = R.id.campaign_state;
      TextView campaignState = ViewBindings.findChildViewById(rootView, id);
      if (campaignState == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root passed to bind
      // throws ClassCastException, but only after every child lookup has succeeded.
      return new ListingAdsCampaignRowViewBinding((ConstraintLayout) rootView, backgroundImage,
          campaignAction, campaignAddress, campaignImage, campaignProgress, campaignState,
          guideline15);
    }
    // For example, if campaign_progress is the first absent child, id still holds its value here,
    // and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
