/*
 * Wraps the who_viewed_view_property_cell layout, rooted in a WhoViewedPropertyCell, so callers
 * can reach eleven child views (eight TextViews, an ImageView, a plain View and a ConstraintLayout
 * Guideline) without repeated ID lookups. inflate creates the tree from the layout and hands it to
 * bind. bind resolves each child by ID in alphabetical field order and constructs the binding only
 * after all eleven are found. The first absent child ends binding with a NullPointerException
 * carrying its resource name.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.WhoViewedPropertyCell;

public final class WhoViewedViewPropertyCellBinding implements ViewBinding {
  @NonNull
  private final WhoViewedPropertyCell rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView bathLabel;

  @NonNull
  public final TextView bathNumber;

  @NonNull
  public final TextView bedsLabel;

  @NonNull
  public final TextView bedsNumber;

  /**
   * Typed as a plain View, so a view of any class under the bottomGradient ID satisfies the
   * lookup.
   */
  @NonNull
  public final View bottomGradient;

  @NonNull
  public final TextView cityStateZip;

  /**
   * A Guideline is a ConstraintLayout helper view; it is found by ID like the visible children, so
   * the layout must declare guideline7 or binding fails.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imagePager;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView statusBadge;

  private WhoViewedViewPropertyCellBinding(@NonNull WhoViewedPropertyCell rootView,
      @NonNull TextView address, @NonNull TextView bathLabel, @NonNull TextView bathNumber,
      @NonNull TextView bedsLabel, @NonNull TextView bedsNumber, @NonNull View bottomGradient,
      @NonNull TextView cityStateZip, @NonNull Guideline guideline7, @NonNull ImageView imagePager,
      @NonNull TextView price, @NonNull TextView statusBadge) {
    this.rootView = rootView;
    this.address = address;
    this.bathLabel = bathLabel;
    this.bathNumber = bathNumber;
    this.bedsLabel = bedsLabel;
    this.bedsNumber = bedsNumber;
    this.bottomGradient = bottomGradient;
    this.cityStateZip = cityStateZip;
    this.guideline7 = guideline7;
    this.imagePager = imagePager;
    this.price = price;
    this.statusBadge = statusBadge;
  }

  @Override
  @NonNull
  public WhoViewedPropertyCell getRoot() {
    return rootView;
  }

  @NonNull
  public static WhoViewedViewPropertyCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhoViewedViewPropertyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the caller decides; parent, if given, only shapes the root's
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.who_viewed_view_property_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhoViewedViewPropertyCellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either assigns its local or records its ID and breaks out of this block; for
    // example, with price and statusBadge both missing, id holds price and statusBadge is never
    // looked up.
    missingId: {
      TextView address = ViewBindings.findChildViewById(rootView, R.id.address);
      if (address == null) {
        id = R.id.address;
        break missingId;
      }
      TextView bathLabel = ViewBindings.findChildViewById(rootView, R.id.bathLabel);
      if (bathLabel == null) {
        id = R.id.bathLabel;
        break missingId;
      }
      TextView bathNumber = ViewBindings.findChildViewById(rootView, R.id.bathNumber);
      if (bathNumber == null) {
        id = R.id.bathNumber;
        break missingId;
      }
      TextView bedsLabel = ViewBindings.findChildViewById(rootView, R.id.bedsLabel);
      if (bedsLabel == null) {
        id = R.id.bedsLabel;
        break missingId;
      }
      TextView bedsNumber = ViewBindings.findChildViewById(rootView, R.id.bedsNumber);
      if (bedsNumber == null) {
        id = R.id.bedsNumber;
        break missingId;
      }
      View bottomGradient = ViewBindings.findChildViewById(rootView, R.id.bottomGradient);
      if (bottomGradient == null) {
        id = R.id.bottomGradient;
        break missingId;
      }
      TextView cityStateZip = ViewBindings.findChildViewById(rootView, R.id.cityStateZip);
      if (cityStateZip == null) {
        id = R.id.cityStateZip;
        break missingId;
      }
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, R.id.guideline7);
      if (guideline7 == null) {
        id = R.id.guideline7;
        break missingId;
      }
      ImageView imagePager = ViewBindings.findChildViewById(rootView, R.id.imagePager);
      if (imagePager == null) {
        id = R.id.imagePager;
        break missingId;
      }
      TextView price = ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        id = R.id.price;
        break missingId;
      }
      TextView statusBadge = ViewBindings.findChildViewById(rootView, R.id.statusBadge);
      if (statusBadge == null) {
        id = R.id.statusBadge;
        break missingId;
      }
      // Reached only when all eleven lookups succeeded; the cast needs the root to be a
      // WhoViewedPropertyCell, or it throws ClassCastException instead of the missing-ID error.
      return new WhoViewedViewPropertyCellBinding((WhoViewedPropertyCell) rootView, address,
          bathLabel, bathNumber, bedsLabel, bedsNumber, bottomGradient, cityStateZip, guideline7,
          imagePager, price, statusBadge);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
