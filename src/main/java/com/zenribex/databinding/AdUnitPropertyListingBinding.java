/*
 * Binds ad_unit_property_listing, a ConstraintLayout holding a background image, three text views
 * and a popper image. inflate builds the tree detached, optionally adds it to a parent, and passes
 * the root to bind. bind looks up the five IDs in order and builds the holder only if all are
 * present; otherwise it throws, naming the first missing one.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class AdUnitPropertyListingBinding implements ViewBinding {
  /**
   * The root that bind cast to ConstraintLayout; a layout with another root class fails at that
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView eventActionText;

  @NonNull
  public final TextView eventText;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final ImageView popperImage;

  private AdUnitPropertyListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull TextView eventActionText,
      @NonNull TextView eventText, @NonNull TextView eventTitle, @NonNull ImageView popperImage) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.eventActionText = eventActionText;
    this.eventText = eventText;
    this.eventTitle = eventTitle;
    this.popperImage = popperImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnitPropertyListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnitPropertyListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, the view bind expects.
    View root = inflater.inflate(R.layout.ad_unit_property_listing, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnitPropertyListingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, read by the error path after a break.
    int id;
    // Each null result breaks out here and skips the rest, so later IDs are never checked once one
    // is missing.
    missingId: {
      id = R.id.background_image;
      // A view under this ID that is not an ImageView throws ClassCastException instead of
      // returning null.
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.event_action_text;
      TextView eventActionText = ViewBindings.findChildViewById(rootView, id);
      if (eventActionText == null) {
        break missingId;
      }

      id = R.id.event_text;
      TextView eventText = ViewBindings.findChildViewById(rootView, id);
      if (eventText == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.popper_image;
      ImageView popperImage = ViewBindings.findChildViewById(rootView, id);
      if (popperImage == null) {
        break missingId;
      }

      // Runs only after all five lookups return non-null views.
      return new AdUnitPropertyListingBinding((ConstraintLayout) rootView, backgroundImage,
          eventActionText, eventText, eventTitle, popperImage);
    }
    // Resolves the ID left in id to its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
