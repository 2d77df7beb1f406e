/*
 * Gives typed access to the views of the listing media bubble layout, so callers look each view up
 * only once. Both inflate overloads build the layout and pass its root to bind. bind can also be
 * called on a view tree that already exists. It resolves each required child in a fixed order and
 * throws on the first one it cannot find. The root is a ConstraintLayout, exposed both by getRoot
 * and as listingMediaTopViewContainer.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenribex.R;

/**
 * The constructor is private, so instances come only from bind, which passes in only non-null
 * views; every field is set once and never reassigned.
 */
public final class ListingMediaBubbleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView indicatorText;

  @NonNull
  public final FrameLayout indicatorWrapper;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child with this id.
   */
  @NonNull
  public final ConstraintLayout listingMediaTopViewContainer;

  @NonNull
  public final TextView liveNowBadge;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ImageView mediaIcon;

  @NonNull
  public final TextView mediaInitials;

  @NonNull
  public final TextView mediaName;

  @NonNull
  public final ImageView proPlusLabel;

  @NonNull
  public final LottieAnimationView virtualTourIcon;

  private ListingMediaBubbleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull TextView indicatorText,
      @NonNull FrameLayout indicatorWrapper,
      @NonNull ConstraintLayout listingMediaTopViewContainer, @NonNull TextView liveNowBadge,
      @NonNull ProgressBar loadingIndicator, @NonNull ImageView mediaIcon,
      @NonNull TextView mediaInitials, @NonNull TextView mediaName, @NonNull ImageView proPlusLabel,
      @NonNull LottieAnimationView virtualTourIcon) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.indicatorText = indicatorText;
    this.indicatorWrapper = indicatorWrapper;
    this.listingMediaTopViewContainer = listingMediaTopViewContainer;
    this.liveNowBadge = liveNowBadge;
    this.loadingIndicator = loadingIndicator;
    this.mediaIcon = mediaIcon;
    this.mediaInitials = mediaInitials;
    this.mediaName = mediaName;
    this.proPlusLabel = proPlusLabel;
    this.virtualTourIcon = virtualTourIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingMediaBubbleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and nothing is attached to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingMediaBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent. The
    // parent, when given, only supplies layout params for that root. Attaching is done by hand
    // below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.listing_media_bubble_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingMediaBubbleViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // missing and skips every later lookup. For example, if media_icon is absent, the five lookups
    // before it succeed and the block exits with id equal to R.id.media_icon. The exception below
    // then names that view.
    missingId: {
      id = R.id.background_image;
      // findChildViewById searches below rootView and returns null when no descendant carries the
      // id; a null result counts as a missing required view.
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.indicator_text;
      TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      id = R.id.indicator_wrapper;
      FrameLayout indicatorWrapper = ViewBindings.findChildViewById(rootView, id);
      if (indicatorWrapper == null) {
        break missingId;
      }

      // No search is made for the container because it is the root itself. The cast throws
      // ClassCastException here, before live_now_badge and the later ids are checked, if the root
      // is not a ConstraintLayout.
      ConstraintLayout listingMediaTopViewContainer = (ConstraintLayout) rootView;

      id = R.id.live_now_badge;
      TextView liveNowBadge = ViewBindings.findChildViewById(rootView, id);
      if (liveNowBadge == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.media_icon;
      ImageView mediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaIcon == null) {
        break missingId;
      }

      id = R.id.media_initials;
      TextView mediaInitials = ViewBindings.findChildViewById(rootView, id);
      if (mediaInitials == null) {
        break missingId;
      }

      id = R.id.media_name;
      TextView mediaName = ViewBindings.findChildViewById(rootView, id);
      if (mediaName == null) {
        break missingId;
      }

      id = R.id.pro_plus_label;
      ImageView proPlusLabel = ViewBindings.findChildViewById(rootView, id);
      if (proPlusLabel == null) {
        break missingId;
      }

      id = R.id.virtual_tour_icon;
      LottieAnimationView virtualTourIcon = ViewBindings.findChildViewById(rootView, id);
      if (virtualTourIcon == null) {
        break missingId;
      }

      return new ListingMediaBubbleViewBinding((ConstraintLayout) rootView, backgroundImage,
          indicatorText, indicatorWrapper, listingMediaTopViewContainer, liveNowBadge,
          loadingIndicator, mediaIcon, mediaInitials, mediaName, proPlusLabel, virtualTourIcon);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message shows which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
