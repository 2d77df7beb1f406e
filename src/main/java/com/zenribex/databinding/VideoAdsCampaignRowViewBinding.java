/*
 * Gives typed access to the views of the video_ads_campaign_row_view layout, a ConstraintLayout
 * root with two ImageViews, six TextViews, a LinearLayout and a Guideline. The inflate overloads
 * produce the root and pass it to bind; bind can also take a root inflated elsewhere. bind finds
 * the ten children by ID in a fixed order and constructs the object only when all exist, otherwise
 * it throws naming the first absent ID. Fields are final and set once by the private constructor.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class VideoAdsCampaignRowViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView campaignAddressVideo;

  @NonNull
  public final ImageView campaignImageVideo;

  /**
   * Guideline is a ConstraintLayout helper view; bind still requires it, so a layout without
   * guideline15 makes bind throw.
   */
  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final LinearLayout paymentPendingLayout;

  @NonNull
  public final TextView paymentPendingText;

  @NonNull
  public final TextView saturationScoreVideo;

  @NonNull
  public final TextView status;

  /**
   * Typed as TextView, so the view under update_payment_action_button must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView updatePaymentActionButton;

  @NonNull
  public final TextView zipCodes;

  private VideoAdsCampaignRowViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull TextView campaignAddressVideo,
      @NonNull ImageView campaignImageVideo, @NonNull Guideline guideline15,
      @NonNull LinearLayout paymentPendingLayout, @NonNull TextView paymentPendingText,
      @NonNull TextView saturationScoreVideo, @NonNull TextView status,
      @NonNull TextView updatePaymentActionButton, @NonNull TextView zipCodes) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.campaignAddressVideo = campaignAddressVideo;
    this.campaignImageVideo = campaignImageVideo;
    this.guideline15 = guideline15;
    this.paymentPendingLayout = paymentPendingLayout;
    this.paymentPendingText = paymentPendingText;
    this.saturationScoreVideo = saturationScoreVideo;
    this.status = status;
    this.updatePaymentActionButton = updatePaymentActionButton;
    this.zipCodes = zipCodes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAdsCampaignRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is inflated detached, with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAdsCampaignRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; the row is added to it only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.video_ads_campaign_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAdsCampaignRowViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves the failing ID for the message.
    int id;
    // Any null lookup breaks past the constructor call; because checks follow field order,
    // background_image is reported before any later missing ID.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.campaign_address_video;
      TextView campaignAddressVideo = ViewBindings.findChildViewById(rootView, id);
      if (campaignAddressVideo == null) {
        break missingId;
      }

      id = R.id.campaign_image_video;
      ImageView campaignImageVideo = ViewBindings.findChildViewById(rootView, id);
      if (campaignImageVideo == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.payment_pending_layout;
      LinearLayout paymentPendingLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentPendingLayout == null) {
        break missingId;
      }

      id = R.id.payment_pending_text;
      TextView paymentPendingText = ViewBindings.findChildViewById(rootView, id);
      if (paymentPendingText == null) {
        break missingId;
      }

      id = R.id.saturation_score_video;
      TextView saturationScoreVideo = ViewBindings.findChildViewById(rootView, id);
      if (saturationScoreVideo == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.update_payment_action_button;
      TextView updatePaymentActionButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePaymentActionButton == null) {
        break missingId;
      }

      id = R.id.zip_codes;
      TextView zipCodes = ViewBindings.findChildViewById(rootView, id);
      if (zipCodes == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new VideoAdsCampaignRowViewBinding((ConstraintLayout) rootView, backgroundImage,
          campaignAddressVideo, campaignImageVideo, guideline15, paymentPendingLayout,
          paymentPendingText, saturationScoreVideo, status, updatePaymentActionButton, zipCodes);
    }
    // The numeric ID is turned into its package:type/entry name so the message is readable; an ID
    // not found in these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
