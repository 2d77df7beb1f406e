/*
 * Binds the building_pages_view card layout: a CardView root with a gradient view, price, status
 * badge, unit number text and an HsImageView. Both inflate paths end in bind. bind finds the five
 * children by id in a fixed order, throws a NullPointerException naming the first one missing, and
 * then casts the root to CardView.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.HsImageView;

public final class BuildingPagesViewBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot returns the card without a cast; bind therefore requires the
   * inflated root to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Declared as plain View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View bottomGradient;

  @NonNull
  public final TextView price;

  /**
   * The lookup is generic, so if the view with this id is not an HsImageView, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final HsImageView propertyImage;

  @NonNull
  public final TextView statusBadge;

  @NonNull
  public final TextView unitNumber;

  private BuildingPagesViewBinding(@NonNull CardView rootView, @NonNull View bottomGradient,
      @NonNull TextView price, @NonNull HsImageView propertyImage, @NonNull TextView statusBadge,
      @NonNull TextView unitNumber) {
    this.rootView = rootView;
    this.bottomGradient = bottomGradient;
    this.price = price;
    this.propertyImage = propertyImage;
    this.statusBadge = statusBadge;
    this.unitNumber = unitNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingPagesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingPagesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.building_pages_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingPagesViewBinding bind(@NonNull View rootView) {
    // The ids mix camelCase and snake_case (bottomGradient and statusBadge against property_image
    // and unit_number), following the layout's own id names. Renaming one in the layout means
    // renaming the matching R.id reference here.
    int id;
    missingId: {
      id = R.id.bottomGradient;
      View bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.property_image;
      HsImageView propertyImage = ViewBindings.findChildViewById(rootView, id);
      if (propertyImage == null) {
        break missingId;
      }

      id = R.id.statusBadge;
      TextView statusBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }

      id = R.id.unit_number;
      TextView unitNumber = ViewBindings.findChildViewById(rootView, id);
      if (unitNumber == null) {
        break missingId;
      }

      return new BuildingPagesViewBinding((CardView) rootView, bottomGradient, price, propertyImage,
          statusBadge, unitNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
