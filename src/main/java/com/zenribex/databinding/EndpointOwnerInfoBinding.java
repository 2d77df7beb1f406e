/*
 * Binds the endpoint_owner_info layout, whose root is an OwnershipInfoRow. bind finds seven
 * children in order. For owner_image and owner_mailing_address_section, it wraps the found views
 * in HsUserIconViewBinding and OwnerAddressBinding, so callers reach their inner views through
 * those nested bindings. inflate creates the tree detached, adds it to a parent on request, and
 * then calls bind. bind either returns a binding with every field set or throws for the first
 * missing ID.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.people.view.OwnershipInfoRow;

public final class EndpointOwnerInfoBinding implements ViewBinding {
  /**
   * bind casts the given view to OwnershipInfoRow, so the layout's root must be that class or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final OwnershipInfoRow rootView;

  @NonNull
  public final LinearLayout ownerEmailSection;

  /**
   * Nested binding built from the owner_image view; the views inside it are reached through this
   * object.
   */
  @NonNull
  public final HsUserIconViewBinding ownerImage;

  /**
   * Nested binding built from the owner_mailing_address_section view, exposing the address views
   * through this object.
   */
  @NonNull
  public final OwnerAddressBinding ownerMailingAddressSection;

  @NonNull
  public final TextView ownerNameText;

  @NonNull
  public final LinearLayout ownerPhoneSection;

  @NonNull
  public final TextView ownerRoleText;

  @NonNull
  public final ConstraintLayout ownerSummary;

  private EndpointOwnerInfoBinding(@NonNull OwnershipInfoRow rootView,
      @NonNull LinearLayout ownerEmailSection, @NonNull HsUserIconViewBinding ownerImage,
      @NonNull OwnerAddressBinding ownerMailingAddressSection, @NonNull TextView ownerNameText,
      @NonNull LinearLayout ownerPhoneSection, @NonNull TextView ownerRoleText,
      @NonNull ConstraintLayout ownerSummary) {
    this.rootView = rootView;
    this.ownerEmailSection = ownerEmailSection;
    this.ownerImage = ownerImage;
    this.ownerMailingAddressSection = ownerMailingAddressSection;
    this.ownerNameText = ownerNameText;
    this.ownerPhoneSection = ownerPhoneSection;
    this.ownerRoleText = ownerRoleText;
    this.ownerSummary = ownerSummary;
  }

  @Override
  @NonNull
  public OwnershipInfoRow getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointOwnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndpointOwnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets parent supply layout params without adding the root yet. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.endpoint_owner_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndpointOwnerInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.owner_email_section;
      LinearLayout ownerEmailSection = ViewBindings.findChildViewById(rootView, id);
      if (ownerEmailSection == null) {
        break missingId;
      }

      id = R.id.owner_image;
      // Looked up as a plain View, since only the nested binding on the next step gives it a typed
      // wrapper.
      View ownerImage = ViewBindings.findChildViewById(rootView, id);
      if (ownerImage == null) {
        break missingId;
      }
      HsUserIconViewBinding binding_ownerImage = HsUserIconViewBinding.bind(ownerImage);

      id = R.id.owner_mailing_address_section;
      View ownerMailingAddressSection = ViewBindings.findChildViewById(rootView, id);
      if (ownerMailingAddressSection == null) {
        break missingId;
      }
      // As with owner_image, the nested binding is made before later IDs are checked. It is
      // dropped if a later check breaks out.
      OwnerAddressBinding binding_ownerMailingAddressSection = OwnerAddressBinding.bind(ownerMailingAddressSection);

      id = R.id.owner_name_text;
      TextView ownerNameText = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameText == null) {
        break missingId;
      }

      id = R.id.owner_phone_section;
      LinearLayout ownerPhoneSection = ViewBindings.findChildViewById(rootView, id);
      if (ownerPhoneSection == null) {
        break missingId;
      }

      id = R.id.owner_role_text;
      TextView ownerRoleText = ViewBindings.findChildViewById(rootView, id);
      if (ownerRoleText == null) {
        break missingId;
      }

      id = R.id.owner_summary;
      ConstraintLayout ownerSummary = ViewBindings.findChildViewById(rootView, id);
      if (ownerSummary == null) {
        break missingId;
      }

      // The nested fields receive the binding objects, not the raw views found above.
      return new EndpointOwnerInfoBinding((OwnershipInfoRow) rootView, ownerEmailSection,
          binding_ownerImage, binding_ownerMailingAddressSection, ownerNameText, ownerPhoneSection,
          ownerRoleText, ownerSummary);
    }
    // Example: a layout without owner_phone_section passes the first four checks and breaks with
    // id set to owner_phone_section. The message then names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
