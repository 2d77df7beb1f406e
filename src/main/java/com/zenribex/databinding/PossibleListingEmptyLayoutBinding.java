/*
 * Gives typed access to the views of the possible_listing_empty_layout resource. inflate puts the
 * layout's children straight into the given parent and then binds that parent, so the parent
 * becomes the root. bind looks up a fixed list of child ids and either returns a binding with
 * every field set or throws an error naming the first id it could not find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenribex.R;

public final class PossibleListingEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView contactSupport;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialCardView gmbButton;

  /**
   * Holds a nested binding for an included layout rather than a plain view, so that layout's own
   * children are reached through it.
   */
  @NonNull
  public final ProPlusCustomViewBinding hslProPlusLabel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView wantLeads;

  private PossibleListingEmptyLayoutBinding(@NonNull View rootView,
      @NonNull TextView contactSupport, @NonNull TextView description,
      @NonNull MaterialCardView gmbButton, @NonNull ProPlusCustomViewBinding hslProPlusLabel,
      @NonNull ImageView image, @NonNull TextView wantLeads) {
    this.rootView = rootView;
    this.contactSupport = contactSupport;
    this.description = description;
    this.gmbButton = gmbButton;
    this.hslProPlusLabel = hslProPlusLabel;
    this.image = image;
    this.wantLeads = wantLeads;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PossibleListingEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the new children to parent, and bind then searches under
    // parent, so without a parent there would be nothing to bind; it is rejected up front with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is not kept: after this call the layout's views are children of parent,
    // which is what gets bound.
    inflater.inflate(R.layout.possible_listing_empty_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PossibleListingEmptyLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup and checks run in field order, so breaking out of the block
    // leaves id at the first missing view. For example, with both description and image absent,
    // only description is reported.
    int id;
    missingId: {
      id = R.id.contact_support;
      TextView contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.gmb_button;
      MaterialCardView gmbButton = ViewBindings.findChildViewById(rootView, id);
      if (gmbButton == null) {
        break missingId;
      }

      id = R.id.hsl_pro_plus_label;
      View hslProPlusLabel = ViewBindings.findChildViewById(rootView, id);
      if (hslProPlusLabel == null) {
        break missingId;
      }
      // Binding the included view also checks that its own required children exist, so a failure
      // can come from ProPlusCustomViewBinding.bind instead of the message below.
      ProPlusCustomViewBinding binding_hslProPlusLabel = ProPlusCustomViewBinding.bind(hslProPlusLabel);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.want_leads;
      TextView wantLeads = ViewBindings.findChildViewById(rootView, id);
      if (wantLeads == null) {
        break missingId;
      }

      return new PossibleListingEmptyLayoutBinding(rootView, contactSupport, description, gmbButton,
          binding_hslProPlusLabel, image, wantLeads);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
