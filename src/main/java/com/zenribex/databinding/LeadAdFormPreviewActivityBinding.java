/*
 * Binds the screen layout lead_ad_form_preview_activity, whose root is a CoordinatorLayout, and
 * exposes sixteen typed references. One of them is a nested binding built from the view with id
 * zenribex_toolbar. inflate creates the tree and calls bind, which looks each id up in turn and
 * wraps the toolbar view through ZenribexToolbarBinding.bind. bind then passes everything to the
 * private constructor. If a required id is absent, bind throws naming that id and constructs
 * nothing. All fields are final and set once, so the binding only mirrors the tree it was built
 * from.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.subscriptionAd.views.VideoAdView;

public final class LeadAdFormPreviewActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to CoordinatorLayout, so a root of another
   * type fails there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView adDescription;

  @NonNull
  public final TextView buyingOrSelling;

  @NonNull
  public final VideoView entityContentPreview;

  @NonNull
  public final ConstraintLayout fbPreviewBottomSheet;

  @NonNull
  public final Toolbar fbToolbar;

  @NonNull
  public final TextView zenribex;

  /**
   * Unlike the other fields, this holds a binding rather than a view; it is the value
   * ZenribexToolbarBinding.bind returned for the zenribex_toolbar view.
   */
  @NonNull
  public final ZenribexToolbarBinding zenribexToolbar;

  @NonNull
  public final ImageView hsIcon;

  @NonNull
  public final ImageView leadAdFormPreviewImage;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final TextView learnMoreFrom;

  @NonNull
  public final ImageView listingAdImage;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView sponsored;

  @NonNull
  public final VideoAdView videoAdView;

  @NonNull
  public final FrameLayout videoWrapper;

  private LeadAdFormPreviewActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView adDescription, @NonNull TextView buyingOrSelling,
      @NonNull VideoView entityContentPreview, @NonNull ConstraintLayout fbPreviewBottomSheet,
      @NonNull Toolbar fbToolbar, @NonNull TextView zenribex,
      @NonNull ZenribexToolbarBinding zenribexToolbar, @NonNull ImageView hsIcon,
      @NonNull ImageView leadAdFormPreviewImage, @NonNull TextView learnMore,
      @NonNull TextView learnMoreFrom, @NonNull ImageView listingAdImage, @NonNull View overlay,
      @NonNull TextView sponsored, @NonNull VideoAdView videoAdView,
      @NonNull FrameLayout videoWrapper) {
    this.rootView = rootView;
    this.adDescription = adDescription;
    this.buyingOrSelling = buyingOrSelling;
    this.entityContentPreview = entityContentPreview;
    this.fbPreviewBottomSheet = fbPreviewBottomSheet;
    this.fbToolbar = fbToolbar;
    this.zenribex = zenribex;
    this.zenribexToolbar = zenribexToolbar;
    this.hsIcon = hsIcon;
    this.leadAdFormPreviewImage = leadAdFormPreviewImage;
    this.learnMore = learnMore;
    this.learnMoreFrom = learnMoreFrom;
    this.listingAdImage = listingAdImage;
    this.overlay = overlay;
    this.sponsored = sponsored;
    this.videoAdView = videoAdView;
    this.videoWrapper = videoWrapper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root's layout attributes are not resolved against a parent, and the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static LeadAdFormPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadAdFormPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but keeps the new root as the result, instead
    // of the parent that attach-true inflation would return.
    View root = inflater.inflate(R.layout.lead_ad_form_preview_activity, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below rootView and returns its result as the declared type. A
   * view of another class under an expected id therefore raises a ClassCastException instead of
   * the missing-view message.
   */
  @NonNull
  public static LeadAdFormPreviewActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adDescription;
      TextView adDescription = ViewBindings.findChildViewById(rootView, id);
      if (adDescription == null) {
        break missingId;
      }

      id = R.id.buyingOrSelling;
      TextView buyingOrSelling = ViewBindings.findChildViewById(rootView, id);
      if (buyingOrSelling == null) {
        break missingId;
      }

      id = R.id.entityContentPreview;
      VideoView entityContentPreview = ViewBindings.findChildViewById(rootView, id);
      if (entityContentPreview == null) {
        break missingId;
      }

      id = R.id.fbPreviewBottomSheet;
      ConstraintLayout fbPreviewBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (fbPreviewBottomSheet == null) {
        break missingId;
      }

      id = R.id.fb_toolbar;
      Toolbar fbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fbToolbar == null) {
        break missingId;
      }

      id = R.id.zenribex;
      TextView zenribex = ViewBindings.findChildViewById(rootView, id);
      if (zenribex == null) {
        break missingId;
      }

      // Found first as a plain View so its null check and error message work like every other id
      // before it is handed on.
      id = R.id.zenribex_toolbar;
      View zenribexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zenribexToolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining nine
      // lookups. The field later stores this result, not the raw view.
      ZenribexToolbarBinding binding_zenribexToolbar = ZenribexToolbarBinding.bind(zenribexToolbar);

      id = R.id.hsIcon;
      ImageView hsIcon = ViewBindings.findChildViewById(rootView, id);
      if (hsIcon == null) {
        break missingId;
      }

      id = R.id.lead_ad_form_preview_image;
      ImageView leadAdFormPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (leadAdFormPreviewImage == null) {
        break missingId;
      }

      id = R.id.learnMore;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.learnMoreFrom;
      TextView learnMoreFrom = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreFrom == null) {
        break missingId;
      }

      id = R.id.listing_ad_image;
      ImageView listingAdImage = ViewBindings.findChildViewById(rootView, id);
      if (listingAdImage == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.sponsored;
      TextView sponsored = ViewBindings.findChildViewById(rootView, id);
      if (sponsored == null) {
        break missingId;
      }

      id = R.id.videoAdView;
      VideoAdView videoAdView = ViewBindings.findChildViewById(rootView, id);
      if (videoAdView == null) {
        break missingId;
      }

      id = R.id.videoWrapper;
      FrameLayout videoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoWrapper == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw toolbar view, in the zenribexToolbar position.
      return new LeadAdFormPreviewActivityBinding((CoordinatorLayout) rootView, adDescription,
          buyingOrSelling, entityContentPreview, fbPreviewBottomSheet, fbToolbar, zenribex,
          binding_zenribexToolbar, hsIcon, leadAdFormPreviewImage, learnMore, learnMoreFrom,
          listingAdImage, overlay, sponsored, videoAdView, videoWrapper);
    }
    // id still names the lookup that broke out. For example, a missing overlay reports
    // R.id.overlay, and the checks for sponsored, videoAdView and videoWrapper never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
