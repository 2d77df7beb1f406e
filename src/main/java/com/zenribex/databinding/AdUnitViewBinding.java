/*
 * Binds ad_unit_view, a ConstraintLayout holding a background image, a description, an image and a
 * title. inflate creates the tree without attaching it, optionally adds it to a parent, and calls
 * bind on the root. bind finds the four IDs in order and throws, naming the first one that is
 * absent.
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

public final class AdUnitViewBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adBackground;

  @NonNull
  public final TextView adDescription;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView adTitle;

  private AdUnitViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adBackground,
      @NonNull TextView adDescription, @NonNull ImageView adImage, @NonNull TextView adTitle) {
    this.rootView = rootView;
    this.adBackground = adBackground;
    this.adDescription = adDescription;
    this.adImage = adImage;
    this.adTitle = adTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; with true it would be the parent.
    View root = inflater.inflate(R.layout.ad_unit_view, parent, false);
    if (attachToParent) {
      // Adds the root by hand; a null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnitViewBinding bind(@NonNull View rootView) {
    int id;
    // Left by a break on the first missing ID; the return inside runs only when all four are
    // found.
    missingId: {
      id = R.id.ad_background;
      // Assignment to ImageView fails with ClassCastException if the view under this ID has
      // another class.
      ImageView adBackground = ViewBindings.findChildViewById(rootView, id);
      if (adBackground == null) {
        break missingId;
      }

      id = R.id.ad_description;
      TextView adDescription = ViewBindings.findChildViewById(rootView, id);
      if (adDescription == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new AdUnitViewBinding((ConstraintLayout) rootView, adBackground, adDescription,
          adImage, adTitle);
    }
    // Names the ID whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
