/*
 * Holds typed references to the six child views of the fragment_carousel_item layout, whose root
 * must be a ScrollView. inflate builds the layout and passes its root to bind. bind finds each id
 * below the root in field order and stops at the first one that is missing, reporting it by
 * resource name in a NullPointerException. Otherwise it casts the root and fills the fields
 * through the private constructor.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class FragmentCarouselItemBinding implements ViewBinding {
  /**
   * Not looked up: bind casts the view it was given, so this is always the exact object passed in.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View carouselDivider;

  @NonNull
  public final ImageView carouselItemImageView;

  @NonNull
  public final TextView carouselItemSubtitle;

  @NonNull
  public final TextView carouselItemTitle;

  @NonNull
  public final TextView carouselProTextView;

  @NonNull
  public final TextView comingSoon;

  private FragmentCarouselItemBinding(@NonNull ScrollView rootView,
      @NonNull View carouselDivider, @NonNull ImageView carouselItemImageView,
      @NonNull TextView carouselItemSubtitle, @NonNull TextView carouselItemTitle,
      @NonNull TextView carouselProTextView, @NonNull TextView comingSoon) {
    this.rootView = rootView;
    this.carouselDivider = carouselDivider;
    this.carouselItemImageView = carouselItemImageView;
    this.carouselItemSubtitle = carouselItemSubtitle;
    this.carouselItemTitle = carouselItemTitle;
    this.carouselProTextView = carouselProTextView;
    this.comingSoon = comingSoon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects; attaching
    // afterwards with addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarouselItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order. If carousel_divider exists but carousel_item_image_view does
      // not, id still holds R.id.carousel_item_image_view at the break, and that name goes into
      // the message.
      id = R.id.carousel_divider;
      View carouselDivider = ViewBindings.findChildViewById(rootView, id);
      if (carouselDivider == null) {
        break missingId;
      }

      id = R.id.carousel_item_image_view;
      ImageView carouselItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (carouselItemImageView == null) {
        break missingId;
      }

      id = R.id.carousel_item_subtitle;
      TextView carouselItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (carouselItemSubtitle == null) {
        break missingId;
      }

      id = R.id.carousel_item_title;
      TextView carouselItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (carouselItemTitle == null) {
        break missingId;
      }

      id = R.id.carousel_pro_text_view;
      TextView carouselProTextView = ViewBindings.findChildViewById(rootView, id);
      if (carouselProTextView == null) {
        break missingId;
      }

      id = R.id.coming_soon;
      TextView comingSoon = ViewBindings.findChildViewById(rootView, id);
      if (comingSoon == null) {
        break missingId;
      }

      // The ScrollView cast comes after the six checks, so a wrong root type fails with
      // ClassCastException only when every child was found.
      return new FragmentCarouselItemBinding((ScrollView) rootView, carouselDivider,
          carouselItemImageView, carouselItemSubtitle, carouselItemTitle, carouselProTextView,
          comingSoon);
    }
    // Only reached by a break from the block, which leaves id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
