/*
 * Wraps the inflated subscription ad report summary layout and holds direct references to its
 * campaign, price, score and payment-pending views. Callers either use one of the two inflate
 * methods, which both end in bind, or hand an already-inflated view straight to bind. bind looks
 * up each required child by ID in a fixed order and builds the instance only when all eight are
 * found, so every public field of a returned object is non-null.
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
import com.zenribex.core.view.HeaderSectionLayout;

public final class SubscriptionAdReportSummaryViewBinding implements ViewBinding {
  @NonNull
  private final HeaderSectionLayout rootView;

  @NonNull
  public final TextView campaignStatus;

  @NonNull
  public final TextView campaignZips;

  @NonNull
  public final TextView editCampaign;

  @NonNull
  public final LinearLayout paymentPendingLayoutVideoAds;

  @NonNull
  public final TextView paymentPendingText;

  @NonNull
  public final TextView pricePerMonth;

  @NonNull
  public final TextView saturationScore;

  @NonNull
  public final TextView updatePaymentActionButtonVideo;

  private SubscriptionAdReportSummaryViewBinding(@NonNull HeaderSectionLayout rootView,
      @NonNull TextView campaignStatus, @NonNull TextView campaignZips,
      @NonNull TextView editCampaign, @NonNull LinearLayout paymentPendingLayoutVideoAds,
      @NonNull TextView paymentPendingText, @NonNull TextView pricePerMonth,
      @NonNull TextView saturationScore, @NonNull TextView updatePaymentActionButtonVideo) {
    this.rootView = rootView;
    this.campaignStatus = campaignStatus;
    this.campaignZips = campaignZips;
    this.editCampaign = editCampaign;
    this.paymentPendingLayoutVideoAds = paymentPendingLayoutVideoAds;
    this.paymentPendingText = paymentPendingText;
    this.pricePerMonth = pricePerMonth;
    this.saturationScore = saturationScore;
    this.updatePaymentActionButtonVideo = updatePaymentActionButtonVideo;
  }

  @Override
  @NonNull
  public HeaderSectionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionAdReportSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params for the root and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionAdReportSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches manually afterwards, so the parent
    // still shapes the root's layout params while bind receives the layout root rather than the
    // parent. When attachToParent is true the parent must be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.subscription_ad_report_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionAdReportSummaryViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out of this block leaves id naming
    // the first view that was not found; views later in the order are never checked.
    missingId: {
      id = R.id.campaign_status;
      TextView campaignStatus = ViewBindings.findChildViewById(rootView, id);
      if (campaignStatus == null) {
        break missingId;
      }

      id = R.id.campaign_zips;
      TextView campaignZips = ViewBindings.findChildViewById(rootView, id);
      if (campaignZips == null) {
        break missingId;
      }

      id = R.id.edit_campaign;
      TextView editCampaign = ViewBindings.findChildViewById(rootView, id);
      if (editCampaign == null) {
        break missingId;
      }

      id = R.id.payment_pending_layout_video_ads;
      LinearLayout paymentPendingLayoutVideoAds = ViewBindings.findChildViewById(rootView, id);
      if (paymentPendingLayoutVideoAds == null) {
        break missingId;
      }

      id = R.id.payment_pending_text;
      TextView paymentPendingText = ViewBindings.findChildViewById(rootView, id);
      if (paymentPendingText == null) {
        break missingId;
      }

      id = R.id.price_per_month;
      TextView pricePerMonth = ViewBindings.findChildViewById(rootView, id);
      if (pricePerMonth == null) {
        break missingId;
      }

      id = R.id.saturation_score;
      TextView saturationScore = ViewBindings.findChildViewById(rootView, id);
      if (saturationScore == null) {
        break missingId;
      }

      id = R.id.update_payment_action_button_video;
      TextView updatePaymentActionButtonVideo = ViewBindings.findChildViewById(rootView, id);
      if (updatePaymentActionButtonVideo == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root cast happens here, after the
      // children are found.
      return new SubscriptionAdReportSummaryViewBinding((HeaderSectionLayout) rootView,
          campaignStatus, campaignZips, editCampaign, paymentPendingLayoutVideoAds,
          paymentPendingText, pricePerMonth, saturationScore, updatePaymentActionButtonVideo);
    }
    // Turns the numeric ID into its resource name in package:type/entry form for the message; for
    // example, if only price_per_month is absent, the first five lookups pass and that view's name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
