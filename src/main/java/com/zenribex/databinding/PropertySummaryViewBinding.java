/*
 * Gives callers typed references to the property summary layout: a listing details view, three
 * check labels and a permission section with a description, divider, info icon and group. inflate
 * puts the layout's views directly into a required parent, then bind searches that parent by id in
 * a fixed order. The binding is built only when all eight views are present. Otherwise bind
 * throws, naming the first missing id's resource.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.ListingDetailsView;
import com.zenribex.R;

public final class PropertySummaryViewBinding implements ViewBinding {
  /**
   * The parent that bind searched; getRoot returns the caller's container, not a view made from
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView agentsCheck;

  @NonNull
  public final TextView clientsCheck;

  @NonNull
  public final TextView consumersCheck;

  @NonNull
  public final ListingDetailsView listingDetailsView;

  @NonNull
  public final TextView permissionDescription;

  @NonNull
  public final View permissionDivider;

  @NonNull
  public final ConstraintLayout permissionGroup;

  @NonNull
  public final ImageView permissionInfo;

  private PropertySummaryViewBinding(@NonNull View rootView, @NonNull TextView agentsCheck,
      @NonNull TextView clientsCheck, @NonNull TextView consumersCheck,
      @NonNull ListingDetailsView listingDetailsView, @NonNull TextView permissionDescription,
      @NonNull View permissionDivider, @NonNull ConstraintLayout permissionGroup,
      @NonNull ImageView permissionInfo) {
    this.rootView = rootView;
    this.agentsCheck = agentsCheck;
    this.clientsCheck = clientsCheck;
    this.consumersCheck = consumersCheck;
    this.listingDetailsView = listingDetailsView;
    this.permissionDescription = permissionDescription;
    this.permissionDivider = permissionDivider;
    this.permissionGroup = permissionGroup;
    this.permissionInfo = permissionInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the parent explicitly because the NonNull annotation is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added to parent as they are inflated, which is why bind receives parent rather
    // than a returned root.
    inflater.inflate(R.layout.property_summary_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PropertySummaryViewBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, breaking out leaves it on the first missing view,
    // which is the only one the thrown message names.
    missingId: {
      id = R.id.agents_check;
      TextView agentsCheck = ViewBindings.findChildViewById(rootView, id);
      if (agentsCheck == null) {
        break missingId;
      }

      id = R.id.clients_check;
      TextView clientsCheck = ViewBindings.findChildViewById(rootView, id);
      if (clientsCheck == null) {
        break missingId;
      }

      id = R.id.consumers_check;
      TextView consumersCheck = ViewBindings.findChildViewById(rootView, id);
      if (consumersCheck == null) {
        break missingId;
      }

      id = R.id.listing_details_view;
      // The result is assigned to the app's own ListingDetailsView type, so a view of another
      // class under this id throws ClassCastException here instead of the missing-view error.
      ListingDetailsView listingDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (listingDetailsView == null) {
        break missingId;
      }

      id = R.id.permission_description;
      TextView permissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescription == null) {
        break missingId;
      }

      id = R.id.permission_divider;
      // Typed as plain View, so only the id's presence is checked here, not the widget's class.
      View permissionDivider = ViewBindings.findChildViewById(rootView, id);
      if (permissionDivider == null) {
        break missingId;
      }

      id = R.id.permission_group;
      ConstraintLayout permissionGroup = ViewBindings.findChildViewById(rootView, id);
      if (permissionGroup == null) {
        break missingId;
      }

      id = R.id.permission_info;
      ImageView permissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (permissionInfo == null) {
        break missingId;
      }

      // Only reached once every lookup above has succeeded.
      return new PropertySummaryViewBinding(rootView, agentsCheck, clientsCheck, consumersCheck,
          listingDetailsView, permissionDescription, permissionDivider, permissionGroup,
          permissionInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
