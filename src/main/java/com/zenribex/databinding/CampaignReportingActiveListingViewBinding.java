/*
 * Binds the campaign_reporting_active_listing_view layout, whose root is a
 * CampaignReportingActiveCampaign, to typed fields for thirteen required children: text views, a
 * ProgressBar and a CircleProgressBar, layouts, an image view, a plain View and two guidelines.
 * The root is exposed twice, through getRoot and as activeCampaignCardView, and bind fills both
 * from the same cast object. The inflate overloads feed bind. bind checks each child in a fixed
 * order and throws with the resource name of the first one missing.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.listingads3.views.CampaignReportingActiveCampaign;
import com.zenribex.ads.subscriptionAd.views.CircleProgressBar;

public final class CampaignReportingActiveListingViewBinding implements ViewBinding {
  /**
   * Same object as activeCampaignCardView; getRoot returns this reference.
   */
  @NonNull
  private final CampaignReportingActiveCampaign rootView;

  /**
   * Not found by id: bind assigns the root itself here, so this field and getRoot() refer to one
   * instance.
   */
  @NonNull
  public final CampaignReportingActiveCampaign activeCampaignCardView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomGradient;

  @NonNull
  public final TextView cityStateZip;

  @NonNull
  public final LinearLayout containerHolder;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final TextView percentCompleteText;

  @NonNull
  public final ProgressBar platformCompletionProgress;

  @NonNull
  public final LinearLayout platformPercentCompleteHolder;

  @NonNull
  public final FrameLayout previewWrapper;

  /**
   * R.id.progress maps to a CircleProgressBar here but to a FrameLayout in the history layout, so
   * the id alone does not fix the view type.
   */
  @NonNull
  public final CircleProgressBar progress;

  @NonNull
  public final ImageView propertyImage;

  @NonNull
  public final ConstraintLayout propertyView;

  @NonNull
  public final TextView streetAddress;

  /**
   * Private; receives the root twice, as rootView and as activeCampaignCardView, and only stores
   * the references.
   */
  private CampaignReportingActiveListingViewBinding(
      @NonNull CampaignReportingActiveCampaign rootView,
      @NonNull CampaignReportingActiveCampaign activeCampaignCardView,
      @NonNull View bottomGradient, @NonNull TextView cityStateZip,
      @NonNull LinearLayout containerHolder, @NonNull Guideline guideline14,
      @NonNull Guideline guideline8, @NonNull TextView percentCompleteText,
      @NonNull ProgressBar platformCompletionProgress,
      @NonNull LinearLayout platformPercentCompleteHolder, @NonNull FrameLayout previewWrapper,
      @NonNull CircleProgressBar progress, @NonNull ImageView propertyImage,
      @NonNull ConstraintLayout propertyView, @NonNull TextView streetAddress) {
    this.rootView = rootView;
    this.activeCampaignCardView = activeCampaignCardView;
    this.bottomGradient = bottomGradient;
    this.cityStateZip = cityStateZip;
    this.containerHolder = containerHolder;
    this.guideline14 = guideline14;
    this.guideline8 = guideline8;
    this.percentCompleteText = percentCompleteText;
    this.platformCompletionProgress = platformCompletionProgress;
    this.platformPercentCompleteHolder = platformPercentCompleteHolder;
    this.previewWrapper = previewWrapper;
    this.progress = progress;
    this.propertyImage = propertyImage;
    this.propertyView = propertyView;
    this.streetAddress = streetAddress;
  }

  @Override
  @NonNull
  public CampaignReportingActiveCampaign getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static CampaignReportingActiveListingViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignReportingActiveListingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root; a non-null parent is used only to
    // build layout params here.
    View root = inflater.inflate(R.layout.campaign_reporting_active_listing_view, parent, false);
    // Attaching happens by hand, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignReportingActiveListingViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing child can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block with id naming the missing view, and the
    // throw after it reads that id.
    missingId: {
      // This cast runs before any child lookup, so a root of another type throws
      // ClassCastException before any search, unlike the other bindings, which cast last.
      CampaignReportingActiveCampaign activeCampaignCardView =
          (CampaignReportingActiveCampaign) rootView;
      id = R.id.bottomGradient;
      // findChildViewById returns null when no view under rootView carries this id, which ends the
      // block.
      View bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.city_state_zip;
      TextView cityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (cityStateZip == null) {
        break missingId;
      }

      id = R.id.container_holder;
      LinearLayout containerHolder = ViewBindings.findChildViewById(rootView, id);
      if (containerHolder == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.percent_complete_text;
      TextView percentCompleteText = ViewBindings.findChildViewById(rootView, id);
      if (percentCompleteText == null) {
        break missingId;
      }

      id = R.id.platform_completion_progress;
      ProgressBar platformCompletionProgress = ViewBindings.findChildViewById(rootView, id);
      if (platformCompletionProgress == null) {
        break missingId;
      }

      id = R.id.platform_percent_complete_holder;
      LinearLayout platformPercentCompleteHolder = ViewBindings.findChildViewById(rootView, id);
      if (platformPercentCompleteHolder == null) {
        break missingId;
      }

      id = R.id.preview_wrapper;
      FrameLayout previewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (previewWrapper == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.property_image;
      ImageView propertyImage = ViewBindings.findChildViewById(rootView, id);
      if (propertyImage == null) {
        break missingId;
      }

      id = R.id.property_view;
      ConstraintLayout propertyView = ViewBindings.findChildViewById(rootView, id);
      if (propertyView == null) {
        break missingId;
      }

      id = R.id.street_address;
      TextView streetAddress = ViewBindings.findChildViewById(rootView, id);
      if (streetAddress == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; rootView is cast again for the root
      // field, giving the same object as activeCampaignCardView.
      return new CampaignReportingActiveListingViewBinding((CampaignReportingActiveCampaign) rootView, activeCampaignCardView, bottomGradient, cityStateZip, containerHolder, guideline14, guideline8, percentCompleteText, platformCompletionProgress, platformPercentCompleteHolder, previewWrapper, progress, propertyImage, propertyView, streetAddress);
    }
    // Example: if street_address is the only view missing, the twelve earlier lookups pass, id
    // holds R.id.street_address, and the message ends with its name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
