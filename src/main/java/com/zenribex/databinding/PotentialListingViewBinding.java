/*
 * Gives typed access to the ten child views of potential_listing_view, among them two guidelines,
 * a gradient view and a CircleProgressBar. inflate creates a detached root, attaches it only when
 * asked, then calls bind. bind requires every child id to be present, checks them in declaration
 * order, and throws an error naming the first one missing. A binding it returns therefore never
 * holds a null field.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.subscriptionAd.views.CircleProgressBar;

public final class PotentialListingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View bottomGradient;

  @NonNull
  public final TextView cityStateZip;

  /**
   * The guidelines are required like any other view: removing one from the layout makes bind
   * throw, even though guidelines only position other views.
   */
  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final TextView previewReady;

  @NonNull
  public final FrameLayout previewWrapper;

  /**
   * R.id.progress is the same id constant that PossibleListingsFragmentBinding binds as a
   * FrameLayout; the class used here comes from this layout only.
   */
  @NonNull
  public final CircleProgressBar progress;

  @NonNull
  public final ImageView propertyImage;

  @NonNull
  public final TextView streetAddress;

  @NonNull
  public final TextView tapToPreview;

  private PotentialListingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomGradient, @NonNull TextView cityStateZip, @NonNull Guideline guideline14,
      @NonNull Guideline guideline8, @NonNull TextView previewReady,
      @NonNull FrameLayout previewWrapper, @NonNull CircleProgressBar progress,
      @NonNull ImageView propertyImage, @NonNull TextView streetAddress,
      @NonNull TextView tapToPreview) {
    this.rootView = rootView;
    this.bottomGradient = bottomGradient;
    this.cityStateZip = cityStateZip;
    this.guideline14 = guideline14;
    this.guideline8 = guideline8;
    this.previewReady = previewReady;
    this.previewWrapper = previewWrapper;
    this.progress = progress;
    this.propertyImage = propertyImage;
    this.streetAddress = streetAddress;
    this.tapToPreview = tapToPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PotentialListingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PotentialListingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching the view;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.potential_listing_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PotentialListingViewBinding bind(@NonNull View rootView) {
    int id;
    // Example: if street_address is missing, the eight earlier lookups succeed, id is left at
    // R.id.street_address, and the error names that view, while tap_to_preview is never searched.
    missingId: {
      id = R.id.bottomGradient;
      View bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.city_state_zip;
      TextView cityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (cityStateZip == null) {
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

      id = R.id.preview_ready;
      TextView previewReady = ViewBindings.findChildViewById(rootView, id);
      if (previewReady == null) {
        break missingId;
      }

      id = R.id.preview_wrapper;
      FrameLayout previewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (previewWrapper == null) {
        break missingId;
      }

      id = R.id.progress;
      // The result is cast to CircleProgressBar at this assignment, so a view of another class
      // with this id throws ClassCastException rather than the missing-id error.
      CircleProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.property_image;
      ImageView propertyImage = ViewBindings.findChildViewById(rootView, id);
      if (propertyImage == null) {
        break missingId;
      }

      id = R.id.street_address;
      TextView streetAddress = ViewBindings.findChildViewById(rootView, id);
      if (streetAddress == null) {
        break missingId;
      }

      id = R.id.tap_to_preview;
      TextView tapToPreview = ViewBindings.findChildViewById(rootView, id);
      if (tapToPreview == null) {
        break missingId;
      }

      // Any root that is not a ConstraintLayout throws ClassCastException here, after every child
      // lookup has passed.
      return new PotentialListingViewBinding((ConstraintLayout) rootView, bottomGradient,
          cityStateZip, guideline14, guideline8, previewReady, previewWrapper, progress,
          propertyImage, streetAddress, tapToPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
