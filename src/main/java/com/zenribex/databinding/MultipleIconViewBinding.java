/*
 * Binds three CircularImageView children and a Space from multiple_icon_view after the layout is
 * inflated into a required parent, which then serves as the binding's root. bind checks
 * first_image, second_image, singular_image and space in that order. The first one that is absent
 * ends the lookup with an exception naming its id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.CircularImageView;

/**
 * A view binding class for the resource file res/layout/multiple_icon_view.xml.
 */
public final class MultipleIconViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view passed to bind, so no cast to a layout type is
   * made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CircularImageView firstImage;

  @NonNull
  public final CircularImageView secondImage;

  @NonNull
  public final CircularImageView singularImage;

  @NonNull
  public final Space space;

  private MultipleIconViewBinding(@NonNull View rootView, @NonNull CircularImageView firstImage,
      @NonNull CircularImageView secondImage, @NonNull CircularImageView singularImage,
      @NonNull Space space) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.singularImage = singularImage;
    this.space = space;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent immediately; bind then searches from parent rather
    // than from a root of the layout.
    inflater.inflate(R.layout.multiple_icon_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MultipleIconViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.first_image;
      CircularImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      CircularImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.singular_image;
      CircularImageView singularImage = ViewBindings.findChildViewById(rootView, id);
      if (singularImage == null) {
        break missingId;
      }

      id = R.id.space;
      // The Space is required just like the images, so a layout without it fails to bind.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new MultipleIconViewBinding(rootView, firstImage, secondImage, singularImage, space);
    }
    // Reached only after a break, with id set to the first of the four ids whose view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
