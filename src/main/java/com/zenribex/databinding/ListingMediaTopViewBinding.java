/*
 * Gives typed, final references to the child views of the listing_media_top_view layout, whose
 * root is the custom ListingMediaTopView. The inflate methods build the tree and defer to bind,
 * which finds each of the ten children in a fixed order and builds the binding only when all are
 * present. A missing id ends bind with a NullPointerException that names the resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenribex.R;
import com.zenribex.listingmedia.view.mediabar.ListingMediaTopView;

public final class ListingMediaTopViewBinding implements ViewBinding {
  /**
   * Typed as ListingMediaTopView, so the layout's root element must be that class; bind casts to
   * it only after all child lookups succeed.
   */
  @NonNull
  private final ListingMediaTopView rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView indicatorText;

  @NonNull
  public final FrameLayout indicatorWrapper;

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

  /**
   * A Lottie animation view; an id match with any other view class fails with a ClassCastException
   * in bind.
   */
  @NonNull
  public final LottieAnimationView virtualTourIcon;

  private ListingMediaTopViewBinding(@NonNull ListingMediaTopView rootView,
      @NonNull ImageView backgroundImage, @NonNull TextView indicatorText,
      @NonNull FrameLayout indicatorWrapper, @NonNull TextView liveNowBadge,
      @NonNull ProgressBar loadingIndicator, @NonNull ImageView mediaIcon,
      @NonNull TextView mediaInitials, @NonNull TextView mediaName, @NonNull ImageView proPlusLabel,
      @NonNull LottieAnimationView virtualTourIcon) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.indicatorText = indicatorText;
    this.indicatorWrapper = indicatorWrapper;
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
  public ListingMediaTopView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingMediaTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingMediaTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so parent only supplies layout params; attaching
    // happens through addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.listing_media_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets each failed lookup break to a single throw; id keeps the value being
   * searched, so the message names the first missing view.
   */
  @NonNull
  public static ListingMediaTopViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.indicatorText;
      TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      id = R.id.indicatorWrapper;
      FrameLayout indicatorWrapper = ViewBindings.findChildViewById(rootView, id);
      if (indicatorWrapper == null) {
        break missingId;
      }

      id = R.id.liveNowBadge;
      TextView liveNowBadge = ViewBindings.findChildViewById(rootView, id);
      if (liveNowBadge == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.mediaIcon;
      ImageView mediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaIcon == null) {
        break missingId;
      }

      id = R.id.mediaInitials;
      TextView mediaInitials = ViewBindings.findChildViewById(rootView, id);
      if (mediaInitials == null) {
        break missingId;
      }

      id = R.id.mediaName;
      TextView mediaName = ViewBindings.findChildViewById(rootView, id);
      if (mediaName == null) {
        break missingId;
      }

      id = R.id.proPlusLabel;
      ImageView proPlusLabel = ViewBindings.findChildViewById(rootView, id);
      if (proPlusLabel == null) {
        break missingId;
      }

      id = R.id.virtual_tour_icon;
      // This last lookup uses the snake_case id virtual_tour_icon while the others are camelCase;
      // renaming any id in the layout means changing the matching R.id reference here.
      LottieAnimationView virtualTourIcon = ViewBindings.findChildViewById(rootView, id);
      if (virtualTourIcon == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast can still throw a
      // ClassCastException if the layout's root is not a ListingMediaTopView.
      return new ListingMediaTopViewBinding((ListingMediaTopView) rootView, backgroundImage,
          indicatorText, indicatorWrapper, liveNowBadge, loadingIndicator, mediaIcon, mediaInitials,
          mediaName, proPlusLabel, virtualTourIcon);
    }
    // Example: if mediaIcon is found but mediaInitials is not, id holds R.id.mediaInitials and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
