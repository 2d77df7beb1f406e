/*
 * Binds the campaign_preview_image layout, whose root is a FrameLayout, to typed fields for its
 * fourteen required children: three image views, four guidelines, a progress bar, three text
 * views, a WebView and two ConstraintLayouts. Both inflate overloads end in bind, and callers can
 * also pass an already inflated root to bind directly. bind looks up each child by id in a fixed
 * order. It either builds the binding from all of them or throws with the resource name of the
 * first id it could not find. All fields are final, so one binding always reflects the single view
 * tree it was built from.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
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

public final class CampaignPreviewImageBinding implements ViewBinding {
  /**
   * The layout root, kept apart from the child fields because bind takes it as given rather than
   * finding it by id; callers reach it through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ProgressBar imageProgress;

  @NonNull
  public final ConstraintLayout infoWrapper;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView loadingIndicator;

  @NonNull
  public final TextView placementDescription;

  @NonNull
  public final TextView placementName;

  @NonNull
  public final ImageView platformLogo;

  @NonNull
  public final WebView previewHtml5;

  @NonNull
  public final ConstraintLayout previewHtml5Section;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private, so instances come only from bind, which has already found every argument non-null;
   * the constructor only stores the references.
   */
  private CampaignPreviewImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull Guideline bottomGuideline,
      @NonNull ProgressBar imageProgress, @NonNull ConstraintLayout infoWrapper,
      @NonNull Guideline leftGuideline, @NonNull TextView loadingIndicator,
      @NonNull TextView placementDescription, @NonNull TextView placementName,
      @NonNull ImageView platformLogo, @NonNull WebView previewHtml5,
      @NonNull ConstraintLayout previewHtml5Section, @NonNull ImageView previewImage,
      @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.bottomGuideline = bottomGuideline;
    this.imageProgress = imageProgress;
    this.infoWrapper = infoWrapper;
    this.leftGuideline = leftGuideline;
    this.loadingIndicator = loadingIndicator;
    this.placementDescription = placementDescription;
    this.placementName = placementName;
    this.platformLogo = platformLogo;
    this.previewHtml5 = previewHtml5;
    this.previewHtml5Section = previewHtml5Section;
    this.previewImage = previewImage;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is attached nowhere;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static CampaignPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root instead of parent; a
    // non-null parent still supplies layout params suited to that container.
    View root = inflater.inflate(R.layout.campaign_preview_image, parent, false);
    // Attaching is done by hand after inflating, so with attachToParent true the parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignPreviewImageBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing child can be named in the error.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below with id still set to
    // the missing view, so a single error path serves all fourteen checks.
    missingId: {
      id = R.id.background_image;
      // findChildViewById searches below rootView for the id and returns null when the layout has
      // no such view, which bind treats as fatal.
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.image_progress;
      ProgressBar imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      id = R.id.info_wrapper;
      ConstraintLayout infoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (infoWrapper == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      TextView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.placement_description;
      TextView placementDescription = ViewBindings.findChildViewById(rootView, id);
      if (placementDescription == null) {
        break missingId;
      }

      id = R.id.placement_name;
      TextView placementName = ViewBindings.findChildViewById(rootView, id);
      if (placementName == null) {
        break missingId;
      }

      id = R.id.platform_logo;
      ImageView platformLogo = ViewBindings.findChildViewById(rootView, id);
      if (platformLogo == null) {
        break missingId;
      }

      id = R.id.preview_html5;
      WebView previewHtml5 = ViewBindings.findChildViewById(rootView, id);
      if (previewHtml5 == null) {
        break missingId;
      }

      id = R.id.preview_html5_section;
      ConstraintLayout previewHtml5Section = ViewBindings.findChildViewById(rootView, id);
      if (previewHtml5Section == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new CampaignPreviewImageBinding((FrameLayout) rootView, backgroundImage,
          bottomGuideline, imageProgress, infoWrapper, leftGuideline, loadingIndicator,
          placementDescription, placementName, platformLogo, previewHtml5, previewHtml5Section,
          previewImage, rightGuideline, topGuideline);
    }
    // Example: if preview_html5 is the only view missing, the nine lookups before it pass, id
    // holds R.id.preview_html5, and the message ends with that id's full name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
