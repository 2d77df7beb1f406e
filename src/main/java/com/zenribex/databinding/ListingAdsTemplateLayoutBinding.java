/*
 * Gives typed access to the ten required child views of an ad-template card, including an
 * ExoPlayer StyledPlayerView for video alongside the still image. inflate always inflates
 * detached, optionally adds the root to parent, and then calls bind. bind finds each child by id
 * in declaration order. The first absent id aborts binding with a NullPointerException carrying
 * its resource name; otherwise every field is set once in the private constructor and never
 * changes.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.zenribex.R;

public final class ListingAdsTemplateLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView badgeNew;

  @NonNull
  public final View divider;

  @NonNull
  public final View selectedOverlay;

  /**
   * Typed as FrameLayout, so the element with this id must be a FrameLayout or a subclass, or the
   * assignment from the generic findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout templateCreativeWrapper;

  @NonNull
  public final TextView templateDescription;

  @NonNull
  public final ImageView templateImage;

  @NonNull
  public final TextView templateName;

  @NonNull
  public final TextView templateSelect;

  /**
   * Comes from the ExoPlayer UI library; this binding only holds the reference and attaches no
   * player to it.
   */
  @NonNull
  public final StyledPlayerView templateVideo;

  private ListingAdsTemplateLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView backgroundImage, @NonNull TextView badgeNew, @NonNull View divider,
      @NonNull View selectedOverlay, @NonNull FrameLayout templateCreativeWrapper,
      @NonNull TextView templateDescription, @NonNull ImageView templateImage,
      @NonNull TextView templateName, @NonNull TextView templateSelect,
      @NonNull StyledPlayerView templateVideo) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.badgeNew = badgeNew;
    this.divider = divider;
    this.selectedOverlay = selectedOverlay;
    this.templateCreativeWrapper = templateCreativeWrapper;
    this.templateDescription = templateDescription;
    this.templateImage = templateImage;
    this.templateName = templateName;
    this.templateSelect = templateSelect;
    this.templateVideo = templateVideo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingAdsTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the card root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingAdsTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view separately keeps the returned root as the
    // card instead of parent.
    View root = inflater.inflate(R.layout.listing_ads_template_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingAdsTemplateLayoutBinding bind(@NonNull View rootView) {
    // Always set before the matching lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.badge_new;
      TextView badgeNew = ViewBindings.findChildViewById(rootView, id);
      if (badgeNew == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.selected_overlay;
      View selectedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (selectedOverlay == null) {
        break missingId;
      }

      id = R.id.template_creative_wrapper;
      FrameLayout templateCreativeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (templateCreativeWrapper == null) {
        break missingId;
      }

      id = R.id.template_description;
      TextView templateDescription = ViewBindings.findChildViewById(rootView, id);
      if (templateDescription == null) {
        break missingId;
      }

      id = R.id.template_image;
      ImageView templateImage = ViewBindings.findChildViewById(rootView, id);
      if (templateImage == null) {
        break missingId;
      }

      id = R.id.template_name;
      TextView templateName = ViewBindings.findChildViewById(rootView, id);
      if (templateName == null) {
        break missingId;
      }

      id = R.id.template_select;
      TextView templateSelect = ViewBindings.findChildViewById(rootView, id);
      if (templateSelect == null) {
        break missingId;
      }

      id = R.id.template_video;
      // The video view is looked up last, so a layout missing both it and an earlier child reports
      // only the earlier one.
      StyledPlayerView templateVideo = ViewBindings.findChildViewById(rootView, id);
      if (templateVideo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; a different root throws
      // ClassCastException after all ten lookups succeed.
      return new ListingAdsTemplateLayoutBinding((CardView) rootView, backgroundImage, badgeNew,
          divider, selectedOverlay, templateCreativeWrapper, templateDescription, templateImage,
          templateName, templateSelect, templateVideo);
    }
    // For example, a layout lacking template_video reaches this point with id equal to that
    // resource, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
